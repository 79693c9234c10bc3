// Stand-in for Spigot 1.10.2: a scheduled task.
package org.bukkit.scheduler;

public interface BukkitTask {}
