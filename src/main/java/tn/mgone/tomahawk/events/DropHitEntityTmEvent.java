/*
 * Event object holding what is needed to settle a thrown axe after it hits an entity: the thrower,
 * the NMS world, the item and its dropped-item entity, the axe settings and a slot. DropItem adds
 * the axe's per-entity wear to the item. Unless that breaks the axe, it either sends the axe back
 * to the owner in a TmRCustom armor stand or puts the item entity back into the world, as
 * isReturnToPlayerHitEntity decides. The setters only replace stored references and never rerun
 * that logic.
 */
package tn.mgone.tomahawk.events;

import net.minecraft.server.v1_10_R1.EntityItem;
import net.minecraft.server.v1_10_R1.ItemStack;
import net.minecraft.server.v1_10_R1.World;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftItemStack;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.util.EulerAngle;

import tn.mgone.tomahawk.manager.AxeList;
import tn.mgone.tomahawk.tm.TmRCustom;

public class DropHitEntityTmEvent extends Event
{
    private static final HandlerList handlers = new HandlerList();
    private Player owner;
    private World wr;
    private ItemStack itemstack;
    private org.bukkit.inventory.ItemStack bukkititemstack;
    private EntityItem entityitem ;
    private int slot;
    private AxeList axe;
    public HandlerList getHandlers() {return handlers;}
    public static HandlerList getHandlerList() {return handlers;}
	public  DropHitEntityTmEvent(Player owner,World wr,ItemStack itemstack,EntityItem entityitem,AxeList axe,int slot) {
	this.owner = owner;
	this.wr = wr;
	this.itemstack = itemstack;
	// asCraftMirror wraps the same NMS stack, so durability written through bukkititemstack is
	// seen on itemstack as well.
	this.bukkititemstack = CraftItemStack.asCraftMirror(itemstack);
	this.entityitem = entityitem;
	this.slot = slot;
	this.axe = axe;
	}
	
    public void DropItem() {
    	 //++ DAMAGE TO ITEM
	     bukkititemstack.setDurability((short) (bukkititemstack.getDurability()+axe.getDuraEntity()));
    	 // A broken axe only plays the anvil sound to its owner and returns, so nothing is dropped
    	 // or sent back.
    	 if (bukkititemstack.getDurability()>=axe.getMaxdura()) {
         //PLAY SOUND
    	 owner.playSound(owner.getLocation(), Sound.BLOCK_ANVIL_DESTROY, 30, 10);
    	 return;}
	     //DROP
    	 if (axe.isReturnToPlayerHitEntity()) {
    	ReturnToOwner();
    	 }
    	 else{
 		 entityitem.q();
 		 wr.addEntity(entityitem);
    	 }
    }
    private void ReturnToOwner(){
    	Location ownerLocation = owner.getLocation();
		Location entityLocation = entityitem.getBukkitEntity().getLocation();
		final int distance = (int)ownerLocation.distance(entityLocation);
		// The distance is truncated before two is added. At 7.9 blocks the cast gives 7, so 9 is
		// passed to spawn together with the axe settings and the slot.
		TmRCustom tmCustom = TmRCustom.spawn(entityLocation, ownerLocation, distance + 2,axe,slot);
		tmCustom.setCS_Owner(owner);
    	tmCustom.setArms(true);
		// The stand is a silent marker with no gravity and no base plate. It holds the mirrored
		// item with its right arm raised by -1 radian about the x axis.
		ArmorStand armorStand = (ArmorStand)tmCustom.getBukkitEntity();
		armorStand.setBasePlate(false);
		armorStand.setItemInHand(bukkititemstack);
		armorStand.setRightArmPose(new EulerAngle(-1,0,0));
		armorStand.setGravity(false);
		armorStand.setGliding(false);
		armorStand.setMarker(true);
		armorStand.setSilent(true);
	    	}
	
	
    public Player getOwner() {
		return owner;
	}
	public void setOwner(Player owner) {
		this.owner = owner;
	}
	public World getWr() {
		return wr;
	}
	public void setWr(World wr) {
		this.wr = wr;
	}
	public ItemStack getItemstack() {
		return itemstack;
	}
	/**
	 * Replacing itemstack here does not refresh bukkititemstack, which still mirrors the stack
	 * given to the constructor.
	 */
	public void setItemstack(ItemStack itemstack) {
		this.itemstack = itemstack;
	}
	public org.bukkit.inventory.ItemStack getBukkititemstack() {
		return bukkititemstack;
	}
	public void setBukkititemstack(org.bukkit.inventory.ItemStack bukkititemstack) {
		this.bukkititemstack = bukkititemstack;
	}
	public EntityItem getEntityitem() {
		return entityitem;
	}
	public void setEntityitem(EntityItem entityitem) {
		this.entityitem = entityitem;
	}
	public int getSlot() {
		return slot;
	}
	public void setSlot(int slot) {
		this.slot = slot;
	}
	public AxeList getAxe() {
		return axe;
	}
	public void setAxe(AxeList axe) {
		this.axe = axe;
	}
	
    
    
}
