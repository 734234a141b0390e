/*
 * Defines a Curios-wearable item of Rarity.UNCOMMON with one line of text. While the amulet is
 * worn, it sends the wearer entity to LuckAmuletWhileBaubleIsEquippedTickProcedure on every tick.
 * On removal, LuckAmuletBaubleIsUnequippedProcedure gets that entity once, so the procedure can
 * react to the amulet being taken off.
 */
package net.gartanor.potion_amulets.item;

import java.util.List;

import net.gartanor.potion_amulets.procedures.LuckAmuletBaubleIsUnequippedProcedure;
import net.gartanor.potion_amulets.procedures.LuckAmuletWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class LuckAmuletItem extends Item implements ICurioItem {
	public LuckAmuletItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass call comes first, so its lines stay ahead of the literal text added
		// below.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Grants Luck effect, but what does that do?"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// The tick procedure sees only the entity, not the stack or the slot identifier.
		LuckAmuletWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		// Unlike curioTick, this fires once per removal rather than every tick.
		LuckAmuletBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
