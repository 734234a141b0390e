/*
 * Defines a Curios-wearable item of Rarity.EPIC that adds four text lines and runs
 * WarriorAmuletWhileBaubleIsEquippedTickProcedure with the wearer entity on every worn tick. It
 * has no onUnequip override, so removing the amulet falls back to the ICurioItem default and calls
 * no procedure of its own.
 */
package net.gartanor.potion_amulets.item;

import java.util.List;

import net.gartanor.potion_amulets.procedures.WarriorAmuletWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class WarriorAmuletItem extends Item implements ICurioItem {
	public WarriorAmuletItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Grants Strength in Air"));
		// The empty literal adds a blank line that separates the first sentence from the two-line
		// second one.
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("Helps at critical Health at"));
		list.add(Component.m_237113_("the expense of 5 XP levels"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// Curios calls this on each tick while the stack is worn; the procedure receives only the
		// entity.
		WarriorAmuletWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}
}
