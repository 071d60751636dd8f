// Stand-in for the server's plug-in loader (stubs/): creates the main class of a plugin.yml and enables it.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

public final class JavaPluginLoader {
    private JavaPluginLoader() {
    }

    /** Creates the main class that the description names (from loader), gives it its data folder and enables it. */
    public static JavaPlugin enablePlugin(ClassLoader loader, Map<String, Object> description) throws ReflectiveOperationException {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
        plugin.name = (String) description.get("name");
        plugin.dataFolder = new File("plugins", plugin.name);
        plugin.logger = Logger.getLogger(plugin.name);
        plugin.enabled = true;
        plugin.onEnable();
        return plugin;
    }
}
