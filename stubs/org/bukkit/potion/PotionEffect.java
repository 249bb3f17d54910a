// Bukkit stand-in: shown as its type.
package org.bukkit.potion;

public class PotionEffect {
	PotionEffectType type;

	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
		this.type = type;
	}

	public String toString() {
		return type.name();
	}
}
