// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public interface World {
    Entity spawnEntity(Location location, EntityType type);

    List<Entity> getEntities();
}
