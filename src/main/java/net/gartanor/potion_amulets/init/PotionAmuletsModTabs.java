/*
 * Registers one creative-mode tab, with id potion_amulets:potion_amulets, in a second
 * DeferredRegister. Its builder receives three things: a Component made from a key string, a
 * supplier that makes a WARRIOR_AMULET stack, and a lambda that passes each of the twelve amulets
 * from PotionAmuletsModItems to tabData.
 */
package net.gartanor.potion_amulets.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class PotionAmuletsModTabs {
	/**
	 * It uses the same namespace as the item register, so the tab id and the item ids share the
	 * potion_amulets prefix.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"potion_amulets");
	/**
	 * Every get() call sits inside a lambda, so items are looked up only when the builder runs
	 * those lambdas, after item registration. Calling get() at field initialization would fail,
	 * because the items would not exist yet.
	 */
	public static final RegistryObject<CreativeModeTab> POTION_AMULETS = REGISTRY.register("potion_amulets",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.potion_amulets.potion_amulets"))
					.m_257737_(() -> new ItemStack(PotionAmuletsModItems.WARRIOR_AMULET.get())).m_257501_((parameters, tabData) -> {
						// Entries are passed in this fixed order, which matches the declaration
						// order in PotionAmuletsModItems. An item without a line here is never
						// handed to tabData.
						tabData.m_246326_(PotionAmuletsModItems.LUCK_AMULET.get());
						tabData.m_246326_(PotionAmuletsModItems.HASTE_AMULET.get());
						tabData.m_246326_(PotionAmuletsModItems.WARRIOR_AMULET.get());
						tabData.m_246326_(PotionAmuletsModItems.WITHERLESS_AMULET.get());
						tabData.m_246326_(PotionAmuletsModItems.FIRE_AMULET.get());
						tabData.m_246326_(PotionAmuletsModItems.NIGHT_VISION_AMULET.get());
						tabData.m_246326_(PotionAmuletsModItems.LEAPING_AMULET.get());
						tabData.m_246326_(PotionAmuletsModItems.SWIFTNESS_AMULET.get());
						tabData.m_246326_(PotionAmuletsModItems.WATER_BREATHING_AMULET.get());
						tabData.m_246326_(PotionAmuletsModItems.INVISIBILITY_AMULET.get());
						tabData.m_246326_(PotionAmuletsModItems.SLOW_FALLING_AMULET.get());
						tabData.m_246326_(PotionAmuletsModItems.HEALTH_AMULET.get());
					}).m_257652_());
}
