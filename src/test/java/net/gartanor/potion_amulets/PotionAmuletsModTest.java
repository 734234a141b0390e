/*
 * Checks the mod end to end against the mod bus, the item registry, the packaged resources and the
 * Curios hooks. loadMod constructs the mod and posts the registry events once for the whole class,
 * and every test reads the registered amulets through RegistryObject handles. Amulet tests build a
 * fresh player or mob, set its state, call curioTick or onUnequip through the tick and unequip
 * helpers, and compare the wearer's active effect ids as a set. Resource tests read the lang file,
 * the Curios tags and mods.toml from the class path as raw text. Tests share the items, the bus
 * and the two levels, never a wearer, so their order does not matter.
 */
package net.gartanor.potion_amulets;

import static net.gartanor.potion_amulets.init.PotionAmuletsModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.gartanor.potion_amulets.init.PotionAmuletsModCuriosProperties;
import net.gartanor.potion_amulets.init.PotionAmuletsModCuriosRenderers;
import net.gartanor.potion_amulets.init.PotionAmuletsModTabs;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Loads the mod once, as the game does, and drives the amulets through Curios' hooks.
 */
class PotionAmuletsModTest {
	/**
	 * tooltip lists the expected lines in order; an empty string is a blank line, as in the
	 * warrior's.
	 */
	private record Expected(RegistryObject<Item> amulet, String name, String title, Rarity rarity, String... tooltip) {
	}

	/** Each amulet as the game shows it, in the order of PotionAmuletsModItems. */
	private static final List<Expected> EXPECTED = List.of(
			new Expected(LUCK_AMULET, "luck_amulet", "Luck Amulet", Rarity.UNCOMMON, "Grants Luck effect, but what does that do?"),
			new Expected(HASTE_AMULET, "haste_amulet", "Haste Amulet", Rarity.RARE, "High Hunger points grants Haste"),
			new Expected(WARRIOR_AMULET, "warrior_amulet", "Warrior Amulet", Rarity.EPIC, "Grants Strength in Air", "",
					"Helps at critical Health at", "the expense of 5 XP levels"),
			new Expected(WITHERLESS_AMULET, "witherless_amulet", "Witherless Amulet", Rarity.RARE, "Grants immunity to Wither"),
			new Expected(FIRE_AMULET, "fire_amulet", "Fire Amulet", Rarity.RARE, "Sneaking grants Fire Resistance"),
			new Expected(NIGHT_VISION_AMULET, "night_vision_amulet", "Night Vision Amulet", Rarity.RARE,
					"Grants Night Vision, but your Eyes", "need to rest more while Sleeping"),
			new Expected(LEAPING_AMULET, "leaping_amulet", "Leaping Amulet", Rarity.UNCOMMON, "Grants Jump Boost"),
			new Expected(SWIFTNESS_AMULET, "swiftness_amulet", "Swiftness Amulet", Rarity.RARE, "Increases Sprinting Speed"),
			new Expected(WATER_BREATHING_AMULET, "water_breathing_amulet", "Water Breathing Amulet", Rarity.EPIC,
					"Full Health grants Water Breathing"),
			new Expected(INVISIBILITY_AMULET, "invisibility_amulet", "Invisibility Amulet", Rarity.UNCOMMON, "No armor grants Invisibility"),
			new Expected(SLOW_FALLING_AMULET, "slow_falling_amulet", "Slow Falling Amulet", Rarity.RARE,
					"Holding a Feather grants Slow Falling"),
			new Expected(HEALTH_AMULET, "health_amulet", "Health Amulet", Rarity.RARE, "Grants a Health Boost"));
	/**
	 * Same order as EXPECTED, which the tab test compares with the tab's display items.
	 */
	private static final List<RegistryObject<Item>> AMULETS = EXPECTED.stream().map(Expected::amulet).toList();
	/**
	 * false gives the server side, where effects are added; CLIENT is used to show that ticks
	 * there add nothing.
	 */
	private static final Level SERVER = new Level(false) {
	};
	private static final Level CLIENT = new Level(true) {
	};
	private static final IEventBus BUS = FMLJavaModLoadingContext.get().getModEventBus();

	@BeforeAll
	static void loadMod() {
		// A register can be handed to a bus only once, so the mod is constructed once for every test.
		new PotionAmuletsMod();
		// Registered by hand, whereas the host finds client subscribers by scanning; the first
		// test checks that both are MOD-bus and client-only.
		BUS.register(PotionAmuletsModCuriosProperties.class);
		BUS.register(PotionAmuletsModCuriosRenderers.class);
		// Items first, then the tab's registry, as in the host; the client lifecycle events are
		// left to the first test.
		BUS.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey()));
		BUS.post(new RegisterEvent(Registries.f_279569_));
	}

	private static Player player(Level level) {
		return new Player(level) {
		};
	}

	private static SlotContext necklace(LivingEntity wearer) {
		return new SlotContext("necklace", wearer, 0, false, true);
	}

	/**
	 * A fresh stack each call; the shown amulets pass only the entity on, so the stack's identity
	 * does not matter.
	 */
	private static void tick(RegistryObject<Item> amulet, LivingEntity wearer) {
		((ICurioItem) amulet.get()).curioTick(necklace(wearer), new ItemStack(amulet.get()));
	}

	/**
	 * ItemStack.f_41583_ is the stack that replaces the amulet, as in the host.
	 */
	private static void unequip(RegistryObject<Item> amulet, LivingEntity wearer) {
		((ICurioItem) amulet.get()).onUnequip(necklace(wearer), ItemStack.f_41583_, new ItemStack(amulet.get()));
	}

	/** Wears the amulet for a tick, expecting the effects, then takes it off, expecting none. */
	private static void assertWornThenUnequipped(RegistryObject<Item> amulet, LivingEntity wearer, String... expected) {
		tick(amulet, wearer);
		assertEffects(wearer, expected);
		unequip(amulet, wearer);
		assertEffects(wearer);
	}

	private static void assertEffects(LivingEntity wearer, String... expected) {
		// Compares effect ids as sets, so order is ignored and a call with no ids asserts that the
		// wearer has no effects at all.
		assertEquals(Set.of(expected), wearer.getActiveEffects().stream().map(e -> e.getEffect().getId()).collect(Collectors.toSet()));
	}

	private static String resource(String path) throws IOException {
		try (InputStream in = PotionAmuletsModTest.class.getClassLoader().getResourceAsStream(path)) {
			// Unlike the host's reader, a missing resource fails the test instead of reading as
			// empty.
			assertNotNull(in, path);
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static Map<String, String> lang() throws IOException {
		Map<String, String> lang = new HashMap<>();
		// Same regex as the host, collecting each flat quoted key and quoted value.
		Matcher entry = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(resource("assets/potion_amulets/lang/en_us.json"));
		while (entry.find())
			lang.put(entry.group(1), entry.group(2));
		return lang;
	}

	// The jobs of shared/JOBS.md, one test each.

	@Test
	void loadingRegistersTheAmuletsAndTheTabAndRunsTheClientSetup() {
		// Each handle must resolve to the very object registered under potion_amulets: plus its
		// name.
		for (Expected expected : EXPECTED)
			assertSame(expected.amulet().get(), ForgeRegistries.ITEMS.getValue("potion_amulets:" + expected.name()));
		assertEquals("potion_amulets:potion_amulets", PotionAmuletsModTabs.POTION_AMULETS.getId());
		assertNotNull(PotionAmuletsModTabs.POTION_AMULETS.get());
		for (Class<?> subscriber : List.of(PotionAmuletsModCuriosProperties.class, PotionAmuletsModCuriosRenderers.class)) {
			Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			assertEquals(Mod.EventBusSubscriber.Bus.MOD, annotation.bus(), subscriber.getName());
			// Both hold client-only handlers, so a dedicated server must not subscribe them.
			assertEquals(List.of(Dist.CLIENT), Arrays.asList(annotation.value()), subscriber.getName());
		}
		// Both events pass through the subscribers registered in loadMod and must not throw.
		assertDoesNotThrow(() -> BUS.post(new FMLClientSetupEvent()));
		assertDoesNotThrow(() -> BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions()));
	}

	@Test
	void creativeTabListsTheTwelveUnderItsTitleWithTheWarriorIcon() throws IOException {
		CreativeModeTab tab = PotionAmuletsModTabs.POTION_AMULETS.get();
		// The title is a translation key, resolved through the lang file on the next line.
		assertEquals("item_group.potion_amulets.potion_amulets", tab.getDisplayName().text());
		assertEquals("Potion Amulets", lang().get(tab.getDisplayName().text()));
		assertSame(WARRIOR_AMULET.get(), tab.getIconItem().m_41720_());
		// Tab order must equal EXPECTED's order, item for item.
		assertEquals(AMULETS.stream().map(RegistryObject::get).toList(), tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	void eachAmuletStacksToOneWithItsRarityNameAndTooltip() throws IOException {
		Map<String, String> lang = lang();
		for (Expected expected : EXPECTED) {
			Item item = expected.amulet().get();
			List<Component> tooltip = new ArrayList<>();
			// The list must equal the expected lines exactly, so any extra line from the
			// superclass would fail here.
			item.m_7373_(new ItemStack(item), SERVER, tooltip, null);
			assertEquals(1, item.getMaxStackSize(), expected.name());
			assertEquals(expected.rarity(), item.getRarity(), expected.name());
			assertEquals(expected.title(), lang.get("item.potion_amulets." + expected.name()));
			assertEquals(List.of(expected.tooltip()), tooltip.stream().map(Component::text).toList(), expected.name());
		}
	}

	@Test
	void everyAmuletIsWornInThePlayersNecklaceSlot() throws IOException {
		// Raw substring checks, the same test the host uses to decide whether an amulet can be
		// worn.
		String tag = resource("data/curios/tags/items/necklace.json");
		for (RegistryObject<Item> amulet : AMULETS)
			assertTrue(tag.contains("\"" + amulet.getId() + "\""), amulet.getId());
		String entities = resource("data/potion_amulets/curios/entities/player.json");
		assertTrue(entities.contains("\"player\"") && entities.contains("\"necklace\""), entities);
		// The mod id in mods.toml must match the @Mod value on PotionAmuletsMod.
		assertTrue(resource("META-INF/mods.toml").contains("modId=\"potion_amulets\""));
	}

	@Test
	void luckAmuletGivesLuckUntilUnequipped() {
		// Luck needs no condition: one tick adds it and only unequip removes it.
		Player wearer = player(SERVER);
		assertWornThenUnequipped(LUCK_AMULET, wearer, "luck");
	}

	@Test
	void hasteAmuletGivesHasteFromEighteenFood() {
		Player wearer = player(SERVER);
		// 18 is the lowest food level that still grants haste; at 17 the next tick removes it, and
		// 20 grants it again.
		wearer.m_36324_().setFoodLevel(18);
		tick(HASTE_AMULET, wearer);
		assertEffects(wearer, "haste");
		wearer.m_36324_().setFoodLevel(17);
		tick(HASTE_AMULET, wearer);
		assertEffects(wearer);
		wearer.m_36324_().setFoodLevel(20);
		assertWornThenUnequipped(HASTE_AMULET, wearer, "haste");
	}

	@Test
	void warriorAmuletGivesStrengthOffTheGround() {
		Player wearer = player(SERVER);
		// Airborne alone gives strength; the warrior's help also needs low health, which a fresh
		// player lacks.
		wearer.setOnGround(false);
		tick(WARRIOR_AMULET, wearer);
		assertEffects(wearer, "strength");
		wearer.setOnGround(true);
		tick(WARRIOR_AMULET, wearer);
		assertEffects(wearer);
	}

	@Test
	void witherlessAmuletRemovesWither() {
		Player wearer = player(SERVER);
		// f_19615_ for 200 ticks, which one tick of the amulet removes.
		wearer.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 0));
		tick(WITHERLESS_AMULET, wearer);
		assertEffects(wearer);
	}

	@Test
	void fireAmuletGivesFireResistanceWhileSneaking() {
		Player wearer = player(SERVER);
		// The effect follows the sneaking state tick by tick: added while sneaking, removed on the
		// first tick without.
		wearer.setShiftKeyDown(true);
		tick(FIRE_AMULET, wearer);
		assertEffects(wearer, "fire_resistance");
		wearer.setShiftKeyDown(false);
		tick(FIRE_AMULET, wearer);
		assertEffects(wearer);
		wearer.setShiftKeyDown(true);
		assertWornThenUnequipped(FIRE_AMULET, wearer, "fire_resistance");
	}

	@Test
	void nightVisionAmuletGivesNightVisionAndBlindnessWhileSleeping() {
		Player wearer = player(SERVER);
		wearer.setSleeping(true);
		tick(NIGHT_VISION_AMULET, wearer);
		assertEffects(wearer, "night_vision", "blindness");
		wearer.setSleeping(false);
		tick(NIGHT_VISION_AMULET, wearer);
		// Waking removes blindness on the next tick, but night vision stays until unequip.
		assertEffects(wearer, "night_vision");
		wearer.setSleeping(true);
		assertWornThenUnequipped(NIGHT_VISION_AMULET, wearer, "night_vision", "blindness");
	}

	@Test
	void leapingAmuletGivesJumpBoostUntilUnequipped() {
		Player wearer = player(SERVER);
		assertWornThenUnequipped(LEAPING_AMULET, wearer, "jump_boost");
	}

	@Test
	void swiftnessAmuletGivesSpeedWhileSprinting() {
		Player wearer = player(SERVER);
		// Sprinting switches speed on and off tick by tick.
		wearer.setSprinting(true);
		tick(SWIFTNESS_AMULET, wearer);
		assertEffects(wearer, "speed");
		wearer.setSprinting(false);
		tick(SWIFTNESS_AMULET, wearer);
		assertEffects(wearer);
		wearer.setSprinting(true);
		assertWornThenUnequipped(SWIFTNESS_AMULET, wearer, "speed");
	}

	@Test
	void waterBreathingAmuletGivesWaterBreathingUnderWater() {
		Player wearer = player(SERVER);
		// Under water with a fresh player's health, water breathing is granted; leaving the water
		// removes it on the next tick.
		wearer.setUnderWater(true);
		tick(WATER_BREATHING_AMULET, wearer);
		assertEffects(wearer, "water_breathing");
		wearer.setUnderWater(false);
		tick(WATER_BREATHING_AMULET, wearer);
		assertEffects(wearer);
		wearer.setUnderWater(true);
		assertWornThenUnequipped(WATER_BREATHING_AMULET, wearer, "water_breathing");
	}

	@Test
	void invisibilityAmuletGivesInvisibilityWithoutArmour() {
		// A fresh player wears no armour, so one tick is enough for invisibility.
		Player wearer = player(SERVER);
		assertWornThenUnequipped(INVISIBILITY_AMULET, wearer, "invisibility");
	}

	@Test
	void slowFallingAmuletGivesSlowFallingWithAFeatherOffTheGround() {
		Player wearer = player(SERVER);
		// Slow falling needs both a feather in hand and being off the ground; each is taken away
		// in turn below.
		wearer.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42402_));
		wearer.setOnGround(false);
		tick(SLOW_FALLING_AMULET, wearer);
		assertEffects(wearer, "slow_falling");
		wearer.setOnGround(true);
		tick(SLOW_FALLING_AMULET, wearer);
		assertEffects(wearer);
		wearer.setOnGround(false);
		tick(SLOW_FALLING_AMULET, wearer);
		// Losing the feather while still airborne also ends slow falling.
		wearer.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
		tick(SLOW_FALLING_AMULET, wearer);
		assertEffects(wearer);
		wearer.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42402_));
		assertWornThenUnequipped(SLOW_FALLING_AMULET, wearer, "slow_falling");
	}

	@Test
	void healthAmuletGivesHealthBoostUntilUnequipped() {
		Player wearer = player(SERVER);
		assertWornThenUnequipped(HEALTH_AMULET, wearer, "health_boost");
	}

	// The rules those jobs rest on.

	@Test
	void onlyTheServerAddsEffectsWhileRemovalsHappenOnBoth() {
		// Every amulet's condition holds for these two, bar the warrior's help.
		Player server = player(SERVER);
		Player client = player(CLIENT);
		for (Player wearer : List.of(server, client)) {
			wearer.setShiftKeyDown(true);
			wearer.setSprinting(true);
			wearer.setOnGround(false);
			wearer.setUnderWater(true);
			wearer.setSleeping(true);
			wearer.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42402_));
			AMULETS.forEach(amulet -> tick(amulet, wearer));
		}
		assertEffects(server, "luck", "haste", "strength", "fire_resistance", "night_vision", "blindness", "jump_boost", "speed",
				"water_breathing", "invisibility", "slow_falling", "health_boost");
		// Every continuous amulet effect is added with duration -1 and amplifier 0.
		for (MobEffectInstance effect : server.getActiveEffects())
			assertEquals(List.of(-1, 0), List.of(effect.getDuration(), effect.getAmplifier()), effect.getEffect().getId());
		// The client player got the same ticks yet holds nothing.
		assertEffects(client);

		// On the client, failed conditions and unequipping still take every effect off.
		Player leaving = player(CLIENT);
		// Food 0 fails haste and the item in the head slot counts as armour, failing invisibility;
		// the other conditional amulets fail because their flags are never set.
		leaving.m_36324_().setFoodLevel(0);
		leaving.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.f_42402_));
		// Copies the server's twelve effects, then adds wither, so each removal can be seen on a
		// client.
		server.getActiveEffects().forEach(leaving::m_7292_);
		leaving.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 0));
		AMULETS.forEach(amulet -> tick(amulet, leaving));
		// Only the four unconditional effects survive the ticks; luck, night vision, jump boost
		// and health boost leave only on unequip.
		assertEffects(leaving, "luck", "night_vision", "jump_boost", "health_boost");
		AMULETS.forEach(amulet -> unequip(amulet, leaving));
		assertEffects(leaving);
	}

	@Test
	void aNonPlayerNeverGetsHasteNorTheWarriorsHelp() {
		LivingEntity mob = new LivingEntity(SERVER) {
		};
		// At health 2 a player with levels would get the warrior's help; the mob gets neither that
		// nor haste.
		mob.setHealth(2);
		tick(HASTE_AMULET, mob);
		tick(WARRIOR_AMULET, mob);
		assertEffects(mob);
	}

	@Test
	void theWarriorHelpsBelowAnEighthOfMaxHealthWithMoreThanFiveLevels() {
		Player wearer = player(SERVER);
		// An eighth of this player's max health lies between 2 and 3, given that health 2 gets
		// help here and health 3 below does not.
		wearer.setHealth(2);
		wearer.f_36078_ = 6;
		tick(WARRIOR_AMULET, wearer);
		assertEffects(wearer, "absorption", "regeneration");
		for (MobEffectInstance effect : wearer.getActiveEffects())
			assertEquals(List.of(120, effect.getEffect() == MobEffects.f_19605_ ? 1 : 0), List.of(effect.getDuration(), effect.getAmplifier()));
		// Five levels are spent: 6 becomes 1.
		assertEquals(1, wearer.f_36078_);

		Player fiveLevels = player(SERVER);
		fiveLevels.setHealth(2);
		fiveLevels.f_36078_ = 5;
		tick(WARRIOR_AMULET, fiveLevels);
		assertEffects(fiveLevels);
		// Exactly five levels is not enough, and none are taken.
		assertEquals(5, fiveLevels.f_36078_);

		Player healthThree = player(SERVER);
		healthThree.setHealth(3);
		healthThree.f_36078_ = 6;
		tick(WARRIOR_AMULET, healthThree);
		assertEffects(healthThree);
		assertEquals(6, healthThree.f_36078_);
	}

	@Test
	void anyOneArmourPieceEndsInvisibility() {
		for (EquipmentSlot slot : List.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD)) {
			Player wearer = player(SERVER);
			// Invisibility is granted first, then one armour piece in any of the four slots
			// removes it on the next tick.
			tick(INVISIBILITY_AMULET, wearer);
			wearer.setItemSlot(slot, new ItemStack(new Item(new Item.Properties())));
			tick(INVISIBILITY_AMULET, wearer);
			assertEffects(wearer);
		}
	}

	@Test
	void aFeatherInTheOffHandIsEnoughForSlowFalling() {
		Player wearer = player(SERVER);
		wearer.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42402_));
		wearer.setOnGround(false);
		tick(SLOW_FALLING_AMULET, wearer);
		assertEffects(wearer, "slow_falling");
	}

	@Test
	void waterBreathingNeedsFullHealth() {
		Player wearer = player(SERVER);
		wearer.setUnderWater(true);
		// One point short of full health is enough to withhold water breathing.
		wearer.setHealth(19);
		tick(WATER_BREATHING_AMULET, wearer);
		assertEffects(wearer);
	}

	@Test
	void aNullEntityChangesNothingAndThrowsNothing() {
		// The shown procedures return at once on a null entity; every amulet must behave that way
		// on both hooks.
		for (RegistryObject<Item> amulet : AMULETS) {
			assertDoesNotThrow(() -> tick(amulet, null), amulet.getId());
			assertDoesNotThrow(() -> unequip(amulet, null), amulet.getId());
		}
	}
}
