/*
 * Starts the web game on a free port, clicks the top-left square twice over HTTP, and checks the
 * returned page.
 */
package ZalteLor.src;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class OnlineMainTest {

	@Test
	void clickedSquareIsPlayedAndAnsweredAndTakenSquareIsRefused() throws Exception {
		int port;
		// Binding port 0 lets the system pick a free port, which is closed again so the server can
		// take it.
		try(ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// main returns once the server starts, leaving it running in the background for these
		// requests.
		OnlineMain.main(new String[] {String.valueOf(port)});

		String page = get(port, "/move00");
		assertTrue(page.startsWith("<html>\r\n<br>\r\n[X]"), page);
		assertEquals(1, page.split("\\[O\\]", -1).length - 1, page);
		// Seven links remain because X and O each took one of the nine squares.
		assertEquals(7, page.split("<a href=\"/move", -1).length - 1, page);
		// Clicking the taken square again must leave the page unchanged.
		assertEquals(page, get(port, "/move00"));
	}

	private static String get(int port, String path) throws Exception {
		try(var body = URI.create("http://localhost:" + port + path).toURL().openStream()) {
			return new String(body.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
