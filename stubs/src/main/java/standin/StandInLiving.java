// Stand-in (stubs/): a living entity of the stand-in world: health, equipment, effects.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class StandInLiving extends StandInEntity implements LivingEntity, EntityEquipment {
    private double health = 20;
    private double maxHealth = 20;
    final List<PotionEffect> effects = new ArrayList<>();
    private ItemStack mainHand;
    private ItemStack offHand;
    private ItemStack helmet;
    private ItemStack chestplate;

    StandInLiving(EntityType type, StandInWorld world, Location location) {
        super(type, world, location);
    }

    @Override
    public Location getEyeLocation() {
        // Eyes sit 1.62 above the feet for every living type here, whereas Bukkit uses each
        // entity's own eye height.
        return getLocation().add(0, 1.62, 0);
    }

    @Override
    public double getHealth() {
        return health;
    }

    /** As the game does, a value outside 0 to the maximum is refused. */
    @Override
    public void setHealth(double health) {
        if (health < 0 || health > maxHealth) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", but was " + health);
        }
        this.health = health;
    }

    @Override
    public double getMaxHealth() {
        return maxHealth;
    }

    @Override
    public void setMaxHealth(double health) {
        // Unlike Bukkit, a maximum of zero or below is not refused here.
        this.maxHealth = health;
        this.health = Math.min(this.health, health);
    }

    @Override
    public EntityEquipment getEquipment() {
        return this;
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        effects.removeIf(e -> e.getType() == effect.getType());
        return effects.add(effect);
    }

    public List<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects);
    }

    @Override
    public ItemStack getItemInMainHand() {
        // An empty slot gives null here, whereas Bukkit's equipment gives an AIR stack.
        return mainHand;
    }

    @Override
    public void setItemInMainHand(ItemStack item) {
        mainHand = item;
    }

    @Override
    public ItemStack getItemInOffHand() {
        return offHand;
    }

    @Override
    public void setItemInOffHand(ItemStack item) {
        offHand = item;
    }

    @Override
    public ItemStack getHelmet() {
        return helmet;
    }

    @Override
    public void setHelmet(ItemStack item) {
        helmet = item;
    }

    @Override
    public ItemStack getChestplate() {
        return chestplate;
    }

    @Override
    public void setChestplate(ItemStack item) {
        chestplate = item;
    }

    @Override
    String describe() {
        return super.describe() + " health " + health + "/" + maxHealth + " main hand " + mainHand + " off hand " + offHand
                + " helmet " + helmet + " chestplate " + chestplate + " effects " + effects;
    }

    static class ZombieImpl extends StandInLiving implements Zombie {
        ZombieImpl(StandInWorld world, Location location) {
            super(EntityType.ZOMBIE, world, location);
        }

        /**
         * Empty body: the flag is ignored, whereas Bukkit makes the zombie a baby or an adult.
         */
        @Override
        public void setBaby(boolean flag) {
        }
    }

    static class SkeletonImpl extends StandInLiving implements Skeleton {
        SkeletonImpl(StandInWorld world, Location location) {
            super(EntityType.SKELETON, world, location);
        }
    }

    static class VillagerImpl extends StandInLiving implements Villager {
        VillagerImpl(StandInWorld world, Location location) {
            super(EntityType.VILLAGER, world, location);
        }

        @Override
        public void setVillagerType(Type type) {
        }
    }
}
