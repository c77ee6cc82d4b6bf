/*
 * Tests the command filter by firing PlayerCommandPreprocessEvent through the plugin manager and
 * reading the cancel flag and the sender's messages. A blocked command such as /pl is cancelled
 * silently in any letter case. A colon in the first word cancels with one PREFIX message. Ops pass
 * both.
 */
package me.welrinix.crashfix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.jupiter.api.Test;

class CommandEventTest extends PluginTest {

    /**
     * Returns the flag after every registered listener has seen the event.
     */
    private static boolean cancelled(CraftPlayer player, String command) {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, command);
        SERVER.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    @Test
    void blockedCommandIsCancelledSilentlyAndANamespacedOneWithAMessage() {
        CraftPlayer player = join();
        assertTrue(cancelled(player, "/pl"));
        assertTrue(player.received.isEmpty());
        assertTrue(cancelled(player, "/bukkit:plugins"));
        assertEquals(1, player.received.size());
        assertTrue(player.received.get(0).startsWith(CrashFix.PREFIX));
    }

    @Test
    void blockedCommandIsCancelledInAnyCase() {
        assertTrue(cancelled(join(), "/PL"));
    }

    @Test
    void opsAreNeverStopped() {
        CraftPlayer op = op();
        assertFalse(cancelled(op, "/pl"));
        assertFalse(cancelled(op, "/bukkit:plugins"));
        assertTrue(op.received.isEmpty());
    }

    @Test
    void onlyAColonInTheFirstWordIsBlocked() {
        CraftPlayer player = join();
        assertFalse(cancelled(player, "/plugins"));
        // The colon in 10:30 is in a later word, so only the first word is looked at.
        assertFalse(cancelled(player, "/msg someone see you at 10:30"));
        assertTrue(player.received.isEmpty());
    }
}
