/*
 * Fills a player-info inventory and opens it for the requesting staff member. It looks the target
 * up by name and builds items for identity, health and food, balance, ban status and an inventory
 * button, plus faction info when Main.factions is set. The balance comes from Main.econ only when
 * Main.economy is set; otherwise that item shows an error line. Finally it records the viewer in
 * Menu.viewing.
 */
package me.evvofen.staffutilities.menu;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;
import com.massivecraft.massivecore.money.Money;

import java.util.ArrayList;
import java.util.List;

import me.evvofen.staffutilities.Main;
import me.evvofen.staffutilities.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StaffUtilitiesOpenMenuItems {

    /**
     * Expects args to name an online player, because getName and every later call are made
     * directly on the lookup result.
     */
    public static void loadItems(Inventory inv, Player sender, String args) {
        String argname = Bukkit.getPlayer(args).getName();

        Player argplayer = Bukkit.getPlayer(args);

        //Name & Custom Name
        List<String> lore = ItemBuilder.newLore("&cName : &e" + argname, "&cCustomName : &e" + argplayer.getCustomName(), "&cUUID : &e" + argplayer.getUniqueId(), null, null);
        // The name is translated here because itemBuilder sets display names untranslated.
        ItemStack pname = ItemBuilder.itemBuilder(Utils.translate("&cName &e+ &cCustom Name"), "WOOL", (byte) 6, 1, lore, null);

        //Health bar
        //Food level
        List<String> lore2 = ItemBuilder.newLore("&cHealth : &e" + argplayer.getHealth(), "&cHunger : &e" + argplayer.getFoodLevel(), null, null, null);
        ItemStack phealth = ItemBuilder.itemBuilder(Utils.translate("&cHealth &e+ &cFood"), "COOKED_BEEF", (byte) 0, 1, lore2, null);

        //Economy
            //Balance
        ItemStack pbal = null;
        List<String> economylore = new ArrayList<String>();
        if (Main.economy) {
            // The balance is joined as a raw double, e.g. 12.5 shows as 12.5, with no currency
            // formatting.
            economylore = ItemBuilder.newLore("&cBalance : &e" + Main.econ.getBalance(argplayer), null, null, null, null);
        } else {
            economylore = ItemBuilder.newLore("&4ERROR &c: Vault not found, or not up to date?", null, null, null, null);
        }
        pbal = ItemBuilder.itemBuilder(Utils.translate("&cBalance"), "GOLD_INGOT", (byte) 0, 1, economylore, null);


        //Ban status
        List<String> bannedlore = ItemBuilder.newLore("&cBanned : &4" + argplayer.isBanned(), "&cMuted : &eCOMMING SOON!", null, null, null);
        ItemStack bans = ItemBuilder.itemBuilder(Utils.translate("&4Banned?"), "BARRIER", (byte) 0, 1, bannedlore, null);

        //Inventory
        List<String> inventorylore = ItemBuilder.newLore("&cClick To View Players Inventory", null, null, null, null);
        // This translated name must match exactly, because InvListener opens the target's
        // inventory only when an item with this display name is clicked.
        ItemStack pinventory = ItemBuilder.itemBuilder(Utils.translate("&cInventory"), "DIAMOND_SWORD", (byte) 0, 1, inventorylore, null);

        //Factions
        ItemStack facitem = null;
        if (Main.factions) {
            // getPlayerExact needs the full name; MainCmd passes the resolved online name, so the
            // lookup matches.
            Player player = Bukkit.getPlayerExact(args);
            MPlayer mplayer = MPlayer.get(player);
            Faction fac = mplayer.getFaction();
            double bal  = Money.get(fac);
            // Power is shown rounded to one decimal, e.g. 4.37 shows as 4.4.
            List<String> factionslore = ItemBuilder.newLore("&cFaction Name : &e" + mplayer.getFactionName(), "&cFaction Bal : &e" + bal, "&cFaction Power : &e" + Math.round(fac.getPower()*10) / 10.0, null, null);
            facitem = ItemBuilder.itemBuilder(Utils.translate("&cFaction Info"), "FIREWORK", (byte) 0, 1, factionslore, null);
        }

        //Add all the items to the menu
        inv.addItem(pname);
        inv.addItem(phealth);
        inv.addItem(pbal);
        inv.addItem(bans);
        // addItem fills the first free slots, so the items keep this order, and the inventory
        // button moves one slot to the right when the faction item is added.
        if (Main.factions) {
            inv.addItem(facitem);
        }
        inv.addItem(pinventory);
        //Open the menu to the player
        sender.openInventory(inv);
        // Once the viewer is added, InvListener cancels their clicks in the menu until their close
        // event removes the name.
        Menu.viewing.add(sender.getName());
    }

}
