// Stand-in for Spigot 1.10.2: starts the server with the jars in plugins/ and reads console verbs, one a line.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

import net.minecraft.server.v1_10_R1.Entity;
import net.minecraft.server.v1_10_R1.EntityCow;
import net.minecraft.server.v1_10_R1.EntityLiving;
import net.minecraft.server.v1_10_R1.EntityZombie;
import net.minecraft.server.v1_10_R1.EnumHand;
import net.minecraft.server.v1_10_R1.Vec3D;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_10_R1.CraftServer;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;

/**
 * Unlike CraftBukkit's Main, which starts a real server from command-line options, this loads
 * every jar in plugins, enables them, then runs one whitespace-split verb per input line; the loop
 * ends on stop or at end of input, and server.stop is called in either case.
 */
public class Main {
	private final CraftServer server;

	public Main(CraftServer server) {
		this.server = server;
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new File("."), System.out);
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) server.load(jar);
		server.enable();
		System.out.println("Done. Verbs: join op perm mode quit tp block spawn give hold cmd craft anvil rightclick interact tick inv entities stop");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		Main console = new Main(server);
		String line;
		while ((line = in.readLine()) != null && console.run(line)) {
		}
		if (line == null) server.stop();
		System.exit(0);
	}

	/**
	 * Returns false only for stop. Any RuntimeException is printed and the loop goes on, such as a
	 * missing argument, a bad number, or a null player or inventory from a name that never joined.
	 */
	public boolean run(String line) {
		String[] a = line.trim().split("\\s+");
		try {
			CraftPlayer p = a.length > 1 ? server.getPlayer(a[1]) : null;
			PlayerInventory inv = p == null ? null : p.getInventory();
			switch (a[0]) {
			case "join":
				server.join(a[1]);
				server.out.println(a[1] + " joined the game");
				break;
			case "op":
				p.setOp(true);
				break;
			case "perm":
				p.permissions.add(a[2]);
				break;
			case "mode":
				p.setGameMode(GameMode.valueOf(a[2].toUpperCase()));
				break;
			case "quit":
				p.quit();
				server.out.println(a[1] + " left the game");
				break;
			case "tp":
				p.getHandle().setLocation(d(a[2]), d(a[3]), d(a[4]), a.length > 5 ? (float) d(a[5]) : 0, a.length > 6 ? (float) d(a[6]) : 0);
				break;
			case "block":
				server.world.getWorld().setType((int) d(a[1]), (int) d(a[2]), (int) d(a[3]), Material.valueOf(a[4].toUpperCase()));
				break;
			case "spawn":
				EntityLiving mob = a[1].equals("cow") ? new EntityCow(server.world) : new EntityZombie(server.world);
				mob.setPosition(d(a[2]), d(a[3]), d(a[4]));
				server.world.addEntity(mob);
				server.out.println("spawned " + mob);
				break;
			case "give":
				inv.addItem(new ItemStack(Material.valueOf(a[2].toUpperCase()), 1));
				break;
			case "hold":
				inv.setHeldItemSlot((int) d(a[2]));
				break;
			case "cmd":
				server.dispatch(p, a[2], Arrays.copyOfRange(a, 3, a.length));
				break;
			case "craft":
				craft(p, Material.valueOf(a[2].toUpperCase()), Material.valueOf(a[3].toUpperCase()));
				break;
			case "anvil":
				InventoryClickEvent click = new InventoryClickEvent(() -> InventoryType.ANVIL, p, inv.getItem((int) d(a[2])));
				server.callEvent(click);
				server.out.println("anvil click " + (click.isCancelled() ? "cancelled" : "allowed"));
				break;
			case "rightclick":
				server.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, inv.getItem(inv.getHeldItemSlot()), EquipmentSlot.HAND));
				break;
			case "interact":
				for (Entity entity : server.world.entities) {
					if (entity.isAlive() && entity.getId() == (int) d(a[2])) entity.a(p.getHandle(), new Vec3D(0, 0, 0), p.getHandle().items[inv.getHeldItemSlot()], EnumHand.MAIN_HAND);
				}
				break;
			case "tick":
				for (int i = a.length > 1 ? (int) d(a[1]) : 1; i > 0; i--) server.tick();
				break;
			case "inv":
				server.out.println(a[1] + " " + inv);
				break;
			case "entities":
				for (Entity entity : server.world.entities) {
					if (entity.isAlive()) server.out.println(entity);
				}
				break;
			case "stop":
				server.stop();
				return false;
			default:
				server.out.println("unknown verb " + a[0]);
			}
		} catch (RuntimeException e) {
			server.out.println("error: " + e);
		}
		return true;
	}

	/**
	 * Only a shaped recipe whose ingredient types are exactly these two materials matches. The
	 * first match fires CraftItemEvent and, unless it is cancelled, puts the result straight into
	 * the inventory.
	 */
	private void craft(CraftPlayer p, Material axe, Material ingredient) {
		for (Iterator<Recipe> it = server.recipeIterator(); it.hasNext();) {
			ShapedRecipe recipe = (ShapedRecipe) it.next();
			Set<Material> types = EnumSet.noneOf(Material.class);
			for (ItemStack item : recipe.getIngredientMap().values()) types.add(item.getType());
			if (!types.equals(EnumSet.of(axe, ingredient))) continue;
			CraftItemEvent event = new CraftItemEvent(() -> InventoryType.WORKBENCH, p, recipe.getResult());
			server.callEvent(event);
			if (event.isCancelled()) {
				server.out.println("craft cancelled");
			} else {
				p.getInventory().addItem(recipe.getResult());
				server.out.println(p.getName() + " crafted " + recipe.getResult());
			}
			return;
		}
		server.out.println("no recipe for " + axe + " and " + ingredient);
	}

	private static double d(String number) {
		return Double.parseDouble(number);
	}
}
