// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Declares only a few of Bukkit's Server methods.
 */
public interface Server {
    Collection<? extends Player> getOnlinePlayers();

    List<World> getWorlds();

    PluginManager getPluginManager();

    BukkitScheduler getScheduler();

    PluginCommand getPluginCommand(String name);

    Inventory createInventory(InventoryHolder owner, int size, String title);
}
