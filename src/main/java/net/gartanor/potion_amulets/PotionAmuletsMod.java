/*
 * Runs before any RegisterEvent is posted: the host and the test both construct it first, then
 * post the item registry's event and then the tab registry's, so attachment order here matches.
 */
package net.gartanor.potion_amulets;

import net.gartanor.potion_amulets.init.PotionAmuletsModItems;
import net.gartanor.potion_amulets.init.PotionAmuletsModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: the loader constructs it once and hands both registers to the mod bus, whose
 * registry events then create the items and the tab.
 */
@Mod("potion_amulets")
public class PotionAmuletsMod {
	public PotionAmuletsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		PotionAmuletsModItems.REGISTRY.register(bus);
		PotionAmuletsModTabs.REGISTRY.register(bus);
	}
}
