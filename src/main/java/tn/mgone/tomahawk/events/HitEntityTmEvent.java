/*
 * Cancellable event object for a thrown axe hitting an entity. It holds the target, the throwing
 * player, the item, its dropped-item entity and the axe settings. DamageEntity first fires a
 * zero-damage EntityDamageByEntityEvent with cause CUSTOM, so other listeners can veto the hit.
 * Only when that probe is not cancelled does it apply the axe's potion effect, its damage and its
 * hit particles. The cancelled flag of this event is never read by DamageEntity.
 */
package tn.mgone.tomahawk.events;

import net.minecraft.server.v1_10_R1.EntityItem;
import net.minecraft.server.v1_10_R1.ItemStack;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftItemStack;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffect;

import tn.mgone.tomahawk.TomaHawk;
import tn.mgone.tomahawk.manager.AxeList;

public class HitEntityTmEvent extends Event implements Cancellable
{
    private static final HandlerList handlers = new HandlerList();
    private Entity entity;
    private Player attacker;
    private ItemStack itemstack;
    private org.bukkit.inventory.ItemStack bukkititemstack;
    private EntityItem entityitem ;
    private boolean cancelled;
    private AxeList axe;
    
    public HandlerList getHandlers() {return handlers;}
    public static HandlerList getHandlerList() {return handlers;}
	
	/**
	 * @param entity entity hitted
	 * @param attacker Player Attacker
	 * @param itemstack
	 * @param  entityitem 
	 */
	public  HitEntityTmEvent(Entity entity,Player attacker,ItemStack itemstack,EntityItem entityitem,AxeList axe) {
	this.entity = entity;
	this.attacker = attacker;
	this.itemstack = itemstack;
	this.bukkititemstack = CraftItemStack.asCraftMirror(itemstack);
	this.entityitem = entityitem;
	this.axe = axe;
	}
	
   
	
	
	/**
	 * Hit Entity by effect and damage and particle
	 */
   public void DamageEntity() {
     // The cast assumes a living target. Any other entity throws ClassCastException before the
     // probe event is fired.
     final LivingEntity livingtarget = (LivingEntity)entity;
	 // The amount of zero makes this only a check. The real damage is dealt afterwards through
	 // livingtarget.damage, with the attacker named as its source.
	 final EntityDamageByEntityEvent theCustomEvent = new EntityDamageByEntityEvent(attacker, entity, EntityDamageEvent.DamageCause.CUSTOM, 0);
	 TomaHawk.plugin.getServer().getPluginManager().callEvent(theCustomEvent);
		if (!theCustomEvent.isCancelled()) {
		// Duration is given in ticks, 20 per second, so a time of 5 becomes 100 ticks at amplifier
		// 0. Any exception from building or adding the effect is swallowed, and damage and
		// particles still follow.
		try{livingtarget.addPotionEffect(new PotionEffect(axe.getPotionEffect(), axe.getPotionEffectTime()*20, 0));}catch(Exception e){}
		/*** Damage **/
		if (axe.getDamage() > 0.0D){livingtarget.damage(axe.getDamage(), attacker);}
		/** Particle **/
		try{ if (axe.isEnableParticlesHitEntity()) {
			// Particles are centred half of the handle's length value above the entity's location
			// and sent to every player in that world. Failures here are swallowed as well.
			axe.getParticlesHit().display(1.0F,1.0F, 1.0F, 1.0F, 10, entity.getLocation().clone().add(0.0D, ((CraftEntity)entity).getHandle().length / 2.0F, 0.0D), entity.getWorld().getPlayers());
			}
		}catch(Exception e){}
	}
	}
	public Entity getEntity() {
		return entity;
	}
	public void setEntity(Entity entity) {
		this.entity = entity;
	}
	public Player getAttacker() {
		return attacker;
	}
	public void setAttacker(Player attacker) {
		this.attacker = attacker;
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
	public EntityItem getEntityitem() {
		return entityitem;
	}
	public void setEntityitem(EntityItem entityitem) {
		this.entityitem = entityitem;
	}
	public boolean isCancelled() {
		return cancelled;
	}
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
	public AxeList getAxe() {
		return axe;
	}
	public void setAxe(AxeList axe) {
		this.axe = axe;
	}
	
    
}
