package nl.welvorio.pets.Infrastructure.Helpers;

import nl.welvorio.pets.Main;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;

public class NBTUtils {

    /**
     * The string that ItemFactory.setNBT kept on the item under key, or null.
     */
    public static String getString(ItemStack item, String key) {
        return item.getItemMeta().getPersistentDataContainer().get(new NamespacedKey(Main.instance, key), PersistentDataType.STRING);
    }
}
