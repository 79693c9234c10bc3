// Stand-in for Spigot 1.10.2: the equipment slots.
package net.minecraft.server.v1_10_R1;

public enum EnumItemSlot { MAINHAND }
