package ZalteLor.src;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GameRulesTest {

	/** Plays the moves in order through takeTurn, player 1 (X) first. */
	private static Game play(int dimension, int... rowsAndColumns) {
		Game game = new Game(1, dimension);
		for(int i = 0; i < rowsAndColumns.length; i += 2) {
			assertTrue(game.takeTurn(rowsAndColumns[i], rowsAndColumns[i + 1]));
		}
		return game;
	}

	@Test
	void lineWinsInEachDirectionOnFourByFour() {
		int[][][] lines = {
			{{2, 0}, {2, 1}, {2, 2}, {2, 3}},
			{{0, 1}, {1, 1}, {2, 1}, {3, 1}},
			{{0, 0}, {1, 1}, {2, 2}, {3, 3}},
			{{0, 3}, {1, 2}, {2, 1}, {3, 0}}};
		for(int[][] line : lines) {
			Game game = new Game(1, 4);
			for(int[] square : line) {
				game.getBoard().setSpace(square[0], square[1], -1);
			}
			assertTrue(game.isGameOver());
			assertEquals(-1, game.getFinishState());
		}
		assertFalse(new Game(1, 4).isGameOver());
	}

	@Test
	void lineOnLastSquareWinsAndFullBoardWithoutLineTies() {
		// X completes the middle column with the ninth move.
		Game won = play(3, 1, 1, 2, 2, 1, 2, 0, 2, 2, 0, 1, 0, 0, 1, 0, 0, 2, 1);
		assertTrue(won.isGameOver());
		assertEquals(1, won.getFinishState());

		Game tied = play(3, 0, 0, 0, 1, 0, 2, 1, 1, 1, 0, 1, 2, 2, 1, 2, 0, 2, 2);
		assertTrue(tied.isGameOver());
		assertEquals(0, tied.getFinishState());
	}

	@Test
	void takeTurnRefusesOutOfRangeAndTakenSquares() {
		Game game = play(3, 1, 1);
		assertFalse(game.takeTurn(3, 0));
		assertFalse(game.takeTurn(1, 1));
		assertEquals(-1, game.getPlayerTurn());
		assertEquals(1, game.getTotalTurns());
		assertEquals(1, game.getBoard().getSpace(1, 1));
	}

	@Test
	void moveOnCloneLeavesOriginal() {
		Game game = play(3, 1, 1);
		Game copy = game.clone();
		assertTrue(copy.takeTurn(0, 0));
		assertEquals(0, game.getBoard().getSpace(0, 0));
		assertEquals(-1, copy.getBoard().getSpace(0, 0));
	}

	@Test
	void aiTakesItsWinBeforeABlockAndBlocksAnOpenLine() {
		// X on 00 and 01, O on 10 and 11: X wins at 02 rather than blocking 12.
		assertArrayEquals(new int[] {0, 2}, new AI(1).nextMove(play(3, 0, 0, 1, 0, 0, 1, 1, 1)));
		// O on 00 and 01 threatens 02.
		assertArrayEquals(new int[] {0, 2}, new AI(1).nextMove(play(3, 1, 1, 0, 0, 2, 2, 0, 1)));
		// O on 00 and 11 threatens 22 and every move scores below zero: the highest still blocks.
		assertArrayEquals(new int[] {2, 2}, new AI(1).nextMove(play(3, 0, 1, 0, 0, 2, 1, 1, 1)));
	}

	@Test
	void bruteForceTakesItsWinBeforeABlockAndBlocksAnOpenLine() {
		// BruteForce is given its own number, -1 (O): O wins at 12 rather than blocking 02.
		assertArrayEquals(new int[] {1, 2}, new BruteForce(-1).nextMove(play(3, 0, 0, 1, 0, 0, 1, 1, 1, 2, 2)));
		// X on 00 and 01 threatens 02.
		assertArrayEquals(new int[] {0, 2}, new BruteForce(-1).nextMove(play(3, 0, 0, 1, 1, 0, 1)));
	}
}
