/*
 * Enables the plug-in: writes the bundled config.yml if absent, takes the chat prefix from its
 * Prefix key, loads data.yml, and binds the staffutils command and the join and inventory
 * listeners to this instance. Whether a Vault economy and Factions are present goes into public
 * static fields.
 */
package me.evvofen.staffutilities;

import java.io.File;

import me.evvofen.staffutilities.commands.MainCmd;
import me.evvofen.staffutilities.menu.InvListener;
import me.evvofen.staffutilities.non_menu_listeners.JoinListener;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String ver;
	public static boolean economy;
	public static Economy econ;
	public static boolean factions;

	private FileConfiguration data;

	@Override
	public void onEnable() {
		// Runs first, so the config.yml that getConfig reads exists on a first start.
		saveDefaultConfig();
		Utils.setPrefix(getConfig().getString("Prefix"));
		ver = getDescription().getVersion();
		data = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "data.yml"));

		getCommand("staffutils").setExecutor(new MainCmd(this));
		Bukkit.getPluginManager().registerEvents(new JoinListener(this), this);
		Bukkit.getPluginManager().registerEvents(new InvListener(), this);

		// load gives null when no economy is registered; economy is then false and econ is null.
		econ = Bukkit.getServicesManager().load(Economy.class);
		economy = econ != null;
		factions = Bukkit.getPluginManager().isPluginEnabled("Factions");
	}

	// data.yml beside config.yml, where JoinListener counts logins.
	public FileConfiguration getData() {
		return data;
	}
}
