// Stand-in for Bukkit's player as the economy knows it.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
	UUID getUniqueId();
}
