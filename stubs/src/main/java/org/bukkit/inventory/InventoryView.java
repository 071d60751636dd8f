// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.inventory;

public abstract class InventoryView {
    public abstract Inventory getTopInventory();

    public abstract String getTitle();
}
