// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK
}
