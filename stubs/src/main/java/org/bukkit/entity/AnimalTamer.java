// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.entity;

import java.util.UUID;

public interface AnimalTamer {
    String getName();

    UUID getUniqueId();
}
