// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
    Material getType();
}
