// Stand-in for Spigot 1.10.2: game modes.
package org.bukkit;

public enum GameMode { SURVIVAL, CREATIVE, SPECTATOR }
