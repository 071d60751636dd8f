/*
 * Runs the chest-menu flow for creating a sheep pet, stored with type SHEEP: slot 2 of the "Create
 * pet" menu opens "Sheep Settings", which toggles baby, opens a colour picker, or creates the pet
 * from slot 16. Choices are kept in static per-player maps keyed by UUID; the picker stores its
 * choice and reopens settings, and creating writes everything to petsdata.yml and then clears this
 * player's entries.
 */
package nl.welvorio.pets.Inventory;

import java.util.HashMap;
import java.util.UUID;

import nl.welvorio.pets.Events.MenuClickEvent;
import nl.welvorio.pets.Infrastructure.Helpers.TextUtils;
import nl.welvorio.pets.Main;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class CreateSheepMenu implements Listener {

    public static HashMap<UUID, Inventory> menu = new HashMap<>();

    /**
     * Pending selections; openSettings() defaults any that are missing.
     */
    public static HashMap<UUID, String> type = new HashMap<>();
    public static HashMap<UUID, String> hals = new HashMap<>();
    public static HashMap<UUID, Boolean> baby = new HashMap<>();

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        // Skips empty slots and items without meta so the later getItemMeta calls have an item to
        // read.
        if (e.getCurrentItem() == null) {
            return;
        }
        if (!e.getCurrentItem().hasItemMeta()) {
            return;
        }
        Player p = (Player) e.getWhoClicked();

        if (e.getView().getTitle().contains("Create pet")) {
            // All three creation listeners cancel this click; this one reacts only to slot 2.
            e.setCancelled(true);

            if (e.getRawSlot() == 2) {
                openSettings(p);
                return;
            }
        }

        // Matched by substring of the title, so these strings must equal the titles built in
        // openSettings() and in the colour picker.
        if (e.getView().getTitle().contains("Sheep Settings")) {
            e.setCancelled(true);

            if (e.getRawSlot() == 11) {
                // Toggle: false becomes true and true becomes false, then the menu is rebuilt to
                // show the new value.
                if (!baby.get(p.getUniqueId())) {
                    baby.put(p.getUniqueId(), true);
                    openSettings(p);
                } else {
                    baby.put(p.getUniqueId(), false);
                    openSettings(p);
                }
            }
            if (e.getRawSlot() == 13) {
                Inventory inv = Bukkit.createInventory(null, 27, "Pet Color Sheep");
                // Items are named after each DyeColor constant, so a click yields a value
                // openSettings can turn into a dye material, e.g. LIME into LIME_DYE.
                for (DyeColor color : DyeColor.values()) {
                    inv.addItem(TextUtils.menuItem(inv, color.name(), color.name() + "_DYE", ""));
                }
                p.openInventory(inv);
            }
            if (e.getRawSlot() == 16) {
                p.closeInventory();

                String name = MenuClickEvent.name.get(p.getUniqueId());
                String owner = MenuClickEvent.owner.get(p.getUniqueId());

                p.sendMessage(TextUtils.colorize("&aJe hebt een pet aangemaakt!"));
                // For a pet named Fluffy this writes pet.Fluffy.type = SHEEP, owner, name, and
                // isspawned and ison as false; an existing entry of that name is replaced.
                Main.petsDataConfig.getConfig().set("pet." + name + ".type", "SHEEP");
                Main.petsDataConfig.getConfig().set("pet." + name + ".owner", owner);
                Main.petsDataConfig.getConfig().set("pet." + name + ".name", name);
                Main.petsDataConfig.getConfig().set("pet." + name + ".isspawned", false);
                Main.petsDataConfig.getConfig().set("pet." + name + ".ison", false);

                Main.petsDataConfig.getConfig().set("pet." + name + ".color", hals.get(p.getUniqueId()));
                // Sheep Settings has no type button, so petType is normally the WHITE default.
                Main.petsDataConfig.getConfig().set("pet." + name + ".petType", type.get(p.getUniqueId()));
                Main.petsDataConfig.getConfig().set("pet." + name + ".baby", baby.get(p.getUniqueId()));

                // Saved before this player's pending choices are removed; other players keep theirs.
                Main.petsDataConfig.save();
                type.remove(p.getUniqueId());
                baby.remove(p.getUniqueId());
                hals.remove(p.getUniqueId());
            }

        }
        if (e.getView().getTitle().contains("Pet Type Sheep")) {
            // Stores the clicked item's display name as the type and reopens the settings.
            type.put(p.getUniqueId(), e.getCurrentItem().getItemMeta().getDisplayName());
            e.setCancelled(true);
            openSettings(p);
        }
        if (e.getView().getTitle().contains("Pet Color Sheep")) {
            if (MenuClickEvent.clickedBelowMenu(e)) {
                return;
            }
            // Kept as the enum name; it is saved as color and also sets the icon material.
            hals.put(p.getUniqueId(), e.getCurrentItem().getItemMeta().getDisplayName());
            e.setCancelled(true);
            openSettings(p);
        }
    }

    public static void openSettings(Player p) {
        // Defaults are WHITE, WHITE and not a baby, so the menu labels and the toggle have values.
        if (type.get(p.getUniqueId()) == null) {
            type.put(p.getUniqueId(), "WHITE");
        }
        if (hals.get(p.getUniqueId()) == null) {
            hals.put(p.getUniqueId(), "WHITE");
        }
        if (baby.get(p.getUniqueId()) == null) {
            baby.put(p.getUniqueId(), false);
        }


        String name = MenuClickEvent.name.get(p.getUniqueId());
        String owner = MenuClickEvent.owner.get(p.getUniqueId());


        Inventory inv = Bukkit.createInventory(null, 27, "Sheep Settings");
        // Slot 10 summarises owner and name; slots 12 and 14 are barrier placeholders with no
        // handler.
        inv.setItem(10, TextUtils.menuItemD(inv, "&6Informatie", "PAPER", "&7Eigenaar: &e" + owner, "&7Naam: " + name));
        inv.setItem(11, TextUtils.menuItem(inv, "&6Baby", "BOOK", "&7Aan: &e" + baby.get(p.getUniqueId())));
        inv.setItem(12, TextUtils.menuItem(inv, "&4Niet beschikbaar", "BARRIER", ""));
        inv.setItem(13, TextUtils.menuItem(inv, "&6Color", hals.get(p.getUniqueId()) + "_DYE", "&7" + hals.get(p.getUniqueId())));
        inv.setItem(14, TextUtils.menuItem(inv, "&4Niet beschikbaar", "BARRIER", ""));
        inv.setItem(16, TextUtils.menuItem(inv, "&aAanmaken", "LIME_WOOL", ""));
        p.openInventory(inv);
    }
}
