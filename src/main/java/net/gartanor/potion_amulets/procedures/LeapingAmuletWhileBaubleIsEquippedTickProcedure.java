/*
 * Adds MobEffects.f_19603_ at amplifier 0 with a duration of -1 whenever m_9236_().m_5776_() is
 * false.
 */
package net.gartanor.potion_amulets.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class LeapingAmuletWhileBaubleIsEquippedTickProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // This uses the three-argument constructor, so the last two flags keep the library
        // defaults instead of being passed as false.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, -1, 0));
    }
}
