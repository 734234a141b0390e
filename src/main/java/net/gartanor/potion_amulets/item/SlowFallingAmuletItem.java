/*
 * Defines a Curios-wearable item of Rarity.RARE with one text line. Each curioTick forwards the
 * wearer from the slot context to SlowFallingAmuletWhileBaubleIsEquippedTickProcedure. Removal
 * forwards the same entity to SlowFallingAmuletBaubleIsUnequippedProcedure.
 */
package net.gartanor.potion_amulets.item;

import java.util.List;

import net.gartanor.potion_amulets.procedures.SlowFallingAmuletBaubleIsUnequippedProcedure;
import net.gartanor.potion_amulets.procedures.SlowFallingAmuletWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SlowFallingAmuletItem extends Item implements ICurioItem {
	public SlowFallingAmuletItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The text is a literal string placed after anything the superclass added, so it appears
		// last.
		list.add(Component.m_237113_("Holding a Feather grants Slow Falling"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// This fires once per tick while the amulet is worn; the procedure receives the entity and
		// nothing else.
		SlowFallingAmuletWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		// This is called once when the amulet leaves the slot, which lets the procedure react to
		// it being taken off.
		SlowFallingAmuletBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
