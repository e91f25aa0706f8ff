package ZalteLor.src;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

	public class OnlineMain {

	// int values used to represent players
	private static final int PLAYER1 = 1;
	private static final int PLAYER2 = -1;
	
	public static void main (String[] args) throws IOException {

		// The port is the first argument, 8080 when none is given.
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		// The person in the browser is player 1 (X); BruteForce is player -1 (O).
		OnlineGameManager gameManager = new OnlineGameManager(new OnlineHuman(PLAYER1), new BruteForce(PLAYER2), 3);
		
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// A path /moveRC holds the row, then the column of the clicked square.
			if(path.matches("/move\\d\\d")) {
				gameManager.setHumanMove(path.charAt(5) - '0', path.charAt(6) - '0');
				gameManager.nextTurn();
				gameManager.nextTurn();
			}
			byte[] page = gameManager.drawBoard().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html");
			exchange.sendResponseHeaders(200, page.length);
			try(OutputStream body = exchange.getResponseBody()) {
				body.write(page);
			}
		});
		server.start();
		System.out.println("Online game at http://localhost:" + port + "/");
	}

}
