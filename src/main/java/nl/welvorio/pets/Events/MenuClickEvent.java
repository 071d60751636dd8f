/*
 * Handles clicks in the "Kies uw huisdier" menu that ClickEvent opens, and spawns and removes pet
 * entities. Slot 20 closes the menu and slot 24 despawns the player's active pet. Panes do
 * nothing, and any other item spawns the pet named in its "pets" NBT tag unless the player already
 * has a pet with ison true. The join and quit listeners also call createPet and removePetEntities,
 * and createPet records the player's latest entity in spawnedPets, which Main's repeating task
 * reads to move it.
 */
package nl.welvorio.pets.Events;

import java.util.HashMap;
import java.util.UUID;

import nl.welvorio.pets.Infrastructure.Helpers.NBTUtils;
import nl.welvorio.pets.Infrastructure.Helpers.TextUtils;
import nl.welvorio.pets.Main;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.World;
import org.bukkit.entity.Cat;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Wolf;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class MenuClickEvent implements Listener {
    /**
     * Player UUID to the entity most recently spawned for them; a second spawn replaces the first,
     * and removePetEntities leaves this map as it is.
     */
    public static HashMap<UUID, Entity> spawnedPets = new HashMap<>();
    public static HashMap<UUID, String> name = new HashMap<>();
    public static HashMap<UUID, String> owner = new HashMap<>();

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // Empty slots and items without meta return before any cancel, so those clicks go through
        // unchanged.
        if (e.getCurrentItem() == null) {
            return;
        }
        if (!e.getCurrentItem().hasItemMeta()) {
            return;
        }

        Player p = (Player) e.getWhoClicked();

        // Matched on title text, so any inventory whose title contains this phrase is handled
        // here.
        if (e.getView().getTitle().contains("Kies uw huisdier")) {
            if (clickedBelowMenu(e)) {
                return;
            }
            // The player's own inventory has already been ruled out, so getSlot is a menu slot: 20
            // is ClickEvent's barrier, 24 its door.
            if (e.getSlot() == 20) {
                p.closeInventory();
                e.setCancelled(true);
                return;
            }
            if (e.getSlot() == 24) {
                // Only the first pet found that is on and owned by this player is turned off;
                // reading the section assumes it exists, which ClickEvent guarantees by opening
                // the menu only then.
                for (String entry : Main.petsDataConfig.getConfig().getConfigurationSection("pet").getKeys(true)) {
                    if (entry.contains(".type")) {
                        String pet = entry.replace(".type", "");
                        if (Main.petsDataConfig.getConfig().getString("pet." + pet + ".ison").contains("true")) {
                            if (p.getName().equals(Main.petsDataConfig.getConfig().getString("pet." + pet + ".owner"))) {
                                p.sendMessage(TextUtils.colorize("&aPet despawned."));
                                Main.petsDataConfig.getConfig().set("pet." + pet + ".ison", false);
                                Main.petsDataConfig.getConfig().set("pet." + pet + ".isspawned", false);
                                Main.petsDataConfig.save();
                                e.setCancelled(true);
                                removePetEntities(pet, p);
                                p.closeInventory();
                                return;
                            }
                        }
                    }
                }
                e.setCancelled(true);
                p.sendMessage(TextUtils.colorize("&cJe hebt geen pet aanstaan, dus we kunnen er ook geen terug stoppen."));
                p.closeInventory();
                return;
            }
            // Compared with a freshly built pane, so this depends on mItem giving equal stacks for
            // equal arguments.
            if (e.getCurrentItem().equals(TextUtils.mItem("WHITE_STAINED_GLASS_PANE", 1, (short) 0, "&c", "&c"))) {
                e.setCancelled(true);
                return;
            }
            // Each player may have one pet on: any owned pet with ison containing "true" blocks
            // spawning another.
            for (String entry : Main.petsDataConfig.getConfig().getConfigurationSection("pet").getKeys(true)) {
                if (entry.contains(".type")) {
                    String pet = entry.replace(".type", "");
                    if (Main.petsDataConfig.getConfig().getString("pet." + pet + ".ison").contains("true")) {
                        if (p.getName().equals(Main.petsDataConfig.getConfig().getString("pet." + pet + ".owner"))) {
                            p.sendMessage(TextUtils.colorize("&cJe hebt nog een pet aanstaan druk op de rode knop links onder om je pet terug te doen."));
                            e.setCancelled(true);
                            p.closeInventory();
                            return;
                        }
                    }
                }
            }
            // The tag value becomes the config key in createPet, e.g. tag "Rex" spawns from
            // pet.Rex.type.
            String name = NBTUtils.getString(e.getCurrentItem(), "pets");
            e.setCancelled(true);
            createPet(p, name);
            p.sendMessage(TextUtils.colorize("&aJe hebt je pet inspawned"));
            p.closeInventory();
        }
    }
    /**
     * A click in the player's own inventory below a menu chooses nothing: it is cancelled, and true
     * tells the listener to stop.
     */
    public static boolean clickedBelowMenu(InventoryClickEvent e) {
        // Raw slots number the top inventory first, so in the 27-slot menu raw slots 0–26 are the
        // menu and 27 and above are the player's own inventory.
        if (e.getRawSlot() >= e.getView().getTopInventory().getSize()) {
            e.setCancelled(true);
            return true;
        }
        return false;
    }

    public static void createPet(Player p, String pet) {
        // EntityType.valueOf needs the stored type to be an exact enum name such as WOLF, SHEEP or
        // CAT; any other value throws before anything is recorded.
        Entity spawned = p.getWorld().spawnEntity(p.getLocation(), EntityType.valueOf(Main.petsDataConfig.getConfig().getString("pet." + pet + ".type")));
        spawnedPets.put(p.getUniqueId(), spawned);
        spawned.setCustomNameVisible(true);
        // Types are matched with contains; in each branch, DyeColor.valueOf or Cat.Type.valueOf
        // throws if the color or petType value is missing or not an enum name.
        if (Main.petsDataConfig.getConfig().getString("pet." + pet + ".type").contains("WOLF")) {
            ((Wolf) spawned).setCollarColor(DyeColor.valueOf(Main.petsDataConfig.getConfig().getString("pet." + pet + ".color")));
            ((Wolf) spawned).setOwner(p);
            if (Main.petsDataConfig.getConfig().getString("pet." + pet + ".baby").contains("true")) {
                ((Wolf) spawned).setBaby();
            }
        }

        if (Main.petsDataConfig.getConfig().getString("pet." + pet + ".type").contains("SHEEP")) {
            ((Sheep) spawned).setColor(DyeColor.valueOf(Main.petsDataConfig.getConfig().getString("pet." + pet + ".color")));
            if (Main.petsDataConfig.getConfig().getString("pet." + pet + ".baby").contains("true")) {
                ((Sheep) spawned).setBaby();
            }
        }

        if (Main.petsDataConfig.getConfig().getString("pet." + pet + ".type").contains("CAT")) {
            ((Cat) spawned).setOwner(p);
            ((Cat) spawned).setCatType(Cat.Type.valueOf(Main.petsDataConfig.getConfig().getString("pet." + pet + ".petType")));
            ((Cat) spawned).setCollarColor(DyeColor.valueOf(Main.petsDataConfig.getConfig().getString("pet." + pet + ".color")));
            if (Main.petsDataConfig.getConfig().getString("pet." + pet + ".baby").contains("true")) {
                ((Cat) spawned).setBaby();
            }

        }
        // The custom name is the colorized pet key, the string removePetEntities compares against.
        spawned.setCustomName(TextUtils.colorize(pet));
        // Both flags true marks the pet as on and present; QuitPlayerEvent later sets isspawned
        // false so JoinPlayerEvent can respawn it.
        Main.petsDataConfig.getConfig().set("pet." + pet + ".ison", true);
        Main.petsDataConfig.getConfig().set("pet." + pet + ".isspawned", true);
        Main.petsDataConfig.save();
    }
    // Removes every entity in all worlds whose custom name is the pet's name
    public static void removePetEntities(String name, Player p) {
        for (World world : Bukkit.getServer().getWorlds()) {
            for (Entity entity : world.getEntities()) {
                if (entity.getCustomName() != null) {
                    // Colorizing the name the same way createPet does makes its entities match;
                    // the scan visits every entity in every loaded world.
                    if (entity.getCustomName().equals(TextUtils.colorize(name))) {
                        entity.remove();
                    }
                }
            }
        }
    }
}
