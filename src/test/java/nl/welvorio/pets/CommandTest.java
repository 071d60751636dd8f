/*
 * Sends /mtpets and /pet lines as players and as the console and checks the help, tab completion,
 * permission and argument checks, and the Create pet menu with the owner and name kept for its
 * clicks.
 */
package nl.welvorio.pets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nl.welvorio.pets.Events.MenuClickEvent;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R3.CraftPlayer;
import org.junit.jupiter.api.Test;

class CommandTest extends ServerTest {

    @Test
    void helpForNoOrAnUnknownSubcommandAndTabCompletion() {
        CraftPlayer p = join("Hulp");
        // The bare command and an unknown subcommand both fall back to the help, so it arrives
        // twice.
        run("Hulp /mtpets", "Hulp /mtpets foo");
        List<String> help = Arrays.asList("MTPets", "/pet menu <owner> <naam> - Maak een pet aan voor een speler",
                "Rechtsklik op een purpur blok om je pet te kiezen.");
        List<String> twice = new ArrayList<>(help);
        twice.addAll(help);
        assertEquals(twice, p.messages);
        // An empty first argument completes to the one registered subcommand.
        assertEquals(Collections.singletonList("menu"), server.getPluginCommand("mtpets").tabComplete(p, "mtpets", new String[]{""}));
    }

    @Test
    void menuChecksPermissionSenderArgumentsAndName() {
        // Gast joins without the op that join() adds, so lacks the permission.
        run("join Gast", "Gast /pet menu Gast Rex");
        CraftPlayer guest = server.getPlayer("Gast");
        assertEquals(Collections.singletonList("Je hebt hier geen permissie voor!"), guest.messages);
        assertNull(guest.openTitle());

        // From the console PetMenuCmd returns false, so the server sends the usage.
        run("/pet menu Speler1 Rex");
        assertEquals("/pet menu <owner> <naam>", server.consoleMessages.get(server.consoleMessages.size() - 1));

        CraftPlayer staff = join("Staf");
        run("Staf /pet menu Staf");
        // One argument is too few; the plugin sends its own usage and returns true, so the
        // server's usage line does not follow.
        assertEquals("Gebruik /pet menu <owner> <naam>", lastMessage(staff));
        // Writing Rex straight into petsdata makes the name taken.
        Main.petsDataConfig.getConfig().set("pet.Rex.type", "WOLF");
        Main.petsDataConfig.save();
        run("Staf /pet menu Staf Rex");
        assertEquals("Er is al een pet met deze naam!", lastMessage(staff));
        assertNull(staff.openTitle());

        run("Staf /pet menu Speler1 Bello");
        assertEquals("Het menu wordt geopend.", lastMessage(staff));
        assertEquals("Create pet", staff.openTitle());
        Material[] icons = {Material.SALMON, Material.BONE, Material.WHITE_WOOL, Material.FEATHER};
        for (int slot = 0; slot < icons.length; slot++) {
            assertEquals(icons[slot], staff.openItem(slot).getType());
        }
        // Owner and name are stored per player UUID for the menu clicks that follow.
        assertEquals("Speler1", MenuClickEvent.owner.get(staff.getUniqueId()));
        assertEquals("Bello", MenuClickEvent.name.get(staff.getUniqueId()));
    }
}
