// Stand-in for the Bukkit API's PlayerKickEvent.
package org.bukkit.event.player;

public class PlayerKickEvent extends PlayerEvent {
	private final String reason;

	/**
	 * Bukkit's constructor also takes the player and leave message.
	 */
	public PlayerKickEvent(String reason) {
		this.reason = reason;
	}

	public String getReason() {
		return reason;
	}

	public void setLeaveMessage(String message) {
		this.message = message;
	}
}
