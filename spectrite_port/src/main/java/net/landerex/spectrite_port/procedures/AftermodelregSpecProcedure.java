/*
 * On the client-side mod event bus, this procedure answers EntityRenderersEvent.AddLayers by
 * building four model objects and storing them in static fields of SpectritePortModVariables. It
 * then stores a texture location in SpecAnimaLayer1. The handler and the no-argument execute()
 * both forward to the private execute, which ignores its event argument. Each model constructor
 * receives whatever the chained Minecraft calls return for that model class's LAYER_LOCATION.
 * Every run creates new instances that replace the ones stored before. The texture writes run in
 * sequence, so 35.png is what remains. This procedure and the layer-2 procedure write different
 * fields, so the order in which the two handlers run does not affect either result.
 */
package net.landerex.spectrite_port.procedures;

import javax.annotation.Nullable;

import net.landerex.spectrite_port.client.model.ModelSpectrite_Entity_Chestplate;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Entity_Helmet;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Entity_boots;
import net.landerex.spectrite_port.client.model.ModelSpectrite_layer_2;
import net.landerex.spectrite_port.network.SpectritePortModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Procedure for initializing Spectrite models and the first texture layer when entity renderer layers are added
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AftermodelregSpecProcedure {
    // Event handler that triggers procedure when entity renderer layers are added
    @SubscribeEvent
    public static void afterModelRegistration(EntityRenderersEvent.AddLayers event) {
        // The event is forwarded unchanged, and it is not used to register or add any layer
        // itself.
        execute(event);
    }

    // Runs the procedure without an event
    public static void execute() {
        // Calling this does more than reset the texture. It also constructs all four models again
        // and overwrites the instances already stored, so any code holding the old objects keeps
        // references that the shared fields no longer point to.
        execute(null);
    }

    /**
     * Main execution method that performs two initialization tasks:
     * 1. Instantiates model objects for custom armor and layers (Helmet, Chestplate, Boots, layer 2)
     * 2. Assigns the texture locations 1-35 to SpecAnimaLayer1
     * @param event The AddLayers event (may be null)
     */
    private static void execute(@Nullable Event event) {
        // Initialize model instances from registered model layers
        // Each model is instantiated with its corresponding baked model layer definition
        SpectritePortModVariables.SpecEntityHelmet = new ModelSpectrite_Entity_Helmet<>(
                Minecraft.m_91087_().m_167973_().m_171103_(ModelSpectrite_Entity_Helmet.LAYER_LOCATION));
        // The same call chain is repeated for each model, with only the LAYER_LOCATION argument
        // changing. Nothing is cached between the four lookups, and each field is written exactly
        // once per run.
        SpectritePortModVariables.SpecEntityChestplate = new ModelSpectrite_Entity_Chestplate<>(
                Minecraft.m_91087_().m_167973_().m_171103_(ModelSpectrite_Entity_Chestplate.LAYER_LOCATION));
        // SpecLayer2 holds a model instance. It is a separate field from SpecAnimaLayer2, the
        // texture location set by the other procedure.
        SpectritePortModVariables.SpecLayer2 = new ModelSpectrite_layer_2<>(
                Minecraft.m_91087_().m_167973_().m_171103_(ModelSpectrite_layer_2.LAYER_LOCATION));
        // The boots model is built last among the models. If any of the constructor or lookup
        // calls above throws, this line and every texture assignment below are skipped, so
        // SpecAnimaLayer1 keeps its previous value.
        SpectritePortModVariables.SpecEntityBoots = new ModelSpectrite_Entity_boots<>(
                Minecraft.m_91087_().m_167973_().m_171103_(ModelSpectrite_Entity_boots.LAYER_LOCATION));
        // Each assignment replaces the previous one, so 35.png is the value that remains
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/1.png");
        // The texture sequence begins just above with 1.png, which this line replaces straight
        // away. Each later line replaces the one before it in the same way.
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/2.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/3.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/4.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/5.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/6.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/7.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/8.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/9.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/10.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/11.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/12.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/13.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/14.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/15.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/16.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/17.png");
        // This is the 18th of the 35 writes. Like every write before the last one, it has no
        // lasting effect on the field.
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/18.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/19.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/20.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/21.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/22.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/23.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/24.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/25.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/26.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/27.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/28.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/29.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/30.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/31.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/32.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/33.png");
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/34.png");
        // The final write leaves SpecAnimaLayer1 at 35.png, and that is the value code reading the
        // field sees after the event. If this line were removed, the result would be 34.png.
        SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/35.png");
    }
}
