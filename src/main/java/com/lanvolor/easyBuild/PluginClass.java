/*
 * Handles two player-only commands in the sender's world: placeblock sets one block from four
 * integer arguments, and enableserver starts a background thread that receives block data through
 * ServerListener.Listen on port 4444. Senders that are not players get a refusal message and
 * false.
 */
package com.lanvolor.easyBuild;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginClass extends JavaPlugin
{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[]args)
	{
		if(cmd.getName().equalsIgnoreCase("placeblock"))
		{
	          if (sender instanceof Player)
	          {
	        	  Player worldPlayer = (Player)sender;
	        	  World world = worldPlayer.getWorld();
	            
    	          // Arguments are x, y, z, then the block type id; for example, placeblock 10 64
    	          // -3 1 sets the block at (10, 64, -3) to type 1.
    	          Block toChange = world.getBlockAt(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
    	          toChange.setTypeId(Integer.parseInt(args[3]));
    	          
    	          return true;
	          }
	          else
	          {
	            sender.sendMessage("I'm sorry, only players can perform this command.");
	            return false;
	          }
	        }
		else if(cmd.getName().equalsIgnoreCase("enableserver"))
		{
	          if (sender instanceof Player)
	          {
	        	
	        	  Player worldPlayer = (Player)sender;
	        	  World world = worldPlayer.getWorld();
	        	  
	        	  // Listen blocks until a client connects, so it runs off the command thread. The
	        	  // command returns true at once, and the confirmation is sent only if Listen
	        	  // returns without an exception.
	        	  new Thread(() ->
	        	  {
	        	  try
	        	  {
		        	  ServerListener.Listen(4444, world);
		        	  sender.sendMessage("Blocks placed.");
	        	  }
	        	  catch(Exception e)
	        	  {
	        		  System.out.println("Some error with server");
	        	  }
	        	  }).start();
	            return true;
	          }
	          else
	          {
	            sender.sendMessage("I'm sorry, only players can perform this command.");
	            return false;
	          }
	        }
	     return false;
	}
	
}
