/*
 * Accepts one TCP connection on the given port and reads one line of underscore-separated
 * integers. It applies each group of four to the world as x, y, z and block type id.
 */
package com.lanvolor.easyBuild;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

import org.bukkit.World;
import org.bukkit.block.Block;

public class ServerListener
{
	static ServerSocket s;
	static Socket c;
	static BufferedReader in;
	
	private static boolean stop = false;
	
	public static void Listen(int port, World world) throws Exception
	{	
		while(!stop)
		{
			s = new ServerSocket(port);
			try
			{
				c = s.accept();
				
				in = new BufferedReader(new InputStreamReader(c.getInputStream()));
				
				// One line of x_y_z_typeId groups, all joined by underscores
				String input = in.readLine();
				String[] args = input.split("_");
				
				// For example, 1_2_3_4_5_6_7_8 sets (1, 2, 3) to type 4 and (5, 6, 7) to type 8.
				for(int i = 0; i < args.length; i+=4)
				{
					Block toChange = world.getBlockAt(Integer.parseInt(args[i+0]), Integer.parseInt(args[i+1]), Integer.parseInt(args[i+2]));
			        toChange.setTypeId(Integer.parseInt(args[i+3]));
				}
				
		         stop = true;
		         
		         in.close();
			}
			finally
			{
		         s.close();
			}
		}
		
		// Resets the flag so that a later call listens again instead of returning at once.
		stop = false;
	}
}
