/*
 * Runs the chest-menu flow for creating a cat pet: slot 0 of the "Create pet" menu opens "Cat
 * Settings", whose buttons toggle baby, open type and collar-colour pickers, or create the pet.
 * Choices live in static per-player maps keyed by UUID, and each picker stores its choice and
 * reopens the settings menu. Creating writes the choices, plus the name and owner from
 * MenuClickEvent, into petsdata.yml and then drops this player's pending choices.
 */
package nl.welvorio.pets.Inventory;

import java.util.HashMap;
import java.util.UUID;

import nl.welvorio.pets.Events.MenuClickEvent;
import nl.welvorio.pets.Infrastructure.Helpers.TextUtils;
import nl.welvorio.pets.Main;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.entity.Cat;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class CreateCatMenu implements Listener {

    public static HashMap<UUID, Inventory> menu = new HashMap<>();

    /**
     * type, hals and baby hold the pending selections; openSettings() gives any missing entry a
     * default.
     */
    public static HashMap<UUID, String> type = new HashMap<>();
    public static HashMap<UUID, String> hals = new HashMap<>();
    public static HashMap<UUID, Boolean> baby = new HashMap<>();

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        // Clicks on empty slots or on items without meta are ignored, which also keeps the
        // getItemMeta calls below from running on a missing item.
        if (e.getCurrentItem() == null) {
            return;
        }
        if (!e.getCurrentItem().hasItemMeta()) {
            return;
        }
        // Assumes the clicker is a player.
        Player p = (Player) e.getWhoClicked();

        if (e.getView().getTitle().contains("Create pet")) {
            // Every creation listener cancels clicks in the Create pet menu, but only the one
            // owning the slot opens its settings; other slots fall through.
            e.setCancelled(true);

            if (e.getRawSlot() == 0) {
                openSettings(p);
                return;
            }
        }

        // Menus are recognised by a substring of the title, so these strings must match the titles
        // used in openSettings() and in the pickers.
        if (e.getView().getTitle().contains("Cat Settings")) {
            e.setCancelled(true);

            if (e.getRawSlot() == 11) {
                // Flips the flag (false becomes true and back) and reopens the menu so the Baby
                // button shows the new value; the entry exists because openSettings set it before
                // this menu was shown.
                if (!baby.get(p.getUniqueId())) {
                    baby.put(p.getUniqueId(), true);
                    openSettings(p);
                } else {
                    baby.put(p.getUniqueId(), false);
                    openSettings(p);
                }
            }
            if (e.getRawSlot() == 12) {
                Inventory inv = Bukkit.createInventory(null, 27, "Pet Type Cat");
                // One iron block per cat type, named after the enum constant; addItem fills the
                // first free slot, and that name is what gets stored as the type.
                for (Cat.Type cat : Cat.Type.values()) {
                    inv.addItem(TextUtils.menuItem(inv, cat.name(), "IRON_BLOCK", ""));
                }
                p.openInventory(inv);
            }
            if (e.getRawSlot() == 13) {
                Inventory inv = Bukkit.createInventory(null, 27, "Pet Color Cat");
                // Each dye colour gives an item named after the constant, with the material built
                // as name plus _DYE, e.g. RED gives RED_DYE.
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
                // With the name Max, this writes pet.Max.type = CAT, pet.Max.owner, pet.Max.name
                // and both flags as false; an existing pet of that name is overwritten.
                Main.petsDataConfig.getConfig().set("pet." + name + ".type", "CAT");
                Main.petsDataConfig.getConfig().set("pet." + name + ".owner", owner);
                Main.petsDataConfig.getConfig().set("pet." + name + ".name", name);
                Main.petsDataConfig.getConfig().set("pet." + name + ".isspawned", false);
                Main.petsDataConfig.getConfig().set("pet." + name + ".ison", false);

                Main.petsDataConfig.getConfig().set("pet." + name + ".color", hals.get(p.getUniqueId()));
                Main.petsDataConfig.getConfig().set("pet." + name + ".petType", type.get(p.getUniqueId()));
                Main.petsDataConfig.getConfig().set("pet." + name + ".baby", baby.get(p.getUniqueId()));

                // Saved before this player's pending choices are removed; other players keep theirs.
                Main.petsDataConfig.save();
                type.remove(p.getUniqueId());
                baby.remove(p.getUniqueId());
                hals.remove(p.getUniqueId());
            }

        }
        if (e.getView().getTitle().contains("Pet Type Cat")) {
            if (MenuClickEvent.clickedBelowMenu(e)) {
                return;
            }
            // The display name is the enum name written by the type picker, so it can be stored as
            // is.
            type.put(p.getUniqueId(), e.getCurrentItem().getItemMeta().getDisplayName());
            e.setCancelled(true);
            openSettings(p);
        }
        if (e.getView().getTitle().contains("Pet Color Cat")) {
            if (MenuClickEvent.clickedBelowMenu(e)) {
                return;
            }
            // The stored colour later becomes both the collar icon material (colour plus _DYE) and
            // the saved color value.
            hals.put(p.getUniqueId(), e.getCurrentItem().getItemMeta().getDisplayName());
            e.setCancelled(true);
            openSettings(p);
        }
    }

    public static void openSettings(Player p) {
        // Defaults are WHITE for type and collar and false for baby; the baby toggle relies on its
        // entry being present.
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


        Inventory inv = Bukkit.createInventory(null, 27, "Cat Settings");
        // Slot 10 shows owner and name; slot 14 is a barrier placeholder with no handler.
        inv.setItem(10, TextUtils.menuItemD(inv, "&6Informatie", "PAPER", "&7Eigenaar: &e" + owner, "&7Naam: " + name));
        inv.setItem(11, TextUtils.menuItem(inv, "&6Baby", "BOOK", "&7Aan: &e" + baby.get(p.getUniqueId())));
        inv.setItem(12, TextUtils.menuItem(inv, "&6Type", "BLACK_DYE", "&7" + type.get(p.getUniqueId())));
        inv.setItem(13, TextUtils.menuItem(inv, "&6Halsband", hals.get(p.getUniqueId()) + "_DYE", "&7" + hals.get(p.getUniqueId())));
        inv.setItem(14, TextUtils.menuItem(inv, "&4Niet beschikbaar", "BARRIER", ""));
        inv.setItem(16, TextUtils.menuItem(inv, "&aAanmaken", "LIME_WOOL", ""));
        p.openInventory(inv);
    }
}
