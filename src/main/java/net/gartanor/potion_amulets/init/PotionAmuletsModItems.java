/*
 * Declares the mod's twelve items in one DeferredRegister for the item registry under the
 * namespace "potion_amulets". Each field is a RegistryObject handle. Its supplier builds a new
 * amulet only when Forge fills the registry, so calling get() on a handle works only after that
 * point. PotionAmuletsModTabs reads these handles to fill its tab, in the same order as they are
 * declared here.
 */
package net.gartanor.potion_amulets.init;

import net.gartanor.potion_amulets.item.FireAmuletItem;
import net.gartanor.potion_amulets.item.HasteAmuletItem;
import net.gartanor.potion_amulets.item.HealthAmuletItem;
import net.gartanor.potion_amulets.item.InvisibilityAmuletItem;
import net.gartanor.potion_amulets.item.LeapingAmuletItem;
import net.gartanor.potion_amulets.item.LuckAmuletItem;
import net.gartanor.potion_amulets.item.NightVisionAmuletItem;
import net.gartanor.potion_amulets.item.SlowFallingAmuletItem;
import net.gartanor.potion_amulets.item.SwiftnessAmuletItem;
import net.gartanor.potion_amulets.item.WarriorAmuletItem;
import net.gartanor.potion_amulets.item.WaterBreathingAmuletItem;
import net.gartanor.potion_amulets.item.WitherlessAmuletItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PotionAmuletsModItems {
	/**
	 * This must stay the first static field, because the fields below call register on it during
	 * class initialization and a null REGISTRY there would throw. No entry is created until this
	 * register is attached to the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"potion_amulets");
	/**
	 * The string is the registry path, so the full id becomes potion_amulets:luck_amulet. A path
	 * used twice within this register is rejected at registration, so every new amulet needs its
	 * own name.
	 */
	public static final RegistryObject<Item> LUCK_AMULET = REGISTRY.register("luck_amulet",
			() -> new LuckAmuletItem());
	public static final RegistryObject<Item> HASTE_AMULET = REGISTRY.register("haste_amulet",
			() -> new HasteAmuletItem());
	public static final RegistryObject<Item> WARRIOR_AMULET = REGISTRY.register("warrior_amulet",
			() -> new WarriorAmuletItem());
	public static final RegistryObject<Item> WITHERLESS_AMULET = REGISTRY.register("witherless_amulet",
			() -> new WitherlessAmuletItem());
	/**
	 * The supplier runs only when the registry event fires, which is after class loading; creating
	 * FireAmuletItem eagerly here would bypass that timing.
	 */
	public static final RegistryObject<Item> FIRE_AMULET = REGISTRY.register("fire_amulet", () -> new FireAmuletItem());
	public static final RegistryObject<Item> NIGHT_VISION_AMULET = REGISTRY.register("night_vision_amulet",
			() -> new NightVisionAmuletItem());
	public static final RegistryObject<Item> LEAPING_AMULET = REGISTRY.register("leaping_amulet",
			() -> new LeapingAmuletItem());
	public static final RegistryObject<Item> SWIFTNESS_AMULET = REGISTRY.register("swiftness_amulet",
			() -> new SwiftnessAmuletItem());
	public static final RegistryObject<Item> WATER_BREATHING_AMULET = REGISTRY.register("water_breathing_amulet",
			() -> new WaterBreathingAmuletItem());
	public static final RegistryObject<Item> INVISIBILITY_AMULET = REGISTRY.register("invisibility_amulet",
			() -> new InvisibilityAmuletItem());
	public static final RegistryObject<Item> SLOW_FALLING_AMULET = REGISTRY.register("slow_falling_amulet",
			() -> new SlowFallingAmuletItem());
	public static final RegistryObject<Item> HEALTH_AMULET = REGISTRY.register("health_amulet",
			() -> new HealthAmuletItem());
}
