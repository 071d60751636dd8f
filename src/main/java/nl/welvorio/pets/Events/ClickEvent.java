/*
 * Opens the pet selection menu when a player right-clicks a purpur block with the main hand. It
 * walks every pet in the pet data, and for each pet the player owns by name it adds an item tagged
 * with the pet's name under the NBT key "pets", which MenuClickEvent reads when that item is
 * clicked. The second row is filled with glass panes, and slots 20 and 24 get the close and
 * despawn buttons that MenuClickEvent answers by slot number.
 */
package nl.welvorio.pets.Events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import nl.welvorio.pets.Infrastructure.Helpers.ItemFactory;
import nl.welvorio.pets.Infrastructure.Helpers.TextUtils;
import nl.welvorio.pets.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ClickEvent implements Listener {
    /**
     * Per player, the material name of the last pet item built; the map is static and never
     * cleared, so the value carries over between menu openings.
     */
    public static HashMap<UUID, String> item = new HashMap<>();

    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player p = event.getPlayer();
        // Interact events fire once per hand, so skipping the off hand keeps one click from
        // opening the menu twice.
        if (event.getHand() == EquipmentSlot.OFF_HAND) {
            return;
        }

        // The action is checked first, so getClickedBlock, which is null on air clicks, is only
        // read for block clicks.
        if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK) && event.getClickedBlock().getType() == Material.PURPUR_BLOCK) {
            if (Main.petsDataConfig.getConfig().getConfigurationSection("pet") != null) {
                Inventory inv = Bukkit.createInventory(null, 27, "Kies uw huisdier");
                for (String entry : Main.petsDataConfig.getConfig().getConfigurationSection("pet").getKeys(true)) {
                    // getKeys(true) returns nested paths such as "Rex.type" and "Rex.owner"; only
                    // the .type path is used, and stripping the suffix gives the pet key "Rex".
                    if (entry.contains(".type")) {
                        String pet = entry.replace(".type", "");
                        if (p.getName().equals(Main.petsDataConfig.getConfig().getString("pet." + pet + ".owner"))) {
                            // A player's first item defaults to BONE; WOLF gives BONE, SHEEP
                            // WHITE_WOOL and CAT SALMON, and any other type keeps the material of
                            // the previous item.
                            if (item.get(p.getUniqueId()) == null) {
                                item.put(p.getUniqueId(), "BONE");
                            }
                            if (Main.petsDataConfig.getConfig().getString("pet." + pet + ".type").contains("WOLF")) {
                                item.put(p.getUniqueId(), "BONE");
                            }
                            if (Main.petsDataConfig.getConfig().getString("pet." + pet + ".type").contains("SHEEP")) {
                                item.put(p.getUniqueId(), "WHITE_WOOL");
                            }
                            if (Main.petsDataConfig.getConfig().getString("pet." + pet + ".type").contains("CAT")) {
                                item.put(p.getUniqueId(), "SALMON");
                            }

                            // The tag holds the pet's stored name, not its key; MenuClickEvent
                            // hands it to createPet as the key, so the two must be equal.
                            ItemStack is = new ItemFactory(Material.valueOf(item.get(p.getUniqueId())), 1).setNBT("pets", Main.petsDataConfig.getConfig().getString("pet." + pet + ".name")).toItemStack();
                            ItemMeta im = is.getItemMeta();
                            im.setDisplayName(TextUtils.colorize(Main.petsDataConfig.getConfig().getString("pet." + pet + ".name")));
                            List<String> itemlore = new ArrayList<>();
                            itemlore.add(TextUtils.colorize("&7Type: &e" + Main.petsDataConfig.getConfig().getString("pet." + pet + ".type")));
                            itemlore.add(TextUtils.colorize("&7Baby: &e" + Main.petsDataConfig.getConfig().getString("pet." + pet + ".baby")));
                            itemlore.add(TextUtils.colorize("&7Enabled: &e" + Main.petsDataConfig.getConfig().getString("pet." + pet + ".ison")));
                            im.setLore(itemlore);
                            is.setItemMeta(im);
                            inv.addItem(is);
                        }
                    }
                }
                // The panes are placed after the pets, so a pet past the ninth, which addItem puts
                // in slot 9 or beyond, is replaced wherever a pane or button is set.
                for (int i = 9; i <= 17; i++) {
                    inv.setItem(i, TextUtils.mItem("WHITE_STAINED_GLASS_PANE", 1, (short) 0, "&c", "&c"));
                }
                inv.setItem(20, TextUtils.mItem("BARRIER", 1, (short) 0, "&4Menu Sluiten", "&7Druk hier om het menu te sluiten!"));
                inv.setItem(24, TextUtils.mItem("OAK_DOOR", 1, (short) 0, "&6Pet Despawnen", "&7Druk hierop om je huidige pet terug te stoppen!"));
                p.openInventory(inv);
            } else {
                p.sendMessage(TextUtils.colorize("&cJe hebt momenteel geen huisdier!"));
            }
        }
    }
}
