/*
 * Holds the settings of one throwing-axe type; they are filled through setters, read by the
 * listeners and passed to TmCustom.spawn. InitItems derives maxdura from the material, so it must
 * run after setMaterial. The static IsAxe gives the listeners a quick material filter before any
 * item meta is read.
 */
package tn.mgone.tomahawk.manager;

import org.bukkit.Material;
import org.bukkit.potion.PotionEffectType;

import tn.mgone.tomahawk.particles.ParticleEffect;

public class AxeList {
	
	private String nameaxe;
	private String name;
	private Material material;
	private double damage  ;
	private int speed;
	/**
	 * PlayerListener uses this as the BlockIterator's maximum distance and caps it there at 100.
	 */
	private int range;
	private boolean enableParticlesTrail;
	private ParticleEffect particlesTrail;
	private PotionEffectType potionEffect;
	private int potionEffectTime;
	private boolean enableParticlesHitEntity;
	private ParticleEffect particlesHit;
	private boolean enableCraft;
	private  Material materialCraft;
	private int duraEntity;
	private int duraBlock;
	/**
	 * The cooldown is in seconds; PlayerListener multiplies it by 20 to get scheduler ticks, and a
	 * value of 0 or below disables the cooldown.
	 */
	private int coolDown;
	/**
	 * InitItems fills this from material; it stays 0 for a material outside the five axes unless
	 * setMaxdura sets it.
	 */
	private int maxdura;
	private boolean returnToPlayerHitEntity;
	private boolean returnPlayerHitNothing;
	private boolean PickupOnlyByOwner;
	private boolean targetPlayers;
	private boolean targetAnimals;
	private boolean targetMonsters;
	private int despawnRate;
	/**
	 * Null or "none" turns off the permission checks in both listeners; any other value is passed
	 * to hasPermission.
	 */
	private String permission;

	/**
	 * Only nameaxe is set here; every other field keeps its Java default (null, 0 or false) until
	 * its setter runs.
	 */
	public AxeList(String nameaxe){
		this.nameaxe = nameaxe;
	}
	
	/**
	 * Calling this before setMaterial, or with a non-axe material, leaves maxdura unchanged.
	 * Calling it after setMaxdura overwrites that value for the five axe materials.
	 */
	public void InitItems(){
		if (this.material == Material.WOOD_AXE){
			this.maxdura = 59;
		}else if(this.material == Material.STONE_AXE){
			this.maxdura = 131;
		}else if(this.material == Material.GOLD_AXE){
			this.maxdura = 32;
		}else if(this.material == Material.IRON_AXE){
			this.maxdura = 250;
		}else if(this.material == Material.DIAMOND_AXE){
			this.maxdura = 1561;
		}
	}
	
	/**
	 * Returns true for exactly the five axe materials compared below. Any other material, and
	 * null, gives false, since each test is a reference comparison.
	 */
	public static boolean IsAxe(Material mat){
		
		if (mat == Material.WOOD_AXE){
			return true;
		}else if(mat == Material.STONE_AXE){
			return true;
		}else if(mat == Material.GOLD_AXE){
			return true;
		}else if(mat == Material.IRON_AXE){
			return true;
		}else if(mat == Material.DIAMOND_AXE){
			return true;
		}
		
		return false;
	}
	
	public String getNameaxe() {
		return nameaxe;
	}

	public void setNameaxe(String nameaxe) {
		this.nameaxe = nameaxe;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Material getMaterial() {
		return material;
	}

	/**
	 * Changing the material does not update maxdura until InitItems is called again.
	 */
	public void setMaterial(Material material) {
		this.material = material;
	}

	public double getDamage() {
		return damage;
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	/**
	 * Returned uncapped; the caller applies the 100-block limit.
	 */
	public int getRange() {
		return range;
	}

	public void setRange(int range) {
		this.range = range;
	}

	public boolean isEnableParticlesTrail() {
		return enableParticlesTrail;
	}

	public void setEnableParticlesTrail(boolean enableParticlesTrail) {
		this.enableParticlesTrail = enableParticlesTrail;
	}

	public ParticleEffect getParticlesTrail() {
		return particlesTrail;
	}

	public void setParticlesTrail(ParticleEffect particlesTrail) {
		this.particlesTrail = particlesTrail;
	}

	public PotionEffectType getPotionEffect() {
		return potionEffect;
	}

	public void setPotionEffect(PotionEffectType potionEffect) {
		this.potionEffect = potionEffect;
	}

	public int getPotionEffectTime() {
		return potionEffectTime;
	}

	public void setPotionEffectTime(int potionEffectTime) {
		this.potionEffectTime = potionEffectTime;
	}


	public boolean isEnableParticlesHitEntity() {
		return enableParticlesHitEntity;
	}

	public void setEnableParticlesHitEntity(boolean enableParticlesHitEntity) {
		this.enableParticlesHitEntity = enableParticlesHitEntity;
	}

	public ParticleEffect getParticlesHit() {
		return particlesHit;
	}

	public void setParticlesHit(ParticleEffect particlesHit) {
		this.particlesHit = particlesHit;
	}

	public boolean isEnableCraft() {
		return enableCraft;
	}

	public void setEnableCraft(boolean enableCraft) {
		this.enableCraft = enableCraft;
	}


	public Material getMaterialCraft() {
		return materialCraft;
	}

	public void setMaterialCraft(Material materialCraft) {
		this.materialCraft = materialCraft;
	}

	public int getDuraEntity() {
		return duraEntity;
	}

	public void setDuraEntity(int duraEntity) {
		this.duraEntity = duraEntity;
	}

	public int getDuraBlock() {
		return duraBlock;
	}

	public void setDuraBlock(int duraBlock) {
		this.duraBlock = duraBlock;
	}

	/**
	 * A positive value also makes the player wait before throwing any other axe that has a
	 * cooldown, because PlayerListener tracks names in one shared list.
	 */
	public int getCoolDown() {
		return coolDown;
	}

	public void setCoolDown(int coolDown) {
		this.coolDown = coolDown;
	}

	public int getMaxdura() {
		return maxdura;
	}

	/**
	 * InitItems replaces a value set here whenever material is one of the five axes.
	 */
	public void setMaxdura(int maxdura) {
		this.maxdura = maxdura;
	}


	public boolean isReturnToPlayerHitEntity() {
		return returnToPlayerHitEntity;
	}

	public void setReturnToPlayerHitEntity(boolean returnToPlayerHitEntity) {
		this.returnToPlayerHitEntity = returnToPlayerHitEntity;
	}


	public boolean isReturnPlayerHitNothing() {
		return returnPlayerHitNothing;
	}

	public void setReturnPlayerHitNothing(boolean returnPlayerHitNothing) {
		this.returnPlayerHitNothing = returnPlayerHitNothing;
	}

	public boolean isPickupOnlyByOwner() {
		return PickupOnlyByOwner;
	}

	public void setPickupOnlyByOwner(boolean pickupOnlyByOwner) {
		PickupOnlyByOwner = pickupOnlyByOwner;
	}

	public boolean isTargetPlayers() {
		return targetPlayers;
	}

	public void setTargetPlayers(boolean targetPlayers) {
		this.targetPlayers = targetPlayers;
	}

	public boolean isTargetAnimals() {
		return targetAnimals;
	}

	public void setTargetAnimals(boolean targetAnimals) {
		this.targetAnimals = targetAnimals;
	}

	public boolean isTargetMonsters() {
		return targetMonsters;
	}

	public void setTargetMonsters(boolean targetMonsters) {
		this.targetMonsters = targetMonsters;
	}


	public int getDespawnRate() {
		return despawnRate;
	}

	public void setDespawnRate(int despawnRate) {
		this.despawnRate = despawnRate;
	}
	/**
	 * This may return null; callers treat null like "none".
	 */
	public String getPermission() {
		return permission;
	}
	public void setPermission(String permission) {
		this.permission = permission;
	}

}
