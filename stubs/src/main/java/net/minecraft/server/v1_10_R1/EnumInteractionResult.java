// Stand-in for Spigot 1.10.2: the result of an interaction.
package net.minecraft.server.v1_10_R1;

public enum EnumInteractionResult { PASS }
