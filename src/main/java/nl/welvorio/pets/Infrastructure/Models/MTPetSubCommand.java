package nl.welvorio.pets.Infrastructure.Models;

import nl.welvorio.pets.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * Base for the subcommands of /mtpets. isPlayer is set before execute runs.
 */
public abstract class MTPetSubCommand extends MTPetCommand {

    public boolean isPlayer;

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        isPlayer = commandSender instanceof Player;
        return super.onCommand(commandSender, command, label, args);
    }

    /**
     * True when the sender has the permission; otherwise the sender gets the noPermission message.
     */
    public boolean checkPermission(String permission) {
        if (commandSender.hasPermission(permission)) {
            return true;
        }
        sendMessage(Main.messagesConfig.getMessage("noPermission"));
        return false;
    }
}
