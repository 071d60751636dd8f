/*
 * Runs the chest-menu flow for creating a dog pet, stored with type WOLF: slot 1 of the "Create
 * pet" menu opens "Dog Settings", where the baby flag toggles, a collar-colour picker opens and
 * slot 16 creates the pet. Pending choices sit in static per-player maps keyed by UUID; pickers
 * store their choice and reopen the settings menu, and creating writes everything to petsdata.yml
 * before clearing this player's entries.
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

public class CreateDogMenu implements Listener {

    public static HashMap<UUID, Inventory> menu = new HashMap<>();

    /**
     * Pending selections; openSettings() fills any missing one with a default.
     */
    public static HashMap<UUID, String> type = new HashMap<>();
    public static HashMap<UUID, String> hals = new HashMap<>();
    public static HashMap<UUID, Boolean> baby = new HashMap<>();

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        // Empty slots and items without meta are skipped before any item meta is read.
        if (e.getCurrentItem() == null) {
            return;
        }
        if (!e.getCurrentItem().hasItemMeta()) {
            return;
        }
        Player p = (Player) e.getWhoClicked();

        if (e.getView().getTitle().contains("Create pet")) {
            // The cat and sheep listeners cancel this same click; slot 1 belongs to this one.
            e.setCancelled(true);

            if (e.getRawSlot() == 1) {
                openSettings(p);
                return;
            }
        }

        // Titles are matched by substring, so they must stay in step with the title strings in
        // openSettings() and in the colour picker.
        if (e.getView().getTitle().contains("Dog Settings")) {
            e.setCancelled(true);

            if (e.getRawSlot() == 11) {
                // Toggles the flag and redraws the menu; openSettings set the entry before this
                // menu was shown.
                if (!baby.get(p.getUniqueId())) {
                    baby.put(p.getUniqueId(), true);
                    openSettings(p);
                } else {
                    baby.put(p.getUniqueId(), false);
                    openSettings(p);
                }
            }
            if (e.getRawSlot() == 13) {
                Inventory inv = Bukkit.createInventory(null, 27, "Pet Color Dog");
                // One item per DyeColor, named after the constant, with the material built as
                // constant plus _DYE, e.g. BLUE and BLUE_DYE.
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
                // For a pet named Rex this writes pet.Rex.type = WOLF plus owner, name and two
                // false flags; reusing a name overwrites that entry.
                Main.petsDataConfig.getConfig().set("pet." + name + ".type", "WOLF");
                Main.petsDataConfig.getConfig().set("pet." + name + ".owner", owner);
                Main.petsDataConfig.getConfig().set("pet." + name + ".name", name);
                Main.petsDataConfig.getConfig().set("pet." + name + ".isspawned", false);
                Main.petsDataConfig.getConfig().set("pet." + name + ".ison", false);

                Main.petsDataConfig.getConfig().set("pet." + name + ".color", hals.get(p.getUniqueId()));
                // Dog Settings has no type button, so petType is normally the WHITE default from
                // openSettings.
                Main.petsDataConfig.getConfig().set("pet." + name + ".petType", type.get(p.getUniqueId()));
                Main.petsDataConfig.getConfig().set("pet." + name + ".baby", baby.get(p.getUniqueId()));

                // Saved before this player's pending choices are removed; other players keep theirs.
                Main.petsDataConfig.save();
                type.remove(p.getUniqueId());
                baby.remove(p.getUniqueId());
                hals.remove(p.getUniqueId());
            }

        }
        if (e.getView().getTitle().contains("Pet Type Dog")) {
            // Stores the clicked item's display name as the type and returns to the settings menu.
            type.put(p.getUniqueId(), e.getCurrentItem().getItemMeta().getDisplayName());
            e.setCancelled(true);
            openSettings(p);
        }
        if (e.getView().getTitle().contains("Pet Color Dog")) {
            if (MenuClickEvent.clickedBelowMenu(e)) {
                return;
            }
            // The colour's display name is the enum name, later reused for the icon material and
            // the saved color.
            hals.put(p.getUniqueId(), e.getCurrentItem().getItemMeta().getDisplayName());
            e.setCancelled(true);
            openSettings(p);
        }
    }

    public static void openSettings(Player p) {
        // Defaults are WHITE for type and collar and false for baby, so the menu labels and the
        // toggle have values to show.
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


        Inventory inv = Bukkit.createInventory(null, 27, "Dog Settings");
        inv.setItem(10, TextUtils.menuItemD(inv, "&6Informatie", "PAPER", "&7Eigenaar: &e" + owner, "&7Naam: " + name));
        inv.setItem(11, TextUtils.menuItem(inv, "&6Baby", "BOOK", "&7Aan: &e" + baby.get(p.getUniqueId())));
        // Slots 12 and 14 hold barrier placeholders; their clicks are only cancelled.
        inv.setItem(12, TextUtils.menuItem(inv, "&4Niet beschikbaar", "BARRIER", ""));
        inv.setItem(13, TextUtils.menuItem(inv, "&6Halsband", hals.get(p.getUniqueId()) + "_DYE", "&7" + hals.get(p.getUniqueId())));
        inv.setItem(14, TextUtils.menuItem(inv, "&4Niet beschikbaar", "BARRIER", ""));
        inv.setItem(16, TextUtils.menuItem(inv, "&aAanmaken", "LIME_WOOL", ""));
        p.openInventory(inv);
    }
}
