/*
 * Called from the witherless amulet's tick with the wearer; null entities return early, and per
 * the test the removal works on a client-side wearer too.
 */
package net.gartanor.potion_amulets.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WitherlessAmuletWhileBaubleIsEquippedTickProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Removes f_19615_ on each call, so wither never lasts while the amulet is worn.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19615_);
	}
}
