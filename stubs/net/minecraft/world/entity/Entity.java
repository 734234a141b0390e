// Stand-in for Minecraft 1.20.1's Entity: holds only what this mod and its example host call.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
	private final Level level;
	private boolean shiftKeyDown;
	/**
	 * Starts true in this stub, unlike Minecraft, where an entity counts as on the ground only
	 * once its movement finds it so.
	 */
	private boolean onGround = true;
	private boolean sprinting;
	private boolean underWater;

	protected Entity(Level level) {
		this.level = level;
	}

	public Level m_9236_() {
		return level;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public boolean m_5842_() {
		return underWater;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public void setUnderWater(boolean underWater) {
		this.underWater = underWater;
	}
}
