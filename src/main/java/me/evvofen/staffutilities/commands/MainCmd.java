/*
 * Handles the staffutils command for players only, and only under the staffutils or sutils labels.
 * With no arguments an admin sees a help listing; with one argument it reports the version or asks
 * for a name; with info plus a name it opens that player's info menu. Console senders get no
 * reply.
 */
package me.evvofen.staffutilities.commands;

import me.evvofen.staffutilities.Main;
import me.evvofen.staffutilities.Utils;
import me.evvofen.staffutilities.menu.Menu;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class MainCmd implements CommandExecutor {

    Plugin plugin;

    public MainCmd(Main main) {
        plugin = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;

            // Any other label reaching this executor gets no reply, but the method still returns
            // true.
            if (label.equalsIgnoreCase("staffutils") || label.equalsIgnoreCase("sutils")) {
                if (args.length == 0) {
                    if (p.hasPermission("staffutils.admin")) {
                        // An empty message with the prefix flag prints only the prefix and a
                        // space, which serves as the header line.
                        Utils.msg(p, "", true);
                        Utils.msg(p, "&c/staffutils info <&ePlayer&c>", false);
                        Utils.msg(p, "&c/staffutils version", false);
                        Utils.msg(p, "&8=============================================", false);
                    } else {
                        // Only the no-argument form tells a player without permission; the one-
                        // and two-argument forms stay silent for them.
                        Utils.msg(p, plugin.getConfig().getString("Messages.No_Permission"), true);
                    }
                } else if (args.length == 1) {
                    if (p.hasPermission("staffutils.admin")) {
                        // An unknown first word, such as /sutils foo, gives no reply.
                        if (args[0].equalsIgnoreCase("info")) {
                            Utils.msg(p, "&cMust supply a players name!", true);
                        } else if (args[0].equalsIgnoreCase("version")) {
                            Utils.msg(p, "&cVersion : &e" + Main.ver, true);
                        }
                    }
                } else if (args.length == 2) {
                    if (p.hasPermission("staffutils.admin")) {
                        if (args[0].equalsIgnoreCase("info")) {
                            // Bukkit.getPlayer can match part of an online name; an offline or
                            // unknown name returns null, so nothing happens.
                            Player target = Bukkit.getPlayer(args[1]);
                            if (target != null) {
                                // The menu is titled with the whole online name, not as typed.
                                Menu.openMenu(p, target.getName());
                            }
                        }
                    }
                }
            }

        }
        // Returning true in every case means the server never prints the command's usage text.
        return true;
    }
}
