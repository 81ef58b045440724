/*
 * Static helpers for menu items. newLore and newEnchants collect up to five lore lines or three
 * enchantment pairs, skipping null slots. itemBuilder turns a material name, data value, amount,
 * lore and display name into an ItemStack.
 */
package me.evvofen.staffutilities.menu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.evvofen.staffutilities.Utils;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    public static ItemStack itemBuilder(String ItemName, String material, byte data, int ammount, List<String> lore, Map<Enchantment, Integer> enchantments) {
        // The material is looked up by name, e.g. "WOOL" with data 6 gives one wool item with that
        // data value.
        ItemStack item = new ItemStack(Material.matchMaterial(material), ammount, data);
        ItemMeta meta = item.getItemMeta();
        meta.setLore(lore);
        // The display name is set exactly as given, not translated, so callers must pass already
        // translated text.
        meta.setDisplayName(ItemName);
        item.setItemMeta(meta);
        if (enchantments != null) {
            // Unsafe enchantments skip the usual level and item-type checks, so any level in the
            // map is applied as is.
            item.addUnsafeEnchantments(enchantments);
        }
        return item;
    }

    /**
     * If the same enchantment appears in a later slot, its level overwrites the earlier one in the
     * map.
     */
    public static Map<Enchantment, Integer> newEnchants(Enchantment ench, int level, Enchantment ench2, int level2, Enchantment ench3, int level3) {
        Map<Enchantment, Integer> enchantments = new HashMap<Enchantment, Integer>();
        if (ench != null) {
            enchantments.put(ench, level);
        }
        if (ench2 != null) {
            enchantments.put(ench2, level2);
        }
        if (ench3 != null) {
            enchantments.put(ench3, level3);
        }
        return enchantments;
    }

    /**
     * Each non-null line is colour-translated and null lines are dropped rather than left blank,
     * e.g. newLore("a", null, "b", null, null) yields two lines.
     */
    public static List<String> newLore(String line1, String line2, String line3, String line4, String line5) {
        List<String> lore = new ArrayList<String>();
        if (line1 != null) {
            lore.add(Utils.translate(line1));
        }
        if (line2 != null) {
            lore.add(Utils.translate(line2));
        }
        if (line3 != null) {
            lore.add(Utils.translate(line3));
        }
        if (line4 != null) {
            lore.add(Utils.translate(line4));
        }
        if (line5 != null) {
            lore.add(Utils.translate(line5));
        }
        return lore;
    }
}
