/*
 * Event object for a thrown axe striking a block. DuraItem adds the axe's per-block wear to the
 * item. If the wear reaches the maximum, it only plays the anvil sound. Otherwise it spawns a
 * small TmICustom armor stand centred on the block and links it to the thrown TmCustom in both
 * directions, as slave and master. tmslave stays null until DuraItem gets past the wear check.
 */
package tn.mgone.tomahawk.events;

import net.minecraft.server.v1_10_R1.ItemStack;

import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftItemStack;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

import tn.mgone.tomahawk.manager.AxeList;
import tn.mgone.tomahawk.tm.TmCustom;
import tn.mgone.tomahawk.tm.TmICustom;

public class HitBlockTmEvent extends Event
{
    private static final HandlerList handlers = new HandlerList();
    private Player owner;
    private ItemStack itemstack;
    private org.bukkit.inventory.ItemStack bukkititemstack;
    private AxeList axe;
    private Block blockav;
    private TmCustom tmmaster;
    private TmICustom tmslave;
    public HandlerList getHandlers() {return handlers;}
    public static HandlerList getHandlerList() {return handlers;}
	public  HitBlockTmEvent(Player owner,ItemStack itemstack,Block blockav,TmCustom tmcustom,AxeList axe) {
	this.owner = owner;
	this.itemstack = itemstack;
	// The mirror shares the NMS stack, so the durability added in DuraItem is written into
	// itemstack too.
	this.bukkititemstack = CraftItemStack.asCraftMirror(itemstack);
	this.blockav = blockav;
	this.tmmaster = tmcustom;
	this.axe = axe;
	}
	
   public void DuraItem() {
		 //++ DAMAGE TO ITEM
	     bukkititemstack.setDurability((short) (bukkititemstack.getDurability()+axe.getDuraBlock()));
    	 // At or above getMaxdura the axe counts as broken and no stand is spawned, so tmslave is
    	 // left null.
    	 if (bukkititemstack.getDurability()>=axe.getMaxdura()) {
         //PLAY SOUND
    	 owner.playSound(owner.getLocation(), Sound.BLOCK_ANVIL_DESTROY, 30, 10);
    	 return;}
	     //STICK AXE IN BLOCK
    	 TmICustom TC = TmICustom.spawn(blockav.getLocation().add(0.5, 0, 0.5),axe);
    	 TC.setCS_Owner(owner);
     	 TC.setArms(true);
     	 ArmorStand armorStand = (ArmorStand)TC.getBukkitEntity();
     	 armorStand.setBasePlate(false);
     	 armorStand.setGravity(false);
     	 armorStand.setGliding(false);
     	 armorStand.setSilent(true);
     	 armorStand.setSmall(true);
     	 // The link is kept on both sides so each stand can reach the other; InteractTmEvent later
     	 // removes both at once.
     	 this.tmslave = TC;
     	 tmmaster.setCS_Slave(TC);
     	 tmslave.setCS_Master(tmmaster);
	}
	public Player getOwner() {
		return owner;
	}
	public void setOwner(Player owner) {
		this.owner = owner;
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
	public AxeList getAxe() {
		return axe;
	}
	public void setAxe(AxeList axe) {
		this.axe = axe;
	}
	public Block getBlockav() {
		return blockav;
	}
	public void setBlockav(Block blockav) {
		this.blockav = blockav;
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
	public void setTmslave(TmICustom tmslave) {
		this.tmslave = tmslave;
	}
	
	
   
	
	
   
   
}
