// Stand-in for Minecraft 1.20.1's MobEffect: holds only what this mod and its example host call.
package net.minecraft.world.effect;

public class MobEffect {
	private final String id;

	/**
	 * Takes a name here, unlike Minecraft's MobEffect, which is built from a category and a
	 * colour.
	 */
	public MobEffect(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
