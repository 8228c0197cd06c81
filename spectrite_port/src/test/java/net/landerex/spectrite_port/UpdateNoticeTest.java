/*
 * Tests the login update notice against a small HTTP server on the loopback address, which the mod
 * reaches through the spectrite_port.update_url system property. Each check logs a player into a
 * fresh TestWorld, waits for the checker thread, ticks once and reads the player's messages.
 * Meanwhile the server counts requests and answers with the status and body the test set. The
 * running version these tests expect is 0.5.9.
 */
package net.landerex.spectrite_port;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import net.landerex.spectrite_port.procedures.UpdateModNotificationProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

class UpdateNoticeTest {
	/**
	 * Static so it outlives each test instance: the first server binds a free port through 0, and
	 * later ones bind that same port again.
	 */
	private static int port;
	/**
	 * Counts requests that reached the handler, across every login in one test.
	 */
	private final AtomicInteger asked = new AtomicInteger();
	private HttpServer http;
	/**
	 * Volatile because the handler reads these on the HTTP server's threads, not the test thread.
	 */
	private volatile int status;
	private volatile String answer;

	// An update server on this machine, which the mod is pointed at
	@BeforeEach
	void serve() throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", exchange -> {
			asked.incrementAndGet();
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		http.start();
		port = http.getAddress().getPort();
		// The URL uses the port just bound and is set before any TestWorld in the test is made.
		System.setProperty("spectrite_port.update_url", "http://127.0.0.1:" + port + "/update");
	}

	@AfterEach
	void stop() {
		http.stop(0);
	}

	private static void awaitChecks() throws InterruptedException {
		// Joins each live thread named Spectrite Update Checker for up to 10 seconds, so the check
		// has finished before the tick that follows.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getName().equals("Spectrite Update Checker"))
				thread.join(10000);
	}

	private List<String> messagesOnLogin(int status, String answer) throws InterruptedException {
		this.status = status;
		this.answer = answer;
		TestWorld world = new TestWorld();
		// Unlike TestWorld.player, login starts the update check.
		ServerPlayer player = world.server.login("Updater");
		awaitChecks();
		// One tick runs after the check, before the messages are read.
		world.tick(1);
		return player.messages.stream().map(Component::getString).toList();
	}

	@Test
	void aLoginIsToldOfANewerVersion() throws InterruptedException {
		List<String> messages = messagesOnLogin(200, "{\"latest\":\"0.6.0\"}");
		assertEquals(1, messages.size());
		// The notice names both the running 0.5.9 and the newer V0.6.0.
		assertTrue(messages.get(0).contains("0.5.9") && messages.get(0).contains("V0.6.0"));
	}

	@Test
	void noNoticeForTheSameVersionNoVersionAFailedAnswerOrNoServer() throws InterruptedException {
		assertEquals(List.of(), messagesOnLogin(200, "{\"latest\":\"0.5.9\"}"));
		// An answer with no "latest" field gives no notice, and neither does one with status 201
		// instead of 200.
		assertEquals(List.of(), messagesOnLogin(200, "{\"version\":\"0.6.0\"}"));
		assertEquals(List.of(), messagesOnLogin(201, "{\"latest\":\"0.6.0\"}"));
		http.stop(0);
		// With the server stopped the request fails and no notice follows, so only the first three
		// logins reached the handler.
		assertEquals(List.of(), messagesOnLogin(200, "{\"latest\":\"0.6.0\"}"));
		assertEquals(3, asked.get());
	}

	@Test
	void aNonPlayerLoginAsksNothing() throws InterruptedException {
		// The procedure gets a zombie rather than a player, and no request is made.
		UpdateModNotificationProcedure.execute(new TestWorld().zombie(0, 64, 0));
		awaitChecks();
		assertEquals(0, asked.get());
	}
}
