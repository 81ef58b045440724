// Stand-in for Bukkit's plug-in.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Only config and data folder, of Bukkit's many Plugin methods.
 */
public interface Plugin {
	FileConfiguration getConfig();

	File getDataFolder();
}
