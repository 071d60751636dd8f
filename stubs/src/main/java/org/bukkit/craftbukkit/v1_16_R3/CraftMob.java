// Stand-in for the server's wolves, cats and sheep (stubs/): one class keeps what is set on any of them.
package org.bukkit.craftbukkit.v1_16_R3;

import java.util.UUID;

import com.destroystokyo.paper.entity.Pathfinder;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.entity.AnimalTamer;
import org.bukkit.entity.Cat;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Wolf;

public class CraftMob extends CraftEntity implements Wolf, Cat, Sheep {
    final EntityType type;
    boolean baby;
    DyeColor color;
    Cat.Type catType;
    AnimalTamer owner;

    CraftMob(EntityType type, Location location) {
        super(location, UUID.randomUUID());
        this.type = type;
    }

    @Override
    public Pathfinder getPathfinder() {
        // The walk completes at once.
        return (target, speed) -> {
            location = target.clone();
            return true;
        };
    }

    /**
     * Only sets a flag, where Bukkit changes the mob's age.
     */
    @Override
    public void setBaby() {
        baby = true;
    }

    @Override
    public void setOwner(AnimalTamer tamer) {
        owner = tamer;
    }

    /**
     * setCollarColor and setColor write the same field, so toString shows whichever ran last.
     */
    @Override
    public void setCollarColor(DyeColor color) {
        this.color = color;
    }

    @Override
    public void setColor(DyeColor color) {
        this.color = color;
    }

    @Override
    public void setCatType(Cat.Type type) {
        catType = type;
    }

    @Override
    public String toString() {
        return String.format("%s %s %.1f %.1f %.1f baby=%s color=%s catType=%s owner=%s", type, getCustomName(), location.getX(), location.getY(),
                location.getZ(), baby, color, catType, owner == null ? null : owner.getName());
    }
}
