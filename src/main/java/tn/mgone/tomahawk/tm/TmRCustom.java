/*
 * Builds an invisible, non-colliding armor stand that carries a thrown axe back to a player and
 * hands it over when it arrives. spawn places the stand, turns it half a turn from the owner's
 * view and adds it to the world. The caller then has to set the owner with setCS_Owner, or the
 * first call to g drops the held item. After that, each call to g either moves the stand toward
 * the owner and spins its arm, or, once the distance is covered, puts the main-hand item into the
 * owner's inventory or drops it and removes the stand.
 */
package tn.mgone.tomahawk.tm;

import net.minecraft.server.v1_10_R1.Block;
import net.minecraft.server.v1_10_R1.BlockPosition;
import net.minecraft.server.v1_10_R1.DamageSource;
import net.minecraft.server.v1_10_R1.Entity;
import net.minecraft.server.v1_10_R1.EntityArmorStand;
import net.minecraft.server.v1_10_R1.EntityItem;
import net.minecraft.server.v1_10_R1.EnumItemSlot;
import net.minecraft.server.v1_10_R1.ItemStack;
import net.minecraft.server.v1_10_R1.SoundEffect;
import net.minecraft.server.v1_10_R1.World;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftItemStack;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.util.EulerAngle;
import org.bukkit.util.Vector;

import tn.mgone.tomahawk.manager.AxeList;
import tn.mgone.tomahawk.manager.Manager;
import tn.mgone.tomahawk.utils.UtilLocations;

public class TmRCustom extends EntityArmorStand {
	/**
	 * While this is null or the player is offline, the next call to g drops the held item at the
	 * stand's position and removes the stand.
	 */
	private Player CS_Owner;
	/**
	 * Only spawn sets this, so each call aims from this fixed spawn point toward the owner's
	 * current location, not from where the stand is now.
	 */
	private Location entiloc;
	private int distance;
	private AxeList axe;
	private int slot;
	/**
	 * Arm pitch in radians for the spin: -1 on the first call, then it cycles through 0 to 6.
	 */
	int iangle = -1;
	/**
	 * Distance covered so far; g adds the axe speed on each moving call and returns the item once
	 * distance is no longer above tik + 1. Example: with distance 20 and speed 2 there are ten
	 * moving calls (tik 0 to 18), and the call at tik 20 hands the item over.
	 */
	int tik = 0;

	public TmRCustom(World world) {

		super(world);
	}

	/**
	 * bV, bW and a return null or do nothing. Together with damageEntity returning false and the
	 * empty collide, the stand takes no damage and does not react to contact.
	 */
	protected SoundEffect bV() {
		return null;
	}

	protected SoundEffect bW() {

		return null;
	}

	protected void a(BlockPosition blockposition, Block block) {
	}

	@Override
	public boolean damageEntity(DamageSource damagesource, float amount) {
		return false;
	}

	public void collide(Entity entity) {

	}

	// Flies the axe back toward its owner; once the distance is covered it is
	// returned to the owner's inventory, or dropped if that is not possible.
	public void g(float sideMot, float forMot) {
		ArmorStand armorStand = (ArmorStand) getBukkitEntity();

		if (CS_Owner == null || !CS_Owner.isOnline()) {
			ItemStack itemstack = getEquipment(EnumItemSlot.MAINHAND);
			EntityItem entityitem = new EntityItem(world, locX, locY, locZ,
					itemstack);
			entityitem.q();

			world.addEntity(entityitem);
			die();
			return;
		}

		if (distance > tik + 1) {
			TmGoal.flyingMoveLogic(this, sideMot, forMot);
			Vector dir = UtilLocations
					.lookAt(entiloc, CS_Owner.getLocation()).getDirection();
			// Velocity is 1.2 times the axe speed along the unit look direction, so speed 2 gives
			// a step of about 2.4 blocks per call.
			motX = axe.getSpeed() * 1.2 * dir.getX();
			motY = axe.getSpeed() * 1.2 * dir.getY();
			motZ = axe.getSpeed() * 1.2 * dir.getZ();
			armorStand.setRightArmPose(new EulerAngle(iangle, 0, 0));
			iangle++;
			if (iangle == 7) {
				iangle = 0;
			}

			tik += axe.getSpeed();
			// Past 1000 the stand is removed without the item being dropped or given back.
			if (tik > 1000) {

				this.die();
			}

			return;
		}
		ItemStack itemstack = getEquipment(EnumItemSlot.MAINHAND);
		// A firstEmpty of -1 means there is no free slot. The owner is told through the action bar
		// and/or chat, as the Manager flags allow, and the item drops one block above the owner's
		// feet.
		if (CS_Owner.getInventory().firstEmpty() == -1) {
			if (Manager.ActionBar)
				Manager.sendActionBar(CS_Owner, Manager.m4);
			if (Manager.chat)
				CS_Owner.sendMessage(Manager.prefix + Manager.m4);

			EntityItem entityitem = new EntityItem(world, CS_Owner
					.getLocation().getX(), CS_Owner.getLocation().getY() + 1, CS_Owner
					.getLocation().getZ(), itemstack);
			entityitem.q();
			world.addEntity(entityitem);
		} else {
			// The item goes back into the slot it was thrown from if that slot is still empty;
			// otherwise addItem puts it elsewhere.
			if (CS_Owner.getInventory().getItem(slot) == null)
				CS_Owner.getInventory().setItem(slot,
						CraftItemStack.asCraftMirror(itemstack));
			else
				CS_Owner.getInventory().addItem(
						CraftItemStack.asCraftMirror(itemstack));
		}

		die();
	}

	public static TmRCustom spawn(Location location, Location ownerloc,
			int distance, AxeList axe, int slot) {
		World mcWorld = ((CraftWorld) location.getWorld()).getHandle();

		TmRCustom customEntity = new TmRCustom(mcWorld);
		if (!Manager.debug)
			customEntity.setInvisible(true);
		customEntity.entiloc = location;
		customEntity.distance = distance;
		customEntity.collides = false;
		customEntity.noclip = true;
		customEntity.slot = slot;
		customEntity.axe = axe;
		customEntity.setBasePlate(false);
		customEntity.setLocation(location.getX(), location.getY(),
				location.getZ(), ownerloc.getYaw() + 180,
				ownerloc.getPitch() + 180);

		((CraftLivingEntity) customEntity.getBukkitEntity())
				.setRemoveWhenFarAway(false);

		// The stand is added with setRemoveWhenFarAway(false) already set, so it does not despawn
		// when no player is near it.
		mcWorld.addEntity(customEntity, CreatureSpawnEvent.SpawnReason.CUSTOM);
		return customEntity;
	}

	public Player getCS_Owner() {
		return CS_Owner;
	}

	public void setCS_Owner(Player CS_Owner) {
		this.CS_Owner = CS_Owner;
	}
}
