/*
 * Runs a thrown axe as an armour stand entity that flies along a precomputed list of blocks, then
 * either strikes a living entity, lodges in a block or drops as an item. spawn builds and places
 * the stand from the throw data. Each call to the overridden movement method g advances it: first
 * it scans for targets, then it settles into the final block or drops, and finally it times out.
 * Hits, drops and interactions are reported as plugin events, while item durability and item drops
 * run on the scheduler one tick later. A companion TmICustom stand is linked through CS_Slave and
 * passed along with interaction events.
 */
package tn.mgone.tomahawk.tm;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.v1_10_R1.BlockPosition;
import net.minecraft.server.v1_10_R1.DamageSource;
import net.minecraft.server.v1_10_R1.EntityArmorStand;
import net.minecraft.server.v1_10_R1.EntityHuman;
import net.minecraft.server.v1_10_R1.EntityItem;
import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.EnumHand;
import net.minecraft.server.v1_10_R1.EnumInteractionResult;
import net.minecraft.server.v1_10_R1.EnumItemSlot;
import net.minecraft.server.v1_10_R1.ItemStack;
import net.minecraft.server.v1_10_R1.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_10_R1.PacketPlayOutEntityEquipment;
import net.minecraft.server.v1_10_R1.PacketPlayOutEntityMetadata;
import net.minecraft.server.v1_10_R1.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_10_R1.SoundEffect;
import net.minecraft.server.v1_10_R1.Vec3D;
import net.minecraft.server.v1_10_R1.World;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftLivingEntity;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.util.EulerAngle;
import org.bukkit.util.Vector;

import tn.mgone.tomahawk.TomaHawk;
import tn.mgone.tomahawk.events.DropHitEntityTmEvent;
import tn.mgone.tomahawk.events.DropHitTmEvent;
import tn.mgone.tomahawk.events.HitBlockTmEvent;
import tn.mgone.tomahawk.events.HitEntityTmEvent;
import tn.mgone.tomahawk.events.InteractTmEvent;
import tn.mgone.tomahawk.manager.AxeList;
import tn.mgone.tomahawk.manager.Manager;
import tn.mgone.tomahawk.utils.EntityUtlis;

/**
 * The axe is the stand's main-hand item. spawn does not set the owner or the slave; they are
 * assigned through the setters, and until then the events built here receive null for them.
 */
public class TmCustom extends EntityArmorStand {
 private Player CS_Owner;
 private TmICustom CS_Slave;
 /**
  * lb is the flight path and its last entry is reported as the struck block when lodging.
  * blockfinal is the block whose neighbours position a side hit. Lodging only happens when
  * blockfinal is non-null and lb is non-empty.
  */
 private List<Block> lb = new ArrayList<>(); private Block blockfinal = null;
 private BlockFace bfx = null;
 /**
  * tik counts path blocks covered and is raised by the axe speed each tick. dispawn counts ticks
  * toward removal. iangle is the arm swing angle in radians and starts at -1.
  */
 private Vector dir; private boolean ground; private boolean roof; private AxeList axe; private int slot; int iangle = -1; int tik = 0; int dispawn = 0;
 /**
  * State flags: inair while flying, inground once settled or removed, and done once the final arm
  * pose is set. Each flag only ever moves one way, from flying to settled.
  */
 boolean inair = true; boolean inground = false; boolean done = false;
 Entity target = null;
 
 public TmCustom(World world) { super(world); }
 
 /**
  * The sound overrides return null rather than a SoundEffect, and a(BlockPosition, Block) below
  * has an empty body.
  */
 protected SoundEffect e(int i)
 {
   return null;
 }
 
 protected SoundEffect bV()
 {
   return null;
 }
 
 protected SoundEffect bW()
 {
   return null;
 }
 
 protected void a(BlockPosition blockposition, net.minecraft.server.v1_10_R1.Block block) {}
 
 /**
  * Empty, so no collision handling runs for this stand; spawn also turns collides off.
  */
 public void collide(net.minecraft.server.v1_10_R1.Entity entity)
 {
 }
 
 /**
  * Returns false without calling super, so no damage is processed here.
  */
 public boolean damageEntity(DamageSource damagesource, float f)
 {
   return false;
 }
 
 /**
  * Reports the interaction through InteractTmEvent with the held axe, owner and slave, and returns
  * PASS whatever the listeners do.
  */
 public EnumInteractionResult a(EntityHuman entityhuman, Vec3D vec3d, @Nullable ItemStack itemstack, EnumHand enumhand)
 {
   InteractTmEvent interacttmevent = new InteractTmEvent(entityhuman, itemstack, getEquipment(EnumItemSlot.MAINHAND), CS_Owner, this, CS_Slave);
   TomaHawk.plugin.getServer().getPluginManager().callEvent(interacttmevent);
   
   return EnumInteractionResult.PASS;
 }
 
 /**
  * Per-tick override that drives the whole lifecycle. Flight continues while lb.size() > tik + 1.
  * For example, with 10 path blocks and speed 2, tik runs 0, 2, 4, 6, 8 and flight ends when tik
  * reaches 10.
  */
 public void g(float sideMot, float forMot)
 {
   ArmorStand armorStand = (ArmorStand)getBukkitEntity();
   if ((lb.size() > tik + 1) && (inair)) {
     TmGoal.flyingMoveLogic(this, sideMot, forMot);
     // Motion is overwritten after flyingMoveLogic with 90% of the axe speed along the throw
     // direction.
     motX = (axe.getSpeed() * 0.9D * dir.getX());
     motY = (axe.getSpeed() * 0.9D * dir.getY());
     motZ = (axe.getSpeed() * 0.9D * dir.getZ());
     
     // Rounds yaw to one of eight 45-degree sectors, and masking with 7 folds negative yaws, so
     // yaw -90 gives -2 & 7 = 6. Each sector shifts the sample point, 1.4 above the feet,
     // horizontally; that point is used for particles and hit tests.
     int ary = Math.round(yaw / 45.0F) & 0x7;
     double arlocx = locX;
     double arlocy = locY + 1.4D;
     double arlocz = locZ;
     if (ary == 0) arlocx = locX - 0.32D;
     if (ary == 1) {
       arlocx = locX - 0.2D; arlocz = locZ - 0.2D;
     }
     if (ary == 2) arlocz = locZ - 0.32D;
     if (ary == 3) {
       arlocx = locX + 0.25D; arlocz = locZ - 0.25D;
     }
     if (ary == 4) arlocx = locX + 0.5D;
     if (ary == 5) {
       arlocx = locX + 0.4D; arlocz = locZ + 0.3D;
     }
     if (ary == 6) arlocz = locZ + 0.5D;
     if (ary == 7) {
       arlocx = locX - 0.25D; arlocz = locZ + 0.25D;
     }
     // The trail is skipped until tik exceeds 1. Any exception from display is swallowed so a
     // particle failure cannot stop the flight.
     if ((tik > 1) && (axe.isEnableParticlesTrail())) {
       try {
         axe.getParticlesTrail().display(0.0F, 0.0F, 0.0F, 0.0F, 2, new Location(armorStand.getWorld(), arlocx, arlocy, arlocz), getBukkitEntity().getWorld().getPlayers()); } catch (Exception ex) {}
     }
     // The search box grows with speed: 1 + speed on each axis.
     List<Entity> list = getBukkitEntity().getNearbyEntities(1 + axe.getSpeed(), 1 + axe.getSpeed(), 1 + axe.getSpeed());
     // Only players, animals and monsters qualify. Players also need targetPlayers on, must not be
     // the owner, and must not be in creative or spectator mode. Animals and monsters need their
     // own toggles. The first match ends the loop.
     for (int i = 0; (i < list.size()) && (target == null); i++) {
       Entity entity = list.get(i);
       if (((entity instanceof Player)) || 
         (EntityUtlis.IsAnimal(entity)) || 
         (EntityUtlis.IsMonster(entity))) {
         if (!((entity instanceof Player)) || ((axe.isTargetPlayers()) && (entity != CS_Owner) && (((Player)entity).getGameMode() != GameMode.CREATIVE) && (((Player)entity).getGameMode() != GameMode.SPECTATOR))) {
           if (((!EntityUtlis.IsAnimal(entity)) || (axe.isTargetAnimals())) && ((!EntityUtlis.IsMonster(entity)) || (axe.isTargetMonsters()))) {
             float heighte = ((CraftEntity)entity).getHandle().length;
             float widthe = ((CraftEntity)entity).getHandle().width;
             // Per-axis test on absolute coordinates: the X, Z and mid-height Y gaps between
             // entity and sample point must each be at most half the entity width plus 0.3 ×
             // speed. With width 0.6 and speed 2 the limit is 0.3 + 0.6 = 0.9.
             if ((!(Math.abs(Math.abs(entity.getLocation().getX())-Math.abs(arlocx)) > widthe/2.0F + 0.3D * axe.getSpeed())) && (!(Math.abs(Math.abs(entity.getLocation().clone().add(0.0D, heighte / 2.0F, 0.0D).getY())-Math.abs(arlocy)) > widthe/2.0F + 0.3D * axe.getSpeed())) && (!(Math.abs(Math.abs(entity.getLocation().getZ())-Math.abs(arlocz)) > widthe/2.0F + 0.3D * axe.getSpeed()))) {
               target = entity;
               inair = false;
               break;
             }
           }
         }
       }
     }
   }
   else {
     // Path exhausted: flight stops, and the branches below choose between lodging and dropping.
     inair = false;
   }
   // Lodges the axe once; setting inground afterwards keeps this from repeating on later ticks.
   if ((target == null) && (blockfinal != null) && (lb.size() > 0) && (!inair) && (!inground)) {
     List<Object> blockloc = new ArrayList<>();
     // Ground and roof hits are positioned from the last path block, side hits from blockfinal's
     // neighbours. Both lists hold x, y, z and then the struck block.
     if ((ground) || (roof)) {
       blockloc.addAll(GetblockLocGroundRoof(bfx));
     } else {
       blockloc.addAll(GetblockLoc(bfx));
     }
     double LX = (Double)blockloc.get(0);
     double LY = (Double)blockloc.get(1);
     double LZ = (Double)blockloc.get(2);
     setPosition(LX, LY, LZ);
     inground = true;
     FixYaw(bfx);
     final HitBlockTmEvent hitblocktm = new HitBlockTmEvent(CS_Owner, getEquipment(EnumItemSlot.MAINHAND), (Block)blockloc.get(3), this, axe);
     
     TomaHawk.plugin.getServer().getPluginManager().callEvent(hitblocktm);
     // Durability is applied on the next server tick rather than during this entity tick.
     Bukkit.getServer().getScheduler().runTask(TomaHawk.plugin, new Runnable()
     {
       public void run() {
         hitblocktm.DuraItem();
       }
     });
   }
   // Entity hit: builds a dropped item from the held stack one block above the stand, fires the
   // drop event and schedules its drop for the next tick. It then fires the hit event, deals
   // damage unless a listener cancelled it, and removes the stand.
   if (target != null) {
     ItemStack itemstack = getEquipment(EnumItemSlot.MAINHAND);
     final EntityItem entityitem = new EntityItem(world, locX, locY + 1.0D, locZ, itemstack);
     final DropHitEntityTmEvent drophitentitytm = new DropHitEntityTmEvent(CS_Owner, world, itemstack, entityitem, axe, slot);
     TomaHawk.plugin.getServer().getPluginManager().callEvent(drophitentitytm);
     Bukkit.getServer().getScheduler().runTask(TomaHawk.plugin, new Runnable()
     {
       public void run() {
         drophitentitytm.DropItem();
       }
     });
     HitEntityTmEvent hitentitytmevent = new HitEntityTmEvent(target, CS_Owner, itemstack, entityitem, axe);
     TomaHawk.plugin.getServer().getPluginManager().callEvent(hitentitytmevent);
     if (!hitentitytmevent.isCancelled()) {
       hitentitytmevent.DamageEntity();
     }
     die();
     inground = true;
     return;
   }
   // No block to lodge in and flight over: drops the axe the same way as an entity hit and removes
   // the stand.
   if ((blockfinal == null) && (!inair)) {
     ItemStack itemstack = getEquipment(EnumItemSlot.MAINHAND);
     final EntityItem entityitem = new EntityItem(world, locX, locY + 1.0D, locZ, itemstack);
     final DropHitTmEvent drophittm = new DropHitTmEvent(CS_Owner, world, itemstack, entityitem, axe, slot);
     TomaHawk.plugin.getServer().getPluginManager().callEvent(drophittm);
     Bukkit.getServer().getScheduler().runTask(TomaHawk.plugin, new Runnable()
     {
       public void run() {
         drophittm.DropItem();
       }
     });
     die();
     inground = true;
     return;
   }
   
   // Spins the arm by one radian each tick; the first pass runs -1 to 6, then it wraps to 0 at 7.
   if (inair) {
     armorStand.setRightArmPose(new EulerAngle(iangle, 0.0D, 0.0D));
     iangle += 1;
     if (iangle == 7) { iangle = 0;
     }
   }
   // Runs once after lodging: sets a fixed arm pose of -2 for roof, 0.2 for ground and -1 for side
   // hits, and clears target.
   if ((inground) && (!done)) {
     if (roof) {
       armorStand.setRightArmPose(new EulerAngle(-2.0D, 0.0D, 0.0D));
     } else if (ground) {
       armorStand.setRightArmPose(new EulerAngle(0.2D, 0.0D, 0.0D));
     } else
       armorStand.setRightArmPose(new EulerAngle(-1.0D, 0.0D, 0.0D));
     target = null;
     done = true;
   }
   // despawnRate is treated as seconds at 20 ticks each, so a lodged axe with despawnRate 30 is
   // removed after 600 ticks. Anything still alive after 20000 ticks is removed regardless.
   tik += axe.getSpeed();
   dispawn += 1;
   if ((dispawn > axe.getDespawnRate() * 20) && (done)) die();
   if (dispawn > 20000) die();
 }
 
 /**
  * Resting spot for ground or roof hits, based on the last path block. EAST shifts to its
  * south-east neighbour, SOUTH to its south neighbour and NORTH to its east neighbour; other faces
  * keep it. Y drops 1.2 for roof and 0.6 for ground. Index 3 is always the unshifted last block.
  */
 private List<Object> GetblockLocGroundRoof(BlockFace bf)
 {
   List<Object> blockloc = new ArrayList<>();
   Block blockref = lb.get(lb.size() - 1);
   Block blockav = lb.get(lb.size() - 1);
   if (bf == BlockFace.EAST) blockref = blockref.getRelative(BlockFace.SOUTH_EAST);
   if (bf == BlockFace.SOUTH) blockref = blockref.getRelative(BlockFace.SOUTH);
   if (bf == BlockFace.NORTH) { blockref = blockref.getRelative(BlockFace.EAST);
   }
   blockloc.add(Double.valueOf(blockref.getX()));
   if (roof) {
     blockloc.add(Double.valueOf(blockref.getY() - 1.2D));
   } else
     blockloc.add(Double.valueOf(blockref.getY() - 0.6D));
   blockloc.add(Double.valueOf(blockref.getZ()));
   blockloc.add(blockav);
   return blockloc;
 }
 
 /**
  * Resting spot for side hits. WEST, EAST and NORTH use blockfinal's WEST, EAST_SOUTH_EAST and
  * NORTH_EAST neighbours, and SOUTH goes two blocks south of blockfinal. Any other face keeps the
  * last path block. Y is lowered by one.
  */
 private List<Object> GetblockLoc(BlockFace bf) {
   List<Object> blockloc = new ArrayList<>();
   Block blockref = lb.get(lb.size() - 1);
   Block blockav = lb.get(lb.size() - 1);
   if (bf == BlockFace.WEST) blockref = blockfinal.getRelative(BlockFace.WEST);
   if (bf == BlockFace.EAST) blockref = blockfinal.getRelative(BlockFace.EAST_SOUTH_EAST);
   if (bf == BlockFace.SOUTH) {
     Block blockS = blockfinal.getRelative(BlockFace.SOUTH);
     blockref = blockS.getRelative(BlockFace.SOUTH);
   }
   if (bf == BlockFace.NORTH) { blockref = blockfinal.getRelative(BlockFace.NORTH_EAST);
   }
   blockloc.add(Double.valueOf(blockref.getX()));
   blockloc.add(Double.valueOf(blockref.getY() - 1.0D));
   blockloc.add(Double.valueOf(blockref.getZ()));
   blockloc.add(blockav);
   return blockloc;
 }
 
 /**
  * Clamps yaw into a window per face, choosing the positive or negative form of the window from
  * the sign of lastYaw; yaw is untouched when lastYaw lies inside. For WEST, lastYaw 240 gives 255
  * and 260 keeps yaw. For NORTH, lastYaw 200 gives 340 and 50 gives 5.
  */
 private void FixYaw(BlockFace bf)
 {
   if (bf == BlockFace.WEST) {
     if (lastYaw > 0.0F) {
       if (lastYaw < 255.0F) yaw = 255.0F; else
         if (lastYaw > 275.0F) yaw = 275.0F;
     } else {
       if (lastYaw < -109.0F) yaw = -109.0F; else
         if (lastYaw > -88.0F) { yaw = -88.0F;
         }
     }
   }
   if (bf == BlockFace.EAST) {
     if (lastYaw > 0.0F) {
       if (lastYaw < 70.0F) yaw = 70.0F; else
         if (lastYaw > 95.0F) yaw = 95.0F;
     } else {
       if (lastYaw < -288.0F) yaw = -288.0F; else
         if (lastYaw > -265.0F) { yaw = -265.0F;
         }
     }
   }
   if (bf == BlockFace.SOUTH) {
     if (lastYaw > 0.0F) {
       if (lastYaw < 161.0F) yaw = 161.0F; else
         if (lastYaw > 185.0F) yaw = 185.0F;
     } else {
       if (lastYaw < -198.0F) { yaw = -198.0F;
       } else if (lastYaw > -174.0F) { yaw = -174.0F;
       }
     }
   }
   if (bf == BlockFace.NORTH) {
     if (lastYaw > 0.0F) {
       if ((lastYaw < 340.0F) && (lastYaw > 90.0F)) { yaw = 340.0F;
       } else if (lastYaw > 5.0F) yaw = 5.0F;
     }
     else if (lastYaw < -18.0F) { yaw = -18.0F;
     }
   } }
 
 /**
  * Makes clients drop and respawn this stand. A destroy packet goes now to every player in
  * world.players, each cast to EntityPlayer, and spawn, metadata and main-hand equipment packets
  * follow one tick later. If the stand has died by then, nothing is resent.
  */
 public void ResendPacket() { PacketPlayOutEntityDestroy packetdestroy = new PacketPlayOutEntityDestroy(new int[] { getId() });
   for (EntityHuman en : world.players) {
     EntityPlayer ep = (EntityPlayer)en;
     ep.playerConnection.sendPacket(packetdestroy);
   }
   // Respawn the stand for every player one tick later
   final EntityArmorStand stand = this;
   Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(TomaHawk.plugin, new Runnable()
   {
     public void run() {
       if ((stand != null) && (stand.isAlive())) {
         PacketPlayOutSpawnEntityLiving packetspawn = new PacketPlayOutSpawnEntityLiving(stand);
         PacketPlayOutEntityMetadata packetdata = new PacketPlayOutEntityMetadata(stand.getId(), stand.getDataWatcher(), true);
         ItemStack itemstack = stand.getEquipment(EnumItemSlot.MAINHAND);
         for (EntityHuman en : stand.world.players) {
           EntityPlayer ep = (EntityPlayer)en;
           ep.playerConnection.sendPacket(packetspawn);
           ep.playerConnection.sendPacket(packetdata);
           if (itemstack != null) {
             ep.playerConnection.sendPacket(new PacketPlayOutEntityEquipment(stand.getId(), EnumItemSlot.MAINHAND, itemstack));
           }
           
         }
       }
       
     }
   }, 1L);
 }
 
 /**
  * Returns a copy of the location raised by 0.15 and moved 0.35 toward the yaw sector, with
  * diagonals using 0.25 on both axes. Yaw 0 gives +0.35 on X and yaw 90 gives +0.35 on Z.
  */
 private static Location FixSpawnLocation(Location location)
 {
   int pyaw = Math.round(location.getYaw() / 45.0F) & 0x7;
   Location lf = location.clone();
   lf.add(0.0D, 0.15D, 0.0D);
   if (pyaw == 0) lf.add(0.35D, 0.0D, 0.0D);
   if (pyaw == 1) lf.add(0.25D, 0.0D, 0.25D);
   if (pyaw == 2) lf.add(0.0D, 0.0D, 0.35D);
   if (pyaw == 3) lf.add(-0.25D, 0.0D, 0.25D);
   if (pyaw == 4) lf.add(-0.35D, 0.0D, 0.0D);
   if (pyaw == 5) lf.add(-0.25D, 0.0D, -0.25D);
   if (pyaw == 6) lf.add(0.0D, 0.0D, -0.35D);
   if (pyaw == 7) lf.add(0.25D, 0.0D, -0.25D);
   return lf;
 }
 
 /**
  * Creates, configures and adds the flying stand. It is invisible unless Manager.debug is on, has
  * collisions off and noclip on, has no base plate, and is kept when players are far away. Path
  * blocks are added to the stand's own list. The adjusted location keeps the original yaw and
  * pitch.
  */
 public static TmCustom spawn(Location location, Vector dir, List<Block> lb, Block blockfinal, BlockFace bfx, boolean ground, boolean roof, AxeList axe, int slot)
 {
   World mcWorld = ((CraftWorld)location.getWorld()).getHandle();
   TmCustom customEntity = new TmCustom(mcWorld);
   if (!Manager.debug) {
     customEntity.setInvisible(true);
   }
   customEntity.dir = dir;
   customEntity.lb.addAll(lb);
   customEntity.blockfinal = blockfinal;
   customEntity.bfx = bfx;
   customEntity.ground = ground;
   customEntity.roof = roof;
   customEntity.collides = false;
   customEntity.noclip = true;
   customEntity.axe = axe;
   customEntity.slot = slot;
   customEntity.setBasePlate(false);
   Location lfix = FixSpawnLocation(location);
   customEntity.setLocation(lfix.getX(), lfix.getY(), lfix.getZ(), location.getYaw(), location.getPitch());
   ((CraftLivingEntity)customEntity.getBukkitEntity()).setRemoveWhenFarAway(false);
   mcWorld.addEntity(customEntity, CreatureSpawnEvent.SpawnReason.CUSTOM);
   
   return customEntity;
 }
 
 public Player getCS_Owner() {
   return CS_Owner;
 }
 
 /**
  * The owner is excluded from targeting and passed to every event this stand fires.
  */
 public void setCS_Owner(Player CS_Owner) { this.CS_Owner = CS_Owner; }
 
 public TmICustom getCS_Slave() {
   return CS_Slave;
 }
 
 public void setCS_Slave(TmICustom CS_Slave) { this.CS_Slave = CS_Slave; }
 
 public AxeList getAxe() {
   return axe;
 }
 
 public void setAxe(AxeList axe) { this.axe = axe; }
}
