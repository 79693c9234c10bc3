/*
 * Turns a right-click in the air with a registered throwing axe into a throw. The handler filters
 * the held item, then checks the axe's permission and a per-player cooldown. It traces the line of
 * sight to find the free path and the first solid block, and works out the facing on impact. It
 * then spawns the thrown axe through TmCustom.spawn, empties the main hand and starts the cooldown
 * timer.
 */
package tn.mgone.tomahawk.listeners;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_10_R1.PacketPlayOutAnimation;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.BlockIterator;
import org.bukkit.util.EulerAngle;

import tn.mgone.tomahawk.TomaHawk;
import tn.mgone.tomahawk.manager.AxeList;
import tn.mgone.tomahawk.manager.Manager;
import tn.mgone.tomahawk.tm.TmCustom;
import tn.mgone.tomahawk.utils.Glow;
import tn.mgone.tomahawk.utils.UtilBlock;
import tn.mgone.tomahawk.utils.UtilLocations;

public class PlayerListener implements Listener{

	/**
	 * Player names on cooldown, shared by all axe types: a listed name blocks any axe whose
	 * cooldown is above zero.
	 */
	List<String> CoolDown = new ArrayList<String>();
	
	@EventHandler
	public void onInteractTm(PlayerInteractEvent e){

		 
		if (e.getHand() != EquipmentSlot.HAND){ return; }		
		if (e.getAction() != Action.RIGHT_CLICK_AIR){ return; }		
		if (!e.hasItem()) {return;}		
		
		ItemStack itemStack = e.getItem();				
		Material mat = itemStack.getType();
		
		if (!AxeList.IsAxe(mat)){return;}
		if (!itemStack.hasItemMeta()){return;}
		
		ItemMeta meta = itemStack.getItemMeta();	
		if (!meta.hasDisplayName() || !meta.hasEnchants() || !meta.hasLore()){return;}		
		if (!meta.hasEnchant(Glow.glow)){return;}
		// The display name is the key into Manager.axelist, so an unregistered name is ignored
		// even when every other test passes.
		if (!Manager.axelist.containsKey(meta.getDisplayName())){return;}
		
		Player p = e.getPlayer();
		
		Location eloc = p.getEyeLocation();
		Location ploc = p.getLocation();		
		 
			AxeList axe = Manager.axelist.get(meta.getDisplayName()); 
		
			// A null permission or the literal "none" means no permission is required.
			if (axe.getPermission() != null && !axe.getPermission().equals("none")){					
				if (!p.hasPermission(axe.getPermission())){
						if (Manager.ActionBar){
							Manager.sendActionBar(p, Manager.m3);	
						}
						if (Manager.chat){
							p.sendMessage(Manager.prefix+Manager.m3);
						}
						return;
					}	
			}
		
		if (axe.getCoolDown() > 0 && CoolDown.contains(p.getName())){
			if (Manager.ActionBar){
				Manager.sendActionBar(p, Manager.m1.replace("%cooldown%", axe.getCoolDown()+""));
			}
			if (Manager.chat){
				p.sendMessage(Manager.prefix+Manager.m1.replace("%cooldown%", axe.getCoolDown()+""));	
			}
			return;
		}
		
		// The range is capped at 100, so a configured range of 150 traces only 100 blocks.
		BlockIterator blocksToAdd = new BlockIterator(eloc, 0, axe.getRange() > 100 ? 100 : axe.getRange());		
		Block blockbefore = null;
		Block blockfinal = null;
		List<Block> lb = new ArrayList<Block>();
		
		while (blocksToAdd.hasNext())
		 {			 
		 Block b = blocksToAdd.next();
		     // The first solid block ends the trace as blockfinal, and blockbefore is the last
		     // free block before it; if nothing solid lies in range, blockfinal stays null and
		     // bfx, ground and roof keep their defaults.
		     if(UtilBlock.IsSolid(b.getType())) {
		      blockfinal = b;	
		      break;
		     }      
		     lb.add(b);
		     blockbefore = b;
		 }
	
		boolean ground = false;
		boolean roof = false;	
		BlockFace bfx = null;
		if (blockfinal != null){
			
			// The angle comes from the horizontal step into the hit block: one step along +z at
			// the same x gives atan2(0, 1) = 0 degrees, which yawToFaceAxis turns into a face.
			float dir = (float)Math.toDegrees(Math.atan2(blockbefore.getX() - blockfinal.getX(),blockfinal.getZ() - blockbefore.getZ()));
			bfx = UtilLocations.yawToFaceAxis(dir);				
			
			// UP means the last free block sits directly above the hit block, so the axe lands on
			// a floor; DOWN means it hits a ceiling.
			if (blockfinal.getFace(blockbefore) == BlockFace.UP){
				ground = true;
			}		
			if (blockfinal.getFace(blockbefore) == BlockFace.DOWN){
				roof = true;
			}		
			// on floor or ceiling hits, take the facing from the horizontal step before the last free block
			if ((ground || roof) && lb.size() >= 2){
			Block blockrefav = lb.get((lb.size()-2));	
			float dir2 = (float)Math.toDegrees(Math.atan2(blockrefav.getX() - blockbefore.getX(),blockbefore.getZ() - blockrefav.getZ()));
			bfx = UtilLocations.yawToFaceAxis(dir2);
			}
		}
	
	if (ground && roof){System.out.println("absurd !!!");return;}
	
	PacketPlayOutAnimation pa = new PacketPlayOutAnimation(((CraftPlayer) p).getHandle(), 0);	
	((CraftPlayer)p).getHandle().playerConnection.sendPacket(pa);
	
	TmCustom tmCustom = TmCustom.spawn(ploc,eloc.getDirection(), lb,blockfinal,bfx,ground,roof,axe,p.getInventory().getHeldItemSlot());
	tmCustom.setCS_Owner(p);
	tmCustom.setArms(true);	
	ArmorStand armorStand = (ArmorStand)tmCustom.getBukkitEntity();	
	armorStand.setBasePlate(false);
	// The stand holds the same ItemStack the player held, and it is set before the main hand is
	// cleared below.
	armorStand.setItemInHand(itemStack);
	
	armorStand.setRightArmPose(new EulerAngle(-1, 0, 0));
	armorStand.setGravity(false);
	armorStand.setGliding(false);
	armorStand.setSilent(true);	

	p.getInventory().setItemInMainHand(null);		
	p.updateInventory();
	
	if (axe.getCoolDown() > 0){
	CoolDown.add(p.getName());	
	// The delay is in ticks at 20 per second, so a cooldown of 3 removes the name after 60 ticks.
	Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(TomaHawk.plugin, new Runnable(){
		public void run(){
		CoolDown.remove(p.getName());
		}}, (axe.getCoolDown()*20));
	}
	
	}
	
}
