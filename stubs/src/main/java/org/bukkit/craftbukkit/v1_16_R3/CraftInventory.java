// Stand-in for the server's chest inventory (stubs/): a title and its slots.
package org.bukkit.craftbukkit.v1_16_R3;

import java.util.HashMap;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CraftInventory implements Inventory {
    final String title;
    private final ItemStack[] items;

    CraftInventory(int size, String title) {
        this.title = title;
        items = new ItemStack[size];
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    /**
     * Each stack takes the first empty slot whole; unlike Bukkit, it never tops up a matching
     * stack first.
     */
    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < add.length; i++) {
            int free = 0;
            while (free < items.length && items[free] != null) {
                free++;
            }
            if (free < items.length) {
                items[free] = add[i];
            } else {
                leftover.put(i, add[i]);
            }
        }
        return leftover;
    }
}
