// Stand-in for a server entity (stubs/): where it is and what it is called.
package org.bukkit.craftbukkit.v1_16_R3;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;

/**
 * teleport always returns true, and setCustomNameVisible is ignored, while Bukkit can refuse a
 * teleport and shows the name tag.
 */
public abstract class CraftEntity implements Entity {
    Location location;
    boolean onGround = true;
    private final UUID uuid;
    private String customName;

    CraftEntity(Location location, UUID uuid) {
        this.location = location;
        this.uuid = uuid;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public boolean isOnGround() {
        return onGround;
    }

    @Override
    public boolean teleport(Entity destination) {
        location = destination.getLocation();
        return true;
    }

    @Override
    public void remove() {
        ((CraftWorld) getWorld()).entities.remove(this);
    }

    @Override
    public void setCustomName(String name) {
        customName = name;
    }

    @Override
    public String getCustomName() {
        return customName;
    }

    @Override
    public void setCustomNameVisible(boolean flag) {
    }
}
