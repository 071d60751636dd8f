// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.configuration;

import java.util.Set;

public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);
}
