// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends CommandSender {
	String getName();

	String getDisplayName();

	void hidePlayer(Player player);

	void showPlayer(Player player);

	void setGameMode(GameMode mode);

	void addPotionEffect(PotionEffect effect);

	void removePotionEffect(PotionEffectType type);

	void setAllowFlight(boolean flight);
}
