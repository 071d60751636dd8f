// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.entity;

import org.bukkit.DyeColor;

public interface Cat extends Tameable {
    void setCatType(Type type);

    void setCollarColor(DyeColor color);

    enum Type {
        TABBY, BLACK, RED, SIAMESE, BRITISH_SHORTHAIR, CALICO, PERSIAN, RAGDOLL, WHITE, JELLIE, ALL_BLACK
    }
}
