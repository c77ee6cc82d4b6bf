/*
 * Checks what enabling does. getPlugin returns the instance built from plugin.yml. The listener
 * manager lists its four listeners in order. Joining adds one handler to the player's pipeline.
 * ClearTask empties all thirteen counter maps once per second.
 */
package me.welrinix.crashfix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import me.welrinix.crashfix.listener.CrashFixListenerManager;
import me.welrinix.crashfix.listener.impl.CommandEvent;
import me.welrinix.crashfix.listener.impl.CreativeItemControl;
import me.welrinix.crashfix.listener.impl.ExploitFix;
import me.welrinix.crashfix.listener.impl.JoinQuit;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class CrashFixTest extends PluginTest {

    @Test
    void pluginYmlMainClassEnablesWithItsFourListeners() {
        assertSame(PLUGIN, CrashFix.getPlugin());
        assertEquals(List.of(ExploitFix.class, CommandEvent.class, CreativeItemControl.class, JoinQuit.class),
                ((List<?>) CrashFixListenerManager.FixList()).stream().map(Object::getClass).toList());
        // The channel starts with packet_handler directly after decoder, so packet_handler at
        // decoder's index plus two means exactly one handler went in between.
        List<String> handlers = join().getHandle().playerConnection.networkManager.channel.pipeline().names();
        assertEquals(handlers.indexOf("decoder") + 2, handlers.indexOf("packet_handler"),
                "on join, a decoder goes in after \"decoder\"");
    }

    @Test
    void clearTaskEmptiesTheThirteenCountersEverySecond() {
        List<Map<Player, Integer>> counters = List.of(CrashFix.ArmAnimation, CrashFix.Position, CrashFix.Fly,
                CrashFix.SettingPackets, CrashFix.HeldItemSlots, CrashFix.CustomPayLoad, CrashFix.EntityAction,
                CrashFix.BookPackets, CrashFix.ClientCommands, CrashFix.LookPackets, CrashFix.WindowClick,
                CrashFix.SetCreatives, CrashFix.ChatPackets);
        CraftPlayer player = join();
        // Each map gets an entry directly, so clearing can be seen without sending packets.
        counters.forEach(counter -> counter.put(player, 1));
        // The timer's phase against this test is unknown, so it ticks until the first clear and
        // fails if that takes more than 20 ticks.
        for (int ticks = 1; !counters.get(0).isEmpty(); ticks++) {
            assertTrue(ticks <= 20, "cleared within a second");
            tick();
        }
        counters.forEach(counter -> counter.put(player, 1));
        // Just after a clear the next one is 20 ticks away: 19 ticks leave all entries, and the
        // 20th tick removes them.
        for (int ticks = 0; ticks < 19; ticks++) {
            tick();
        }
        assertTrue(counters.stream().noneMatch(Map::isEmpty), "not cleared again before a second has passed");
        tick();
        assertTrue(counters.stream().allMatch(Map::isEmpty));
    }
}
