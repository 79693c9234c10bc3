/*
 * Stops players who lack an axe's permission from crafting a registered throwing axe. It also
 * blocks any click on such an axe inside an anvil. Both handlers recognise the axe with the same
 * item tests the throw listener uses.
 */
package tn.mgone.tomahawk.listeners;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import tn.mgone.tomahawk.manager.AxeList;
import tn.mgone.tomahawk.manager.Manager;
import tn.mgone.tomahawk.utils.Glow;

public class TmPerm implements Listener{
	@EventHandler
	public void onCraft(CraftItemEvent event){		
		
		// The current item of a craft event is the recipe result, so the check runs on the axe
		// about to be produced.
		ItemStack itemStack = event.getCurrentItem();				
		Material mat = itemStack.getType();
		
		if (!AxeList.IsAxe(mat)){return;}
		if (!itemStack.hasItemMeta()){return;}
		
		ItemMeta meta = itemStack.getItemMeta();	
		if (!meta.hasDisplayName() || !meta.hasEnchants() || !meta.hasLore()){return;}		
		if (!meta.hasEnchant(Glow.glow)){return;}
		if (!Manager.axelist.containsKey(meta.getDisplayName())){return;}
		
		Player player = (Player) event.getWhoClicked();
		
		AxeList axe = Manager.axelist.get(meta.getDisplayName());
		
		// Null or "none" skips the check. Otherwise the player is told through the action bar,
		// chat, both or neither, as the Manager flags decide, and the craft is cancelled.
		if (axe.getPermission() != null && !axe.getPermission().equals("none") && !player.hasPermission(axe.getPermission())){
			if (Manager.ActionBar){
				Manager.sendActionBar(player, Manager.m2);	
			}
			if (Manager.chat){
				player.sendMessage(Manager.prefix+Manager.m2);
			}
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onInventoryClick (InventoryClickEvent e){
		if (e.getInventory().getType() != InventoryType.ANVIL){return;}
		
		ItemStack itemStack = e.getCurrentItem();				
		if (itemStack == null){return;}
		Material mat = itemStack.getType();
		
		if (!AxeList.IsAxe(mat)){return;}
		if (!itemStack.hasItemMeta()){return;}
		
		ItemMeta meta = itemStack.getItemMeta();	
		if (!meta.hasDisplayName() || !meta.hasEnchants() || !meta.hasLore()){return;}		
		if (!meta.hasEnchant(Glow.glow)){return;}
		
		// Unlike onCraft, no permission is checked here: any player's anvil click on a registered
		// axe is cancelled.
		if (Manager.axelist.containsKey(meta.getDisplayName())){
			e.setCancelled(true);
		}
					
	}
}
