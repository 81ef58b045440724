package me.evvofen.staffutilities.menu;

import java.util.ArrayList;
import java.util.List;

import me.evvofen.staffutilities.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

/**
 * Tracks staff who opened another player's inventory read-only from the info menu. Every click by
 * a listed name is cancelled.
 */
public class InvListener implements Listener {

    public static List<String> viewingPlayersInventory = new ArrayList<>();

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();

        // Clicks in the info menu are always cancelled so its items cannot be taken. Players
        // already viewing an inventory skip this branch.
        if (Menu.isViewing(player) && !viewingPlayersInventory.contains(player.getName())) {

            e.setCancelled(true);

            if (e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName()) {
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(Utils.translate("&cInventory"))) {
                    for (Player pl : Bukkit.getOnlinePlayers()) {
                        if (player.getOpenInventory().getTitle() != null) {
                            // The menu title is yellow plus the name, so the online player whose
                            // name matches the title, ignoring case, is the one inspected.
                            if (player.getOpenInventory().getTitle().equalsIgnoreCase(ChatColor.YELLOW + pl.getName())) {

                                Inventory inv = pl.getInventory();

                                // Opening this closes the menu and fires onClose. The name is
                                // added afterwards, so that close does not remove it.
                                player.openInventory(inv);
                                // Only a read-only view adds the name. onClose has already taken it
                                // off the menu's viewing list, so an editor can move the items.
                                if (!player.hasPermission("staffutils.editinventory")) {
                                    viewingPlayersInventory.add(player.getName());
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (viewingPlayersInventory.contains(player.getName())) {
                e.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onClose(InventoryCloseEvent e) {
        // Closing removes the name from both lists, so later clicks are no longer cancelled.
        Menu.viewing.remove(e.getPlayer().getName());
        if (viewingPlayersInventory.contains(e.getPlayer().getName())) {
            viewingPlayersInventory.remove(e.getPlayer().getName());
            Utils.msg((Player) e.getPlayer(), "&cInventory closed", true);
        }
    }
}
