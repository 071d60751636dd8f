/*
 * Opens the pet creation menu for a player: once the sender passes the player and permission
 * checks, it reloads every registered config, takes an owner and a pet name from the arguments,
 * refuses a name that already has a type in the pet data, and opens an 18-slot "Create pet"
 * inventory with four choice items. The name and owner go into MenuClickEvent's static maps and
 * the inventory into beginMenu, all keyed by the sender's UUID, so a new call replaces the
 * player's earlier entries.
 */
package nl.welvorio.pets.Commands.PetsSubs;

import java.util.HashMap;
import java.util.UUID;

import nl.welvorio.pets.Events.MenuClickEvent;
import nl.welvorio.pets.Infrastructure.Helpers.TextUtils;
import nl.welvorio.pets.Infrastructure.Models.ConfigUtils;
import nl.welvorio.pets.Infrastructure.Models.MTPetSubCommand;
import nl.welvorio.pets.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class PetMenuCmd extends MTPetSubCommand {

    /**
     * Player UUID to the last menu this command opened for them; entries are replaced here, never
     * removed.
     */
    public static HashMap<UUID, Inventory> beginMenu = new HashMap<>();

    @Override
    public boolean execute(CommandSender sender, Command cmd, String label, String[] args) {
        if (!isPlayer) {
            sendMessage(Main.messagesConfig.getMessage("notForConsole"));
            return false;
        }

        if (!checkPermission("mtpets.menu")) {
            return true;
        }

        Player p = (Player) sender;
        // Every config in Main.configList is reloaded first, so the name check below reads freshly
        // reloaded pet data.
        Main.configList.forEach(ConfigUtils::reload);

        if (!isPlayer) {
            sendMessage(Main.messagesConfig.getMessage("notForConsole"));
            return false;
        }
        // args[0] is the subcommand itself, so "menu Owner1 Rex" gives owner args[1] = "Owner1"
        // and name args[2] = "Rex"; any other count only shows the usage line.
        if (args.length != 3) {
            sendMessage("&cGebruik /pet menu <owner> <naam>");
            return true;
        }
        // A pet counts as existing when pet.<name>.type is set; the name is used verbatim as a
        // config path segment.
        if (Main.petsDataConfig.getConfig().get("pet." + args[2] + ".type") != null) {
            sendMessage("&cEr is al een pet met deze naam!");
            return true;
        }
        MenuClickEvent.name.put(p.getUniqueId(), args[2]);
        MenuClickEvent.owner.put(p.getUniqueId(), args[1]);
        sendMessage(Main.messagesConfig.getMessage("menuOpen"));

        Inventory inv = Bukkit.createInventory(null, 18, "Create pet");
        inv.setItem(0, TextUtils.menuItem(inv, "&6Cat", "SALMON", ""));
        inv.setItem(1, TextUtils.menuItem(inv, "&6Hond", "BONE", ""));
        inv.setItem(2, TextUtils.menuItem(inv, "&6Schaap", "WHITE_WOOL", ""));
        inv.setItem(3, TextUtils.menuItem(inv, "&6Vogel", "FEATHER", ""));

        beginMenu.put(p.getUniqueId(), inv);
        p.openInventory(inv);
        return true;
    }

}
