/*
 * When a player logs in, fetches a small JSON document over HTTP on a separate thread and reads
 * the quoted string after its "latest" key. If that string differs from CURRENT_VERSION, the
 * player gets a coloured chat message. The network work stays off the calling thread, and only the
 * message is passed back through m_20194_().execute. A non-200 reply, a missing key or any
 * exception ends the check with no message.
 */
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

   // Current mod version
   private static final String CURRENT_VERSION = "0.5.9";
   // URL of the JSON file holding the latest version number
   private static final String UPDATE_JSON_URL = System.getProperty("spectrite_port.update_url", "https://updates.example/mod-port/update-checker");

   @SubscribeEvent
   public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
      if (event == null || event.getEntity() == null) {
         return;
      }
      execute(event.getEntity());
   }

   public static void execute(Entity entity) {
      // Entities that are not players are ignored; the pattern binds player so the thread below
      // can use it.
      if (entity == null || !(entity instanceof Player player)) 
         return;

      Thread queryThread = new Thread(() -> 
      {
         HttpURLConnection connection = null;
         try {
            URL url = new URL(UPDATE_JSON_URL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // The connect and each read give up after 5000 ms, and only the worker thread waits
            // for them.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);

            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
               return;
            }

            StringBuilder response = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
               String line;
               // Lines are joined with no separator, so the key search runs over one continuous
               // string.
               while ((line = reader.readLine()) != null) {
                  response.append(line);
               }
            }

            String jsonContent = response.toString();
            if (jsonContent.contains("\"latest\":")) {
               // Nine is the length of the "latest": marker, so the search for the opening quote
               // starts just past the colon; for {"latest": "0.6.0"} the substring between the
               // quotes is 0.6.0.
               int startIndex = jsonContent.indexOf("\"latest\":") + 9; 
               int firstQuote = jsonContent.indexOf("\"", startIndex) + 1;
               int lastQuote = jsonContent.indexOf("\"", firstQuote);
               String latestVersion = jsonContent.substring(firstQuote, lastQuote);

               // This is plain string inequality, not an ordering, so any value that differs from
               // the current version, older or newer, produces the message.
               if (!CURRENT_VERSION.equals(latestVersion)) {
                  // The chat message is queued through m_20194_().execute instead of being sent
                  // directly from this worker thread.
                  player.m_20194_().execute(() 
                     -> player.m_213846_(
                        Component.m_237113_(
                           "§c[§6S§ep§ae§bc§9t§dr§ci§6t§ee §aP§bo§9r§dt§c] " +
                           "§aUpdate Available! §7Current: §c" + CURRENT_VERSION + " §7-> Latest: §bV" + latestVersion)));
               }
            }
         } catch (Exception e) {
         } finally {
            // Runs whether the request succeeded, returned early on a bad status, or threw.
            if (connection != null)
               connection.disconnect();
         }
      });

      // One named thread is started for each login, so each check can be told apart in thread
      // dumps.
      queryThread.setName("Spectrite Update Checker");
      queryThread.start();
   }
}
