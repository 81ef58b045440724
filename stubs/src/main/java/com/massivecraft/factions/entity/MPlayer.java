// Stand-in for a Factions player: a faction and power, kept by UUID.
package com.massivecraft.factions.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Players kept by UUID; power is stored unclamped, unlike Factions, which limits it.
 */
public class MPlayer {

	static final Map<UUID, MPlayer> players = new HashMap<>();
	private Faction faction = Faction.NONE;
	private double power;

	public static MPlayer get(Player player) {
		return players.computeIfAbsent(player.getUniqueId(), key -> new MPlayer());
	}

	public Faction getFaction() {
		return faction;
	}

	public String getFactionName() {
		return faction.getName();
	}

	public void setFaction(Faction faction) {
		this.faction = faction;
	}

	public double getPower() {
		return power;
	}

	public void setPower(double power) {
		this.power = power;
	}
}
