/*
 * Loads plugin settings, message texts and each tomahawk type from the plugin configuration into
 * static fields, and sends action-bar text to players. LoadConfig overwrites the defaults declared
 * on the fields, then rebuilds axelist from the TomaHawkList section. Each tomahawk setting is
 * read inside its own try block, so a bad value prints a stack trace and falls back to a default
 * instead of aborting the whole load. The static state is shared with other classes such as
 * TmCraft, which reads axelist, so LoadConfig has to run before recipes are registered.
 */
package tn.mgone.tomahawk.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.v1_10_R1.IChatBaseComponent;
import net.minecraft.server.v1_10_R1.PacketPlayOutChat;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

import tn.mgone.tomahawk.TomaHawk;
import tn.mgone.tomahawk.particles.ParticleEffect;

public class Manager {

	/**
	 * Defaults used until LoadConfig runs; each is then replaced by the config value, and Bukkit's
	 * getBoolean yields false for an absent key.
	 */
	public static boolean debug = false;
	public static boolean NotificationUpdate = true;
	public static boolean ActionBar = false;
	public static boolean chat = true;
	
	/**
	 * Texts keep their section-sign colour codes; LoadConfig replaces prefix and m0 to m5 from
	 * messages.Prefix and messages.0 to messages.5.
	 */
	public static String prefix = "§eTomahawk ➤ ";
	public static String m0 = "§fYou don't have permission!";
	public static String m1 = "§fTomaHawk can be used only every %cooldown% sec!";
	public static String m2 = "§fYou don't have permission to craft this!";
	public static String m3 = "§fYou don't have permission to use this!";
	public static String m4 = "§fyour inventory is full, item is dropped on ground!";
	public static String m5 = "§fyour are not owner of this!";
	public static String m6 = "§fyour hand must be empty!";
	
	/**
	 * Keyed by each axe's display name rather than its config key, and cleared and refilled on
	 * every LoadConfig call.
	 */
	public static Map<String,AxeList> axelist = new HashMap<>();
	
	public static void LoadConfig(){
		debug = TomaHawk.plugin.getConfig().getBoolean("Debug");
		NotificationUpdate = TomaHawk.plugin.getConfig().getBoolean("NotificationUpdate");
	
		ActionBar = TomaHawk.plugin.getConfig().getBoolean("messages.ActionBar");
		chat = TomaHawk.plugin.getConfig().getBoolean("messages.chat");
		prefix = TomaHawk.plugin.getConfig().getString("messages.Prefix");
		
		m0 = TomaHawk.plugin.getConfig().getString("messages.0");
		m1 = TomaHawk.plugin.getConfig().getString("messages.1");
		m2 = TomaHawk.plugin.getConfig().getString("messages.2");
		m3 = TomaHawk.plugin.getConfig().getString("messages.3");
		m4 = TomaHawk.plugin.getConfig().getString("messages.4");
		m5 = TomaHawk.plugin.getConfig().getString("messages.5");

		
		ConfigurationSection configsec = TomaHawk.plugin.getConfig().getConfigurationSection("TomaHawkList");
		// Only the direct child keys are taken, one per configured tomahawk; the nested settings
		// are read below by full path.
		Set<String> keylist = configsec.getKeys(false);	
		
		// Emptied before refilling so a reload drops types that were removed from the config.
		axelist.clear();
		
		for(String tm : keylist){
			AxeList ax = new AxeList(tm);
			try{
				ax.setName(TomaHawk.plugin.getConfig().getString("TomaHawkList."+tm+".Name"));
			}catch(Exception e){
				e.printStackTrace();
				ax.setName("§5TomaHawk");
			}
			// getString yields null for a missing Name, which is replaced here by the default
			// name.
			if(ax.getName()==null) ax.setName("§5TomaHawk");
			try{
				Material mat = Material.getMaterial(TomaHawk.plugin.getConfig().getString("TomaHawkList."+tm+".Material"));
				// A material that AxeList.IsAxe rejects falls back to an iron axe, as does any
				// exception thrown by the lookup.
				if(AxeList.IsAxe(mat)) ax.setMaterial(mat);
				else ax.setMaterial(Material.IRON_AXE);
			}catch(Exception e){
				e.printStackTrace();
				ax.setMaterial(Material.IRON_AXE);
			}
			try{
				ax.setDamage(TomaHawk.plugin.getConfig().getDouble("TomaHawkList."+tm+".Damage"));
			}catch(Exception e){
				ax.setDamage(0);
				e.printStackTrace();
			}
			try{
				ax.setSpeed(TomaHawk.plugin.getConfig().getInt("TomaHawkList."+tm+".Speed"));
			}catch(Exception e){
				ax.setSpeed(1);
				e.printStackTrace();
			}
			// Keeps speed within 1 to 6; for example, both 0 and 9 become 1. TmCraft shows this
			// value times five as blocks per second.
			if(ax.getSpeed()<=0 || ax.getSpeed()>6) ax.setSpeed(1);
			try{
				ax.setRange(TomaHawk.plugin.getConfig().getInt("TomaHawkList."+tm+".Range"));
			}catch(Exception e){
				ax.setRange(50);
				e.printStackTrace();
			}
			if(ax.getRange()<=0 && ax.getSpeed()>100) ax.setSpeed(100);
			try{
				ax.setEnableParticlesTrail(TomaHawk.plugin.getConfig().getBoolean("TomaHawkList."+tm+".EnableParticlesTrail"));
			}catch(Exception e){
				ax.setEnableParticlesTrail(true);
				e.printStackTrace();
			}
			
			try{
				// valueOf throws for null or for a name that is not an enum constant, so a missing
				// or misspelled ParticlesTrail ends as SMOKE_NORMAL.
				ax.setParticlesTrail(ParticleEffect.valueOf(TomaHawk.plugin.getConfig().getString("TomaHawkList."+tm+".ParticlesTrail")));
			}catch(Exception e){
				ax.setParticlesTrail(ParticleEffect.SMOKE_NORMAL);
				e.printStackTrace();
			}
			
			try{
				// getByName returns null for an unknown name rather than throwing, so the potion
				// can stay null here; TmCraft checks for null before listing it.
				ax.setPotionEffect(PotionEffectType.getByName(TomaHawk.plugin.getConfig().getString("TomaHawkList."+tm+".PotionEffect")));
			}catch(Exception e){
				ax.setPotionEffect(null);
				e.printStackTrace();
			}
			try{
				ax.setPotionEffectTime(TomaHawk.plugin.getConfig().getInt("TomaHawkList."+tm+".PotionEffectTime"));
			}catch(Exception e){
				ax.setPotionEffectTime(0);
				e.printStackTrace();
			}
			try{
				ax.setEnableParticlesHitEntity(TomaHawk.plugin.getConfig().getBoolean("TomaHawkList."+tm+".EnableParticlesHitEntity"));
			}catch(Exception e){
				ax.setEnableParticlesHitEntity(true);
				e.printStackTrace();
			}
			try{
				ax.setParticlesHit(ParticleEffect.valueOf(TomaHawk.plugin.getConfig().getString("TomaHawkList."+tm+".ParticlesHitEntity")));
			}catch(Exception e){
				ax.setParticlesHit(ParticleEffect.DAMAGE_INDICATOR);
				e.printStackTrace();
			}
			try{
				ax.setEnableCraft(TomaHawk.plugin.getConfig().getBoolean("TomaHawkList."+tm+".EnableCraft"));
			}catch(Exception e){
				ax.setEnableCraft(true);
				e.printStackTrace();
			}
			try{
				ax.setMaterialCraft(Material.getMaterial(TomaHawk.plugin.getConfig().getString("TomaHawkList."+tm+".IngredientCraft")));
			}catch(Exception e){
				e.printStackTrace();
				ax.setMaterialCraft(Material.NAME_TAG);
			}
			// getMaterial gives null for an unknown name, so a misspelled IngredientCraft also
			// falls back to a name tag.
			if(ax.getMaterialCraft()==null) ax.setMaterialCraft(Material.NAME_TAG);
			try{
				ax.setDuraEntity(TomaHawk.plugin.getConfig().getInt("TomaHawkList."+tm+".DurabilityHitEntity"));
			}catch(Exception e){
				ax.setDuraEntity(0);
				e.printStackTrace();
			}
			try{
				ax.setDuraBlock(TomaHawk.plugin.getConfig().getInt("TomaHawkList."+tm+".DurabilityHitBlock"));
			}catch(Exception e){
				ax.setDuraBlock(0);
				e.printStackTrace();
			}
			try{
				ax.setCoolDown(TomaHawk.plugin.getConfig().getInt("TomaHawkList."+tm+".UsageCoolDown"));
			}catch(Exception e){
				ax.setCoolDown(0);
				e.printStackTrace();
			}
			try{
				ax.setReturnToPlayerHitEntity(TomaHawk.plugin.getConfig().getBoolean("TomaHawkList."+tm+".ReturnToPlayerHitEntity"));
			}catch(Exception e){
				ax.setReturnToPlayerHitEntity(true);
				e.printStackTrace();
			}
			try{
				ax.setReturnPlayerHitNothing(TomaHawk.plugin.getConfig().getBoolean("TomaHawkList."+tm+".ReturnPlayerHitNothing"));
			}catch(Exception e){
				ax.setReturnPlayerHitNothing(true);
				e.printStackTrace();
			}
			try{
				ax.setPickupOnlyByOwner(TomaHawk.plugin.getConfig().getBoolean("TomaHawkList."+tm+".PickupOnlyByOwner"));
			}catch(Exception e){
				ax.setPickupOnlyByOwner(true);
				e.printStackTrace();
			}
			try{
				ax.setTargetPlayers(TomaHawk.plugin.getConfig().getBoolean("TomaHawkList."+tm+".TargetPlayers"));
			}catch(Exception e){
				ax.setTargetPlayers(true);
				e.printStackTrace();
			}
			try{
				ax.setTargetAnimals(TomaHawk.plugin.getConfig().getBoolean("TomaHawkList."+tm+".TargetAnimals"));
			}catch(Exception e){
				ax.setTargetAnimals(true);
				e.printStackTrace();
			}
			try{
				ax.setTargetMonsters(TomaHawk.plugin.getConfig().getBoolean("TomaHawkList."+tm+".TargetMonsters"));
			}catch(Exception e){
				ax.setTargetMonsters(true);
				e.printStackTrace();
			}
			try{
				ax.setDespawnRate(TomaHawk.plugin.getConfig().getInt("TomaHawkList."+tm+".DespawnRate"));
			}catch(Exception e){
				ax.setDespawnRate(300);
				e.printStackTrace();
			}
			if(ax.getDespawnRate()<=0 && ax.getDespawnRate()>1000) ax.setSpeed(1000);
			try{
				ax.setPermission(TomaHawk.plugin.getConfig().getString("TomaHawkList."+tm+".Permission"));
			}catch(Exception e){
				e.printStackTrace();
				ax.setPermission(null);
			}

			// Called only after every field is set, so InitItems sees the final values.
			ax.InitItems();
			// Entries sharing the same Name map to one key, and the one processed later replaces
			// the earlier.
			axelist.put(ax.getName(), ax);
		
		}		
		
	}
	
	
	/**
	 * Shows msg in the player's action bar by sending a raw chat packet through the server
	 * internals; p must be a CraftPlayer for the cast below.
	 */
	public static void sendActionBar(Player p, String msg)
	{
		// escape the message so it cannot break out of the JSON text value
		String safe = String.valueOf(msg).replace("\\", "\\\\").replace("\"", "\\\"");
		// For example, a msg of He said "hi" becomes He said \"hi\" inside {"text": "..."}, and a
		// null msg is sent as the text null.
		IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + safe + "\"}");
		// Position byte 2 places the text above the hotbar instead of in the chat window.
		PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, (byte)2);
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(ppoc);
	}
	
	
	
	
}
