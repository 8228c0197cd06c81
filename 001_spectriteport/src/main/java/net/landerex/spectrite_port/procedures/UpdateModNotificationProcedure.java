package net.landerex.spectrite_port.procedures;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UpdateModNotificationProcedure {
	
	private static final String CURRENT_VERSION = "0.5.6";
	private static final String UPDATE_JSON_URL = "https://raw.githubusercontent.com/ExampleAuthor/SpectritePortUpdateChecker/main/SpectriteUpdateChecker";
	
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (event == null || event.getEntity() == null) {
			return;
		}
		execute(event.getEntity());
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		
		if (!(entity instanceof Player player)) {
			return;
		}
		
		// Run the version check on a separate thread
		Thread queryThread = new Thread(() -> {
			// The request runs on its own thread so login is not held up; any exception is
			// swallowed and no message is shown.
			try {
				// Create the connection to GitHub
				URL url = new URL(UPDATE_JSON_URL);
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("GET");
				// Both timeouts are 5000 ms, so the thread gives up after about 5 seconds without
				// a connection and 5 more with no data.
				connection.setConnectTimeout(5000);
				connection.setReadTimeout(5000);
				
				int responseCode = connection.getResponseCode();
				if (responseCode == HttpURLConnection.HTTP_OK) {
					// Read the response
					BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
					StringBuilder response = new StringBuilder();
					String line;
					while ((line = reader.readLine()) != null) {
						response.append(line);
					}
					reader.close();
					
					// Parse the JSON to get the latest version
					String jsonContent = response.toString();
					
					// Simple JSON parsing
					if (jsonContent.contains("\"latest\":")) {
						// Extract the version string from the JSON
						int startIndex = jsonContent.indexOf("\"latest\":") + 9;
						// The +9 skips the 9 characters of "latest":; for {"latest": "0.5.7"} the
						// substring between the next two quotes is 0.5.7.
						int firstQuote = jsonContent.indexOf("\"", startIndex) + 1;
						int lastQuote = jsonContent.indexOf("\"", firstQuote);
						String latestVersion = jsonContent.substring(firstQuote, lastQuote);
						
						// Check if there's a new version
						if (!CURRENT_VERSION.equals(latestVersion)) {
							final String version = latestVersion;
							// Send notification to player
							player.m_20194_().execute(() -> {
								player.m_213846_(Component.m_237113_("§c[§6S§ep§ae§bc§9t§dr§ci§6t§ee §aP§bo§9r§dt§c] §aUpdate Available! §7Current: §c" + CURRENT_VERSION + " §7-> Latest: §bV" + version));
							});
						}
					}
				}
				
				connection.disconnect();
			} catch (Exception e) {
			}
		});
		
		queryThread.setName("Spectrite Update Checker");
		queryThread.start();
	}
}
