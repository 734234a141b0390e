/*
 * Curios calls curioTick on the worn amulet, which hands the wearer to the witherless tick
 * procedure; the item keeps nothing between ticks and only adds its one tooltip line.
 */
package net.gartanor.potion_amulets.item;

import java.util.List;

import net.gartanor.potion_amulets.procedures.WitherlessAmuletWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * This amulet is worn in a Curios slot and uses Rarity.RARE. It adds no effect, so it needs no
 * onUnequip.
 */
public class WitherlessAmuletItem extends Item implements ICurioItem {
	public WitherlessAmuletItem() {
		// Same stack size 1 and Rarity.RARE as the fire amulet; the test's EXPECTED list holds
		// both values for this item and fails if either changes.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass runs first, so this line is appended after any entries it adds.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Grants immunity to Wither"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// Called each tick while worn, so wither is taken off the wearer as soon as it lands.
		WitherlessAmuletWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}
}
