// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Unlike Bukkit's Entity, not a CommandSender here.
 */
public interface Entity {
    Location getLocation();

    World getWorld();

    UUID getUniqueId();

    boolean isOnGround();

    boolean teleport(Entity destination);

    void remove();

    void setCustomName(String name);

    String getCustomName();

    void setCustomNameVisible(boolean flag);
}
