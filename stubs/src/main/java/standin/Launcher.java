// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: starts the client with the mod, as the game's launcher would.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraft.core.MappedRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

public final class Launcher {
	public static void main(String[] args) {
		String modId = ModLoader.load(Dist.CLIENT);
		System.out.println("Loaded " + modId);
		for (MappedRegistry<?> registry : ForgeRegistries.all())
			for (ResourceLocation id : registry.getKeys())
				if (id.getNamespace().equals(modId))
					System.out.println(registry.key().location().m_135815_() + " " + id);
		for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
			CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(id);
			System.out.println("creative tab " + id + " \"" + tab.getDisplayName().getString() + "\":");
			int entry = 0;
			for (ItemStack stack : tab.getDisplayItems())
				System.out.println("  " + ++entry + ". " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
		}
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.login("Dev");
		System.out.println(player.m_36316_().getName() + " logged in");
		// Unlike the game, where the integrated server ticks on its own thread, both sides tick
		// here in turn on the main thread for a fixed 20 ticks, and then main returns.
		for (int tick = 0; tick < 20; tick++) {
			server.tick();
			Minecraft.m_91087_().tick();
		}
		System.out.println("Ran 20 ticks, game time " + server.overworld().m_46467_() + ", " + player.m_36316_().getName() + " has "
				+ player.m_21223_() + " health");
	}
}
