/*
 * Defines a Curios-wearable item of Rarity.RARE with one line of text. Its worn behaviour is
 * delegated to SwiftnessAmuletWhileBaubleIsEquippedTickProcedure, which is called each tick with
 * the wearer. Its removal is delegated to SwiftnessAmuletBaubleIsUnequippedProcedure, which is
 * called once with the same entity.
 */
package net.gartanor.potion_amulets.item;

import java.util.List;

import net.gartanor.potion_amulets.procedures.SwiftnessAmuletBaubleIsUnequippedProcedure;
import net.gartanor.potion_amulets.procedures.SwiftnessAmuletWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SwiftnessAmuletItem extends Item implements ICurioItem {
    public SwiftnessAmuletItem() {
        // m_41487_ receives 1, and the rarity is fixed at RARE for every instance.
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        // This is added after the superclass lines, so it shows below them.
        list.add(Component.m_237113_("Increases Sprinting Speed"));
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        // This repeats on every tick the amulet stays worn, so the procedure runs many times and
        // not only on equip.
        SwiftnessAmuletWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
    }

    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        // The removal hook passes only the entity; both stack arguments are dropped.
        SwiftnessAmuletBaubleIsUnequippedProcedure.execute(slotContext.entity());
    }
}
