// Stand-in for Spigot 1.10.2: sounds.
package org.bukkit;

public enum Sound { BLOCK_ANVIL_DESTROY }
