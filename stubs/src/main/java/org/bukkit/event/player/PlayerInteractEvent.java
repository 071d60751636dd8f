// Stand-in (stubs/) for the Paper 1.16.5 API.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Keeps only action, block and hand, without Bukkit's item, clicked face or cancellation.
 */
public class PlayerInteractEvent extends PlayerEvent {
    private final Action action;
    private final Block blockClicked;
    private final EquipmentSlot hand;

    public PlayerInteractEvent(Player who, Action action, Block clickedBlock, EquipmentSlot hand) {
        super(who);
        this.action = action;
        this.blockClicked = clickedBlock;
        this.hand = hand;
    }

    public Action getAction() {
        return action;
    }

    public Block getClickedBlock() {
        return blockClicked;
    }

    public EquipmentSlot getHand() {
        return hand;
    }
}
