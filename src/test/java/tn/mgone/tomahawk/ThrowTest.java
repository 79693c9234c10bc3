/*
 * Tests the throw on the test server. A right-click spawns an invisible armor stand holding the
 * axe, and ticks move it; the tests check what it hits and how it returns, sticks, breaks or
 * despawns. They also cover permission, the cool-down and resent packets. Positions, health and
 * items are read from the console's entities and inv listings, and IRON and GOLDEN craft the two
 * kinds into the next free slot of Alex's inventory.
 */
package tn.mgone.tomahawk;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.server.v1_10_R1.Entity;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tn.mgone.tomahawk.events.HitEntityTmEvent;
import tn.mgone.tomahawk.tm.TmCustom;

class ThrowTest {
	static final String IRON = "craft Alex IRON_AXE FLINT", GOLDEN = "craft Alex GOLD_AXE NAME_TAG";

	@TempDir
	Path dir;

	/** Alex, an op, stands at 0.5 64 0.5 looking east (+x). */
	TestServer alex(String... edits) throws Exception {
		TestServer s = new TestServer(dir, edits);
		s.run("join Alex", "op Alex", "tp Alex 0.5 64 0.5 -90 0");
		return s;
	}

	/** The id of the first live entity that the console lists under this name. */
	static String id(TestServer s, String name) {
		// Takes the number after # on the first entity line whose type follows it, and fails the
		// test when there is none.
		Matcher m = Pattern.compile("#(\\d+) " + name).matcher(s.run("entities"));
		assertTrue(m.find(), name);
		return m.group(1);
	}

	@Test
	void throwFliesTheTomahawkFromTheHand() throws Exception {
		TestServer s = alex();
		s.run(IRON, "give Alex IRON_AXE", "hold Alex 1");
		// Alex holds a plain iron axe in slot 1, so a right-click throws nothing; only the crafted
		// tomahawk in slot 0 is thrown.
		assertFalse(s.run("rightclick Alex").contains("animation"));
		String out = s.run("hold Alex 0", "rightclick Alex", "tick 2", "entities", "inv Alex");
		assertTrue(out.contains("[Alex] packet animation 0 of #"));
		assertTrue(out.contains("[Alex] particle SMOKE_NORMAL"));
		// The throw starts at 0.50 64.15 0.15, as the Debug test shows, so in 2 ticks the stand
		// has moved 1.8 blocks along x and slot 0 is empty.
		assertTrue(out.contains("ArmorStand 2.30 64.15 0.15 invisible health 20.0 holding IRON_AXE \"TomaHawk\""), out);
		assertFalse(out.contains("0: IRON_AXE"));
	}

	@Test
	void throwNeedsThePermissionAndWaitsForTheCoolDown() throws Exception {
		TestServer s = alex();
		// The second throw comes inside the 2-second cool-down and is refused in chat and on the
		// action bar. 40 ticks later, 2 seconds at 20 ticks a second, a throw works again.
		String out = s.run(IRON, "rightclick Alex", IRON, "rightclick Alex");
		assertTrue(out.contains("[Alex] action bar: TomaHawk can be used only every 2 sec!"));
		assertTrue(out.contains("[Alex] Tomahawk ➤ TomaHawk can be used only every 2 sec!"));
		assertTrue(s.run("tick 40", "rightclick Alex").contains("animation"));

		// With chat turned off, refusals reach only the action bar.
		s = new TestServer(dir.resolve("b"), "chat: true", "chat: false");
		s.run("join Bob", "perm Bob tm.use.golden", "perm Bob tm.reload", "craft Bob GOLD_AXE NAME_TAG");
		// After the reload the file asks for tm.use.gold, which Bob lacks, so his throw is
		// refused.
		s.edit("tm.use.golden", "tm.use.gold");
		out = s.run("cmd Bob tmreload", "rightclick Bob");
		assertTrue(out.contains("[Bob] action bar: You don't have permission to use this!"));
		assertFalse(out.contains("Tomahawk ➤") || out.contains("animation"));
	}

	@Test
	void hitEntityDamagesAddsTheEffectAndFliesBack() throws Exception {
		TestServer s = alex();
		// The cow 4 blocks ahead starts with 10 health and is hit within 3 ticks. The 6 damage
		// leaves 4, slowness lasts 60 ticks at level 1, and ten damage particles appear.
		String out = s.run("spawn cow 4.5 64 0.5", IRON, "rightclick Alex", "tick 3", "entities");
		assertTrue(out.contains("Cow 4.50 64.00 0.50 health 4.0 effects [SLOW 60 ticks level 1]"), out);
		assertTrue(out.contains("[Alex] particle DAMAGE_INDICATOR x10"));
		// 20 ticks later the axe is back in slot 0 with 10 item damage.
		assertTrue(s.run("tick 20", "inv Alex").contains("0: IRON_AXE damage 10 \"TomaHawk\""));
	}

	@Test
	void cancelledHitEntityDoesNoDamage() throws Exception {
		TestServer s = alex();
		s.server.registerEvents(new Listener() {
			@EventHandler
			public void cancel(HitEntityTmEvent e) {
				e.setCancelled(true);
			}
		}, TomaHawk.plugin);
		// The listener cancels the hit event. The newline right after 10.0 shows that no effect
		// was added either.
		assertTrue(s.run("spawn cow 4.5 64 0.5", IRON, "rightclick Alex", "tick 3", "entities").contains("Cow 4.50 64.00 0.50 health 10.0\n"));
	}

	@Test
	void targetsAreHonoured() throws Exception {
		TestServer s = alex();
		// Bob stands in the path in creative mode, and the two crafts fill slots 0 and 1.
		s.run("join Bob", "tp Bob 4.5 64 0.5", "mode Bob creative", IRON, IRON);
		assertTrue(s.run("rightclick Alex", "tick 3", "entities").contains("EntityPlayer 4.50 64.00 0.50 health 20.0"));
		// After the cool-down, Bob in survival takes 6 and drops to 14, while Alex at 0.5 keeps
		// 20.
		String out = s.run("tick 40", "mode Bob survival", "hold Alex 1", "rightclick Alex", "tick 3", "entities");
		assertTrue(out.contains("EntityPlayer 4.50 64.00 0.50 health 14.0"), out);
		assertTrue(out.contains("EntityPlayer 0.50 64.00 0.50 health 20.0"));

		s = new TestServer(dir.resolve("golden"));
		s.run("join Alex", "op Alex", "tp Alex 0.5 64 0.5 -90 0", "spawn cow 3.5 64 0.5", GOLDEN, GOLDEN);
		// The golden tomahawk passes the cow without harm or particles, but takes the zombie from
		// 20 to 17. It then lies as an Item near the zombie with 20 item damage and does not go
		// back to Alex.
		out = s.run("rightclick Alex", "tick 3", "entities");
		assertTrue(out.contains("Cow 3.50 64.00 0.50 health 10.0"));
		assertFalse(out.contains("particle"));
		out = s.run("spawn zombie 3.5 64 0.5", "hold Alex 1", "rightclick Alex", "tick 4", "entities");
		assertTrue(out.contains("Zombie 3.50 64.00 0.50 health 17.0"), out);
		assertTrue(out.contains("Item 3.20 65.15 0.15 GOLD_AXE damage 20"));
	}

	@Test
	void wornOutTomahawkBreaks() throws Exception {
		// With DurabilityHitEntity set to 40, one zombie hit breaks the golden axe: the anvil
		// sound plays and no Item is left.
		TestServer s = alex("DurabilityHitEntity: 20", "DurabilityHitEntity: 40");
		String out = s.run("spawn zombie 3.5 64 0.5", GOLDEN, "rightclick Alex", "tick 5", "entities");
		assertTrue(out.contains("[Alex] sound BLOCK_ANVIL_DESTROY"));
		assertFalse(out.contains("Item"));

		// The wall block at x 6 stops the throw along z 5.5. The axe sticks at x 5.00 with 20 item
		// damage, and a small TmICustom stand sits beside it.
		out = s.run("block 6 65 5 STONE", "tp Alex 0.5 64 5.5 -90 0", GOLDEN, "rightclick Alex", "tick 4", "entities");
		assertTrue(out.contains("ArmorStand 5.00 64.00 5.00 invisible health 20.0 holding GOLD_AXE damage 20"), out);
		assertTrue(out.contains("TmICustom 5.50 65.00 5.50 invisible health 20.0 small"));
		// Interacting with the stand gives the worn axe back. Thrown at the same wall again, it
		// breaks and the small stand goes.
		out = s.run("interact Alex " + id(s, "ArmorStand"), "rightclick Alex", "tick 4", "entities");
		assertTrue(out.contains("[Alex] sound BLOCK_ANVIL_DESTROY"), out);
		assertFalse(out.contains("TmICustom"));
	}

	@Test
	void hitBlockSticksInWallFloorAndCeiling() throws Exception {
		TestServer s = alex();
		// A level throw into the wall at x 6 leaves the stand at 5.00 64.00 0.00 with 5 item
		// damage.
		assertTrue(s.run("block 6 65 0 STONE", IRON, "rightclick Alex", "tick 5", "entities").contains("ArmorStand 5.00 64.00 0.00 invisible health 20.0 holding IRON_AXE damage 5"));
		// Pitch 40 aims down and stops the axe on the floor at x 2.00, y 63.40. Each later throw
		// waits 40 ticks for the cool-down.
		assertTrue(s.run("tp Alex 0.5 64 0.5 -90 40", "tick 40", IRON, "rightclick Alex", "tick 4", "entities").contains("ArmorStand 2.00 63.40 0.00"));
		// Three stone blocks at y 67 form a ceiling for the upward throw at pitch -40. The stand
		// stops at y 64.80, and the small stand stops at 66.00, just below the ceiling.
		s.run("block 1 67 0 STONE", "block 2 67 0 STONE", "block 3 67 0 STONE", "tp Alex 0.5 64 0.5 -90 -40");
		String out = s.run("tick 40", IRON, "rightclick Alex", "tick 4", "entities");
		assertTrue(out.contains("ArmorStand 2.00 64.80 0.00"), out);
		assertTrue(out.contains("TmICustom 2.50 66.00 0.50"));
	}

	@Test
	void hitNothingReturnsOrDrops() throws Exception {
		TestServer s = alex();
		// With nothing in the way, the iron tomahawk is back in slot 0 within 40 ticks, undamaged.
		// The golden one instead ends as an Item 10.8 blocks out, at x 11.30, and is not in slot
		// 1.
		assertTrue(s.run(IRON, "rightclick Alex", "tick 40", "inv Alex").contains("0: IRON_AXE \"TomaHawk\""));
		String out = s.run(GOLDEN, "hold Alex 1", "rightclick Alex", "tick 40", "entities", "inv Alex");
		assertTrue(out.contains("Item 11.30 65.15 0.15 GOLD_AXE \"Golden TomaHawk\""), out);
		assertFalse(out.contains("1: GOLD_AXE"));
	}

	@Test
	void backToTheOwnerFindsAPlaceOrDrops() throws Exception {
		TestServer s = alex();
		// The stone given in mid-flight fills the emptied slot 0, so the returning axe lands in
		// slot 1.
		assertTrue(s.run(IRON, "rightclick Alex", "give Alex STONE", "tick 40", "inv Alex").contains("1: IRON_AXE"));
		// Slots 2 to 35 are filled here. Once the next throw empties slot 1, the stone given after
		// it fills that slot too, so all 36 slots are taken. The axe then drops one block above
		// Alex's feet, with an action-bar note.
		for (int i = 2; i < 36; i++) s.run("give Alex STONE");
		String out = s.run("hold Alex 1", "rightclick Alex", "give Alex STONE", "tick 40", "entities");
		assertTrue(out.contains("[Alex] action bar: your inventory is full, item is dropped on ground!"));
		assertTrue(out.contains("Item 0.50 65.00 0.50 IRON_AXE"), out);

		s = new TestServer(dir.resolve("b"));
		// Alex quits while the axe flies, and the tomahawk ends as a dropped Item.
		s.run("join Alex", "op Alex", "tp Alex 0.5 64 0.5 -90 0", IRON, "rightclick Alex", "tick 5", "quit Alex");
		out = s.run("tick 20", "entities");
		assertTrue(out.contains(" Item ") && out.contains("IRON_AXE"), out);
	}

	@Test
	void stuckTomahawkIsPickedUpByAnEmptyHand() throws Exception {
		TestServer s = alex();
		// Bob did not throw the axe and is refused. Alex must first empty his hand; a pickup
		// through the small stand puts the axe in held slot 2 and removes both stands.
		s.run("block 6 65 0 STONE", "join Bob", "tp Bob 0.5 64 5", IRON, "give Alex STONE", "rightclick Alex", "tick 5");
		String stand = id(s, "ArmorStand");
		assertTrue(s.run("interact Bob " + stand).contains("[Bob] Tomahawk ➤ your are not owner of this!"));
		assertTrue(s.run("hold Alex 1", "interact Alex " + stand).contains("[Alex] Tomahawk ➤ your hand must be empty!"));
		String out = s.run("hold Alex 2", "interact Alex " + id(s, "TmICustom"), "entities", "inv Alex");
		assertTrue(out.contains("2: IRON_AXE damage 5"));
		assertFalse(out.contains("ArmorStand") || out.contains("TmICustom"));

		s.run(GOLDEN, "hold Alex 0", "rightclick Alex", "tick 4");
		// Bob can take the stuck golden tomahawk by its small stand.
		assertTrue(s.run("interact Bob " + id(s, "TmICustom"), "inv Bob").contains("0: GOLD_AXE damage 20"));
	}

	@Test
	void stuckTomahawkDespawns() throws Exception {
		TestServer s = alex();
		s.run("block 6 65 0 STONE", GOLDEN, "rightclick Alex");
		// The stuck golden axe is still there after 150 ticks and gone 60 ticks later, so it
		// despawns between tick 150 and tick 210.
		assertTrue(s.run("tick 150", "entities").contains("TmICustom"));
		assertFalse(s.run("tick 60", "entities").contains("GOLD_AXE"));
	}

	@Test
	void debugLeavesTheStandsVisible() throws Exception {
		TestServer s = alex("Debug: false", "Debug: true");
		// With Debug on, the stand is listed at its start point right after the throw, without
		// "invisible".
		assertTrue(s.run(IRON, "rightclick Alex", "entities").contains("ArmorStand 0.50 64.15 0.15 health"));
	}

	@Test
	void resendPacketRespawnsTheStandForEveryPlayer() throws Exception {
		TestServer s = alex();
		s.run("block 6 65 0 STONE", IRON, "rightclick Alex", "tick 4");
		String stand = id(s, "ArmorStand");
		// Calls ResendPacket on each TmCustom directly. The destroy packet is sent at once, and
		// the spawn, metadata and equipment packets follow on the next tick under the same id.
		for (Entity e : s.server.world.entities) {
			if (e instanceof TmCustom) ((TmCustom) e).ResendPacket();
		}
		assertTrue(s.output().contains("[Alex] packet destroy [" + stand + "]"));
		String out = s.run("tick");
		assertTrue(out.contains("[Alex] packet spawn #" + stand + " ArmorStand"));
		assertTrue(out.contains("[Alex] packet metadata #" + stand));
		assertTrue(out.contains("[Alex] packet equipment #" + stand + " MAINHAND IRON_AXE damage 5"), out);
	}
}
