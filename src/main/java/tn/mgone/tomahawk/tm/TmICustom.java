/*
 * Keeps a second hidden armour stand tied to a thrown axe, its TmCustom master, and forwards
 * player interactions on it as InteractTmEvent carrying the master's held item. Its only per-tick
 * work is counting toward removal. It is created by spawn, then linked with setCS_Owner and
 * setCS_Master.
 */
package tn.mgone.tomahawk.tm;

import javax.annotation.Nullable;

import net.minecraft.server.v1_10_R1.Block;
import net.minecraft.server.v1_10_R1.BlockPosition;
import net.minecraft.server.v1_10_R1.DamageSource;
import net.minecraft.server.v1_10_R1.Entity;
import net.minecraft.server.v1_10_R1.EntityArmorStand;
import net.minecraft.server.v1_10_R1.EntityHuman;
import net.minecraft.server.v1_10_R1.EnumHand;
import net.minecraft.server.v1_10_R1.EnumInteractionResult;
import net.minecraft.server.v1_10_R1.EnumItemSlot;
import net.minecraft.server.v1_10_R1.ItemStack;
import net.minecraft.server.v1_10_R1.SoundEffect;
import net.minecraft.server.v1_10_R1.Vec3D;
import net.minecraft.server.v1_10_R1.World;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftLivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;

import tn.mgone.tomahawk.TomaHawk;
import tn.mgone.tomahawk.events.InteractTmEvent;
import tn.mgone.tomahawk.manager.AxeList;
import tn.mgone.tomahawk.manager.Manager;

public class TmICustom extends EntityArmorStand
{
  private Player CS_Owner;
  private TmCustom CS_Master;
  private AxeList axe;
  int dispawn = 0;
  
  public TmICustom(World world) { super(world); }
  
  protected SoundEffect bV()
  {
    return null;
  }
  
  protected SoundEffect bW()
  {
    return null;
  }
  
  protected void a(BlockPosition blockposition, Block block) {}
  
  /**
   * Empty, and damageEntity below returns false, matching the master stand.
   */
  public void collide(Entity entity)
  {
  }
  
  public boolean damageEntity(DamageSource damagesource, float f)
  {
    return false;
  }
  
  /**
   * Reads the item from CS_Master, so the master has to be linked before a player can interact
   * with this stand; returns PASS.
   */
  public EnumInteractionResult a(EntityHuman entityhuman, Vec3D vec3d, @Nullable ItemStack itemstack, EnumHand enumhand)
  {
    InteractTmEvent interacttmevent = new InteractTmEvent(entityhuman, itemstack, CS_Master.getEquipment(EnumItemSlot.MAINHAND), CS_Owner, CS_Master, this);
    TomaHawk.plugin.getServer().getPluginManager().callEvent(interacttmevent);
    
    return EnumInteractionResult.PASS;
  }
  
  /**
   * Only counts ticks: the stand dies once the counter exceeds despawnRate × 20 or 20000. The
   * check comes before the increment, so with despawnRate 1 it dies on the 22nd call, when the
   * counter is 21.
   */
  public void g(float sideMot, float forMot) {
    if (dispawn > axe.getDespawnRate() * 20) die();
    if (dispawn > 20000) die();
    dispawn += 1;
  }
  
  /**
   * Places the stand exactly at the given location, without the offset TmCustom applies. It is
   * invisible unless debugging, non-colliding and kept when far away. Owner and master stay null
   * until set.
   */
  public static TmICustom spawn(Location location, AxeList axe)
  {
    World mcWorld = ((CraftWorld)location.getWorld()).getHandle();
    TmICustom customEntity = new TmICustom(mcWorld);
    if (!Manager.debug) {
      customEntity.setInvisible(true);
    }
    customEntity.collides = false;
    customEntity.noclip = true;
    customEntity.axe = axe;
    customEntity.setBasePlate(false);
    customEntity.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
    
    ((CraftLivingEntity)customEntity.getBukkitEntity()).setRemoveWhenFarAway(false);
    mcWorld.addEntity(customEntity, CreatureSpawnEvent.SpawnReason.CUSTOM);
    
    return customEntity;
  }
  
  public Player getCS_Owner() {
    return CS_Owner;
  }
  
  public void setCS_Owner(Player CS_Owner)
  {
    this.CS_Owner = CS_Owner;
  }
  
  public TmCustom getCS_Master() {
    return CS_Master;
  }
  
  public void setCS_Master(TmCustom CS_Master) {
    this.CS_Master = CS_Master;
  }
}
