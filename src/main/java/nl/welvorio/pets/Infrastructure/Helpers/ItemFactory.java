/*
 * Wraps one ItemStack and stores string values in its persistent data under plugin-namespaced
 * keys; setNBT returns the factory for chaining, and toItemStack returns that same stack.
 */
package nl.welvorio.pets.Infrastructure.Helpers;

import nl.welvorio.pets.Main;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

/**
 * Builds an item that carries string values in its persistent data, read back with NBTUtils.
 */
public class ItemFactory {

    private final ItemStack item;

    public ItemFactory(Material material, int amount) {
        item = new ItemStack(material, amount);
    }

    public ItemFactory setNBT(String key, String value) {
        ItemMeta meta = item.getItemMeta();
        meta.getPersistentDataContainer().set(new NamespacedKey(Main.instance, key), PersistentDataType.STRING, value);
        // Writes the meta back, since getItemMeta gives a copy and changes to it alone are lost.
        item.setItemMeta(meta);
        return this;
    }

    public ItemStack toItemStack() {
        return item;
    }
}
