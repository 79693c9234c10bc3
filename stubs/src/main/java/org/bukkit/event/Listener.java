// Stand-in for Spigot 1.10.2: a listener of events.
package org.bukkit.event;

public interface Listener {}
