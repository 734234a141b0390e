/*
 * Applies two effects to a living entity. MobEffects.f_19611_ is added on every call, and
 * MobEffects.f_19610_ follows the entity's m_5803_() state. Both are added only when
 * m_9236_().m_5776_() is false.
 */
package net.gartanor.potion_amulets.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NightVisionAmuletWhileBaubleIsEquippedTickProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, -1, 0, false, false));
        // Only f_19610_ is toggled here. When m_5803_() is true it is added; otherwise it is
        // removed, and f_19611_ stays in either case.
        if (entity instanceof LivingEntity _livEnt ? _livEnt.m_5803_() : false) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, -1, 0, false, false));
        } else {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19610_);
        }
    }
}
