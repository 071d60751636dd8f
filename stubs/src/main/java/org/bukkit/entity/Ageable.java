// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.entity;

public interface Ageable extends Mob {
    void setBaby();
}
