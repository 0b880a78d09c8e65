// Stand-in for the ActionBarAPI plugin: prints what the player sees on the action bar.
package com.connorlinfoot.actionbarapi;

import org.bukkit.entity.Player;

public class ActionBarAPI {
	public static void sendActionBar(Player player, String text) {
		System.out.println("[" + player.getDisplayName() + " action bar] " + text);
	}
}
