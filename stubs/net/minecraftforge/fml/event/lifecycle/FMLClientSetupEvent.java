// Stand-in for Forge 47's FMLClientSetupEvent: queued work runs at once, as on the main thread.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
	public void enqueueWork(Runnable work) {
		// Returns nothing, unlike Forge, which returns a future for the queued work.
		work.run();
	}
}
