// Stand-in for Spigot 1.10.2: a player's 36 slots; items put in are copied, items taken out mirror the slot.
package org.bukkit.craftbukkit.v1_10_R1.inventory;

import java.util.HashMap;

import net.minecraft.server.v1_10_R1.EntityHuman;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftInventoryPlayer implements PlayerInventory {
	private final EntityHuman human;

	public CraftInventoryPlayer(EntityHuman human) {
		this.human = human;
	}

	public InventoryType getType() {
		return InventoryType.PLAYER;
	}

	public int getHeldItemSlot() {
		return human.held;
	}

	/**
	 * Any int is accepted; Bukkit throws unless 0 to 8.
	 */
	public void setHeldItemSlot(int slot) {
		human.held = slot;
	}

	public void setItemInMainHand(ItemStack item) {
		setItem(human.held, item);
	}

	public int firstEmpty() {
		for (int i = 0; i < human.items.length; i++) {
			if (human.items[i] == null) return i;
		}
		return -1;
	}

	public ItemStack getItem(int index) {
		return human.items[index] == null ? null : CraftItemStack.asCraftMirror(human.items[index]);
	}

	public void setItem(int index, ItemStack item) {
		human.items[index] = CraftItemStack.asNMSCopy(item);
	}

	/**
	 * Each stack takes the first empty slot without merging; Bukkit tops up similar stacks first.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> leftover = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int slot = firstEmpty();
			if (slot == -1) leftover.put(i, items[i]);
			else setItem(slot, items[i]);
		}
		return leftover;
	}

	public String toString() {
		StringBuilder text = new StringBuilder("held " + human.held);
		for (int i = 0; i < human.items.length; i++) {
			if (human.items[i] != null) text.append("\n  ").append(i).append(": ").append(human.items[i]);
		}
		return text.toString();
	}
}
