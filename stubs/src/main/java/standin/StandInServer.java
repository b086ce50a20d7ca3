// Stand-in (stubs/): a plain host in place of a Minecraft server. It loads the plugin jar as a
// real server does, joins one player and turns typed lines into what the game would do.
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarFlag;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.PluginCommandYamlParser;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Merchant;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;
import org.bukkit.profile.PlayerProfile;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer implements Server {
    private static final ByteArrayOutputStream CAPTURED = new ByteArrayOutputStream();

    static {
        PrintStream original = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                original.write(b);
                CAPTURED.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                original.write(b, off, len);
                CAPTURED.write(b, off, len);
            }

            @Override
            public void flush() {
                original.flush();
            }
        }, true, StandardCharsets.UTF_8));
    }

    private final File root;
    private final URL pluginUrl;
    private final int outputStart = CAPTURED.size();
    private final StandInWorld world = new StandInWorld("world");
    private final List<StandInPlayer> players = new CopyOnWriteArrayList<>();
    private final StandInScheduler scheduler = new StandInScheduler();
    private final StandInPluginManager pluginManager = new StandInPluginManager();
    private final Map<String, PluginCommand> commands = new ConcurrentHashMap<>();
    private final Logger logger = Logger.getLogger("StandInServer");
    private PluginClassLoader loader;
    private JavaPlugin plugin;

    /** A host whose plugins folder lies in root; pluginUrl is the plugin's jar or class folder. */
    public StandInServer(File root, URL pluginUrl) {
        this.root = root;
        this.pluginUrl = pluginUrl;
        Bukkit.setServer(this);
    }

    static void print(String line) {
        System.out.println(line);
    }

    /** What was printed after the first mark bytes. */
    private static String capturedSince(int mark) {
        byte[] bytes = CAPTURED.toByteArray();
        return new String(bytes, mark, bytes.length - mark, StandardCharsets.UTF_8);
    }

    /** Usage: java -jar stubs.jar PLUGIN.jar, then one verb a line (see the README). */
    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java -jar stubs.jar PLUGIN.jar");
            System.exit(2);
        }
        StandInServer server = new StandInServer(new File("."), new File(args[0]).toURI().toURL());
        server.enablePlugin();
        server.join("Steve");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
            try {
                server.type(line);
            } catch (RuntimeException e) {
                print("[error] " + e);
                e.printStackTrace(System.out);
            }
        }
        server.disablePlugin();
        System.exit(0);
    }

    /** For tests: the plugin of the class path, enabled with its plugins folder in root. */
    public static StandInServer start(File root) throws Exception {
        URL yml = StandInServer.class.getClassLoader().getResource("plugin.yml");
        StandInServer server = new StandInServer(root, new URL(yml, "."));
        server.enablePlugin();
        return server;
    }

    /** Loads the plugin in a class loader of its own, registers its commands and enables it. */
    public void enablePlugin() throws Exception {
        loader = new PluginClassLoader(pluginUrl, StandInServer.class.getClassLoader(), this, new File(root, "plugins"));
        plugin = loader.createPlugin();
        for (Command command : PluginCommandYamlParser.parse(plugin)) {
            // Only the name becomes a key, so aliases from plugin.yml and the plugin-name prefix
            // do not dispatch, unlike Bukkit.
            commands.put(command.getName().toLowerCase(Locale.ROOT), (PluginCommand) command);
        }
        print("[enable] " + plugin.getName() + " " + plugin.getDescription().getVersion());
        // onLoad is never called here, while Bukkit calls it before onEnable; nor is a
        // PluginEnableEvent fired afterwards.
        plugin.onEnable();
    }

    /** Disables the plugin: its listeners, commands and tasks are gone. */
    public void disablePlugin() throws IOException {
        plugin.onDisable();
        // No PluginDisableEvent is fired here, unlike Bukkit.
        pluginManager.unregister(plugin);
        scheduler.cancelTasks(plugin);
        commands.clear();
        print("[disable] " + plugin.getName());
        plugin = null;
        loader.close();
    }

    @Override
    public void reload() {
        try {
            // Only this one plugin is disabled and enabled again; Bukkit's reload also rereads the
            // server's configuration and reloads every plugin.
            disablePlugin();
            enablePlugin();
        } catch (Exception e) {
            throw new IllegalStateException("Reload failed", e);
        }
    }

    /** A player joins world at its spawn point, looking along +z. */
    public StandInPlayer join(String name) {
        StandInPlayer p = new StandInPlayer(name, this, world, new Location(world, 0.5, 64, 0.5, 0, 0));
        players.add(p);
        print("[join] " + name + " in " + world.getName());
        pluginManager.callEvent(new PlayerJoinEvent(p));
        return p;
    }

    /** Everything printed since this host was made. */
    public String output() {
        return capturedSince(outputStart);
    }

    /** Waits for the async tasks started so far. */
    public void awaitAsync() throws InterruptedException {
        scheduler.awaitAsync();
    }

    /** One typed line, done by the first player who joined; returns what it printed. */
    public String type(String line) {
        int mark = CAPTURED.size();
        String[] w = line.trim().split("\\s+");
        StandInPlayer p = players.get(0);
        switch (w[0]) {
        case "":
            break;
        case "op":
        case "deop":
            p.op = w[0].equals("op");
            print("[" + w[0] + "] " + p.getName());
            break;
        case "perm":
            p.permissions.add(w[1]);
            print("[perm] " + p.getName() + " has " + w[1]);
            break;
        case "hold":
            p.getInventory().setHeldItemSlot(Integer.parseInt(w[1]));
            break;
        case "right":
            pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, null, EquipmentSlot.HAND));
            if (p.getInventory().getItemInOffHand().getType() != Material.AIR) {
                pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, null, EquipmentSlot.OFF_HAND));
            }
            break;
        case "rightblock":
            rightClickBlock(p);
            break;
        case "left":
            pluginManager.callEvent(new PlayerInteractEvent(p, Action.LEFT_CLICK_AIR, null, EquipmentSlot.HAND));
            break;
        case "click":
            click(p, Integer.parseInt(w[1]));
            break;
        case "land":
            for (StandInEntity e : world.entities) {
                if (e instanceof Projectile && !e.landed) {
                    e.landed = true;
                    pluginManager.callEvent(new ProjectileHitEvent((Projectile) e));
                    if (e instanceof Snowball) {
                        e.remove();
                    }
                }
            }
            break;
        case "attack":
        case "kill":
            StandInLiving target = nearestLiving(p);
            if (target == null) {
                print("[" + w[0] + "] nothing living near " + p.getName());
            } else if (w[0].equals("kill")) {
                die(target);
            } else {
                attack(p, target);
            }
            break;
        case "die":
            die(p);
            break;
        case "tick":
            for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) {
                tick();
            }
            break;
        case "inv":
            printSlots("[inv]", p.getInventory());
            print("[inv] held slot " + p.getInventory().getHeldItemSlot() + ", walk speed " + p.getWalkSpeed() + ", effects "
                    + p.effects + ", open " + (p.openView == null ? "nothing" : p.openView.getTitle()));
            break;
        case "view":
            if (p.openView == null) {
                print("[view] nothing open");
            } else {
                print("[view] " + p.openView.getTitle());
                printSlots("[view]", p.openView.getTopInventory());
            }
            break;
        case "entities":
            for (StandInEntity e : world.entities) {
                print("[entity] " + e.describe());
            }
            break;
        default:
            if (w[0].startsWith("/")) {
                dispatchCommand(p, line.trim().substring(1));
            } else {
                print("[?] unknown verb: " + w[0]);
            }
        }
        return capturedSince(mark);
    }

    private static void printSlots(String prefix, Inventory inv) {
        for (int i = 0; i < inv.getSize(); i++) {
            if (inv.getItem(i) != null) {
                print(prefix + " slot " + i + ": " + inv.getItem(i));
            }
        }
    }

    /**
     * The block in front of the player's feet; a held block is then placed on it unless cancelled.
     * Unless a block was placed, the click goes on to the off hand, as in the game.
     */
    private void rightClickBlock(StandInPlayer p) {
        Location front = p.getLocation();
        front.add(front.getDirection().getX(), -1, front.getDirection().getZ());
        Block clicked = world.getBlockAt(front);
        PlayerInteractEvent interact = new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, clicked, EquipmentSlot.HAND);
        pluginManager.callEvent(interact);
        ItemStack hand = p.getInventory().getItemInMainHand();
        if (!interact.isCancelled() && hand.getType() != Material.AIR && hand.getType().isBlock()) {
            Location at = clicked.getLocation().add(0, 1, 0);
            BlockPlaceEvent place = new BlockPlaceEvent(world.getBlockAt(at), hand, p);
            pluginManager.callEvent(place);
            if (!place.isCancelled()) {
                world.place(at, hand.getType());
                hand.setAmount(hand.getAmount() - 1);
                return;
            }
        }
        pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, clicked, EquipmentSlot.OFF_HAND));
    }

    /** A click in the open view; unless cancelled, the item leaves its slot for the cursor. */
    private void click(StandInPlayer p, int raw) {
        StandInInventory.View view = p.openView;
        if (view == null) {
            print("[click] nothing open");
            return;
        }
        InventoryClickEvent event = new InventoryClickEvent(view, raw);
        pluginManager.callEvent(event);
        int top = view.getTopInventory().getSize();
        Inventory inv = raw < top ? view.getTopInventory() : view.getBottomInventory();
        int slot = raw < top ? raw : (raw - top < 27 ? raw - top + 9 : raw - top - 27);
        ItemStack item = inv.getItem(slot);
        if (!event.isCancelled() && item != null) {
            inv.setItem(slot, null);
            print("[cursor] " + p.getName() + " took " + item);
        }
    }

    private StandInLiving nearestLiving(StandInPlayer p) {
        return world.entities.stream().filter(e -> e instanceof StandInLiving && !e.dead).map(e -> (StandInLiving) e)
                .min(Comparator.comparingDouble(e -> distance(e.location, p.location))).orElse(null);
    }

    private static double distance(Location a, Location b) {
        return Math.hypot(Math.hypot(a.getX() - b.getX(), a.getY() - b.getY()), a.getZ() - b.getZ());
    }

    /** A strike of the bare hand, 1 point of damage unless the event is cancelled. */
    private void attack(StandInPlayer p, StandInLiving target) {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(p, target, 1);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            target.setHealth(Math.max(0, target.getHealth() - event.getFinalDamage()));
            print("[damage] #" + target.id + " " + target.getType() + " health " + target.getHealth() + "/" + target.getMaxHealth());
            if (target.getHealth() == 0) {
                die(target);
            }
        }
    }

    /**
     * A mob drops 5 experience unless a listener says otherwise and is gone; a player keeps the
     * inventory and respawns.
     */
    private void die(StandInLiving entity) {
        entity.setHealth(0);
        EntityDeathEvent event;
        if (entity instanceof StandInPlayer) {
            // The inventory is always kept and the player drops no experience here, while in
            // Bukkit keepInventory starts from the world's gamerule, false by default, and the
            // experience comes from the player's level.
            event = new PlayerDeathEvent((Player) entity, new ArrayList<>(), 0, null);
            ((PlayerDeathEvent) event).setKeepInventory(true);
        } else {
            // Every mob gives 5 experience here whatever its kind or killer, unlike the game.
            event = new EntityDeathEvent(entity, new ArrayList<>(), 5);
        }
        pluginManager.callEvent(event);
        print("[death] #" + entity.id + " " + entity.getType() + " dropped " + event.getDroppedExp() + " experience");
        if (entity instanceof StandInPlayer) {
            entity.setHealth(entity.getMaxHealth());
            print("[respawn] " + ((StandInPlayer) entity).getName());
        } else {
            entity.remove();
        }
    }

    /** One game tick: due tasks run, primed TNT burns down and explodes. */
    private void tick() {
        scheduler.tick();
        for (StandInEntity e : world.entities) {
            // The TNT only vanishes: no ExplosionPrimeEvent or EntityExplodeEvent is fired and no
            // block is broken, unlike Bukkit.
            if (e instanceof TNTPrimed && --e.fuseTicks <= 0) {
                print("[explode] #" + e.id + " " + e.getType() + " at " + e.location);
                e.remove();
            }
        }
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableList(players);
    }

    @Override
    public World getWorld(String name) {
        // The name must match in case here; Bukkit looks worlds up without regard to case.
        return world.getName().equals(name) ? world : null;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public ItemFactory getItemFactory() {
        return StandInItemMeta.FACTORY;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    /** The command's name matches in any case; an unknown one gets the game's answer. */
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] parts = commandLine.trim().split("\\s+");
        PluginCommand command = getPluginCommand(parts[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        print("[command] " + sender.getName() + ": /" + commandLine.trim());
        return command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (size % 9 != 0 || size < 9 || size > 54) {
            throw new IllegalArgumentException("Chests must have a size that is a multiple of 9, between 9 and 54 slots (got " + size + ")");
        }
        return new StandInInventory(size, title);
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
        // Any type gives a plain inventory of its default size; Bukkit refuses types that are not
        // creatable and builds the matching kind of inventory.
        return new StandInInventory(type.getDefaultSize(), title);
    }

    /** A bar that no player is added to: nobody sees it. */
    @Override
    public BossBar createBossBar(String title, BarColor color, BarStyle style, BarFlag... flags) {
        return visible -> { };
    }

    @Override
    public PlayerProfile createPlayerProfile(UUID uniqueId) {
        return new StandInItemMeta.Profile(uniqueId);
    }

    @Override
    public Merchant createMerchant(String title) {
        // The title is dropped and the merchant is empty.
        return new Merchant() { };
    }

    @Override
    public int broadcastMessage(String message) {
        List<StandInPlayer> online = new ArrayList<>(players);
        online.forEach(p -> p.sendMessage(message));
        return online.size();
    }
}
