/*
 * Tests the packet-rate guard put on each joining player's channel by writing PacketPlayInFlying
 * into it and counting what reaches packet_handler. In a fresh second, 115 of 116 packets get
 * through and ops get a four-message alert. The alert comes at most once in two seconds. The 171st
 * packet closes the channel, adds the player to CRASHER and reports five more messages, with the
 * kick on the next tick. Creative and high-ping players are not limited, and closing a connection
 * removes the player from the guard's maps.
 */
package me.welrinix.crashfix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Map;

import me.welrinix.crashfix.netty.NetFrequence;

import org.bukkit.GameMode;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

class NetFrequenceTest extends PluginTest {

    private static boolean open(CraftPlayer player) {
        return player.getHandle().playerConnection.networkManager.channel.isOpen();
    }

    /**
     * Checks the op's total message count and that some message names the player after PREFIX.
     */
    private static void assertAlert(CraftPlayer watcher, CraftPlayer player, int lines) {
        assertEquals(lines, watcher.received.size());
        assertTrue(watcher.received.stream().anyMatch(line -> line.startsWith(CrashFix.PREFIX)
                && line.contains(player.getName())));
    }

    @Test
    void floodRaisesTheAlertPast115AndTheKickPast170() {
        CraftPlayer watcher = op();
        CraftPlayer bystander = join();
        CraftPlayer player = join();
        // The 116th packet of the second is held back and triggers the alert, but the channel
        // stays open.
        assertEquals(115, send(player, 116));
        assertAlert(watcher, player, 4);
        assertTrue(open(player));
        // Counting on from 116, the 55th of these packets is the 171st and closes the channel, so
        // send stops there with none delivered.
        assertEquals(0, send(player, 100));
        assertFalse(open(player), "the 171st packet closes the connection");
        assertTrue(CrashFix.CRASHER.contains(player));
        assertAlert(watcher, player, 4 + 5);
        assertTrue(bystander.received.isEmpty());
        tick();
        assertFalse(player.isOnline());
        assertTrue(player.getKickMessage().startsWith(CrashFix.PREFIX));
    }

    @Test
    void alertComesAtMostOnceInTwoSecondsAndTheCountStartsAgainEachSecond() throws InterruptedException {
        CraftPlayer watcher = op();
        CraftPlayer player = join();
        assertEquals(115, send(player, 150));
        assertAlert(watcher, player, 4);
        // Real time passes here, not ticks, so the guard's one-second count follows the clock
        // rather than the scheduler.
        Thread.sleep(1100);
        assertEquals(116, send(player, 117), "the count starts again after a second");
        assertEquals(4, watcher.received.size(), "no second alert within two seconds");
        Thread.sleep(1100);
        assertEquals(116, send(player, 117));
        assertAlert(watcher, player, 8);
        assertTrue(open(player));
    }

    @Test
    void creativeAndHighPingPlayersAreLeftAlone() {
        CraftPlayer watcher = op();
        CraftPlayer creative = join();
        creative.setGameMode(GameMode.CREATIVE);
        CraftPlayer lagging = join();
        // A ping of 400 ms is high enough to exempt the player; these tests fix no exact limit.
        lagging.getHandle().ping = 400;
        assertEquals(300, send(creative, 300));
        assertEquals(300, send(lagging, 300));
        assertTrue(watcher.received.isEmpty());
        assertTrue(open(creative) && open(lagging));
    }

    @Test
    void packetsOfAPlayerWhoLeftBringTheKick() {
        CraftPlayer watcher = op();
        CraftPlayer player = join();
        // Quitting leaves the channel open, so one packet from a player no longer online brings
        // the full kick and report.
        player.quit();
        assertEquals(0, send(player, 1));
        assertFalse(open(player));
        assertTrue(CrashFix.CRASHER.contains(player));
        assertAlert(watcher, player, 5);
    }

    @Test
    void aPlayersCountsGoWhenTheConnectionCloses() throws ReflectiveOperationException {
        op();
        CraftPlayer player = join();
        send(player, 116);
        player.kickPlayer("");
        // The guard's private static maps are read by reflection, so renaming these fields breaks
        // the test.
        for (String name : new String[] {"OnPacketSend", "LastPacketSend", "AntiSpam"}) {
            Field field = NetFrequence.class.getDeclaredField(name);
            field.setAccessible(true);
            assertFalse(((Map<?, ?>) field.get(null)).containsKey(player), name);
        }
    }
}
