// Stand-in for Spigot 1.10.2: click actions.
package org.bukkit.event.block;

public enum Action { RIGHT_CLICK_AIR }
