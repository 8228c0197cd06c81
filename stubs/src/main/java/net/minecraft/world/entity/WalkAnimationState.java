// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the limb swing of a walking entity.
package net.minecraft.world.entity;

public class WalkAnimationState {
	private float position;
	private float speed;

	public float m_267590_(float partialTick) {
		return position - speed * (1.0F - partialTick);
	}

	public float m_267711_(float partialTick) {
		return speed;
	}

	public void set(float position, float speed) {
		this.position = position;
		this.speed = speed;
	}
}
