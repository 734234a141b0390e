/*
 * Defines a Curios-wearable item of Rarity.RARE with one text line. Its worn behaviour comes from
 * HealthAmuletWhileBaubleIsEquippedTickProcedure, which is called every tick with the slot's
 * entity. Its removal behaviour comes from HealthAmuletBaubleIsUnequippedProcedure, which receives
 * that entity when the amulet leaves the slot.
 */
package net.gartanor.potion_amulets.item;

import java.util.List;

import net.gartanor.potion_amulets.procedures.HealthAmuletBaubleIsUnequippedProcedure;
import net.gartanor.potion_amulets.procedures.HealthAmuletWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class HealthAmuletItem extends Item implements ICurioItem {
	public HealthAmuletItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// This is appended after the superclass lines, so the text ends up last in the list.
		list.add(Component.m_237113_("Grants a Health Boost"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// The procedure gets only the wearer. It cannot tell which slot or stack triggered it.
		HealthAmuletWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		// This runs once on removal, so it is the only point where the procedure can react to the
		// amulet being taken off.
		HealthAmuletBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
