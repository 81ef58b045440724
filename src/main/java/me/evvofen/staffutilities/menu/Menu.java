/*
 * Creates an 18-slot info inventory titled with the given name in yellow and hands it to
 * StaffUtilitiesOpenMenuItems to fill and open. The static viewing list holds the names of players
 * who have the menu open.
 */
package me.evvofen.staffutilities.menu;

import java.util.ArrayList;
import java.util.List;

import me.evvofen.staffutilities.Main;
import me.evvofen.staffutilities.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Menu {

    Plugin plugin;
    public Menu(Main main) {
        plugin = main;
    }

    public static ItemStack playerinv = null;

    public static List<String> viewing = new ArrayList<String>();
    public static ItemStack next = null;
    public static ItemStack back = null;


    /**
     * The yellow title matters: InvListener matches the open inventory's title against yellow plus
     * an online player's name to decide whose inventory to show.
     */
    public static void openMenu(Player sender, String args) {
    //Create the players info menu
    Inventory info = Bukkit.createInventory(null,18, Utils.translate("&e" + args));
    //Send info menu to menu loader
    StaffUtilitiesOpenMenuItems.loadItems(info,sender,args);

    }
    /**
     * Membership is by exact name using String.equals, so the check is case-sensitive.
     */
    public static boolean isViewing(Player p) {
        if (viewing.contains(p.getName())) {
            return true;
        }
        return false;
    }

}
