// Stand-in for Spigot 1.10.2: an empty marker type.
package net.minecraft.server.v1_10_R1;

public class Block {}
