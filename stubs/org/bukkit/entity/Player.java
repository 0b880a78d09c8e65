// Stand-in for the Bukkit API's Player: prints what the player sees in chat.
package org.bukkit.entity;

public class Player {
	private final String name;
	private final Player killer;

	public Player(String name, Player killer) {
		this.name = name;
		this.killer = killer;
	}

	public String getDisplayName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public Player getKiller() {
		return killer;
	}

	public void sendMessage(String text) {
		System.out.println("[" + name + " chat] " + text);
	}
}
