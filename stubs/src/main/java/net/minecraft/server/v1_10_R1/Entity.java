// Stand-in for Spigot 1.10.2: a server entity.
package net.minecraft.server.v1_10_R1;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity;

public abstract class Entity {
	private static int entityCount;
	private final int id = ++entityCount;
	private final DataWatcher datawatcher = new DataWatcher();
	private CraftEntity bukkitEntity;
	private boolean invisible;
	public World world;
	public double locX, locY, locZ, motX, motY, motZ;
	public float yaw, pitch, lastYaw, width = 0.6F, length = 1.8F;
	public boolean noclip, dead;

	public Entity(World world) {
		this.world = world;
	}

	public int getId() {
		return id;
	}

	public boolean isAlive() {
		return !dead;
	}

	public void die() {
		dead = true;
	}

	public void setPosition(double x, double y, double z) {
		locX = x;
		locY = y;
		locZ = z;
	}

	public void setLocation(double x, double y, double z, float yaw, float pitch) {
		setPosition(x, y, z);
		this.yaw = yaw;
		this.pitch = pitch;
	}

	/**
	 * Adds the offset with no block collision, unlike the server, whose move checks blocks.
	 */
	public void move(double x, double y, double z) {
		setPosition(locX + x, locY + y, locZ + z);
	}

	public void setInvisible(boolean flag) {
		invisible = flag;
	}

	public DataWatcher getDataWatcher() {
		return datawatcher;
	}

	/**
	 * Empty in this stub; the server pushes colliding entities apart.
	 */
	public void collide(Entity entity) {
	}

	public boolean damageEntity(DamageSource damagesource, float f) {
		return false;
	}

	public EnumInteractionResult a(EntityHuman entityhuman, Vec3D vec3d, ItemStack itemstack, EnumHand enumhand) {
		return EnumInteractionResult.PASS;
	}

	public CraftEntity getBukkitEntity() {
		if (bukkitEntity == null) bukkitEntity = CraftEntity.getEntity(this);
		return bukkitEntity;
	}

	public String toString() {
		String name = EntityTypes.b(this);
		return String.format("#%d %s %.2f %.2f %.2f", id, name != null ? name : getClass().getSimpleName(), locX, locY, locZ) + (invisible ? " invisible" : "");
	}
}
