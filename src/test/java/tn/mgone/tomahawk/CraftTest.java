/*
 * Checks the crafting side of the plugin, with each test starting a fresh test server in a
 * temporary folder. The tests cover the recipes it adds, the items a craft gives, the config
 * switches for crafting and permission, and the anvil guard. Console lines such as craft, perm and
 * inv drive the server, and each assertion matches the printed text that run returns.
 */
package tn.mgone.tomahawk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Iterator;

import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CraftTest {
	@TempDir
	Path dir;

	@Test
	void eachTomahawkHasEightRecipesAroundItsAxe() throws Exception {
		TestServer s = new TestServer(dir);
		int iron = 0;
		for (Iterator<Recipe> it = s.server.recipeIterator(); it.hasNext();) {
			// The cast fails the test on any recipe that isn't shaped. The middle row must read X
			// in the centre, with only A or blanks beside it.
			ShapedRecipe recipe = (ShapedRecipe) it.next();
			assertEquals(" X ", recipe.getShape()[1].replace('A', ' '));
			if (recipe.getResult().getItemMeta().getDisplayName().equals("§5TomaHawk")) iron++;
		}
		// Eight of the 16 recipes that StartTest counts give the item named §5TomaHawk.
		assertEquals(8, iron);
	}

	@Test
	void craftGivesTheNamedGlowingTomahawk() throws Exception {
		TestServer s = new TestServer(dir);
		s.run("join Alex", "op Alex", "craft Alex IRON_AXE FLINT", "craft Alex GOLD_AXE NAME_TAG");
		String inv = s.run("inv Alex");
		// Each lore starts with a single-space line, followed by damage, speed and potion. The
		// iron tomahawk slows for 3 seconds, while the golden one has no potion.
		assertTrue(inv.contains("0: IRON_AXE \"TomaHawk\" enchants {Glow=1} flags [HIDE_ATTRIBUTES] lore [ , Damage : 6.0, Speed : 10 Blocks/sec, Potion : slow (3 sec)]"), inv);
		assertTrue(inv.contains("1: GOLD_AXE \"Golden TomaHawk\" enchants {Glow=1} flags [HIDE_ATTRIBUTES] lore [ , Damage : 3.0, Speed : 15 Blocks/sec, Potion : none]"), inv);
	}

	@Test
	void craftDisabledHasNoRecipe() throws Exception {
		// String.replace turns off every block with EnableCraft: true followed by IngredientCraft:
		// NAME_TAG. The golden recipe is gone, but iron still crafts.
		TestServer s = new TestServer(dir, "EnableCraft: true\n    IngredientCraft: NAME_TAG", "EnableCraft: false\n    IngredientCraft: NAME_TAG");
		s.run("join Alex", "op Alex");
		assertTrue(s.run("craft Alex GOLD_AXE NAME_TAG").contains("no recipe for GOLD_AXE and NAME_TAG"));
		assertTrue(s.run("craft Alex IRON_AXE FLINT").contains("Alex crafted IRON_AXE"));
	}

	@Test
	void craftNeedsTheTomahawkPermission() throws Exception {
		TestServer s = new TestServer(dir);
		// Alex holds only tm.use.golden. The iron craft is cancelled with a chat line and an
		// action bar and leaves nothing in the inventory, while the golden craft succeeds.
		s.run("join Alex", "perm Alex tm.use.golden");
		String out = s.run("craft Alex IRON_AXE FLINT");
		assertTrue(out.contains("craft cancelled"));
		assertTrue(out.contains("[Alex] Tomahawk ➤ You don't have permission to craft this!"));
		assertTrue(out.contains("[Alex] action bar: You don't have permission to craft this!"));
		assertFalse(s.run("inv Alex").contains("IRON_AXE"));
		assertTrue(s.run("craft Alex GOLD_AXE NAME_TAG").contains("Alex crafted GOLD_AXE"));
	}

	@Test
	void permissionNoneOrUnsetLetsAnyoneCraftAndMissingEntriesTakeTheDefaults() throws Exception {
		// The edits rename iron to §5Iron and set its permission to none. They turn the golden
		// section into stone without a Name, change its ingredient to the unknown NAMETAG and
		// delete its permission line. Alex, without op, still crafts both, and the golden one gets
		// the default name TomaHawk and is made with NAME_TAG.
		TestServer s = new TestServer(dir, "Name: '§5TomaHawk'", "Name: '§5Iron'", "Permission: tm.use.tomahawk", "Permission: none",
				"  golden:\n    Name: '§6Golden TomaHawk'\n", "  stone:\n", "IngredientCraft: NAME_TAG", "IngredientCraft: NAMETAG", "    Permission: tm.use.golden\n", "");
		s.run("join Alex");
		assertTrue(s.run("craft Alex IRON_AXE FLINT").contains("Alex crafted IRON_AXE \"Iron\""));
		assertTrue(s.run("craft Alex GOLD_AXE NAME_TAG").contains("Alex crafted GOLD_AXE \"TomaHawk\""));
	}

	@Test
	void anvilRefusesTomahawksOnly() throws Exception {
		TestServer s = new TestServer(dir);
		s.run("join Alex", "op Alex", "craft Alex IRON_AXE FLINT", "give Alex IRON_AXE");
		// Slot 0 holds the crafted tomahawk and slot 1 a plain iron axe. Only the click on the
		// tomahawk is cancelled.
		assertTrue(s.run("anvil Alex 0").contains("anvil click cancelled"));
		assertTrue(s.run("anvil Alex 1").contains("anvil click allowed"));
	}
}
