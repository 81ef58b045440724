// Stand-in for Bukkit's chat colours.
package org.bukkit;

/**
 * Unlike Bukkit, translation here keeps the code letter's case rather than lowercasing it.
 */
public enum ChatColor {
	YELLOW;

	@Override
	public String toString() {
		return "\u00a7e";
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(java.util.regex.Pattern.quote(altColorChar + "") + "(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
	}
}
