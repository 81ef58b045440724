/*
 * Counts logins per player: each join reads the UUID-keyed count from the plugin's data
 * configuration, adds one and saves it to data.yml.
 */
package me.evvofen.staffutilities.non_menu_listeners;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import me.evvofen.staffutilities.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

public class JoinListener implements Listener {
	
	Plugin plugin;
	
	public JoinListener(Main main) {this.plugin = main;}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		FileConfiguration data = ((Main) plugin).getData();
		((Main) plugin).getConfig();
		UUID uuid = e.getPlayer().getUniqueId();		
		// A missing path reads as 0.0, so a first join stores 1.0.
		double logins = data.getDouble(uuid + ".Logins");
		data.set(uuid + ".Logins", (logins + 1.0));
		try {
			data.save(new File(plugin.getDataFolder(), "data.yml"));
		} catch (IOException ex) {
			// A failed save is only printed, and the raised count stays in memory.
			ex.printStackTrace();
		}
	}

}
