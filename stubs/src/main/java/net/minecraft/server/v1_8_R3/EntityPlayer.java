// Stand-in for the Minecraft 1.8.8 server (NMS): the server's side of a player.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

    public int ping;
    public final PlayerConnection playerConnection = new PlayerConnection();
}
