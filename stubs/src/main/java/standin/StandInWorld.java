// Stand-in (stubs/): a flat world, grass below y 64 and air above, with the blocks placed in it.
package standin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;

public class StandInWorld implements World {
    private final String name;
    final List<StandInEntity> entities = new CopyOnWriteArrayList<>();
    private final Map<String, Material> placed = new HashMap<>();

    StandInWorld(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public List<StandInEntity> getEntities() {
        // The live list is handed out, where Bukkit returns a fresh copy, so a change made through
        // it changes the world.
        return entities;
    }

    @Override
    public <T extends Entity> T spawn(Location location, Class<T> clazz) {
        StandInEntity entity;
        // Only these six kinds can be spawned, and no CreatureSpawnEvent is fired for the mobs,
        // unlike Bukkit.
        if (clazz == Arrow.class) {
            entity = new StandInEntity.ArrowImpl(this, location);
        } else if (clazz == Snowball.class) {
            entity = new StandInEntity.SnowballImpl(this, location);
        } else if (clazz == TNTPrimed.class) {
            entity = new StandInEntity.TntImpl(this, location);
        } else if (clazz == Zombie.class) {
            entity = new StandInLiving.ZombieImpl(this, location);
        } else if (clazz == Skeleton.class) {
            entity = new StandInLiving.SkeletonImpl(this, location);
        } else if (clazz == Villager.class) {
            entity = new StandInLiving.VillagerImpl(this, location);
        } else {
            throw new IllegalArgumentException("The stand-in cannot spawn " + clazz.getName());
        }
        add(entity);
        return clazz.cast(entity);
    }

    @Override
    public Entity spawnEntity(Location loc, EntityType type) {
        switch (type) {
        case ZOMBIE: return spawn(loc, Zombie.class);
        case SKELETON: return spawn(loc, Skeleton.class);
        case VILLAGER: return spawn(loc, Villager.class);
        case PRIMED_TNT: return spawn(loc, TNTPrimed.class);
        case ARROW: return spawn(loc, Arrow.class);
        case SNOWBALL: return spawn(loc, Snowball.class);
        default: throw new IllegalArgumentException("The stand-in cannot spawn " + type);
        }
    }

    void add(StandInEntity entity) {
        entities.add(entity);
        StandInServer.print("[spawn] #" + entity.id + " " + entity.getType() + " at " + entity.location);
    }

    private static String key(Location l) {
        return (int) Math.floor(l.getX()) + "," + (int) Math.floor(l.getY()) + "," + (int) Math.floor(l.getZ());
    }

    @Override
    public Block getBlockAt(Location location) {
        Location at = new Location(this, Math.floor(location.getX()), Math.floor(location.getY()), Math.floor(location.getZ()), 0, 0);
        // The type is read once when the block is made; a Bukkit block reads the world on each
        // call, so a later place shows through it there but not here.
        Material type = placed.getOrDefault(key(at), at.getY() < 64 ? Material.GRASS_BLOCK : Material.AIR);
        return new Block() {
            @Override
            public Material getType() {
                return type;
            }

            @Override
            public Location getLocation() {
                return at.clone();
            }
        };
    }

    void place(Location at, Material type) {
        placed.put(key(at), type);
        StandInServer.print("[place] " + type + " at " + at);
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        StandInServer.print("[sound] " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
    }

    @Override
    public LightningStrike strikeLightningEffect(Location loc) {
        StandInServer.print("[lightning] at " + loc);
        return new StandInEntity.LightningImpl(this, loc);
    }
}
