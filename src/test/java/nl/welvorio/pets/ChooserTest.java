/*
 * Drives the chooser opened by right-clicking a purpur block, through text lines on the test
 * server: with no pets it only sends a message, else it lists the player's own pets above a row of
 * panes and two buttons. Clicking a pet spawns it and marks it on and spawned, slot 24 takes it
 * back and slot 20 closes.
 */
package nl.welvorio.pets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import nl.welvorio.pets.Infrastructure.Helpers.NBTUtils;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R3.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ChooserTest extends ServerTest {

    @Test
    void chooserListsTheOwnPetsOrSaysThereAreNone() {
        CraftPlayer p = join("Eva");
        run("Eva rightclick PURPUR_BLOCK");
        // Checked before any pet exists, so the empty section gives this message and no menu.
        assertEquals("Je hebt momenteel geen huisdier!", lastMessage(p));
        assertNull(p.openTitle());

        putPet("Bello", "WOLF", "Eva", "RED", "WHITE", true);
        // Snuf belongs to another owner, so the chooser leaves slot 1 empty.
        putPet("Snuf", "SHEEP", "Iemand", "RED", "WHITE", false);
        run("Eva rightclick PURPUR_BLOCK");
        assertEquals("Kies uw huisdier", p.openTitle());
        ItemStack bello = p.openItem(0);
        assertEquals(Material.BONE, bello.getType());
        assertEquals("Bello", bello.getItemMeta().getDisplayName());
        // Baby and Enabled mirror the baby and ison values put above, after & codes became §
        // codes.
        assertEquals(Arrays.asList("\u00a77Type: \u00a7eWOLF", "\u00a77Baby: \u00a7etrue", "\u00a77Enabled: \u00a7efalse"), bello.getItemMeta().getLore());
        // The item carries the pet's name in its persistent data under key pets.
        assertEquals("Bello", NBTUtils.getString(bello, "pets"));
        assertNull(p.openItem(1));
        for (int slot = 9; slot <= 17; slot++) {
            assertEquals(Material.WHITE_STAINED_GLASS_PANE, p.openItem(slot).getType());
        }
        assertEquals(Material.BARRIER, p.openItem(20).getType());
        assertEquals(Material.OAK_DOOR, p.openItem(24).getType());
    }

    @Test
    void spawnIsRefusedWhileAPetIsOnAndDespawnRemovesIt() {
        CraftPlayer p = join("Finn");
        putPet("Mimi", "CAT", "Finn", "RED", "SIAMESE", true);
        putPet("Rex", "WOLF", "Finn", "BLUE", "WHITE", false);
        run("Finn rightclick PURPUR_BLOCK", "Finn click 9");
        assertEquals("Kies uw huisdier", p.openTitle());
        run("Finn click 0");
        // The entity shows type, name, position and the colour, cat type and baby flag taken from
        // petsdata, with Finn as owner.
        assertEquals("[CAT Mimi 0.0 64.0 0.0 baby=true color=RED catType=SIAMESE owner=Finn]", server.world.getEntities().toString());
        assertEquals("true", pet("Mimi.ison"));
        assertEquals("true", pet("Mimi.isspawned"));

        run("Finn rightclick PURPUR_BLOCK", "Finn click 1");
        // A second pet is refused while another is on; the world keeps one entity.
        assertEquals("Je hebt nog een pet aanstaan druk op de rode knop links onder om je pet terug te doen.", lastMessage(p));
        assertEquals(1, server.world.getEntities().size());

        run("Finn rightclick PURPUR_BLOCK", "Finn click 24");
        assertEquals("[]", server.world.getEntities().toString());
        assertEquals("false", pet("Mimi.ison"));
        assertEquals("false", pet("Mimi.isspawned"));
        run("Finn rightclick PURPUR_BLOCK", "Finn click 24");
        assertEquals("Je hebt geen pet aanstaan, dus we kunnen er ook geen terug stoppen.", lastMessage(p));
        run("Finn rightclick PURPUR_BLOCK", "Finn click 20");
        assertNull(p.openTitle());
    }

    @Test
    void clicksInTheOwnInventoryChooseNothing() {
        CraftPlayer p = join("Ida");
        putPet("Rex", "WOLF", "Ida", "RED", "WHITE", false);
        // Own slots 24 and 5 are raw slots 42 and 59 under the 27-slot chooser.
        run("Ida give 24 PAPER Kaart", "Ida give 5 BOOK Boek", "Ida rightclick PURPUR_BLOCK", "Ida click 59");
        assertEquals("[]", server.world.getEntities().toString());
        // The chooser stayed open after raw slot 59, so slot 0 still spawns Rex; raw slot 42 later
        // neither despawns it nor closes the menu.
        run("Ida click 0", "Ida rightclick PURPUR_BLOCK", "Ida click 42");
        assertEquals(1, server.world.getEntities().size());
        assertEquals("Kies uw huisdier", p.openTitle());
    }

    @Test
    void despawnRemovesOnlyThePetWithTheWholeName() {
        join("Gijs");
        join("Hans");
        putPet("Rex", "WOLF", "Gijs", "RED", "WHITE", false);
        putPet("Rexy", "SHEEP", "Hans", "LIME", "WHITE", false);
        run("Gijs rightclick PURPUR_BLOCK", "Gijs click 0", "Hans rightclick PURPUR_BLOCK", "Hans click 0");
        run("Gijs rightclick PURPUR_BLOCK", "Gijs click 24");
        // Only Rex, the whole name, is gone; a sheep reports owner and cat type as null.
        assertEquals("[SHEEP Rexy 0.0 64.0 0.0 baby=false color=LIME catType=null owner=null]", server.world.getEntities().toString());
    }
}
