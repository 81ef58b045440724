// Stand-in for Bukkit's static access to the server; standin.Server fills it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public final class Bukkit {

	private static final List<Player> players = new ArrayList<>();
	private static final PluginManager pluginManager = new PluginManager();
	private static final ServicesManager servicesManager = new ServicesManager();

	// The exact name, else the first that starts with it, ignoring case.
	public static Player getPlayer(String name) {
		Player exact = getPlayerExact(name);
		for (Player player : players) {
			// The first prefix match in list order wins; Bukkit picks the shortest such name.
			if (exact == null && player.getName().regionMatches(true, 0, name, 0, name.length())) {
				return player;
			}
		}
		return exact;
	}

	public static Player getPlayerExact(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public static Inventory createInventory(Object owner, int size, String title) {
		// The owner is dropped; Bukkit keeps it as the holder.
		return new Inventory(size, title);
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static ServicesManager getServicesManager() {
		return servicesManager;
	}
}
