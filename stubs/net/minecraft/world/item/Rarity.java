// Stand-in for Minecraft 1.20.1's Rarity: holds only what this mod and its example host call.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
