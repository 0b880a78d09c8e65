/*
 * Bukkit plugin that customises player messages for join, quit, kick and player-caused deaths, and
 * also shows action bar texts through ActionBarAPI. On enable it registers itself as the listener
 * and stores default message templates in its config. Each handler reads its template from the
 * config when its event fires, swaps a placeholder for a display name, and turns & into the §
 * colour prefix. Join has two handlers and death has three, and each one runs separately for the
 * same event.
 */
package de.quanonex.me;

import com.connorlinfoot.actionbarapi.ActionBarAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginStart extends JavaPlugin implements Listener {
	
	//Start Message
	@Override
	public void onDisable() {
		System.out.println("[AC-E] Disable");
	}
	
	@Override
	public void onEnable() {
		System.out.println("[AC-E] Enable");
		// Registers this object so that every @EventHandler method below receives its events.
		Bukkit.getPluginManager().registerEvents(this, this);
		loadConfig();
	}
	
	//Message
	@EventHandler
	public void onJoinMessage(PlayerJoinEvent jnm) {
		Player p = jnm.getPlayer();
		String joinnm = getConfig().getString("Config.NormalJoinMessage");
		joinnm = joinnm.replace("%join%", p.getDisplayName());
		// The placeholder is replaced before the & conversion, so a display name such as "&cBob"
		// also becomes a red "Bob".
		joinnm = joinnm.replace("&", "§");
		// Only the joining player sees this text, and the server's own join broadcast is left
		// unchanged.
		p.sendMessage(joinnm);
	}
	
	@EventHandler
	public void onLeaveMessage(PlayerQuitEvent enm) {
		Player p = enm.getPlayer();
		String leavenm = getConfig().getString("Config.NormalLeaveMessage");
		leavenm = leavenm.replace("%quit%", p.getDisplayName());
		leavenm = leavenm.replace("&", "§");
		// Unlike the join text, this replaces the quit message that the event broadcasts.
		enm.setQuitMessage(leavenm);
	}
	
	@EventHandler
	public void onKickMessage(PlayerKickEvent knm) {
		Player p = knm.getPlayer();
		String kicknm = getConfig().getString("Config.NormalKickMessage");
		kicknm = kicknm.replace("%pkick%", p.getDisplayName());
		// The kick reason is inserted before the & conversion, so colour codes in the reason are
		// also converted.
		kicknm = kicknm.replace("%reason%", knm.getReason());
		kicknm = kicknm.replace("&", "§");
		knm.setLeaveMessage(kicknm);
	}
	
	@EventHandler
	public void onDeathMessage(PlayerDeathEvent dnm) {
		Player p = dnm.getEntity().getPlayer();
		Player k = dnm.getEntity().getKiller();
		// No killer when the death was not caused by a player
		if (k == null) {
			return;
		}
		String deathnm = getConfig().getString("Config.NormalDeathMessage");
		deathnm = deathnm.replace("%killer%", k.getDisplayName());
		deathnm = deathnm.replace("&", "§");
		// The victim gets the same text privately, and it also replaces the public death message.
		p.sendMessage(deathnm);
		dnm.setDeathMessage(deathnm);
	}
	
	@EventHandler
	public void onKillMessage(PlayerDeathEvent knm) {
		// Here the killer receives the message, and deaths without a killer are skipped just as in
		// the death handlers.
		Player p = knm.getEntity().getKiller();
		if (p == null) {
			return;
		}
		Player d = knm.getEntity().getPlayer();
		String killnm = getConfig().getString("Config.NormalKillMessage");
		killnm = killnm.replace("%player%", d.getDisplayName());
		killnm = killnm.replace("&", "§");
		p.sendMessage(killnm);
	}

	//Action Bar Message
	@EventHandler
	public void onJoinBar(PlayerJoinEvent jam) {
		Player p = jam.getPlayer();
		String joinam = getConfig().getString("Config.ActionBar-JoinMessage");
		// No placeholder or & conversion is done here, so the default at the join action bar key
		// uses § codes directly.
		ActionBarAPI.sendActionBar(p, joinam);
	}
	
	@EventHandler
	public void onDeathBar(PlayerDeathEvent dam) {
		Player p = dam.getEntity().getPlayer();
		Player k = dam.getEntity().getKiller();
		if (k == null) {
			return;
		}
		String deatham = getConfig().getString("Config.ActionBar-DeathMessage");
		deatham = deatham.replace("%player%", k.getDisplayName());
		deatham = deatham.replace("&", "§");
		ActionBarAPI.sendActionBar(p, deatham);
	}
	
	@EventHandler
	public void onKillBar(PlayerDeathEvent kam) {
		Player p = kam.getEntity().getKiller();
		if (p == null) {
			return;
		}
		String killam = getConfig().getString("Config.ActionBar-KillMessage");
		// The victim's name is read straight from the event entity, which is the player who died.
		killam = killam.replace("%player%", kam.getEntity().getDisplayName());
		killam = killam.replace("&", "§");
		ActionBarAPI.sendActionBar(p, killam);
	}
	
	//Config
    private void loadConfig() {
    	//Loading Message Config
    	String joinnm = "Config.NormalJoinMessage";
    	// Templates keep & codes in the config, and the handlers convert them at send time.
    	getConfig().addDefault(joinnm, "&3Herzlich Willkommen auf den Netzwerk , &6%join% ");
    	String leavenm = "Config.NormalLeaveMessage";
    	getConfig().addDefault(leavenm, "&3 Der Spieler &6%quit% &3hat das Netzwerk verlassen !");
    	String kicknm = "Config.NormalKickMessage";
    	getConfig().addDefault(kicknm, "&3 Der Spieler &6 %pkick% &3wurde von Server gekickt wegen den Grund &c&l %reason% !");
    	String deathnm = "Config.NormalDeathMessage";
    	getConfig().addDefault(deathnm, "&3 Du wurdest von den Spieler &6 %killer% &3 getötet");
    	String killnm = "Config.NormalKillMessage";
    	getConfig().addDefault(killnm, "&3 Du hast den Spieler &6 %player% &3 getötet");
    	//Loading Action Bar Message Config
    	String deatham = "Config.ActionBar-DeathMessage";
    	getConfig().addDefault(deatham, "&3 Du wurdest von den Spieler &6 %player% &3 getötet");
    	String joinam = "Config.ActionBar-JoinMessage";
    	getConfig().addDefault(joinam, "§a Willkommen auf unseren Netzwerk !");
    	String killam = "Config.ActionBar-KillMessage";
    	getConfig().addDefault(killam, "&3 Du hast den Spieler &6 %player% &3 getötet");
    	
    	// Adds only the keys that are missing from the config file and keeps edited values, then
    	// saveConfig writes the result so server owners can change it.
    	getConfig().options().copyDefaults(true);
    	saveConfig();
    }
}
