// Stand-in (stubs/): an entity of the stand-in world, with what projectiles and primed TNT add.
package standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

public class StandInEntity implements Entity {
    private static int nextId = 1;

    final int id = nextId++;
    private final EntityType type;
    final StandInWorld world;
    Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private String customName;
    private boolean nameVisible;
    private boolean glowing;
    boolean dead;
    boolean landed;
    private ProjectileSource shooter;
    private double damage = 2;
    int fuseTicks = 80;

    StandInEntity(EntityType type, StandInWorld world, Location location) {
        this.type = type;
        this.world = world;
        this.location = location.clone();
    }

    @Override
    public EntityType getType() {
        return type;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    /** For tests: where the entity stands and looks. */
    public void setLocation(Location location) {
        this.location = location.clone();
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public void setVelocity(Vector velocity) {
        // The caller's vector itself is kept, so multiplying it later changes this velocity,
        // whereas Bukkit stores a copy.
        this.velocity = velocity;
    }

    @Override
    public Vector getVelocity() {
        return new Vector(velocity.getX(), velocity.getY(), velocity.getZ());
    }

    @Override
    public void remove() {
        if (!dead) {
            // Only the first call marks the entity dead, drops it from the world and prints a
            // line, whereas Bukkit prints nothing.
            dead = true;
            world.entities.remove(this);
            StandInServer.print("[remove] #" + id + " " + type);
        }
    }

    @Override
    public boolean isDead() {
        return dead;
    }

    @Override
    public String getCustomName() {
        return customName;
    }

    @Override
    public void setCustomName(String name) {
        this.customName = name;
    }

    @Override
    public void setCustomNameVisible(boolean flag) {
        this.nameVisible = flag;
    }

    public void setGlowing(boolean flag) {
        this.glowing = flag;
    }

    public boolean isGlowing() {
        return glowing;
    }

    public ProjectileSource getShooter() {
        return shooter;
    }

    public void setShooter(ProjectileSource source) {
        this.shooter = source;
    }

    public double getDamage() {
        return damage;
    }

    public void setDamage(double damage) {
        this.damage = damage;
    }

    public int getFuseTicks() {
        return fuseTicks;
    }

    public void setFuseTicks(int fuseTicks) {
        this.fuseTicks = fuseTicks;
    }

    /** The line that the entities verb prints. */
    String describe() {
        StringBuilder s = new StringBuilder("#" + id + " " + type);
        if (customName != null) {
            s.append(" \"").append(customName).append('"').append(nameVisible ? "" : " (hidden)");
        }
        s.append(glowing ? " glowing" : "").append(" at ").append(location).append(" velocity ").append(velocity);
        if (this instanceof Arrow) {
            s.append(" damage ").append(damage);
        }
        if (this instanceof TNTPrimed) {
            s.append(" fuse ").append(fuseTicks);
        }
        return s.toString();
    }

    static class ArrowImpl extends StandInEntity implements Arrow {
        ArrowImpl(StandInWorld world, Location location) {
            super(EntityType.ARROW, world, location);
        }
    }

    static class SnowballImpl extends StandInEntity implements Snowball {
        SnowballImpl(StandInWorld world, Location location) {
            super(EntityType.SNOWBALL, world, location);
        }
    }

    static class TntImpl extends StandInEntity implements TNTPrimed {
        TntImpl(StandInWorld world, Location location) {
            super(EntityType.PRIMED_TNT, world, location);
        }
    }

    static class LightningImpl extends StandInEntity implements LightningStrike {
        LightningImpl(StandInWorld world, Location location) {
            super(EntityType.LIGHTNING, world, location);
        }
    }
}
