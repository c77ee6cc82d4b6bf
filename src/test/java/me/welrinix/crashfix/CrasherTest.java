/*
 * Tests Crasher.kick. The report goes at once to every op as five messages and an EXPLODE sound,
 * and to the console as three PREFIX lines, while non-ops get nothing. The kick itself waits for
 * the next tick, then sets a PREFIX kick message, closes the channel and adds the player to
 * CRASHER. If the channel is already closed, only the report is sent.
 */
package me.welrinix.crashfix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.welrinix.crashfix.util.Crasher;

import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

class CrasherTest extends PluginTest {

    /**
     * Only the middle three of the five messages are checked: PREFIX plus the player's name, then
     * the reason, then the details.
     */
    private static void assertReport(CraftPlayer watcher, CraftPlayer player) {
        List<String> lines = watcher.received;
        assertEquals(5, lines.size());
        assertTrue(lines.get(1).startsWith(CrashFix.PREFIX) && lines.get(1).contains(player.getName()));
        assertTrue(lines.get(2).startsWith(CrashFix.PREFIX) && lines.get(2).endsWith("the reason"));
        assertTrue(lines.get(3).startsWith(CrashFix.PREFIX) && lines.get(3).endsWith("the details"));
        assertEquals(List.of(Sound.EXPLODE), watcher.sounds);
    }

    @Test
    void kickClosesTheConnectionOnTheMainThreadAndReportsAtOnce() {
        CraftPlayer watcher = op();
        CraftPlayer bystander = join();
        CraftPlayer player = join();
        List<String> console = SERVER.getConsoleSender().received;
        int consoleBefore = console.size();
        Crasher.kick(player, "the reason", "the details");
        assertReport(watcher, player);
        assertTrue(bystander.received.isEmpty() && bystander.sounds.isEmpty());
        List<String> report = console.subList(consoleBefore, console.size());
        assertEquals(3, report.size());
        assertTrue(report.stream().allMatch(line -> line.startsWith(CrashFix.PREFIX)));
        assertTrue(report.get(0).contains(player.getName()));
        assertTrue(player.isOnline(), "not kicked before the main thread runs");
        // This tick runs the kick scheduled on the main thread, which also closes the channel and
        // fills CRASHER.
        tick();
        assertFalse(player.isOnline());
        assertTrue(player.getKickMessage().startsWith(CrashFix.PREFIX));
        assertFalse(player.getHandle().playerConnection.networkManager.channel.isOpen());
        assertTrue(CrashFix.CRASHER.contains(player));
    }

    @Test
    void kickOfAClosedConnectionOnlyReports() {
        CraftPlayer watcher = op();
        CraftPlayer player = join();
        // With the channel closed beforehand, kick skips the kick and CRASHER but the report still
        // goes out.
        player.getHandle().playerConnection.networkManager.channel.close();
        Crasher.kick(player, "the reason", "the details");
        tick();
        assertNull(player.getKickMessage());
        assertFalse(CrashFix.CRASHER.contains(player));
        assertReport(watcher, player);
    }

    @Test
    void thePlayerThatTheTablesNameIsPermittedToo() {
        // This player is not an op, yet this fixed name alone earns the full five-message report.
        CraftPlayer named = SERVER.join("Welrinix");
        Crasher.kick(join(), "the reason", "the details");
        assertEquals(5, named.received.size());
    }
}
