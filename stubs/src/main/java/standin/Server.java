// Stand-in for the Minecraft server that hosts the plug-in: it enables the plug-in that plugin.yml on
// the class path names, and plays the joins, commands and inventory clicks typed on the console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;
import com.massivecraft.massivecore.money.Money;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	static final String USAGE = "usage: join NAME [PERMISSION...] | NAME /LABEL [ARG...] | click NAME SLOT | close NAME"
			+ " | give NAME MATERIAL [AMOUNT] | set NAME health|food|customname|banned|balance|faction|power|bank VALUE";

	private final Map<UUID, Double> balances = new HashMap<>();
	private final PluginManager plugins = Bukkit.getPluginManager();
	private final JavaPlugin plugin;

	// present names the other plug-ins there: Vault, which registers an economy, and Factions.
	public Server(File folder, List<String> present) throws ReflectiveOperationException {
		// Named plug-ins are only marked enabled, never loaded or run; a Bukkit server loads each
		// jar from its plugins folder.
		present.forEach(plugins::enablePlugin);
		if (present.contains("Vault")) {
			Bukkit.getServicesManager().register(Economy.class, player -> balances.getOrDefault(player.getUniqueId(), 0.0));
		}
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.getName()));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server(new File("."), Arrays.asList(args));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				if (!server.handle(line.trim().split("\\s+"))) {
					System.out.println(USAGE);
				}
			} catch (RuntimeException e) {
				System.out.println(e + "; " + USAGE);
			}
		}
	}

	private boolean handle(String[] words) {
		if (words.length < 2) {
			return false;
		} else if (words[0].equals("join")) {
			Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
			Bukkit.getOnlinePlayers().add(player);
			plugins.callEvent(new PlayerJoinEvent(player));
			return true;
		}
		boolean typed = words[1].startsWith("/");
		Player player = Bukkit.getPlayerExact(words[typed ? 0 : 1]);
		Command command = plugin.getCommand(words[1].substring(1));
		Material material = words.length > 2 ? Material.matchMaterial(words[2]) : null;
		if (player == null || typed && command == null) {
			return false;
		} else if (typed) {
			command.execute(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
		} else if (words[0].equals("click")) {
			Inventory inventory = player.getOpenInventory();
			int slot = Integer.parseInt(words[2]);
			InventoryClickEvent event = new InventoryClickEvent(player, inventory.getItem(slot));
			plugins.callEvent(event);
			if (event.isCancelled()) {
				System.out.println("[" + player.getName() + "] click cancelled");
			} else {
				System.out.println("[" + player.getName() + "] took " + inventory.getItem(slot));
				// An uncancelled click just empties the slot; in Minecraft the stack would move to
				// the cursor.
				inventory.setItem(slot, null);
			}
		} else if (words[0].equals("close")) {
			player.closeInventory();
		} else if (words[0].equals("give") && material != null) {
			player.getInventory().addItem(new ItemStack(material, words.length > 3 ? Integer.parseInt(words[3]) : 1, (short) 0));
		} else {
			return words[0].equals("set") && set(player, words[2], words[3]);
		}
		return true;
	}

	private boolean set(Player player, String key, String value) {
		if (key.equals("balance") ? !plugins.isPluginEnabled("Vault") : key.matches("faction|power|bank") && !plugins.isPluginEnabled("Factions")) {
			return false;
		} else if (key.equals("health")) {
			player.health = Double.parseDouble(value);
		} else if (key.equals("food")) {
			player.foodLevel = Integer.parseInt(value);
		} else if (key.equals("customname")) {
			player.customName = value;
		} else if (key.equals("banned")) {
			player.banned = Boolean.parseBoolean(value);
		} else if (key.equals("balance")) {
			balances.put(player.getUniqueId(), Double.parseDouble(value));
		} else if (key.equals("faction")) {
			MPlayer.get(player).setFaction(Faction.get(value));
		} else if (key.equals("power")) {
			MPlayer.get(player).setPower(Double.parseDouble(value));
		} else if (key.equals("bank")) {
			Money.set(MPlayer.get(player).getFaction(), Double.parseDouble(value));
		} else {
			return false;
		}
		return true;
	}
}
