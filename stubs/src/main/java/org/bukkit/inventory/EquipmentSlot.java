// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND, OFF_HAND
}
