// Stand-in for the Minecraft 1.8.8 server (NMS).
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {

    public final NetworkManager networkManager = new NetworkManager();
}
