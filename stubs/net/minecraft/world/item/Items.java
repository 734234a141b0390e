// Stand-in for Minecraft 1.20.1's Items: holds only what this mod and its example host call.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42402_ = new Item(new Item.Properties());
}
