package ZalteLor.src;

import java.util.ArrayList;

/**
 * Performs a MiniMax algorithm to predict a win for the computer.
 *
 */
public class AI implements Player{

	private int playerNumber;
	/**
	 * Terminal scores reached within two plies are multiplied by this, so an immediate win or loss
	 * outweighs any sum of deeper results.
	 */
	private static final int URGENT_MOVE = 9999;

	/**
	 * Constructor
	 * @param _playerNumber
	 */
	public AI(int _playerNumber){
		playerNumber = _playerNumber;
	}
	
	public void setPlayerNumber(int _playerNumber){
		playerNumber = _playerNumber;
	}
	
	@Override
	public int getPlayerNumber() {
		return playerNumber;
	}

	@Override /**
	 * Uses a miniMax algorithm to find the optimum move for the computer
	 */
	public int[] nextMove(Game game) {
		ArrayList<int[]> possibleMoves = generatePossibleMoves(game);
		int maxScore = Integer.MIN_VALUE;
		int maxLoc = 0;
		int minScore = 0;
		int minLoc = 0;

		// Nine empty squares means a fresh 3x3 board, so the centre is taken without searching.
		if(possibleMoves.size() == 9)
		{
			int[] returnLoc = {1,1};
			return returnLoc;
		}

		/*
		 * Loop through all possible moves
		 */
		for (int i = 0; i < possibleMoves.size(); i++) {
			int[] move = possibleMoves.get(i);
			game.takeTurn(move[0], move[1]);
			//Call MiniMax, starting depth is 0
			int currentScore = miniMax(game, 0);

			if (currentScore >= maxScore) {
				maxScore = currentScore;
				maxLoc = i;
			}
			if(currentScore < minScore) {
				minScore = currentScore;
				minLoc = i;
			}

			game.getBoard().setSpace(move[0], move[1], 0);
			// takeTurn changed the turn and the turn count, and isGameOver may have recorded a
			// result; all three must be restored before the next candidate is tried.
			undoMove(game, move[0], move[1]);
		}

		int multiplier = getPlayerNumber() == 1 ? 1 : -1;
		// A move whose score reached the urgent value takes priority; otherwise the highest summed
		// score wins.
		if(maxScore == URGENT_MOVE * multiplier){
			return possibleMoves.get(maxLoc);
		}
		else if(minScore == -URGENT_MOVE * multiplier){
			return possibleMoves.get(minLoc);
		}
		else{
			return possibleMoves.get(maxLoc);
		}
	}
	
	/**
	 * Algorithm that recursively predicts a user's next move
	 * @param game
	 * @param depth
	 * @return - score of the finished game if game over, else the summed score of all following moves
	 */
	private int miniMax(Game game, int depth) {
		// Depth 1 is the position right after the candidate move, depth 2 the position after the
		// opponent's reply.
		depth++;
		
		// Player 1 keeps the finish state's sign and player -1 flips it, so this player's win
		// scores positive: a finish state of -1 times -1 gives +1.
		int multiplier = getPlayerNumber() == 1 ? 1 : -1;

		if (game.isGameOver() && game.getFinishState() != 2) {
			if(depth<=2)
				return game.getFinishState() * URGENT_MOVE * multiplier;
			else
				return game.getFinishState() * multiplier;
		}

		int totalScore = 0;

		ArrayList<int[]> possibleMoves = generatePossibleMoves(game);

		/*
		 * Loop through all possible moves
		 */
		for (int i = 0; i < possibleMoves.size(); i++) {
			int[] move = possibleMoves.get(i);
			game.takeTurn(move[0], move[1]);
			totalScore += miniMax(game, depth);
			undoMove(game, move[0], move[1]);
		}

		// This is a sum over every continuation, not a min or max; tied endings add 0.
		return totalScore;
	}

	/**
	 * Undo the last move; returns the Game object to its original state
	 * @param game
	 * @param row
	 * @param column
	 */
	private void undoMove(Game game, int row, int column) {
		game.getBoard().setSpace(row, column, 0);
		game.setPlayerTurn(game.getPlayerTurn() * -1);
		game.resetFinishState();
		game.setTotalTurns(game.getTotalTurns() - 1);
	}

	/**
	 * Generates an ArrayList of all currently possible moves
	 * @param game
	 * @return
	 */
	private ArrayList<int[]> generatePossibleMoves(Game game) {
		ArrayList<int[]> returnList = new ArrayList<int[]>();
		for (int i = 0; i < game.getBoard().getRows(); i++) {
			for (int j = 0; j < game.getBoard().getColumns(); j++) {
				if (game.getBoard().getSpace(i, j) == 0) {
					returnList.add(new int[] { i, j });
				}
			}
		}

		return returnList;
	}
	
}
