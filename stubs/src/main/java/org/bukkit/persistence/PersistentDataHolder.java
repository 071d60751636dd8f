// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.persistence;

public interface PersistentDataHolder {
    PersistentDataContainer getPersistentDataContainer();
}
