// Stand-in for Bukkit's enchantments: two of them.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, DURABILITY
}
