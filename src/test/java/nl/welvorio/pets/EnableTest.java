/*
 * Checks what enabling the plugin left behind: the three YAML files copied into plugins/MTPets,
 * PetsSubCommandManager as executor of both /mtpets and /pet, and the bStats config that Metrics
 * writes to.
 */
package nl.welvorio.pets;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import nl.welvorio.pets.Commands.PetsSubCommandManager;

import org.junit.jupiter.api.Test;

class EnableTest extends ServerTest {

    @Test
    void enableCopiesTheFilesSetsTheCommandAndStartsMetrics() throws IOException {
        for (String file : new String[]{"config.yml", "messages.yml", "petsdata.yml"}) {
            // The file name is the failure message.
            assertTrue(new File("plugins/MTPets", file).isFile(), file);
        }
        assertInstanceOf(PetsSubCommandManager.class, server.getPluginCommand("mtpets").getExecutor());
        assertInstanceOf(PetsSubCommandManager.class, server.getPluginCommand("pet").getExecutor());
        // Metrics adds its server id to the opted-out config.
        assertTrue(new String(Files.readAllBytes(new File("plugins/bStats/config.yml").toPath())).contains("serverUuid"));
    }
}
