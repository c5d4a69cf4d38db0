// Bukkit stand-in.
package org.bukkit;

public class World {
	/**
	 * Public fields here, whereas Bukkit's World is an interface.
	 */
	public boolean thundering;
	public int weatherDuration;

	public void setThundering(boolean value) {
		thundering = value;
	}

	public void setWeatherDuration(int value) {
		weatherDuration = value;
	}
}
