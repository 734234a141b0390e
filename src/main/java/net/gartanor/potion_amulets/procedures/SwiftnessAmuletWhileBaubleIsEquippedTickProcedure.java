/*
 * Keeps MobEffects.f_19596_ on a living entity only while entity.m_20142_() is true. It is added
 * with the three-argument constructor and only when m_9236_().m_5776_() is false, and it is
 * removed otherwise.
 */
package net.gartanor.potion_amulets.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SwiftnessAmuletWhileBaubleIsEquippedTickProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity.m_20142_()) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, -1, 0));
        } else {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19596_);
        }
    }
}
