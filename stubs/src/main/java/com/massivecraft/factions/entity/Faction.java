// Stand-in for a Factions faction: a name; its power is the sum of its members'.
package com.massivecraft.factions.entity;

import java.util.HashMap;
import java.util.Map;

public class Faction {

	private static final Map<String, Faction> factions = new HashMap<>();
	static final Faction NONE = get("None");

	private final String name;

	private Faction(String name) {
		this.name = name;
	}

	public static Faction get(String name) {
		return factions.computeIfAbsent(name, Faction::new);
	}

	public String getName() {
		return name;
	}

	public double getPower() {
		double power = 0;
		for (MPlayer member : MPlayer.players.values()) {
			if (member.getFaction() == this) {
				power += member.getPower();
			}
		}
		return power;
	}
}
