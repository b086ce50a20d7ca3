// Stand-in (stubs/): an online player; what it sees and hears is printed.
package standin;

import java.util.HashSet;
import java.util.Set;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer extends StandInLiving implements Player {
    private final String name;
    private final StandInServer server;
    private final StandInInventory.Player inventory = new StandInInventory.Player();
    final Set<String> permissions = new HashSet<>();
    boolean op;
    private float walkSpeed = 0.2f;
    StandInInventory.View openView;

    StandInPlayer(String name, StandInServer server, StandInWorld world, Location location) {
        super(EntityType.PLAYER, world, location);
        this.name = name;
        this.server = server;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Player getPlayer() {
        return this;
    }

    @Override
    public void sendMessage(String message) {
        StandInServer.print("[chat] " + name + ": " + message);
    }

    @Override
    public boolean isOp() {
        return op;
    }

    @Override
    public boolean hasPermission(String node) {
        // An op holds every node here, while in Bukkit a node whose default is false is withheld
        // from ops too; child permissions are not followed in this stub.
        return op || permissions.contains(node);
    }

    @Override
    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    @Override
    public void setResourcePack(String url) {
        StandInServer.print("[resource pack] " + name + ": " + url);
    }

    @Override
    public float getWalkSpeed() {
        return walkSpeed;
    }

    @Override
    public void setWalkSpeed(float value) {
        if (value < -1 || value > 1) {
            throw new IllegalArgumentException(value + " is not between -1 and 1");
        }
        walkSpeed = value;
    }

    @Override
    public void stopSound(Sound sound) {
        StandInServer.print("[stop sound] " + sound + " for " + name);
    }

    @Override
    public Spigot spigot() {
        return new Spigot() {
            @Override
            public void sendMessage(ChatMessageType position, BaseComponent... components) {
                String text = BaseComponent.toLegacyText(components);
                StandInServer.print((position == ChatMessageType.ACTION_BAR ? "[action bar] " : "[chat] ") + name + ": " + text);
            }
        };
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInMainHand();
    }

    @Override
    public InventoryView openInventory(Inventory inv) {
        // No InventoryOpenEvent or InventoryCloseEvent is fired here, so listeners can neither see
        // nor cancel the opening or closing as they can in Bukkit.
        closeInventory();
        openView = new StandInInventory.View((StandInInventory) inv, this);
        StandInServer.print("[open] " + name + ": " + openView.getTitle() + " (" + inv.getSize() + " slots)");
        return openView;
    }

    @Override
    public void closeInventory() {
        if (openView != null) {
            StandInServer.print("[close] " + name + ": " + openView.getTitle());
            openView = null;
        }
    }

    /** The view of the inventory the player has open, or null. */
    public InventoryView getOpenView() {
        return openView;
    }
}
