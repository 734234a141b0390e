// Stand-in for Forge 47's EntityRenderersEvent: holds only the event this mod listens to.
package net.minecraftforge.client.event;

public abstract class EntityRenderersEvent {
	/**
	 * Lacks Forge's registerLayerDefinition, so listeners here cannot add layers.
	 */
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
	}
}
