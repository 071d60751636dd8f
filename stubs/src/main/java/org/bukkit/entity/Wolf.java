// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.entity;

import org.bukkit.DyeColor;

public interface Wolf extends Tameable {
    void setCollarColor(DyeColor color);
}
