// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();

    boolean isOp();

    /** An operator has every node; anyone else only the nodes granted to it. */
    boolean hasPermission(String name);
}
