// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();

    boolean hasPermission(String name);
}
