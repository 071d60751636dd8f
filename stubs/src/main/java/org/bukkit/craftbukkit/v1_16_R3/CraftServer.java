// Stand-in for the Paper 1.16.5 server (stubs/): loads one plug-in, dispatches its commands and events, runs
// ticks, keeps a world with players and mobs, and reads console lines from standard input.
package org.bukkit.craftbukkit.v1_16_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server, PluginManager, BukkitScheduler {
    public final CraftWorld world = new CraftWorld();
    private final Map<String, CraftPlayer> players = new HashMap<>();
    private final Map<String, CraftPlayer> online = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    private final List<long[]> taskTimes = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private long currentTick;

    public final List<String> consoleMessages = new ArrayList<>();

    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            consoleMessages.add(ChatColor.stripColor(message));
            System.out.println("[console] " + ChatColor.stripColor(message));
        }

        @Override
        public String getName() {
            return "console";
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    public CraftServer() {
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer();
        server.loadPlugin(new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, CraftServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                server.handle(line);
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
        System.exit(0);
    }

    /** Reads plugin.yml from the loader, registers its commands, opts out of bStats and enables the plug-in. */
    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin(ClassLoader loader) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> pluginCommands = (Map<String, Map<String, Object>>) description.get("commands");
        pluginCommands.forEach((name, entry) -> {
            PluginCommand command = new PluginCommand((String) entry.get("usage"));
            commands.put(name, command);
            ((List<String>) entry.getOrDefault("aliases", Collections.emptyList())).forEach(alias -> commands.put(alias, command));
        });
        File bStats = new File("plugins/bStats/config.yml");
        if (!bStats.exists()) {
            bStats.getParentFile().mkdirs();
            Files.write(bStats.toPath(), "enabled: false\n".getBytes(StandardCharsets.UTF_8));
        }
        return JavaPluginLoader.enablePlugin(loader, description);
    }

    /** Runs one console line; see README.md for the lines. */
    public void handle(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "join":
                CraftPlayer joined = players.computeIfAbsent(words[1], name -> new CraftPlayer(name, null));
                // Every join puts the player at 0 64 0 on the ground, where a real server restores
                // where the player left.
                joined.location = new Location(world, 0, 64, 0);
                joined.onGround = true;
                online.put(words[1], joined);
                callEvent(new PlayerJoinEvent(joined));
                return;
            case "quit":
                callEvent(new PlayerQuitEvent(getPlayer(words[1])));
                online.remove(words[1]).closeInventory();
                return;
            case "op":
                players.computeIfAbsent(words[1], name -> new CraftPlayer(name, null)).op = true;
                return;
            case "tick":
                tick(Integer.parseInt(words[1]));
                return;
            case "entities":
                world.getEntities().forEach(System.out::println);
                return;
            default:
                if (words[0].startsWith("/")) {
                    dispatchCommand(console, line.trim().substring(1));
                    return;
                }
        }
        CraftPlayer p = getPlayer(words[0]);
        String rest = line.trim().substring(words[0].length()).trim();
        if (rest.startsWith("/")) {
            dispatchCommand(p, rest.substring(1));
            return;
        }
        switch (words[1]) {
            case "tab":
                String label = words[2].substring(1);
                System.out.println("  completions: " + commands.get(label.toLowerCase()).tabComplete(p, label, Arrays.copyOfRange(words, 3, words.length)));
                return;
            case "click":
                // Raw slots as a real server numbers them: the open inventory, then the player's own (9-35, 0-8).
                int raw = Integer.parseInt(words[2]);
                int top = p.view.getTopInventory().getSize();
                // With a 27-slot chest open, raw 27 gives slot 9, and raw 54 gives hotbar slot 0,
                // since (54 - 27 + 9) % 36 is 0.
                int slot = raw < top ? raw : (raw - top + 9) % 36;
                callEvent(new InventoryClickEvent(p.view, p, raw, slot, raw < top ? p.openItem(raw) : p.inventory.getItem(slot)));
                return;
            case "give":
                ItemStack item = new ItemStack(Material.valueOf(words[3]), 1);
                if (words.length > 4) {
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName(words[4]);
                    item.setItemMeta(meta);
                }
                p.inventory.setItem(Integer.parseInt(words[2]), item);
                return;
            case "rightclick":
                Material type = Material.valueOf(words[2]);
                callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, () -> type, EquipmentSlot.HAND));
                callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, () -> type, EquipmentSlot.OFF_HAND));
                return;
            case "move":
                p.location = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                p.onGround = words.length < 6 || !words[5].equals("air");
                return;
            default:
                throw new IllegalArgumentException("Unknown console line: " + line);
        }
    }

    public CraftPlayer getPlayer(String name) {
        CraftPlayer p = online.get(name);
        if (p == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return p;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] parts = commandLine.split(" ");
        PluginCommand command = commands.get(parts[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
    }

    /**
     * Time moves only when a tick line asks for it: a task scheduled at tick 0 with delay 20 and
     * period 20 first runs when currentTick reaches 20, then at 40, and so on. A task's exception
     * is printed and the other tasks still run.
     */
    public void tick(int ticks) {
        for (int t = 0; t < ticks; t++) {
            currentTick++;
            for (int i = 0; i < tasks.size(); i++) {
                long[] times = taskTimes.get(i);
                if (currentTick >= times[0]) {
                    times[0] = currentTick + times[1];
                    try {
                        tasks.get(i).run();
                    } catch (RuntimeException e) {
                        e.printStackTrace(System.out);
                    }
                }
            }
        }
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        // A snapshot in join order, where Bukkit returns a read-only live view.
        return new ArrayList<>(online.values());
    }

    @Override
    public List<World> getWorlds() {
        return Collections.singletonList(world);
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The holder is dropped and the size is not checked, whereas Bukkit rejects chest sizes
        // that are not multiples of 9.
        return new CraftInventory(size, title);
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(task);
        taskTimes.add(new long[]{currentTick + delay, period});
        return tasks.size();
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new AbstractMap.SimpleEntry<>(listener, method));
            }
        }
        handlers.sort(Comparator.comparing(handler -> handler.getValue().getAnnotation(EventHandler.class).priority()));
    }

    @Override
    public void callEvent(Event event) {
        for (Map.Entry<Listener, Method> handler : handlers) {
            // Handlers are picked by isInstance on the first parameter's type, so one declared for
            // PlayerEvent would also get join, quit and interact events; Bukkit instead dispatches
            // through each event class's handler list.
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    System.out.println("Could not pass event " + event.getClass().getSimpleName() + " to " + handler.getKey().getClass().getName());
                    (e.getCause() == null ? e : e.getCause()).printStackTrace(System.out);
                }
            }
        }
    }
}
