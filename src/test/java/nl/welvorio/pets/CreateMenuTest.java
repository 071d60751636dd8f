/*
 * Clicks through the Create pet menus for a cat, a dog and a sheep and checks what petsdata holds
 * afterwards: create opens the menu with /pet menu and clicks the given slots in order, and
 * assertSaved compares each key of KEYS, expecting ison and isspawned false.
 */
package nl.welvorio.pets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R3.CraftPlayer;
import org.bukkit.entity.Cat;
import org.junit.jupiter.api.Test;

class CreateMenuTest extends ServerTest {

    /** Opens the Create pet menu for a new pet and clicks the given slots in turn. */
    private static CraftPlayer create(String player, String name, int... slots) {
        CraftPlayer p = join(player);
        run(player + " /pet menu " + player + " " + name);
        for (int slot : slots) {
            run(player + " click " + slot);
        }
        return p;
    }

    private static void assertSaved(String name, String type, String owner, String color, String petType, String baby) {
        String[] expected = {type, owner, name, color, petType, baby, "false", "false"};
        for (int i = 0; i < KEYS.length; i++) {
            assertEquals(expected[i], pet(name + "." + KEYS[i]), KEYS[i]);
        }
    }

    @Test
    void createCat() {
        // 0 picks a cat, 11 makes it a baby, 12 opens the type menu, one item per Cat.Type by
        // ordinal.
        CraftPlayer p = create("Kat", "Mimi", 0, 11, 12);
        assertEquals("Pet Type Cat", p.openTitle());
        for (Cat.Type type : Cat.Type.values()) {
            assertEquals(type.name(), p.openItem(type.ordinal()).getItemMeta().getDisplayName());
        }
        // Type slot 3 is SIAMESE; settings slot 13 opens the colour menu.
        run("Kat click 3", "Kat click 13");
        assertEquals("Pet Color Cat", p.openTitle());
        for (DyeColor color : DyeColor.values()) {
            assertEquals(Material.valueOf(color.name() + "_DYE"), p.openItem(color.ordinal()).getType());
        }
        // Colour slot 14 is RED and returns to the settings, whose slot 13 then shows that dye.
        run("Kat click 14");
        assertEquals("Cat Settings", p.openTitle());
        assertEquals(Material.RED_DYE, p.openItem(13).getType());
        run("Kat click 16");
        assertEquals("Je hebt een pet aangemaakt!", lastMessage(p));
        assertSaved("Mimi", "CAT", "Kat", "RED", "SIAMESE", "true");
    }

    @Test
    void createDog() {
        // 1 picks a dog, 4 is YELLOW and 16 saves; no type menu, so petType stays WHITE.
        create("Hond", "Rex", 1, 11, 13, 4, 16);
        assertSaved("Rex", "WOLF", "Hond", "YELLOW", "WHITE", "true");
    }

    @Test
    void createSheep() {
        create("Schaap", "Wol", 2, 13, 15, 16);
        // Colour slot 15 is BLACK; without 11 the sheep is no baby.
        assertSaved("Wol", "SHEEP", "Schaap", "BLACK", "WHITE", "false");
    }

    @Test
    void clicksInTheOwnInventoryChooseNothing() {
        // Own slot 16 is raw slot 34 under the 27-slot menus.
        CraftPlayer p = join("Lies");
        run("Lies give 16 PAPER Kaart");
        create("Lies", "Wol", 2, 13, 34);
        assertEquals("Pet Color Sheep", p.openTitle());
        run("Lies click 5", "Lies click 34");
        assertEquals("Sheep Settings", p.openTitle());
        // Nothing is written before slot 16.
        assertEquals(null, pet("Wol.type"));
        run("Lies click 16");
        assertSaved("Wol", "SHEEP", "Lies", "LIME", "WHITE", "false");
    }

    @Test
    void twoPlayersKeepTheirOwnChoices() {
        create("Anna", "Poes", 0);
        create("Bram", "Tijger", 0, 13, 14);
        run("Anna click 16", "Bram click 11", "Bram click 16");
        // Anna clicked only 0, so she keeps the defaults; Bram's choices stay his own.
        assertSaved("Poes", "CAT", "Anna", "WHITE", "WHITE", "false");
        assertSaved("Tijger", "CAT", "Bram", "RED", "WHITE", "true");
    }
}
