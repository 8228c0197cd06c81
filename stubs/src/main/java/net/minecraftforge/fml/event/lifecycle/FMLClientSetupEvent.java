// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: client setup, with work run after it.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public void enqueueWork(Runnable task) {
		work.add(task);
	}

	public void runWork() {
		work.forEach(Runnable::run);
	}
}
