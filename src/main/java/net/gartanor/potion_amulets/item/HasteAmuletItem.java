/*
 * Defines a Curios-wearable item of Rarity.RARE that adds one fixed line of text and leaves all
 * behaviour to two procedures. Each curioTick passes the wearer from the slot context to
 * HasteAmuletWhileBaubleIsEquippedTickProcedure, and onUnequip passes the same entity to
 * HasteAmuletBaubleIsUnequippedProcedure.
 */
package net.gartanor.potion_amulets.item;

import java.util.List;

import net.gartanor.potion_amulets.procedures.HasteAmuletBaubleIsUnequippedProcedure;
import net.gartanor.potion_amulets.procedures.HasteAmuletWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class HasteAmuletItem extends Item implements ICurioItem {
	public HasteAmuletItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass runs first, so its lines come before the added text.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("High Hunger points grants Haste"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// Curios calls this on each tick while the stack is worn, so the procedure runs repeatedly
		// and not only once when the amulet is equipped.
		HasteAmuletWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		// Only the entity is passed on; newStack and stack are not used.
		HasteAmuletBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
