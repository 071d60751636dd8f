/*
 * Builds the menu items: every public builder ends in item, which looks the material up by enum
 * name, colours the display name and each lore line from & codes, and writes the meta back. walkTo
 * hands a target to Paper's pathfinder and needs a Mob, as its cast fails for any other living
 * entity, such as a player.
 */
package nl.welvorio.pets.Infrastructure.Helpers;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Mob;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TextUtils {

    /**
     * Translates &-codes into chat colours.
     */
    public static String colorize(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static ItemStack menuItem(Inventory inv, String name, String material, String lore) {
        return item(material, 1, name, lore);
    }

    public static ItemStack menuItemD(Inventory inv, String name, String material, String lore1, String lore2) {
        return item(material, 1, name, lore1, lore2);
    }

    /**
     * data was the damage value before 1.13; the material name now carries it (WHITE_STAINED_GLASS_PANE), so it is
     * not applied.
     */
    public static ItemStack mItem(String material, int amount, short data, String name, String lore) {
        return item(material, amount, name, lore);
    }

    private static ItemStack item(String material, int amount, String name, String... lore) {
        // Material.valueOf throws IllegalArgumentException for a name that is no exact constant,
        // such as lower-case bone.
        ItemStack item = new ItemStack(Material.valueOf(material), amount);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(colorize(name));
        // Each string becomes one lore line, coloured on its own: &7Type becomes §7Type.
        meta.setLore(Arrays.stream(lore).map(TextUtils::colorize).collect(Collectors.toList()));
        item.setItemMeta(meta);
        return item;
    }

    /**
     * Lets the mob walk to location through Paper's pathfinder.
     */
    public static void walkTo(Location location, double speed, LivingEntity entity) {
        ((Mob) entity).getPathfinder().moveTo(location, speed);
    }
}
