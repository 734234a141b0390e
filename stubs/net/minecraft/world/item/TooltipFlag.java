// Stand-in for Minecraft 1.20.1's TooltipFlag: the mod only passes it on.
package net.minecraft.world.item;

/**
 * Empty in this stub, unlike Minecraft, whose flag tells whether advanced tooltips are shown.
 */
public interface TooltipFlag {
}
