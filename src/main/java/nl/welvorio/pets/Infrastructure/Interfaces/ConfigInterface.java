package nl.welvorio.pets.Infrastructure.Interfaces;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Contract for one YAML data file: load it, reload it, persist it and seed it from its defaults.
 */
public interface ConfigInterface {
    /**
     * Reloads a configuration.
     */
    void reload();

    /**
     * Saves a configuration.
     * @return Was a configuration saved or not?
     */
    boolean save();

    /**
     * Fetches the file configuration.
     * @return Configuration
     */
    FileConfiguration getConfig();

    /**
     * Saves the default configuration.
     */
    void saveDefaultConfig();
}
