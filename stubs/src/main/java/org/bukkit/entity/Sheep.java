// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.entity;

import org.bukkit.DyeColor;

public interface Sheep extends Ageable {
    void setColor(DyeColor color);
}
