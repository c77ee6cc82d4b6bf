// Stand-in for the Minecraft 1.8.8 server (NMS): a packet that a client sends.
package net.minecraft.server.v1_8_R3;

public interface Packet<T> {
}
