/*
 * Defines a Curios-wearable item of Rarity.RARE that adds two fixed lines of text. It hands the
 * wearer entity to NightVisionAmuletWhileBaubleIsEquippedTickProcedure on every worn tick, and to
 * NightVisionAmuletBaubleIsUnequippedProcedure once when the amulet leaves its slot.
 */
package net.gartanor.potion_amulets.item;

import java.util.List;

import net.gartanor.potion_amulets.procedures.NightVisionAmuletBaubleIsUnequippedProcedure;
import net.gartanor.potion_amulets.procedures.NightVisionAmuletWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class NightVisionAmuletItem extends Item implements ICurioItem {
	public NightVisionAmuletItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The sentence is split over two Component entries, so the list gets two separate lines in
		// this order.
		list.add(Component.m_237113_("Grants Night Vision, but your Eyes"));
		list.add(Component.m_237113_("need to rest more while Sleeping"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// Curios calls this each tick while the stack is worn, so this line runs repeatedly for as
		// long as the amulet stays on.
		NightVisionAmuletWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		// Only the entity reaches the procedure; newStack and stack are not used.
		NightVisionAmuletBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
