/*
 * Starts the plugin. On enable it binds the mtpets command to PetsSubCommandManager with tab
 * completion from the static subcommands map, and registers the seven listeners and bStats
 * metrics. It also starts a repeating task that keeps each player's spawned pet near them, and
 * then loads the configs. The static config objects and maps here are shared by the commands and
 * listeners, which reach them through Main.
 */
package nl.welvorio.pets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.welvorio.pets.Commands.PetsSubCommandManager;
import nl.welvorio.pets.Events.ClickEvent;
import nl.welvorio.pets.Events.JoinPlayerEvent;
import nl.welvorio.pets.Events.MenuClickEvent;
import nl.welvorio.pets.Events.QuitPlayerEvent;
import nl.welvorio.pets.Infrastructure.DataConfig.DefaultConfig;
import nl.welvorio.pets.Infrastructure.DataConfig.MessagesConfig;
import nl.welvorio.pets.Infrastructure.DataConfig.PetsDataConfig;
import nl.welvorio.pets.Infrastructure.Helpers.TextUtils;
import nl.welvorio.pets.Infrastructure.Models.ConfigUtils;
import nl.welvorio.pets.Infrastructure.Models.MTPetSubCommand;
import nl.welvorio.pets.Inventory.CreateCatMenu;
import nl.welvorio.pets.Inventory.CreateDogMenu;
import nl.welvorio.pets.Inventory.CreateSheepMenu;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    //================START VARS================//
    public static Main instance;

    /**
     * The configs reloaded together, here on enable and by the menu subcommand.
     */
    public static List<ConfigUtils> configList = new ArrayList<>();

    public static MessagesConfig messagesConfig = new MessagesConfig();
    public static PetsDataConfig petsDataConfig = new PetsDataConfig();
    public static DefaultConfig defaultConfig = new DefaultConfig();

    /**
     * Fourth dot-separated segment of the server implementation's package name; a package name
     * with fewer segments throws while this class initializes.
     */
    public static String version = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];

    public static HashMap<String, MTPetSubCommand> subcommands = new HashMap<>();


    //==================END VARS==================//

    //================DEFAULT SHIT================//

    @Override
    public void onEnable() {
        // Plugin startup logic
        instance = this;

        getLogger().info("De plugin is opgestart!");

        PluginCommand pluginCommand = instance.getCommand("mtpets");
        // getCommand returns null when the command is not declared in the plugin description, and
        // then nothing is bound.
        if (pluginCommand != null) {
            pluginCommand.setExecutor(new PetsSubCommandManager());
            // Offers every registered subcommand name at any argument position, without filtering
            // by what has been typed.
            pluginCommand.setTabCompleter((commandSender, command, label, args) -> new ArrayList<>(Main.subcommands.keySet()));
        }
        Bukkit.getPluginManager().registerEvents(new ClickEvent(), this);
        Bukkit.getPluginManager().registerEvents(new JoinPlayerEvent(), this);
        Bukkit.getPluginManager().registerEvents(new QuitPlayerEvent(), this);
        Bukkit.getPluginManager().registerEvents(new MenuClickEvent(), this);
        Bukkit.getPluginManager().registerEvents(new CreateCatMenu(), this);
        Bukkit.getPluginManager().registerEvents(new CreateDogMenu(), this);
        Bukkit.getPluginManager().registerEvents(new CreateSheepMenu(), this);
        int pluginId = 9305;
        new Metrics(this, pluginId);

        // Let each spawned pet follow its owner
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread every 8 ticks after a 20-tick delay, and moves only pets
                // recorded by MenuClickEvent.createPet.
                for (Player p : Bukkit.getServer().getOnlinePlayers()) {

                    Entity e = MenuClickEvent.spawnedPets.get(p.getUniqueId());
                    if (e == null) {
                        continue;
                    }
                    // Squared distance avoids a square root: dist > 1 means more than 1 block
                    // away, and dist > 51 means more than about 7.1 blocks, where the pet is
                    // teleported first.
                    double dist = e.getLocation().distanceSquared(p.getLocation());
                    if (p.isOnGround()) {
                        if (dist > 1) {
                            if (dist > 51) {
                                e.teleport(p);
                            }
                            // The target is 1 block along x and 0.1 up from the player, and the
                            // cast requires the pet to be a living entity.
                            TextUtils.walkTo(p.getLocation().clone().add(1, 0.1, 0), 2, (LivingEntity) e);
                        }
                    } else {
                        if (dist > 1) {
                            if (dist > 51) {
                                e.teleport(p);
                            }
                            // In the air the target is also shifted 0.1 along z.
                            TextUtils.walkTo(p.getLocation().clone().add(1, 0.1, 0.1), 2, (LivingEntity) e);
                        }
                    }
                }
            }
        }, 20L, 8L);
        //========START OF CONFIG========//
        configList.add(messagesConfig);
        configList.add(petsDataConfig);
        configList.add(defaultConfig);
        configList.forEach(ConfigUtils::reload);
        //=========END OF CONFIGS=========//
    }

    //===============END SHIT END===============//
}
