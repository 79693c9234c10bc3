/*
 * Registers shaped crafting recipes for the tomahawk types in Manager.axelist, so
 * Manager.LoadConfig must have filled that map first. For each type it builds one glowing result
 * item whose lore lists damage, speed and potion. It then adds eight recipes when that type's
 * crafting is enabled, each placing the ingredient material on a different side or corner around
 * the axe.
 */
package tn.mgone.tomahawk.manager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

import tn.mgone.tomahawk.utils.Glow;

public class TmCraft {
	
	public static void craftadd(){
		List<String> lores = new ArrayList<String>();
		List<String[]> shapes = new ArrayList<>();
		
		// Each pattern puts ingredient A in one of the eight cells around axe X in the centre:
		// three above, three below, one to the left and one to the right.
		shapes.add(new String[]{" A ", " X ", "   "});
		shapes.add(new String[]{"A  ", " X ", "   "});
		shapes.add(new String[]{"  A", " X ", "   "});
		
		shapes.add(new String[]{"   ", " X ", " A "});
		shapes.add(new String[]{"   ", " X ", "A  "});
		shapes.add(new String[]{"   ", " X ", "  A"});
		
		shapes.add(new String[]{"   ", "AX ", "   "});
		shapes.add(new String[]{"   ", " XA", "   "});
		
		for(AxeList thisaxe : Manager.axelist.values()){
			
			ItemStack item = new ItemStack(thisaxe.getMaterial(),1);		
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(thisaxe.getName());
			meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
			// Adds the Glow.glow enchantment at level 1, with false keeping the normal level
			// limits; HIDE_ATTRIBUTES hides the item's attribute lines.
			meta.addEnchant(Glow.glow, 1, false);
			
			lores.add(" ");
			lores.add("§aDamage §7: "+thisaxe.getDamage());
			// For example, a speed of 3 is shown as 15 Blocks/sec.
			lores.add("§eSpeed §7: "+thisaxe.getSpeed()*5+" Blocks/sec");
			if(thisaxe.getPotionEffectTime()>0 && thisaxe.getPotionEffect()!=null){
				lores.add("§dPotion §7: "+thisaxe.getPotionEffect().getName().toLowerCase()+" ("+thisaxe.getPotionEffectTime()+" sec)");
			}else lores.add("§dPotion §7: none");
			meta.setLore(lores);
			
		
			item.setItemMeta(meta);
			// The lore list is reused on every loop pass, so it is emptied here and the next axe
			// starts with no lines.
			lores.clear();
			
			for(String[] sp : shapes){
			
				ShapedRecipe recipe = new ShapedRecipe(item);
				recipe.shape(sp);
				recipe.setIngredient('X', thisaxe.getMaterial());
				recipe.setIngredient('A', thisaxe.getMaterialCraft());
				
				if(thisaxe.isEnableCraft()){
					Bukkit.getServer().addRecipe(recipe);
				}else{
					Bukkit.getServer().addRecipe(null);
				}
				
				
			}
			
			
			
		}
		
		
	}
	
	
	
	
}
