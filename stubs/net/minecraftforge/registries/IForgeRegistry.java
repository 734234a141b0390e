// Stand-in for Forge 47's IForgeRegistry: holds only what the stand-ins and the example host call.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;

public interface IForgeRegistry<V> {
	ResourceKey<V> getRegistryKey();

	void register(String id, V value);

	/** The value registered under an id such as "potion_amulets:luck_amulet", or null. */
	V getValue(String id);

	/** The id the value is registered under, or null. */
	String getKey(V value);
}
