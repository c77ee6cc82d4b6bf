// Stand-in for the Minecraft 1.8.8 server (Spigot API): a player in creative mode sets a slot to the cursor item.
// The slot's current item is AIR when the slot is empty, and null when the item is dropped outside the window.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class InventoryCreativeEvent extends Event {

    private final Player whoClicked;
    private final ItemStack currentItem;
    private final ItemStack cursor;
    private boolean cancelled;

    public InventoryCreativeEvent(Player whoClicked, ItemStack currentItem, ItemStack cursor) {
        this.whoClicked = whoClicked;
        this.currentItem = currentItem;
        this.cursor = cursor;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public ItemStack getCursor() {
        return cursor;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
