// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: an attribute's base value.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private double baseValue;

	public AttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}

	public double m_22115_() {
		return baseValue;
	}

	public void m_22100_(double value) {
		baseValue = value;
	}
}
