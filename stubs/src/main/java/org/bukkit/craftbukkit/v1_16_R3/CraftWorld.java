// Stand-in for a server world (stubs/): the mobs spawned in it.
package org.bukkit.craftbukkit.v1_16_R3;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CraftWorld implements World {
    /**
     * Holds only spawned mobs, so unlike Bukkit getEntities lists no players.
     */
    final List<Entity> entities = new ArrayList<>();

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        CraftMob mob = new CraftMob(type, location.clone());
        entities.add(mob);
        return mob;
    }

    @Override
    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }
}
