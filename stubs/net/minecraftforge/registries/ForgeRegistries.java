// Stand-in for Forge 47's ForgeRegistries: holds only the item registry this mod uses.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new Store<>();

	/** Keeps each value under its id, in the order they were registered. */
	private static class Store<V> implements IForgeRegistry<V> {
		private final ResourceKey<V> key = new ResourceKey<>();
		private final Map<String, V> values = new LinkedHashMap<>();

		@Override
		public ResourceKey<V> getRegistryKey() {
			return key;
		}

		@Override
		public void register(String id, V value) {
			values.put(id, value);
		}

		@Override
		public V getValue(String id) {
			// Unknown ids give null in this stub; Forge's item registry returns its default, air.
			return values.get(id);
		}

		@Override
		public String getKey(V value) {
			return values.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
		}
	}
}
