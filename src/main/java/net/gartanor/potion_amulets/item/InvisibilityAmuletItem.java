/*
 * Defines a Curios-wearable item of Rarity.UNCOMMON with one text line. While the item is worn,
 * InvisibilityAmuletWhileBaubleIsEquippedTickProcedure receives the wearer entity on every tick.
 * When the item is taken off, InvisibilityAmuletBaubleIsUnequippedProcedure receives that same
 * entity once.
 */
package net.gartanor.potion_amulets.item;

import java.util.List;

import net.gartanor.potion_amulets.procedures.InvisibilityAmuletBaubleIsUnequippedProcedure;
import net.gartanor.potion_amulets.procedures.InvisibilityAmuletWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class InvisibilityAmuletItem extends Item implements ICurioItem {
	public InvisibilityAmuletItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// This adds fixed literal text, not a translation key, so it reads the same in every
		// language.
		list.add(Component.m_237113_("No armor grants Invisibility"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// Curios calls this each tick while the stack sits in a curio slot, so the procedure must
		// cope with being run over and over.
		InvisibilityAmuletWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		// The newStack and stack arguments are ignored; only the entity from the slot context is
		// passed on.
		InvisibilityAmuletBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
