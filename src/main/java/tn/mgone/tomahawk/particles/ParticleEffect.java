/*
 * Spawns the Bukkit Particle of the same name as the constant for each listed player only, so
 * players not in the list see nothing.
 */
package tn.mgone.tomahawk.particles;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public enum ParticleEffect {

	SMOKE_NORMAL, CRIT, FLAME, DAMAGE_INDICATOR;

	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, List<Player> players) {
		for (Player p : players) {
			p.spawnParticle(Particle.valueOf(name()), center, amount, offsetX, offsetY, offsetZ, speed);
		}
	}
}
