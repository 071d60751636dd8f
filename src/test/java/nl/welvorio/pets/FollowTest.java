/*
 * Checks that a spawned pet walks after its owner as the test server's clock ticks, and that
 * quitting removes it while rejoining spawns it again.
 */
package nl.welvorio.pets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FollowTest extends ServerTest {

    private static void spawnRex(String owner) {
        join(owner);
        putPet("Rex", "WOLF", owner, "RED", "WHITE", false);
        run(owner + " rightclick PURPUR_BLOCK", owner + " click 0");
    }

    private static String where() {
        // Cuts the only entity's text down to its x, y and z, such as 4.0 64.1 0.0.
        return server.world.getEntities().toString().replaceAll("^\\[WOLF Rex (\\S+ \\S+ \\S+) .*\\]$", "$1");
    }

    @Test
    void aPetWalksToItsOwnerUnlessItIsNear() {
        spawnRex("Joep");
        // 20 ticks hold the first run of the follow task, each 8 after it one more run.
        run("Joep move 3 64 0", "tick 20");
        assertEquals("4.0 64.1 0.0", where());
        run("Joep move 4.5 64 0", "tick 8");
        // At x 4.5 the owner is near enough, so Rex stays put.
        assertEquals("4.0 64.1 0.0", where());
        run("Joep move 30 64 0", "tick 8");
        assertEquals("31.0 64.1 0.0", where());
        run("Joep move 31 70 0 air", "tick 8");
        assertEquals("32.0 70.1 0.1", where());
    }

    @Test
    void quitRemovesThePetAndJoinSpawnsItAgain() {
        spawnRex("Kees");
        run("Kees move 9 64 9", "quit Kees");
        assertEquals("[]", server.world.getEntities().toString());
        assertEquals("true", pet("Rex.ison"));
        // The pet stays on but not spawned, which lets the next join spawn it.
        assertEquals("false", pet("Rex.isspawned"));
        run("join Kees");
        assertEquals("[WOLF Rex 0.0 64.0 0.0 baby=false color=RED catType=null owner=Kees]", server.world.getEntities().toString());
        assertEquals("true", pet("Rex.isspawned"));
    }
}
