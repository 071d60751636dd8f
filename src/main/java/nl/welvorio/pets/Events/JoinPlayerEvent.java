/*
 * Respawns a player's pet on join. It picks the first pet the player owns whose ison contains
 * "true" and whose isspawned contains "false", the state QuitPlayerEvent leaves behind. That pet
 * has any same-named entities removed and is spawned again through MenuClickEvent.createPet.
 */
package nl.welvorio.pets.Events;

import java.util.Objects;

import nl.welvorio.pets.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinPlayerEvent implements Listener {
    @EventHandler(priority = EventPriority.HIGH)
    public void PlayerJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        if (Main.petsDataConfig.getConfig().getConfigurationSection("pet") == null) {
            return;
        }
        for (String entry : Main.petsDataConfig.getConfig().getConfigurationSection("pet").getKeys(true)) {
            if (entry.contains(".type")) {
                String pet = entry.replace(".type", "");
                // Both flags are read for every pet before the owner check, so a pet entry of any
                // owner that lacks ison or isspawned throws a NullPointerException and stops the
                // scan.
                if (Objects.requireNonNull(Main.petsDataConfig.getConfig().getString("pet." + pet + ".ison")).contains("true") && Main.petsDataConfig.getConfig().getString("pet." + pet + ".isspawned").contains("false")) {
                    if (p.getName().equals(Main.petsDataConfig.getConfig().getString("pet." + pet + ".owner"))) {
                        Main.petsDataConfig.getConfig().set("pet." + pet + ".ison", true);
                        Main.petsDataConfig.getConfig().set("pet." + pet + ".isspawned", false);
                        Main.petsDataConfig.save();
                        MenuClickEvent.removePetEntities(pet, p);
                        MenuClickEvent.createPet(p, pet);
                        System.out.println(pet);
                        p.closeInventory();
                        return;
                    }
                }
            }
        }
    }
}
