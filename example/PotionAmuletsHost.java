// The example host: it plays the game's, Forge's and Curios' part for this mod, through the stand-ins under stubs/.
// Run after `mvn -B -q compile`: java -cp target/classes example/PotionAmuletsHost.java AMULET [STATE...]

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.gartanor.potion_amulets.PotionAmuletsMod;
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
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Loads the mod the way the client does, prints the creative tab and one amulet's name, rarity,
 * tooltip and slot, then lets a wearer built from the STATE words wear it for a single tick.
 */
public class PotionAmuletsHost {
	/**
	 * args[0] is the item's path without namespace, so fire_amulet is looked up as
	 * potion_amulets:fire_amulet; every later argument is a STATE word. Exit status 2 marks a
	 * missing argument, an unknown amulet or a rejected state word.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.out.println("usage: java -cp target/classes example/PotionAmuletsHost.java AMULET [STATE...]");
			System.exit(2);
		}
		// Load the mod as the client does: its start class, its client subscribers on the mod bus, then the events.
		new PotionAmuletsMod();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// These registrations must come before the posts below, or the client setup and layer
		// events would reach none of the scanned classes.
		for (Class<?> subscriber : clientModSubscribers()) {
			System.out.println("client subscriber: " + subscriber.getSimpleName());
			bus.register(subscriber);
		}
		// Item registry first, then the registry keyed by Registries.f_279569_, the same order the
		// test uses; the tab is read only after both posts.
		bus.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey()));
		bus.post(new RegisterEvent(Registries.f_279569_));
		bus.post(new FMLClientSetupEvent());
		bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());

		Map<String, String> lang = new HashMap<>();
		// Collects each flat quoted key and quoted value, e.g. item.potion_amulets.fire_amulet
		// maps to Fire Amulet; an absent file gives an empty string, so the map stays empty and
		// every lookup below falls back.
		Matcher entry = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(resource("assets/potion_amulets/lang/en_us.json"));
		while (entry.find())
			lang.put(entry.group(1), entry.group(2));
		CreativeModeTab tab = PotionAmuletsModTabs.POTION_AMULETS.get();
		String title = tab.getDisplayName().text();
		System.out.println("tab " + PotionAmuletsModTabs.POTION_AMULETS.getId() + ": " + lang.getOrDefault(title, title));
		System.out.println("  icon: " + ForgeRegistries.ITEMS.getKey(tab.getIconItem().m_41720_()));
		for (ItemStack stack : tab.getDisplayItems())
			System.out.println("  item: " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));

		String id = "potion_amulets:" + args[0];
		Item item = ForgeRegistries.ITEMS.getValue(id);
		if (item == null) {
			System.out.println("unknown amulet: " + args[0]);
			System.exit(2);
		}
		System.out.println("amulet " + id + ": " + lang.getOrDefault("item.potion_amulets." + args[0], "(no name)"));
		System.out.println("  rarity: " + item.getRarity() + ", stacks to " + item.getMaxStackSize());
		List<Component> tooltip = new ArrayList<>();
		item.m_7373_(new ItemStack(item), null, tooltip, null);
		for (Component line : tooltip)
			System.out.println("  tooltip: " + line.text());
		// A plain substring search for the quoted id in the Curios necklace tag; an absent tag
		// file reads as empty, so every amulet is then reported as not wearable and nothing is
		// ticked.
		if (!resource("data/curios/tags/items/necklace.json").contains("\"" + id + "\"")) {
			System.out.println("  the necklace tag does not list it: it cannot be worn");
			return;
		}
		System.out.println("  worn in: necklace");

		// A server-side wearer in the given state wears it for one tick, then takes it off.
		Level level = new Level(false) {
		};
		List<String> state = Arrays.asList(args).subList(1, args.length);
		// The word mob picks a bare LivingEntity; per the test such a wearer never gets haste nor
		// the warrior's help, and food= and xp= leave it unchanged.
		LivingEntity wearer = state.contains("mob") ? new LivingEntity(level) {
		} : new Player(level) {
		};
		for (String word : state) {
			if (!apply(wearer, word)) {
				System.out.println("unknown state: " + word);
				System.exit(2);
			}
		}
		ICurioItem curio = (ICurioItem) item;
		SlotContext slot = new SlotContext("necklace", wearer, 0, false, true);
		ItemStack stack = new ItemStack(item);
		printEffects("before the tick", wearer);
		curio.curioTick(slot, stack);
		printEffects("while worn", wearer);
		// Printed because the warrior amulet can spend levels: in the test a player at health 2
		// with 6 levels drops to 1.
		if (wearer instanceof Player player)
			System.out.println("xp level: " + player.f_36078_);
		curio.onUnequip(slot, ItemStack.f_41583_, stack);
		printEffects("after unequip", wearer);
	}

	/** The mod's classes that subscribe to the mod bus on the client, found on the class path. */
	private static List<Class<?>> clientModSubscribers() throws Exception {
		// Assumes the mod's code source is a directory such as target/classes, since the classes
		// are found by walking files beneath it.
		Path root = Path.of(PotionAmuletsMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> found = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root.resolve("net/gartanor/potion_amulets")).sorted()) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				// Maps a path such as net/gartanor/potion_amulets/init/PotionAmuletsModTabs.class
				// to net.gartanor.potion_amulets.init.PotionAmuletsModTabs; nested classes keep
				// their dollar sign.
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				// Loaded without initialisation, so scanning alone runs no static initialisers of
				// the mod's classes.
				Class<?> type = Class.forName(name, false, PotionAmuletsHost.class.getClassLoader());
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					found.add(type);
			}
		}
		return found;
	}

	/**
	 * Reads a class-path resource as UTF-8; a missing one becomes an empty string rather than an
	 * error, unlike the test's reader.
	 */
	private static String resource(String path) throws Exception {
		try (InputStream in = PotionAmuletsHost.class.getClassLoader().getResourceAsStream(path)) {
			return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Applies one STATE word; false when the word is unknown. */
	private static boolean apply(LivingEntity wearer, String word) {
		// With an '=' the switch key is the prefix up to and including it, so food=18 matches
		// food= with value 18; without one indexOf gives -1, the key is the whole word and value,
		// the whole word again, goes unused.
		int equals = word.indexOf('=');
		String value = word.substring(equals + 1);
		try {
			switch (equals < 0 ? word : word.substring(0, equals + 1)) {
				case "food=" -> {
					if (wearer instanceof Player player)
						player.m_36324_().setFoodLevel(Integer.parseInt(value));
				}
				case "xp=" -> {
					if (wearer instanceof Player player)
						player.f_36078_ = Integer.parseInt(value);
				}
				// Parsed as a float; the test pairs health 2 with 6 levels to get the warrior's
				// help, while health 3 gets none.
				case "health=" -> wearer.setHealth(Float.parseFloat(value));
				case "maxhealth=" -> wearer.setMaxHealth(Float.parseFloat(value));
				case "sneaking" -> wearer.setShiftKeyDown(true);
				case "sprinting" -> wearer.setSprinting(true);
				case "airborne" -> wearer.setOnGround(false);
				case "underwater" -> wearer.setUnderWater(true);
				case "sleeping" -> wearer.setSleeping(true);
				case "feather" -> wearer.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42402_));
				case "offhand-feather" -> wearer.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42402_));
				case "armor" -> wearer.setItemSlot(EquipmentSlot.CHEST, new ItemStack(new Item(new Item.Properties())));
				// Adds f_19615_ for 200 ticks at amplifier 0, giving the witherless amulet
				// something to remove.
				case "wither" -> wearer.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 0));
				case "mob" -> {
				}
				default -> {
					return false;
				}
			}
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	private static void printEffects(String when, LivingEntity wearer) {
		// Prints none for an empty list; the test expects duration -1 and amplifier 0 for every
		// continuous amulet effect, and 120 for the warrior's help.
		System.out.println("effects " + when + ":" + (wearer.getActiveEffects().isEmpty() ? " none" : ""));
		for (MobEffectInstance effect : wearer.getActiveEffects())
			System.out.println("  " + effect.getEffect().getId() + " (duration " + effect.getDuration() + ", amplifier " + effect.getAmplifier() + ")");
	}
}
