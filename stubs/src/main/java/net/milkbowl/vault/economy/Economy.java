// Stand-in for Vault's economy service; standin.Server registers one that holds each player's balance.
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

public interface Economy {
	double getBalance(OfflinePlayer player);
}
