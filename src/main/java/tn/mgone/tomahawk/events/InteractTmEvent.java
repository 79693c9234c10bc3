/*
 * Event object for a player interacting with an axe stuck in a block; all the work happens in the
 * constructor. When iteminhand is null, the owner gets the item in their main hand, as does anyone
 * else when isPickupOnlyByOwner is false. Both the TmCustom master and the TmICustom slave stand
 * are then killed. Other players get message m5, and a player holding something gets m6. Each
 * message goes to the action bar and to chat independently, following Manager's ActionBar and chat
 * flags.
 */
package tn.mgone.tomahawk.events;

import net.minecraft.server.v1_10_R1.EntityHuman;
import net.minecraft.server.v1_10_R1.EnumHand;
import net.minecraft.server.v1_10_R1.ItemStack;

import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

import tn.mgone.tomahawk.manager.Manager;
import tn.mgone.tomahawk.tm.TmCustom;
import tn.mgone.tomahawk.tm.TmICustom;

public class InteractTmEvent extends Event
{
    private static final HandlerList handlers = new HandlerList();
    private Player owner;
    private EntityHuman human;
    private ItemStack iteminhand;
    private ItemStack itemstack;
    private org.bukkit.inventory.ItemStack bukkititemstack;
    private TmCustom tmmaster;
    private TmICustom tmslave;
    public HandlerList getHandlers() {return handlers;}
    public static HandlerList getHandlerList() {return handlers;}
	public  InteractTmEvent(EntityHuman human ,ItemStack iteminhand,ItemStack itemstack,Player owner,TmCustom tmmaster,TmICustom tmslave) {
	this.human = human;
	this.itemstack = itemstack;
	// The mirror wraps the same NMS stack that is handed to the player below.
	this.bukkititemstack = CraftItemStack.asCraftMirror(itemstack);
	this.iteminhand = iteminhand;
	this.owner = owner;
	this.tmmaster = tmmaster;
	this.tmslave = tmslave;
 	// A null iteminhand is the only case that can lead to pickup. The cast to Player assumes the
 	// interacting human is a player.
 	if (iteminhand == null) {
 	Player phuman = (Player)human.getBukkitEntity();
 	// The owner may always take the axe; other players may take it only when the axe settings
 	// allow pickup by anyone.
 	if (phuman == owner || !tmmaster.getAxe().isPickupOnlyByOwner()) {
 	//Give Axe To Player;
 	human.a(EnumHand.MAIN_HAND,itemstack);
 	/* Remvoe Custom Entity Tm */
 	tmmaster.die();
 	// Both stands are killed together, so neither is left in the world once the axe is back in
 	// hand.
 	tmslave.die();
 	
 	}
 	else{
 	/********************************* ActionBar *******************************************/
 	if(Manager.ActionBar){Manager.sendActionBar(phuman,Manager.m5);}
 	/********************************* Chat *******************************************/
 	if(Manager.chat){phuman.sendMessage(Manager.prefix +Manager.m5);}	
 	}

 	}
 	else
 	{
 	/********************************* ActionBar *******************************************/
		if(Manager.ActionBar){Manager.sendActionBar((Player)human.getBukkitEntity(),Manager.m6);}
	/********************************* Chat *******************************************/
		if(Manager.chat){((Player)human.getBukkitEntity()).sendMessage(Manager.prefix + Manager.m6);}
 	 }
	}
	
	
	public Player getOwner() {
		return owner;
	}
	public void setOwner(Player owner) {
		this.owner = owner;
	}
	public EntityHuman getHuman() {
		return human;
	}
	public void setHuman(EntityHuman human) {
		this.human = human;
	}
	public ItemStack getIteminhand() {
		return iteminhand;
	}
	public void setIteminhand(ItemStack iteminhand) {
		this.iteminhand = iteminhand;
	}
	public ItemStack getItemstack() {
		return itemstack;
	}
	public void setItemstack(ItemStack itemstack) {
		this.itemstack = itemstack;
	}
	public org.bukkit.inventory.ItemStack getBukkititemstack() {
		return bukkititemstack;
	}
	public void setBukkititemstack(org.bukkit.inventory.ItemStack bukkititemstack) {
		this.bukkititemstack = bukkititemstack;
	}
	public TmCustom getTmmaster() {
		return tmmaster;
	}
	public void setTmmaster(TmCustom tmmaster) {
		this.tmmaster = tmmaster;
	}
	public TmICustom getTmslave() {
		return tmslave;
	}
	/**
	 * The setters only swap stored references; the pickup and message logic ran once in the
	 * constructor and is not repeated.
	 */
	public void setTmslave(TmICustom tmslave) {
		this.tmslave = tmslave;
	}
	
	
   
    
}
