// Stand-in for Bukkit's item types: the menu's items and a few to give.
package org.bukkit;

public enum Material {
	BARRIER, COOKED_BEEF, DIAMOND, DIAMOND_SWORD, DIRT, FIREWORK, GOLD_INGOT, WOOL;

	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.toUpperCase());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
