// Stand-in for Spigot 1.10.2: item flags.
package org.bukkit.inventory;

public enum ItemFlag { HIDE_ATTRIBUTES }
