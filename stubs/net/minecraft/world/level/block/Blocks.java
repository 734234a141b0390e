// Stand-in for Minecraft 1.20.1's Blocks: holds only what this mod calls.
package net.minecraft.world.level.block;

public class Blocks {
	/** Air; its item is the item of an empty stack. */
	public static final Block f_50016_ = new Block();
}
