/*
 * Keeps a shared chat prefix and converts '&' colour codes in text; msg sends a message to a
 * player, optionally with the prefix and a space in front.
 */
package me.evvofen.staffutilities;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Utils {

    public static String prefix = "";

    public static void setPrefix(String prefix) {
        Utils.prefix = prefix;
    }

    public static String prefix() {
        return prefix;
    }

    public static void msg(Player p, String msg, boolean prefix) {
        if (prefix) {
            // The prefix is joined to the message before translation, so '&' codes inside the
            // prefix are converted too.
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix() + " " + msg));
        } else {
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
        }
    }

    public static String translate(String msg) {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }
}
