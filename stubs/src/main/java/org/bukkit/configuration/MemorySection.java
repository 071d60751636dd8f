// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps no root or defaults here; Bukkit's sections read missing paths from their defaults.
 */
public class MemorySection implements ConfigurationSection {
    protected final Map<String, Object> map = new LinkedHashMap<>();

    @Override
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        map.forEach((key, value) -> {
            keys.add(key);
            if (deep && value instanceof MemorySection) {
                ((MemorySection) value).getKeys(true).forEach(sub -> keys.add(key + "." + sub));
            }
        });
        return keys;
    }

    public Object get(String path) {
        // Splits on a fixed dot; Bukkit takes the separator from the root's options.
        int dot = path.indexOf('.');
        if (dot < 0) {
            return map.get(path);
        }
        Object section = map.get(path.substring(0, dot));
        return section instanceof MemorySection ? ((MemorySection) section).get(path.substring(dot + 1)) : null;
    }

    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            if (value == null) {
                map.remove(path);
            } else if (value instanceof Map) {
                MemorySection section = new MemorySection();
                ((Map<?, ?>) value).forEach((key, sub) -> section.set(String.valueOf(key), sub));
                map.put(path, section);
            } else {
                map.put(path, value);
            }
            return;
        }
        Object section = map.get(path.substring(0, dot));
        if (!(section instanceof MemorySection)) {
            section = new MemorySection();
            map.put(path.substring(0, dot), section);
        }
        ((MemorySection) section).set(path.substring(dot + 1), value);
    }

    public boolean isSet(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path, boolean def) {
        Object value = get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = get(path);
        // Keeps every non-null entry as text; Bukkit's getStringList keeps only strings and
        // primitive wrappers.
        if (value instanceof List) {
            for (Object entry : (List<?>) value) {
                if (entry != null) {
                    list.add(String.valueOf(entry));
                }
            }
        }
        return list;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    /** The section as nested maps, for writing it out. */
    protected Map<String, Object> nestedMaps() {
        Map<String, Object> out = new LinkedHashMap<>();
        map.forEach((key, value) -> out.put(key, value instanceof MemorySection ? ((MemorySection) value).nestedMaps() : value));
        return out;
    }
}
