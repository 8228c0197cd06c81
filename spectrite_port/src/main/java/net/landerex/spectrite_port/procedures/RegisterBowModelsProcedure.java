/*
 * Registers six extra item models through ModelEvent.RegisterAdditional on the client mod bus so
 * they are loaded and can be fetched at render time: pulling stages 0 to 2 for each of the two
 * spectrite bows.
 */
package net.landerex.spectrite_port.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RegisterBowModelsProcedure {
    @SubscribeEvent
    public static void onRegisterModels(ModelEvent.RegisterAdditional event) {
        // Stage numbers must match the model file names; adding a pulling stage means adding a
        // line for both bows.
        event.register(ResourceLocation.fromNamespaceAndPath("spectrite_port", "item/spectrite_bow_pulling_0"));
        event.register(ResourceLocation.fromNamespaceAndPath("spectrite_port", "item/spectrite_bow_pulling_1"));
        event.register(ResourceLocation.fromNamespaceAndPath("spectrite_port", "item/spectrite_bow_pulling_2"));
        event.register(ResourceLocation.fromNamespaceAndPath("spectrite_port", "item/diamond_spectrite_bow_pulling_0"));
        event.register(ResourceLocation.fromNamespaceAndPath("spectrite_port", "item/diamond_spectrite_bow_pulling_1"));
        event.register(ResourceLocation.fromNamespaceAndPath("spectrite_port", "item/diamond_spectrite_bow_pulling_2"));
    }
}
