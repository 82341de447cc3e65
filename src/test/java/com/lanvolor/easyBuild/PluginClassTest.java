/*
 * Drives PluginClass.onCommand with StandInServer's player and with a console sender, then checks
 * StandInServer's shared static blocks map for the block types placed.
 */
package com.lanvolor.easyBuild;

import static org.bukkit.StandInServer.blocks;
import static org.bukkit.StandInServer.player;
import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.net.Socket;

import org.bukkit.command.CommandSender;
import org.junit.Test;

public class PluginClassTest
{
	PluginClass plugin = new PluginClass();
	CommandSender console = message -> {};

	@Test
	public void placeblock()
	{
		assertTrue(plugin.onCommand(player, () -> "placeblock", "placeblock", new String[] {"1", "2", "3", "4"}));
		assertEquals(4, (int)blocks.get("1 2 3"));
		// A sender that is not a Player is refused, and no block is placed.
		assertFalse(plugin.onCommand(console, () -> "placeblock", "placeblock", new String[] {"5", "6", "7", "8"}));
		assertNull(blocks.get("5 6 7"));
	}

	@Test(timeout = 9000)
	public void enableserver()
	{
		assertTrue(plugin.onCommand(player, () -> "enableserver", "enableserver", new String[0]));
		// Retries until the listener on port 4444 accepts a connection; the 9000 ms test timeout
		// bounds the loop.
		for(;;)
		{
			try(Socket socket = new Socket("localhost", 4444))
			{
				// The eight numbers form two groups of x y z and type: block 2 3 4 gets type 5,
				// and block 6 7 8 gets type 9.
				new PrintWriter(socket.getOutputStream(), true).println("2_3_4_5_6_7_8_9");
				socket.getInputStream().read();
				break;
			}
			catch(Exception e)
			{
			}
		}
		assertEquals(5, (int)blocks.get("2 3 4"));
		assertEquals(9, (int)blocks.get("6 7 8"));
		assertFalse(plugin.onCommand(console, () -> "enableserver", "enableserver", new String[0]));
	}
}
