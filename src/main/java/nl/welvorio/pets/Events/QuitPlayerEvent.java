/*
 * On quit, the first pet the player owns whose ison contains "true" keeps ison true but gets
 * isspawned false. The data is saved and the pet's same-named entities are removed, leaving
 * exactly the flag pair JoinPlayerEvent looks for to spawn it again.
 */
package nl.welvorio.pets.Events;

import nl.welvorio.pets.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitPlayerEvent implements Listener {
    @EventHandler(priority = EventPriority.HIGH)
    public void onQuitEvent(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        if (Main.petsDataConfig.getConfig().getConfigurationSection("pet") == null) {
            return;
        }
        for (String entry : Main.petsDataConfig.getConfig().getConfigurationSection("pet").getKeys(true)) {
            if (entry.contains(".type")) {
                String pet = entry.replace(".type", "");
                // ison is read before the owner check, so a pet of any owner without ison throws a
                // NullPointerException here.
                if (Main.petsDataConfig.getConfig().getString("pet." + pet + ".ison").contains("true")) {
                    if (p.getName().equals(Main.petsDataConfig.getConfig().getString("pet." + pet + ".owner"))) {
                        Main.petsDataConfig.getConfig().set("pet." + pet + ".ison", true);
                        Main.petsDataConfig.getConfig().set("pet." + pet + ".isspawned", false);
                        Main.petsDataConfig.save();
                        MenuClickEvent.removePetEntities(pet, p);
                        return;
                    }
                }
            }
        }
    }
}
