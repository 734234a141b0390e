// Stand-in for Forge 47's IEventBus: holds only what this mod, the stand-ins and the example host call.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/**
 * post returns nothing here, unlike Forge's, which returns whether the event was cancelled.
 */
public interface IEventBus {
	/** Subscribes every static @SubscribeEvent method of the class to the event type it takes. */
	void register(Class<?> subscriber);

	<T> void addListener(Class<T> eventType, Consumer<T> listener);

	/** Hands the event to each listener of its type, in the order they were added. */
	void post(Object event);
}
