/*
 * Runs two independent checks on each call.
 */
package net.gartanor.potion_amulets.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class WarriorAmuletWhileBaubleIsEquippedTickProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Health from m_21223_() must be below an eighth of m_21233_(), and a player's f_36078_
        // must exceed 5. For example, with a maximum of 20 the limit is 2.5, so 2 passes and 3
        // does not. Non-players read 0 and never pass.
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 8)
                && ((entity instanceof Player _plr ? _plr.f_36078_ : 0) > 5)) {
            // Both effects last 120, with amplifiers 0 and 1. They are skipped when
            // m_9236_().m_5776_() is true.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 120, 0, false, false));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120, 1, false, false));
            // m_6749_(-5) has no side check, so it runs on both sides whenever the condition
            // holds.
            if (entity instanceof Player _player)
                _player.m_6749_(-5);
        }
        // This block runs whether or not the first one fired. It removes MobEffects.f_19600_ when
        // m_20096_() is true, and adds it with a duration of -1 otherwise.
        if (entity.m_20096_()) {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19600_);
        } else {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 0, false, false));
        }
    }
}
