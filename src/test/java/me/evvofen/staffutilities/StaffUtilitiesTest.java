/*
 * Tests the plug-in end to end: run starts standin.Server as a separate JVM in a fresh temp
 * folder, with Admin (holding staffutils.admin) and Alice joined before the given console lines,
 * and returns everything printed. Extra arguments name the plug-ins treated as present. Only the
 * ItemBuilder test runs in this JVM.
 */
package me.evvofen.staffutilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.evvofen.staffutilities.menu.ItemBuilder;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StaffUtilitiesTest {

	@TempDir
	Path dir;

	// Runs the stand-in server in dir with Admin and Alice online, and returns what it printed.
	String run(String input, String... plugins) throws Exception {
		List<String> command = new ArrayList<>(Arrays.asList("java", "-cp", System.getProperty("java.class.path"), "standin.Server"));
		command.addAll(Arrays.asList(plugins));
		File out = dir.resolve("out").toFile();
		Process server = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).redirectOutput(out).start();
		server.getOutputStream().write(("join Admin staffutils.admin\njoin Alice\n" + input).getBytes(StandardCharsets.UTF_8));
		// Closing stdin makes the server's readLine give null, which ends its loop, so waitFor
		// returns.
		server.getOutputStream().close();
		server.waitFor();
		return new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
	}

	static void assertPrinted(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), part);
		}
	}

	@Test
	void enablesAndAnswersBothLabels() throws Exception {
		// Checks both labels: bare /staffutils gives Admin the help, Alice without
		// staffutils.admin is refused, version prints 1.0.0, and info with no name is rejected.
		assertPrinted(run("Admin /staffutils\nAlice /sutils\nAdmin /staffutils version\nAdmin /sutils info\n"),
				"[Admin] §8[§cStaffUtilities§8] \n[Admin] §c/staffutils info <§ePlayer§c>\n[Admin] §c/staffutils version",
				"[Alice] §8[§cStaffUtilities§8] §cYou do not have permission to do that!", "§cVersion : §e1.0.0", "Must supply a players name!");
		assertTrue(Files.exists(dir.resolve("plugins/StaffUtilities/config.yml")));
	}

	@Test
	void menuShowsThePlayer() throws Exception {
		// With Vault and Factions present every set key is accepted; ali must find Alice by
		// prefix, and Nobody must find no one.
		String out = run("set Alice health 15\nset Alice food 7\nset Alice customname Al\nset Alice balance 4.5\nset Alice banned true\n"
				+ "set Alice faction K\nset Alice power 4.37\nset Alice bank 9\n"
				+ "Admin /sutils info ali\nAdmin /sutils info Nobody\n", "Vault", "Factions");
		assertPrinted(out, "opened §eAlice\n[Admin]   0: WOOL", "§eAlice, §cCustomName : §eAl, §cUUID", "§e15.0, §cHunger : §e7]", "§cBalance : §e4.5]",
				"§4true", "§eK, §cFaction Bal : §e9.0, §cFaction Power : §e4.4]\n[Admin]   5: DIAMOND_SWORD x1 §cInventory");
		// Only one opened line, so the Nobody lookup opened no menu.
		assertEquals(1, out.split("opened").length - 1);
	}

	@Test
	void inventoryViewIsReadOnlyUntilClosedUnlessEditing() throws Exception {
		String out = run("give Alice DIAMOND 3\nAdmin /sutils info Alice\nclick Admin 0\nclick Admin 4\nclick Admin 0\nclose Admin\ngive Admin DIRT\nclick Admin 0\n"
				+ "join Ed staffutils.admin staffutils.editinventory\nEd /sutils info Alice\nclick Ed 4\nclick Ed 0\n");
		assertPrinted(out, "§4ERROR §c: Vault not found, or not up to date?]\n[Admin]   3: BARRIER", "[Admin]   4: DIAMOND_SWORD",
				"[Admin] opened Alice\n[Admin]   0: DIAMOND x3\n", "[Ed] took DIAMOND x3", "Inventory closed", "[Admin] took DIRT");
		// Four cancels: Admin on menu slots 0 and 4, Admin on Alice's slot 0 without
		// staffutils.editinventory, and Ed on slot 4. Admin's own DIRT, with nothing else open,
		// and Ed's diamonds are taken.
		assertEquals(4, out.split("click cancelled").length - 1);
		assertEquals(-1, out.indexOf("] 1\n"));
	}

	@Test
	void loginsAreCountedAcrossRestarts() throws Exception {
		// Alice joins twice here and once in the empty run, matching the expected 3.0. Admin's two
		// joins add nothing, and the count survives the restart through data.yml.
		run("join Alice\n");
		run("");
		assertPrinted(new String(Files.readAllBytes(dir.resolve("plugins/StaffUtilities/data.yml")), StandardCharsets.UTF_8), "{Logins: 3.0}");
	}

	@Test
	void itemBuilderAppliesEnchantmentsTheLaterLevelWinning() {
		// DURABILITY comes twice, level 1 then 3; the later pair must win, while DAMAGE_ALL keeps
		// 5.
		ItemStack item = ItemBuilder.itemBuilder("Sword", "DIAMOND_SWORD", (byte) 0, 1, null,
				ItemBuilder.newEnchants(Enchantment.DURABILITY, 1, Enchantment.DAMAGE_ALL, 5, Enchantment.DURABILITY, 3));
		assertEquals(3, item.getEnchantments().get(Enchantment.DURABILITY));
		assertEquals(5, item.getEnchantments().get(Enchantment.DAMAGE_ALL));
	}
}
