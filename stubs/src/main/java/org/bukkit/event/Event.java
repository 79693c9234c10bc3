// Stand-in for Spigot 1.10.2: an event.
package org.bukkit.event;

public abstract class Event {
	public abstract HandlerList getHandlers();
}
