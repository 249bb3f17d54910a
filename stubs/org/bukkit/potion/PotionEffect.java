// Bukkit stand-in.
package org.bukkit.potion;

public class PotionEffect {
	PotionEffectType type;

	/**
	 * Keeps only the type and drops duration, amplifier, ambient and particles, which Bukkit's
	 * class stores.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
		this.type = type;
	}

	public String toString() {
		return type.name();
	}
}
