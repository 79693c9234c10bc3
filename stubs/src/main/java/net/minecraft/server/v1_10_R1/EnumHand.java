// Stand-in for Spigot 1.10.2: the hands.
package net.minecraft.server.v1_10_R1;

public enum EnumHand { MAIN_HAND }
