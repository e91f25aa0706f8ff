/*
 * Runs the console game by swapping System.in for scripted input and capturing System.out, then
 * restores both streams and checks the printed text.
 */
package ZalteLor.src;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void consoleGameAsksAgainForTakenSquareAndNonNumberAndEndsWithResult() {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The finally block restores the real streams even if the game throws, so later tests keep
		// the console.
		try {
			// The computer opens in the centre, so (1,1) is taken; "x" is not a number.
			System.setIn(new ByteArrayInputStream("1\n1\nx\n2\n2\n0\n0\n".getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(printed, true));
			Main.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// Line endings are turned into "\n" so the expected board matches on any platform.
		String text = printed.toString().replace(System.lineSeparator(), "\n");
		// Splitting with limit -1 keeps trailing pieces, so pieces minus one counts occurrences:
		// two refusals give three pieces.
		assertEquals(2, text.split("Not valid, try again", -1).length - 1);
		assertTrue(text.endsWith("\n[O][X][_]\n[_][X][_]\n[_][X][O]\nPlayer 1 Wins!\n"), text);
	}
}
