/*
 * Gives the test classes one shared server and helpers: run feeds text lines to server.handle in
 * order, join adds and ops a player, and putPet and pet write and read petsdata under
 * pet.<name>.<key>.
 */
package nl.welvorio.pets;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;

import nl.welvorio.pets.Events.MenuClickEvent;

import org.bukkit.craftbukkit.v1_16_R3.CraftPlayer;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.entity.Entity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server with MTPets once per test run, in surefire's working folder, and clears the pets
 * before each test.
 */
public abstract class ServerTest {

    /**
     * Same order as the values in putPet and assertSaved, with ison and isspawned last.
     */
    static final String[] KEYS = {"type", "owner", "name", "color", "petType", "baby", "ison", "isspawned"};

    static CraftServer server;

    @BeforeAll
    static void start() throws IOException, ReflectiveOperationException {
        if (server == null) {
            File plugins = new File("plugins");
            if (plugins.exists()) {
                // Deletes the deepest paths first so each folder is empty when its turn comes, and
                // the plugin starts from the jar's files.
                Files.walk(plugins.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
            server = new CraftServer();
            server.loadPlugin(ServerTest.class.getClassLoader());
        }
    }

    @BeforeEach
    void clearPets() {
        // Setting pet to null drops the whole section, every pet with it.
        Main.petsDataConfig.getConfig().set("pet", null);
        Main.petsDataConfig.save();
        server.world.getEntities().forEach(Entity::remove);
        // This static map would otherwise carry spawned pets from one test into the next.
        MenuClickEvent.spawnedPets.clear();
    }

    static void run(String... lines) {
        for (String line : lines) {
            server.handle(line);
        }
    }

    static CraftPlayer join(String name) {
        // The op lets permission checks pass; run("join name") alone gives a player without it.
        run("join " + name, "op " + name);
        return server.getPlayer(name);
    }

    static String lastMessage(CraftPlayer p) {
        return p.messages.get(p.messages.size() - 1);
    }

    /** Writes a pet that is neither on nor spawned, as the create menus save it. */
    static void putPet(String name, String type, String owner, String color, String petType, boolean baby) {
        Object[] values = {type, owner, name, color, petType, baby, false, false};
        for (int i = 0; i < KEYS.length; i++) {
            Main.petsDataConfig.getConfig().set("pet." + name + "." + KEYS[i], values[i]);
        }
        Main.petsDataConfig.save();
    }

    static String pet(String path) {
        return Main.petsDataConfig.getConfig().getString("pet." + path);
    }
}
