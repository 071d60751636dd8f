// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends LivingEntity, AnimalTamer {
    InventoryView openInventory(Inventory inventory);

    void closeInventory();
}
