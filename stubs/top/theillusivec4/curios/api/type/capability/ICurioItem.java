// Stand-in for Curios 5's ICurioItem: holds only the hooks this mod overrides.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
	/** Called every tick while the item is worn. */
	default void curioTick(SlotContext slotContext, ItemStack stack) {
	}

	/** Called once when the item leaves its slot. */
	default void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
	}
}
