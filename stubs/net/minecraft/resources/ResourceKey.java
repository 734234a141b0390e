// Stand-in for Minecraft 1.20.1's ResourceKey, as the key of a registry of T: keys compare by identity.
package net.minecraft.resources;

/**
 * This stub holds no registry or location name, unlike Minecraft's ResourceKey.
 */
public class ResourceKey<T> {
}
