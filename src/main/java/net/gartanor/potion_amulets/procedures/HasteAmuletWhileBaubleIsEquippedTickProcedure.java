/*
 * Adds or removes MobEffects.f_19598_ depending on a player's m_36324_().m_38702_() value. The
 * effect is added at amplifier 0 with a duration of -1, and only when m_9236_().m_5776_() is
 * false.
 */
package net.gartanor.potion_amulets.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HasteAmuletWhileBaubleIsEquippedTickProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Only players are read here, and any other entity counts as 0, so it always takes the
        // removal branch. A value of 18 adds the effect, while 17 removes it.
        if (18 <= (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0)) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, -1, 0, false, false));
        } else {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19598_);
        }
    }
}
