// Stand-in for Spigot 1.10.2: an entity's synced data.
package net.minecraft.server.v1_10_R1;

public class DataWatcher {}
