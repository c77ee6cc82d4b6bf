// Stand-in for the Minecraft 1.8.8 server (NMS): the client tells where it is; the stand-in's packets command sends it.
package net.minecraft.server.v1_8_R3;

public class PacketPlayInFlying implements Packet<Object> {
}
