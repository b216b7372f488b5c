/*
 * Drives the plug-in end to end through Server by typing its console lines and comparing the exact
 * text printed, where each message shows as "[name] text". Setup lines are join, perm, set, give
 * and show, and commands are typed as "<player> /<command>", or "/<command>" for the console.
 * Before each test a fresh server loads the plug-in into a new temporary plugins folder, and Bob
 * and Ann join with no permissions. run clears the captured output first, so each assertion sees
 * only what its own lines printed.
 */
package fr.sytalia.dffa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Loads the plug-in from target/classes into the stand-in server and types its console lines. */
public class MainTest {

	/**
	 * A new folder per test means config.yml is copied afresh each time, so one test never sees
	 * another's edits.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		// The Server constructor points Bukkit.server at this instance, so the executors' static
		// Bukkit calls reach it.
		server = new Server(new PrintStream(printed, true, "UTF-8"));
		// Loading runs Main.onEnable, which writes config.yml under the plug-in's data folder; the
		// config test expects that folder to be DFFA.
		server.load(getClass().getClassLoader(), folder.getRoot());
		// Players are kept in join order, so messages sent to everyone reach Bob before Ann.
		run("join Bob", "join Ann");
	}

	/** Types the console lines and gives what the server printed for them. */
	private String run(String... lines) {
		// Clearing first drops the output of loading and of earlier calls.
		printed.reset();
		for (String line : lines) {
			server.console(line);
		}
		// Decoding as UTF-8 matches the stream's encoding and keeps the § colour marks intact.
		return printed.toString(StandardCharsets.UTF_8);
	}

	private static String lines(String... lines) {
		// Each message is printed as one line, so lines("a", "b") gives "a\nb\n".
		return String.join("\n", lines) + "\n";
	}

	@Test
	public void broadcastSendsThePrefixAndEveryWordToEveryPlayer() {
		// /bc is expected to reach the broadcast executor as an alias, and every word after the
		// command is kept.
		assertEquals(lines("[Bob] §c[Broadcast] §7Hello World", "[Ann] §c[Broadcast] §7Hello World"),
				run("perm Bob dffa.broadcast", "Bob /bc Hello World"));
		assertEquals(lines("[Bob] §cUsage /broadcast <message>."), run("Bob /broadcast"));
		assertEquals(lines("[Ann] §cYou do not have permission to do that."), run("Ann /broadcast hi"));
		// A line starting with / runs as the console, which holds "*", so it passes the permission
		// check with no perm line.
		assertEquals(lines("[Bob] §c[Broadcast] §7Hi", "[Ann] §c[Broadcast] §7Hi"), run("/bc Hi"));
	}

	@Test
	public void feedFillsTheFoodOfTheSenderOrOfAPlayer() {
		run("perm Bob dffa.feed", "set Bob food 3", "set Ann food 5");
		assertEquals(lines("[Bob] §7You have been fed."), run("Bob /feed"));
		// "An" finds Ann by name prefix, and the target's message prints before the sender's.
		assertEquals(lines("[Ann] §7You have been fed by §cBob§7.", "[Bob] §7You fed §cAnn§7."),
				run("Bob /feed An"));
		// The comma after 20 keeps a value such as 200 from matching.
		assertTrue(run("show Bob").contains("food 20,") && run("show Ann").contains("food 20,"));
		// The usage line after the refusal shows that the executor returned false.
		assertEquals(lines("[Ann] §cYou do not have permission to do that.", "[Ann] /feed"), run("Ann /feed"));
		assertEquals(lines("[Bob] §cCould not find player Zed"), run("Bob /feed Zed"));
	}

	@Test
	public void gmcAndGmsSetTheGameMode() {
		run("perm Bob dffa.gmc", "perm Bob dffa.gms");
		assertEquals(lines("[Bob] §7Your game mode is now §ccreative§7."), run("Bob /gmc"));
		assertTrue(run("show Bob").contains("CREATIVE"));
		assertEquals(lines("[Bob] §7Your game mode is now §csurvival§7."), run("Bob /gms"));
		assertTrue(run("show Bob").contains("SURVIVAL"));
		assertEquals(lines("[Ann] §cYou do not have permission to do that.", "[Ann] /gmc"), run("Ann /gmc"));
		// Ann keeps the default SURVIVAL, so the refused /gmc changed nothing.
		assertTrue(run("show Ann").contains("SURVIVAL"));
	}

	@Test
	public void helpAndHelpadminShowTheirLists() {
		assertTrue(run("Ann /help").contains("[Ann] §cIf you are admin make the command §7/helpadmin\n"));
		assertEquals(lines("[Ann] §cYou do not have permission to do that.", "[Ann] /helpadmin"), run("Ann /helpadmin"));
		assertTrue(run("perm Bob dffa.helpadmin", "Bob /helpadmin").contains("[Bob] §c/kill <player> §7- Kill the target player.\n"));
	}

	@Test
	public void onlineCountsThePlayers() {
		// Cid joins first, so the count is three.
		assertEquals(lines("[Bob] §7§m-------------------------------------", "[Bob] §eThere are currently §73 players §eonline.",
				"[Bob] §7§m-------------------------------------"), run("join Cid", "Bob /online"));
	}

	@Test
	public void msgSendsBothSidesTheirLine() {
		// The words are expected in lower case on both sides, whatever case was typed.
		assertEquals(lines("[Bob] §8(§dMe §7> §d Ann§8) §fhi there", "[Ann] §8(§dBob §7> §dMe§8) §fhi there"),
				run("Bob /msg Ann Hi There"));
		assertEquals(lines("[Bob] §cInvalid arguments. Type \"/msg <player> <message>\"."), run("Bob /m"));
		// /tell is expected as an alias of msg, and unlike /feed it needs a whole name, so "An"
		// matches nobody.
		assertEquals(lines("[Bob] §cCould not find player An"), run("Bob /tell An hi"));
		assertEquals(lines("[Bob] §cYou can't private message yourself."), run("Bob /msg Bob hi"));
	}

	@Test
	public void statsShowsTheKillsAndDeaths() {
		run("set Ann PLAYER_KILLS 4", "set Ann DEATHS 2", "set Bob DEATHS 1");
		// Bob's kills were never set, and every statistic starts at 0.
		assertTrue(run("Bob /stats").contains("[Bob] §7Statistics of §cBob\n[Bob] \n[Bob] §c  Kills: §70\n[Bob] §c  Deaths: §71\n"));
		assertTrue(run("Bob /stats An").contains("[Bob] §7Statistics of §cAnn\n[Bob] \n[Bob] §c  Kills: §74\n[Bob] §c  Deaths: §72\n"));
		assertEquals(lines("[Bob] §cCould not find player Zed"), run("Bob /stats Zed"));
	}

	@Test
	public void clearinvEmptiesTheInventoryOnlyWithStaffClear() {
		run("give Bob sword", "give Ann bow");
		// This command checks staff.clear rather than a dffa node.
		assertEquals(lines("[Ann] §cNo permission.", "[Ann] /clearinv"), run("Ann /clearinv"));
		assertTrue(run("show Ann").contains("inventory [bow]"));
		assertEquals(lines("[Bob] §eYou clear your §6inventory§e."), run("perm Bob staff.clear", "Bob /clearinv"));
		assertEquals(lines("[Ann] §6Bob §ehas cleared your inventory.", "[Bob] §6Ann§e's inventory has been cleared."),
				run("Bob /clearinv An"));
		assertEquals(lines("[Bob] §cCould not find player Zed"), run("Bob /clearinv Zed"));
		assertTrue(run("show Bob").contains("inventory []") && run("show Ann").contains("inventory []"));
	}

	@Test
	public void killSetsTheHealthOfAnOnlinePlayerToZero() {
		run("perm Bob dffa.kill");
		assertEquals(lines("[Bob] §cUsage: /kill <player>"), run("Bob /kill"));
		// Cid never joined in this test, so the lookup fails.
		assertEquals(lines("[Bob] §cThat player is not online."), run("Bob /kill Cid"));
		// A kill that succeeds prints nothing.
		assertEquals("", run("Bob /kill An"));
		assertTrue(run("show Ann").contains("health 0.0"));
	}

	@Test
	public void resetClearsYourStatisticsAndAnothersKillsOnlyWithTheSecondPermission() {
		// JUMP is set so the test can show which statistics a reset touches.
		run("perm Bob dffa.reset", "set Bob PLAYER_KILLS 3", "set Bob DEATHS 2", "set Bob JUMP 9", "set Ann PLAYER_KILLS 5", "set Ann DEATHS 1");
		assertEquals(lines("[Bob] §7You §ckills §7have been reset."), run("Bob /reset"));
		// Resetting yourself zeroes every statistic, JUMP included. The map prints in the enum's
		// declaration order.
		assertTrue(run("show Bob").endsWith("{PLAYER_KILLS=0, DEATHS=0, JUMP=0}\n"));
		// dffa.reset alone does not allow resetting another player, so Ann's values stay as set.
		assertEquals(lines("[Bob] §cYou do not have permission to do that.", "[Bob] /reset"), run("Bob /reset Ann"));
		assertTrue(run("show Ann").endsWith("{PLAYER_KILLS=5, DEATHS=1, JUMP=0}\n"));
		assertEquals(lines("[Ann] §cBob §7has reset your kills.", "[Bob] §7You have reset the kills of §cAnn§7."),
				run("perm Bob dffa.reset.others", "Bob /reset Ann"));
		assertEquals(lines("[Bob] §cCould not find player Zed"), run("Bob /reset Zed"));
		// Resetting another player zeroes only PLAYER_KILLS, so Ann's DEATHS stays 1.
		assertTrue(run("show Ann").endsWith("{PLAYER_KILLS=0, DEATHS=1, JUMP=0}\n"));
	}

	@Test
	public void configIsWrittenAtTheFirstStartAndReadAtTheNext() throws Exception {
		Path config = new File(folder.getRoot(), "DFFA/config.yml").toPath();
		// Calling start again builds a new server over the same folder. The edited file already
		// exists, so it is kept and the feed message reads Yum.
		Files.writeString(config, Files.readString(config).replace("You have been fed.", "Yum."));
		start();
		assertEquals(lines("[Bob] §7Yum."), run("perm Bob dffa.feed", "Bob /feed"));
	}
}
