package nl.welvorio.pets.Commands;

import nl.welvorio.pets.Commands.PetsSubs.PetMenuCmd;
import nl.welvorio.pets.Infrastructure.Models.MTPetCommand;
import nl.welvorio.pets.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * Executor of /mtpets: hands the call to the subcommand named by the first argument.
 */
public class PetsSubCommandManager extends MTPetCommand {

    public PetsSubCommandManager() {
        Main.subcommands.put("menu", new PetMenuCmd());
    }

    @Override
    public boolean execute(CommandSender commandSender, Command command, String label, String[] args) {
        // No or an unknown subcommand: the help lines of messages.yml.
        if (args.length == 0 || !Main.subcommands.containsKey(args[0])) {
            Main.messagesConfig.sendMessage(commandSender, "help");
            return true;
        }
        return Main.subcommands.get(args[0]).onCommand(commandSender, command, label, args);
    }
}
