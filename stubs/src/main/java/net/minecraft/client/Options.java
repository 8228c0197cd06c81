// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the client's options.
package net.minecraft.client;

public class Options {
	private CameraType cameraType = CameraType.FIRST_PERSON;

	public CameraType m_92176_() {
		return cameraType;
	}

	public void setCameraType(CameraType cameraType) {
		this.cameraType = cameraType;
	}
}
