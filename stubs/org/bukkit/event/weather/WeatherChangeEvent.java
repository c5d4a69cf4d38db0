// Bukkit stand-in.
package org.bukkit.event.weather;

public class WeatherChangeEvent {
	boolean toRain;
	public boolean cancelled;

	/**
	 * Takes no world, unlike Bukkit.
	 */
	public WeatherChangeEvent(boolean value) {
		toRain = value;
	}

	public boolean toWeatherState() {
		return toRain;
	}

	public void setCancelled(boolean value) {
		cancelled = value;
	}
}
