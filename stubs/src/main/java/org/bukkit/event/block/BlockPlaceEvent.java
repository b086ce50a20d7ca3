// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends Event implements Cancellable {
    private final Block block;
    private final ItemStack itemInHand;
    private final Player player;
    private boolean cancel;

    /**
     * Bukkit's constructor also takes the replaced block state, the block placed against, canBuild
     * and the hand.
     */
    public BlockPlaceEvent(Block placedBlock, ItemStack itemInHand, Player thePlayer) {
        this.block = placedBlock;
        this.itemInHand = itemInHand;
        this.player = thePlayer;
    }

    public Block getBlock() {
        return block;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public Player getPlayer() {
        return player;
    }

    @Override
    public boolean isCancelled() {
        return cancel;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }
}
