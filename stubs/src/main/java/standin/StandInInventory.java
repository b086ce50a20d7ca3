// Stand-in (stubs/): a chest-like inventory, the player's 41-slot inventory and an open view.
package standin;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInInventory implements Inventory {
    private final ItemStack[] slots;
    final String title;

    StandInInventory(int size, String title) {
        this.slots = new ItemStack[size];
        this.title = title;
    }

    @Override
    public int getSize() {
        return slots.length;
    }

    /** A stack of AIR or of no items leaves its slot empty. */
    @Override
    public ItemStack getItem(int index) {
        ItemStack s = slots[index];
        return s == null || s.getType() == Material.AIR || s.getAmount() <= 0 ? null : s;
    }

    @Override
    public void setItem(int index, ItemStack item) {
        // The slot holds the caller's stack itself, so later changes to that stack show here,
        // whereas Bukkit stores a copy.
        slots[index] = item;
    }

    /** The slots that addItem fills, in order. */
    int storageSize() {
        return slots.length;
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int n = 0; n < items.length; n++) {
            int amount = items[n].getAmount();
            for (int i = 0; i < storageSize() && amount > 0; i++) {
                ItemStack s = getItem(i);
                // Every stack caps at 64 whatever the material, whereas Bukkit uses the item's own
                // maximum, such as 16 for snowballs or 1 for tools.
                if (s != null && s.isSimilar(items[n]) && s.getAmount() < 64) {
                    int moved = Math.min(amount, 64 - s.getAmount());
                    s.setAmount(s.getAmount() + moved);
                    amount -= moved;
                }
            }
            for (int i = 0; i < storageSize() && amount > 0; i++) {
                if (getItem(i) == null) {
                    ItemStack s = items[n].clone();
                    s.setAmount(Math.min(amount, 64));
                    amount -= s.getAmount();
                    slots[i] = s;
                }
            }
            leftOver(left, n, items[n], amount);
        }
        return left;
    }

    @Override
    public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int n = 0; n < items.length; n++) {
            int amount = items[n].getAmount();
            for (int i = 0; i < slots.length && amount > 0; i++) {
                ItemStack s = getItem(i);
                if (s != null && s.isSimilar(items[n])) {
                    int taken = Math.min(amount, s.getAmount());
                    s.setAmount(s.getAmount() - taken);
                    amount -= taken;
                    if (s.getAmount() == 0) {
                        slots[i] = null;
                    }
                }
            }
            leftOver(left, n, items[n], amount);
        }
        return left;
    }

    private static void leftOver(HashMap<Integer, ItemStack> left, int n, ItemStack item, int amount) {
        if (amount > 0) {
            ItemStack rest = item.clone();
            rest.setAmount(amount);
            left.put(n, rest);
        }
    }

    @Override
    public ItemStack[] getContents() {
        ItemStack[] contents = new ItemStack[slots.length];
        for (int i = 0; i < slots.length; i++) {
            contents[i] = getItem(i);
        }
        return contents;
    }

    /** Slots 0-35 storage (0-8 the hotbar), 36-39 boots, leggings, chestplate, helmet, 40 off hand. */
    static class Player extends StandInInventory implements PlayerInventory {
        private int held;

        Player() {
            super(41, "Inventory");
        }

        @Override
        int storageSize() {
            return 36;
        }

        @Override
        public ItemStack getItemInMainHand() {
            ItemStack s = getItem(held);
            return s == null ? new ItemStack(Material.AIR) : s;
        }

        @Override
        public ItemStack getItemInHand() {
            return getItemInMainHand();
        }

        @Override
        public ItemStack getItemInOffHand() {
            ItemStack s = getItem(40);
            return s == null ? new ItemStack(Material.AIR) : s;
        }

        @Override
        public ItemStack getHelmet() {
            return getItem(39);
        }

        @Override
        public void setHelmet(ItemStack helmet) {
            setItem(39, helmet);
        }

        @Override
        public ItemStack getChestplate() {
            return getItem(38);
        }

        @Override
        public int getHeldItemSlot() {
            return held;
        }

        @Override
        public void setHeldItemSlot(int slot) {
            if (slot < 0 || slot > 8) {
                throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
            }
            held = slot;
        }
    }

    static class View extends InventoryView {
        private final StandInInventory top;
        private final StandInPlayer player;

        View(StandInInventory top, StandInPlayer player) {
            this.top = top;
            this.player = player;
        }

        @Override
        public Inventory getTopInventory() {
            return top;
        }

        @Override
        public Inventory getBottomInventory() {
            return player.getInventory();
        }

        @Override
        public HumanEntity getPlayer() {
            return player;
        }

        @Override
        public String getTitle() {
            return top.title;
        }
    }
}
