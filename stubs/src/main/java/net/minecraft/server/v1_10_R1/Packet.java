// Stand-in for Spigot 1.10.2: a packet sent to a player.
package net.minecraft.server.v1_10_R1;

public interface Packet {}
