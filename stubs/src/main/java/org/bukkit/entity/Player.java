// Stand-in for Bukkit's online player: what the console types sets it, and what it is sent
// or shown is printed.
package org.bukkit.entity;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender, OfflinePlayer {

	private final String name;
	private final Collection<String> permissions;
	private final Inventory inventory;
	private Inventory open;
	// Set by the console's set command.
	public String customName;
	public double health = 20;
	public int foodLevel = 20;
	public boolean banned;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
		inventory = new Inventory(36, name);
	}

	public String getName() {
		return name;
	}

	// Made from the name, so it is the same on every start.
	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public String getCustomName() {
		return customName;
	}

	public double getHealth() {
		return health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public boolean isBanned() {
		return banned;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public Inventory getInventory() {
		return inventory;
	}

	// With nothing else open, a player has their own inventory open.
	public Inventory getOpenInventory() {
		return open == null ? inventory : open;
	}

	public void openInventory(Inventory inventory) {
		closeInventory();
		open = inventory;
		System.out.println("[" + name + "] opened " + inventory.getTitle());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				System.out.println("[" + name + "]   " + slot + ": " + item);
			}
		}
	}

	public void closeInventory() {
		if (open != null) {
			Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this));
			open = null;
		}
	}
}
