/*
 * Runs a two-player game over standard output: nextTurn asks the Player whose number matches the
 * game's current turn for a move, and makeMove places it only on an empty space. Rejected moves
 * and bad input retry by calling nextTurn again, and the last two methods render results and board
 * as text.
 */
package ZalteLor.src;

public class StdIOGameManager implements GameManager {
	Player player1;
	Player player2;
	Game game;
	
	public StdIOGameManager(Player firstPlayer, Player secondPlayer) {
		player1 = firstPlayer;
		player2 = secondPlayer;
		game = new Game();
	}
	
	public StdIOGameManager(Player firstPlayer, Player secondPlayer, int dimension) {
		player1 = firstPlayer;
		player2 = secondPlayer;
		game = new Game(1, dimension);
	}

	@Override
	public boolean nextTurn() {
		try {
			// Play stops only when the game is over with a finish state other than 2.
			if(game.isGameOver() && game.getFinishState() != 2){
				return false;
			}
			if(game.getPlayerTurn() == player1.getPlayerNumber()) {
				return makeMove(player1);
			}
			else {
				return makeMove(player2);
			}
		} catch(IllegalArgumentException e) {
			System.out.println("Bad input");
			return nextTurn();
		}		
	}
	
	private boolean makeMove(Player player) {
		int[] turn = player.nextMove(game);
		// A nonzero value marks an occupied space, and the move is rejected without calling
		// takeTurn.
		if(game.getBoard().getSpace(turn[0], turn[1]) != 0) {
			System.out.println("Not valid, try again");
			return nextTurn();
		}
		else {
			game.takeTurn(turn[0], turn[1]);
			return true;
		}
	}
	
	public String getWinLossDraw() {
		// A finish state of 0 means a tie; otherwise it is matched against each player's number.
		if(0 == game.getFinishState()) {
			return "Tie Game";
		}
		else if(player1.getPlayerNumber() == game.getFinishState()) {
			return "Player 1 Wins!";
		}
		else if(player2.getPlayerNumber() == game.getFinishState()) {
			return "Player 2 Wins!";
		}
		return "What happened?";
	}
	
	@Override
	public String drawBoard() {
		String board = "";
		// Cells of 1 print as [X] and -1 as [O], with a newline before each row, so a 1x2 board
		// holding only 1 in its first cell gives "\n[X][_]\n".
		for(int i = 0; i < game.getBoard().getRows(); i++) {
			board+="\n";
			for(int j = 0; j < game.getBoard().getColumns(); j++) {
				if(game.getBoard().getSpace(i, j) == 1) {
					board+="[X]";
				} else if(game.getBoard().getSpace(i, j) == -1) {
					board+="[O]";
				} else {
					board+="[_]";
				}
			}
		}
		board+="\n";
		return board;
	}
	

}
