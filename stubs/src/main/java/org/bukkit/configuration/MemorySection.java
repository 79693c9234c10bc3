// Stand-in for Spigot 1.10.2: a section read from YAML, with defaults; dotted paths, keys read as strings.
package org.bukkit.configuration;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MemorySection implements ConfigurationSection {
	private final Map<?, ?> map, defaults;

	public MemorySection(Map<?, ?> map, Map<?, ?> defaults) {
		this.map = map;
		this.defaults = defaults;
	}

	private static Object find(Object node, String path) {
		for (String key : path.split("\\.")) {
			Object next = null;
			if (node instanceof Map) {
				for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
					if (String.valueOf(entry.getKey()).equals(key)) next = entry.getValue();
				}
			}
			node = next;
		}
		return node;
	}

	public Object get(String path) {
		Object value = find(map, path);
		return value != null ? value : find(defaults, path);
	}

	/**
	 * deep is ignored and only this map's own top-level keys come back. Bukkit with deep true also
	 * lists nested paths such as a.b.
	 */
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		for (Object key : map.keySet()) keys.add(String.valueOf(key));
		return keys;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		// The child section gets no defaults, so it misses values set only there; Bukkit's
		// sections still fall back to the root defaults.
		return value instanceof Map ? new MemorySection((Map<?, ?>) value, null) : null;
	}
}
