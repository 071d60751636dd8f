// Stand-in (stubs/) for the Paper 1.16.5 API.
package com.destroystokyo.paper.entity;

import org.bukkit.Location;

public interface Pathfinder {
    boolean moveTo(Location loc, double speed);
}
