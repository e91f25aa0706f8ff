package ZalteLor.src;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class MainTest {

	/** Hands over one line per read() call, as a terminal does. */
	private static InputStream terminal(String... lines) {
		return new InputStream() {
			private int next = 0;
			private byte[] line = new byte[0];
			private int position = 0;

			@Override
			public int read() {
				byte[] one = new byte[1];
				return read(one, 0, 1) < 0 ? -1 : one[0];
			}

			@Override
			public int read(byte[] buffer, int offset, int length) {
				if(position == line.length) {
					if(next == lines.length)
						return -1;
					line = (lines[next++] + "\n").getBytes(StandardCharsets.UTF_8);
					position = 0;
				}
				int count = Math.min(length, line.length - position);
				System.arraycopy(line, position, buffer, offset, count);
				position += count;
				return count;
			}
		};
	}

	@Test
	void consoleGameAsksAgainForTakenSquareAndNonNumberAndEndsWithResult() {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// The computer opens in the centre, so (1,1) is taken; "x" is not a number.
			System.setIn(terminal("1", "1", "x", "2", "2", "0", "0"));
			System.setOut(new PrintStream(printed, true));
			Main.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		String text = printed.toString().replace(System.lineSeparator(), "\n");
		assertEquals(2, text.split("Not valid, try again", -1).length - 1);
		assertTrue(text.endsWith("\n[O][X][_]\n[_][X][_]\n[_][X][O]\nPlayer 1 Wins!\n"), text);
	}
}
