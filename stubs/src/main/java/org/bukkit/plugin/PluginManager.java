// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
    void callEvent(Event event);

    void registerEvents(Listener listener, Plugin plugin);
}
