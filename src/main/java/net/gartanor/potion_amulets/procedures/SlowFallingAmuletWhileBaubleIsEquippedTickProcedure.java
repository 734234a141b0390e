/*
 * Controls MobEffects.f_19591_ from what the entity holds and whether it is on the ground. The
 * effect is kept only while Items.f_42402_ is in either hand and m_20096_() is false, and it is
 * removed in both other cases.
 */
package net.gartanor.potion_amulets.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class SlowFallingAmuletWhileBaubleIsEquippedTickProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The m_21205_() hand is checked first and m_21206_() second. Either one matching is
        // enough.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == Items.f_42402_
                || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
                .m_41720_() == Items.f_42402_) {
            // Even while the item is held, a true m_20096_() removes the effect. It is re-added on
            // a later call once that turns false.
            if (entity.m_20096_()) {
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21195_(MobEffects.f_19591_);
            } else {
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, -1, 0, false, false));
            }
        } else {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19591_);
        }
    }
}
