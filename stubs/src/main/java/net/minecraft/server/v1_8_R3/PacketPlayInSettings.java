// Stand-in for the Minecraft 1.8.8 server (NMS): the client sends its settings.
package net.minecraft.server.v1_8_R3;

public class PacketPlayInSettings implements Packet<Object> {
}
