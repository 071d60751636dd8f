/*
 * Base for commands: onCommand remembers the sender, then hands off to the subclass's execute.
 */
package nl.welvorio.pets.Infrastructure.Models;

import nl.welvorio.pets.Infrastructure.Helpers.TextUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;

public abstract class MTPetCommand implements CommandExecutor {

    /**
     * Overwritten on each command, so sendMessage works only after onCommand has run and always
     * targets the most recent sender.
     */
    public CommandSender commandSender;

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        this.commandSender = commandSender;
        return execute(commandSender, command, label, args);
    }

    public abstract boolean execute(CommandSender commandSender, Command command, String label, String[] args);

    /**
     * Colour codes are translated before sending.
     */
    public void sendMessage(String message) {
        commandSender.sendMessage(TextUtils.colorize(message));
    }
}
