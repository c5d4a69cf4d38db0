/*
 * Bukkit plugin that cancels weather changes to rain or thunder until a configured number of skips
 * is exceeded, then lets one through and restarts the count. onEnable reads the limit from config.
 * The rain handler and the two commands share the skip counter and the on/off flag. Turning
 * functions back on also clears thunder in the first loaded world and shortens its weather
 * duration.
 */
package misatra;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MisaTra extends JavaPlugin implements Listener {

	int timesrainskipped = 0;
	int maxrain;
	boolean raOn = true;
	

	String  maxrainText;
	@Override
	public void onEnable() {
		saveDefaultConfig();
		getLogger().info("by pluginauthor \u00a9 2016");
		Bukkit.getPluginManager().registerEvents(this, this);
		maxrainText = getConfig().getString("maxrain");
		// A non-numeric config value makes Integer.valueOf throw NumberFormatException during
		// enable.
		maxrain = Integer.valueOf(maxrainText);
		// Zero or negative limits are raised to 1, so at least one rain is skipped per cycle.
		if (maxrain <=0) {
			maxrain = 1;
		}
	
		
	}

	// Cancels rain until the configured number of skips is exceeded, then lets it through once
	@EventHandler(priority = EventPriority.NORMAL)
	public void rain(WeatherChangeEvent e) {
		// toWeatherState() is true only for a change to rain, so changes to clear weather are
		// neither counted nor cancelled.
		if (raOn && e.toWeatherState()) {
			timesrainskipped++;
			// With maxrain 3, calls 1 to 3 are cancelled and the fourth is allowed and resets the
			// count to 0, so one in every maxrain+1 rain starts passes.
			if (timesrainskipped > maxrain) {
			timesrainskipped = 0;
		    getLogger().info("Maximum times to skip rain reached, allowing");
			}
		else {
		e.setCancelled(true);
		getLogger().info("rain / thunder skipped "+ timesrainskipped + " times.");
		}
		}
	}
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("ratoggle")) {
			if (raOn) {
				raOn = false;
				getLogger().info("Functions turned off");
				if (sender instanceof Player) { 
					sender.sendMessage("MisaTra functions turned off");
				}
			} else {
				raOn = true;
				Bukkit.getWorlds().get(0).setThundering(false);
				// A duration of 1 tick ends the current weather almost at once.
				Bukkit.getWorlds().get(0).setWeatherDuration(1);
				getLogger().info("Functions turned on");
				if (sender instanceof Player) {
					sender.sendMessage("MisaTra functions turned on");
				}
			}			
			return true;
		}
		
		if (cmd.getName().equalsIgnoreCase("rastats")) {
			String funcheck;
			if (raOn) {
				funcheck = "On";
			} else {
				funcheck = "Off";
			}

			if (sender instanceof Player) {
				// Shows the raw config text, which can differ from maxrain after the clamp to 1.
				sender.sendMessage("Max times to skip rain set to " + maxrainText);
				sender.sendMessage("Rain / Thunder skipped "+ timesrainskipped + " times.");
				sender.sendMessage("Currently MisaTra funcations "
						+ "are "+funcheck+"");
			} else {
			getLogger().info("Max times to skip rain set to " + maxrainText);
			getLogger().info("Rain / Thunder skipped "+ timesrainskipped + " times.");
				getLogger().info("Currently MisaTra funcations "
						+ "are "+funcheck+"");
			}
			return true;
		}
		
		
		
		return false;
		
	}
	}
