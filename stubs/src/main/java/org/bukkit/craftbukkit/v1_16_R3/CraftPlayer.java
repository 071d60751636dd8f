// Stand-in for an online player (stubs/): prints what the player is sent and the inventories it opens, and keeps
// the player's own inventory (slots 0-8 the hotbar, 9-35 the rest).
package org.bukkit.craftbukkit.v1_16_R3;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftPlayer extends CraftEntity implements Player {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    boolean op;
    final CraftInventory inventory = new CraftInventory(36, "Inventory");
    CraftInventory openInventory;
    InventoryView view;

    CraftPlayer(String name, Location location) {
        super(location, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Any permission holds exactly when op is set, whereas Bukkit checks each permission and
        // its default.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(ChatColor.stripColor(message));
        System.out.println("[" + name + "] " + ChatColor.stripColor(message));
    }

    /** The title of the open inventory, or null when none is open. */
    public String openTitle() {
        return openInventory == null ? null : openInventory.title;
    }

    public ItemStack openItem(int slot) {
        if (openInventory == null) {
            throw new IllegalStateException(name + " has no inventory open");
        }
        return openInventory.getItem(slot);
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        CraftInventory opened = (CraftInventory) inventory;
        System.out.println("[" + name + "] opens " + opened.title);
        for (int slot = 0; slot < opened.getSize(); slot++) {
            ItemStack item = opened.getItem(slot);
            if (item != null) {
                ItemMeta meta = item.getItemMeta();
                String lore = meta.getLore() == null ? "" : String.join(", ", meta.getLore());
                System.out.println("  " + slot + " " + item.getType() + " " + ChatColor.stripColor(Objects.toString(meta.getDisplayName(), ""))
                        + " | " + ChatColor.stripColor(lore));
            }
        }
        openInventory = opened;
        view = new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return opened;
            }

            @Override
            public String getTitle() {
                return opened.title;
            }
        };
        return view;
    }

    @Override
    public void closeInventory() {
        // Only clears the open inventory; unlike Bukkit, no InventoryCloseEvent is fired.
        openInventory = null;
        view = null;
    }
}
