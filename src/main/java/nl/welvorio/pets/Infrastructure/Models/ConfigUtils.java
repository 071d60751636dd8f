/*
 * Holds one YAML file of the plugin's data folder in memory: setFileName must come first, reload
 * copies the jar's default only when the file is missing and then parses it, and save writes the
 * in-memory values back. getConfig gives null until reload has run.
 */
package nl.welvorio.pets.Infrastructure.Models;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import nl.welvorio.pets.Infrastructure.Interfaces.ConfigInterface;
import nl.welvorio.pets.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One YAML file in the plugin's data folder, seeded from the file of the same name in the jar.
 */
public abstract class ConfigUtils implements ConfigInterface {

    private String fileName;
    private FileConfiguration config;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    private File getFile() {
        return new File(Main.instance.getDataFolder(), fileName);
    }

    @Override
    public void reload() {
        saveDefaultConfig();
        config = YamlConfiguration.loadConfiguration(getFile());
    }

    @Override
    public boolean save() {
        try {
            config.save(getFile());
            return true;
        } catch (IOException e) {
            // Logs the failure and returns false rather than throwing, so callers must check the
            // result.
            Main.instance.getLogger().log(Level.SEVERE, "Kon " + fileName + " niet opslaan", e);
            return false;
        }
    }

    @Override
    public FileConfiguration getConfig() {
        return config;
    }

    @Override
    public void saveDefaultConfig() {
        if (!getFile().exists()) {
            Main.instance.saveResource(fileName, false);
        }
    }
}
