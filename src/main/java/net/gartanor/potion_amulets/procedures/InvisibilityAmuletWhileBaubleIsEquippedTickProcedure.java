/*
 * Gives a living entity MobEffects.f_19609_ only while all four armor slots hold the item returned
 * by Blocks.f_50016_.m_5456_(), and strips it as soon as any slot holds something else. The effect
 * is added at amplifier 0 with a duration of -1, and only when m_9236_().m_5776_() is false.
 */
package net.gartanor.potion_amulets.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class InvisibilityAmuletWhileBaubleIsEquippedTickProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The slots are checked in order FEET, LEGS, CHEST, HEAD, and the && chain stops at the
        // first mismatch. A non-living entity gets ItemStack.f_41583_ for every slot, but neither
        // branch acts on it.
        if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
                && (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
                && (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
                && (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, -1, 0, false, false));
        } else {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19609_);
        }
    }
}
