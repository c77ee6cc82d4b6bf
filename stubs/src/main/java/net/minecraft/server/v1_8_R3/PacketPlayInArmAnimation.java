// Stand-in for the Minecraft 1.8.8 server (NMS): the client swings its arm.
package net.minecraft.server.v1_8_R3;

public class PacketPlayInArmAnimation implements Packet<Object> {
}
