// Stand-in for a Bukkit server: runs the plug-in that plugin.yml names on commands typed on standard input
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer
{
	public static final Map<String, Integer> blocks = new HashMap<>();

	public static final Player player = new Player()
	{
		public void sendMessage(String message)
		{
			System.out.println(message);
		}

		public World getWorld()
		{
			return (x, y, z) -> type ->
			{
				blocks.put(x + " " + y + " " + z, type);
				System.out.println("Block " + x + " " + y + " " + z + " is now type " + type);
			};
		}
	};

	public static void main(String[] args) throws Exception
	{
		Properties yml = new Properties();
		yml.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).newInstance();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			String[] words = in.nextLine().split(" ");
			CommandSender sender = player;
			if(words[0].equals("console"))
			{
				sender = System.out::println;
				words = Arrays.copyOfRange(words, 1, words.length);
			}
			String name = words[0];
			// Unlike Bukkit, which parses plugin.yml as YAML, this reads it as Java properties, so
			// a command is known only when its line is a bare "name:" key with an empty value.
			if(!"".equals(yml.getProperty(name)) || name.equals("commands"))
			{
				System.out.println("Unknown command.");
				continue;
			}
			plugin.onCommand(sender, () -> name, name, Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
