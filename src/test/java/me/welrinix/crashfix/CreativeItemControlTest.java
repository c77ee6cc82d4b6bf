/*
 * Tests the creative-inventory check by firing InventoryCreativeEvent with a stone slot and a
 * cursor item built with or without meta. For a player without crashfix.creative, a cursor item
 * with meta cancels the event, turns the slot and cursor items to AIR and sends two PREFIX
 * messages. Written and enchanted books, banners and golden apples pass even with meta. Items
 * without meta pass, as does anything from a player holding the permission.
 */
package me.welrinix.crashfix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.inventory.InventoryCreativeEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class CreativeItemControlTest extends PluginTest {

    // The player sets a slot holding stone to the item.
    private static InventoryCreativeEvent set(CraftPlayer player, Material type, boolean itemMeta) {
        // The boolean given to each ItemStack sets whether that item has meta; the slot's stone
        // never has any.
        InventoryCreativeEvent event = new InventoryCreativeEvent(player, new ItemStack(Material.STONE, false),
                new ItemStack(type, itemMeta));
        SERVER.getPluginManager().callEvent(event);
        return event;
    }

    /**
     * To pass, the event must not be cancelled, the slot must still hold stone, and the player
     * must receive nothing.
     */
    private static void assertPasses(CraftPlayer player, Material type, boolean itemMeta) {
        InventoryCreativeEvent event = set(player, type, itemMeta);
        assertFalse(event.isCancelled(), type.name());
        assertEquals(Material.STONE, event.getCurrentItem().getType());
        assertTrue(player.received.isEmpty());
    }

    @Test
    void itemWithMetaIsRemovedForAPlayerWithoutThePermission() {
        CraftPlayer player = join();
        InventoryCreativeEvent event = set(player, Material.STONE, true);
        assertTrue(event.isCancelled());
        assertEquals(Material.AIR, event.getCurrentItem().getType());
        assertEquals(Material.AIR, event.getCursor().getType());
        assertEquals(2, player.received.size());
        assertTrue(player.received.stream().allMatch(line -> line.startsWith(CrashFix.PREFIX)));
    }

    @Test
    void itemWithMetaDroppedOutsideTheWindowIsRemoved() {
        CraftPlayer player = join();
        // A null current item means the item was dropped outside the window, so only the cursor
        // can be cleared, and it still turns to AIR.
        InventoryCreativeEvent event = new InventoryCreativeEvent(player, null, new ItemStack(Material.STONE, true));
        SERVER.getPluginManager().callEvent(event);
        assertTrue(event.isCancelled());
        assertEquals(Material.AIR, event.getCursor().getType());
        assertEquals(2, player.received.size());
    }

    @Test
    void booksBannersAndGoldenApplesWithMetaPass() {
        CraftPlayer player = join();
        // These four types are let through even with meta, so meta alone does not decide for them.
        for (Material type : new Material[] {Material.WRITTEN_BOOK, Material.ENCHANTED_BOOK, Material.BANNER,
                Material.GOLDEN_APPLE}) {
            assertPasses(player, type, true);
        }
    }

    @Test
    void itemWithoutMetaPasses() {
        assertPasses(join(), Material.STONE, false);
    }

    @Test
    void playerHoldingThePermissionKeepsItemsWithMeta() {
        CraftPlayer player = join();
        // The permission is granted directly; a non-op without it would lose the item.
        player.addPermission("crashfix.creative");
        assertPasses(player, Material.STONE, true);
    }
}
