// Stand-in for Spigot 1.10.2: a click on an item in an open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final Inventory inventory;
	private final HumanEntity whoClicked;
	private final ItemStack current;
	private boolean cancelled;

	/**
	 * Bukkit builds this from a view, slot and click; here it just keeps these three values.
	 */
	public InventoryClickEvent(Inventory inventory, HumanEntity whoClicked, ItemStack current) {
		this.inventory = inventory;
		this.whoClicked = whoClicked;
		this.current = current;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public HandlerList getHandlers() {
		return handlers;
	}
}
