/*
 * On the client-side mod event bus, this procedure answers each EntityRenderersEvent.AddLayers by
 * storing a texture location in the shared static field SpecAnimaLayer2 of
 * SpectritePortModVariables. The texture is in the spectrite_port namespace under
 * textures/entities. The public handler and the no-argument execute() both forward to the private
 * execute. That method never reads its event argument, so both paths give the same result. Its 35
 * assignments, for paths 36 to 70, run back to back, and no statement between them reads the
 * field, so code that reads SpecAnimaLayer2 afterwards sees only the last path.
 */
package net.landerex.spectrite_port.procedures;

import javax.annotation.Nullable;

import net.landerex.spectrite_port.network.SpectritePortModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Procedure for setting the second Spectrite texture layer when entity renderer layers are added
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AfterModelRegistrationSpecLayer2Procedure {
    // Event handler that triggers procedure when layers are added to entity renderers
    @SubscribeEvent
    public static void afterModelRegistration(EntityRenderersEvent.AddLayers event) {
        // The event is only passed along, and the private execute never reads it. The layers
        // carried by the event are not changed here.
        execute(event);
    }

    // Runs the procedure without an event
    public static void execute() {
        // Passing null is allowed because the parameter is @Nullable and unused. Calling this from
        // other code sets SpecAnimaLayer2 to the same final path that the event path produces.
        execute(null);
    }

    /**
     * Main execution method that assigns the texture locations 36-70 to SpecAnimaLayer2
     * @param event The AddLayers event (may be null)
     */
    private static void execute(@Nullable Event event) {
        // Each assignment replaces the previous one, so 70.png is the value that remains
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/36.png");
        // ResourceLocation.fromNamespaceAndPath builds a new location on every line. Each one is
        // written to the static field and then replaced by the next line without being used in
        // this method.
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/37.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/38.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/39.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/40.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/41.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/42.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/43.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/44.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/45.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/46.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/47.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/48.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/49.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/50.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/51.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/52.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/53.png");
        // Removing or reordering any line above the final one leaves the result unchanged. For
        // example, dropping the 53.png line still ends on 70.png, because only the last write
        // survives.
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/54.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/55.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/56.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/57.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/58.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/59.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/60.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/61.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/62.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/63.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/64.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/65.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/66.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/67.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/68.png");
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/69.png");
        // This write decides the value that readers of SpecAnimaLayer2 get after the event. If it
        // were removed, the result would be 69.png. The range 36 to 70 does not overlap the 1 to
        // 35 range used for SpecAnimaLayer1, so the two layer fields end on different files,
        // 35.png and 70.png.
        SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/70.png");
    }
}
