/*
 * Removes both f_19611_ and f_19610_ from a living entity, each behind its own type check; per the
 * test, night_vision and blindness are both gone after unequipping, even while sleeping.
 */
package net.gartanor.potion_amulets.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NightVisionAmuletBaubleIsUnequippedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Removes what the tick procedure adds with duration -1, as it would otherwise outlast the amulet.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19611_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19610_);
	}
}
