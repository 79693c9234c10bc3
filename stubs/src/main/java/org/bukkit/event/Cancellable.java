// Stand-in for Spigot 1.10.2: an event that can be cancelled.
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
