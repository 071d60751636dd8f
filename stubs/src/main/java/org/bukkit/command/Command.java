// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.command;

public abstract class Command {
    private final String usageMessage;

    /**
     * Bukkit's constructor takes a name, not the usage.
     */
    protected Command(String usageMessage) {
        this.usageMessage = usageMessage;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    public String getUsage() {
        return usageMessage;
    }
}
