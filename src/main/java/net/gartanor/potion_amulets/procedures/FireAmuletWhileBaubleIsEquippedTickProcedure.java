/*
 * Keeps MobEffects.f_19607_ on a living entity only while entity.m_6144_() is true, and removes it
 * otherwise. The effect is added at amplifier 0 with a duration of -1, and only when the entity's
 * m_9236_().m_5776_() is false. Removal has no such check.
 */
package net.gartanor.potion_amulets.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FireAmuletWhileBaubleIsEquippedTickProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity.m_6144_()) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, -1, 0, false, false));
        } else {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19607_);
        }
    }
}
