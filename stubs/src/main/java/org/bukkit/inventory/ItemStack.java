// Stand-in for the Minecraft 1.8.8 server (Spigot API): an item's type, and whether it carries item meta.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

    private Material type;
    private final boolean itemMeta;

    public ItemStack(Material type, boolean itemMeta) {
        this.type = type;
        this.itemMeta = itemMeta;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public boolean hasItemMeta() {
        return itemMeta;
    }
}
