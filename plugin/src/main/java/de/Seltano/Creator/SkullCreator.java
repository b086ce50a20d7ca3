/*
 * Turns a Base64 texture value into a player head item. The skin URL is pulled from the decoded
 * JSON and set on a new player profile, and that profile goes on the head's skull meta.
 */
package de.Seltano.Creator;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.profile.PlayerProfile;

public class SkullCreator {

	/**
	 * Builds a player head wearing the skin of a texture value: Base64 of the JSON
	 * {"textures":{"SKIN":{"url":...}}}.
	 */
	public static ItemStack itemFromBase64(String base64) {
		// Input that is not valid Base64 makes the decoder throw IllegalArgumentException, the
		// same type thrown for a missing or malformed URL.
		String json = new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
		Matcher url = Pattern.compile("\"url\"\\s*:\\s*\"([^\"]+)\"").matcher(json);
		if (!url.find()) {
			throw new IllegalArgumentException("No skin URL in texture value");
		}
		// The profile id comes from the texture value, so equal values always give the same UUID.
		PlayerProfile profile = Bukkit.createPlayerProfile(UUID.nameUUIDFromBytes(base64.getBytes(StandardCharsets.UTF_8)));
		try {
			profile.getTextures().setSkin(new URL(url.group(1)));
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
		ItemStack head = new ItemStack(Material.PLAYER_HEAD);
		SkullMeta meta = (SkullMeta) head.getItemMeta();
		meta.setOwnerProfile(profile);
		head.setItemMeta(meta);
		return head;
	}
}
