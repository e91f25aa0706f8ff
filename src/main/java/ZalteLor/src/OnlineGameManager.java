/*
 * Runs a two-player game for a web page. drawBoard renders the board as HTML with a link for each
 * empty square. setHumanMove passes a chosen square to each OnlineHuman player, and the next
 * nextTurn call asks the player whose number matches the turn for a move, which is played if its
 * square is empty.
 */
package ZalteLor.src;

public class OnlineGameManager implements GameManager {

	private Player player1;
	private Player player2;

	private Game game;
	
	public OnlineGameManager(Player p1, Player p2){
		player1 = p1;
		player2 = p2;
		game = new Game();
	}
	
	public OnlineGameManager(Player p1, Player p2, int dimension){
		player1 = p1;
		player2 = p2;
		// player 1 starts, as in the default game
		game = new Game(1, dimension);
	}

	@Override
	public boolean nextTurn() {
		try{
			if(game.isGameOver() && game.getFinishState() != 2){
				return false;
			}
			else if (game.getPlayerTurn() == player1.getPlayerNumber()) {
				makeMove(player1);
			}
			else{
				makeMove(player2);
			}
			return true;
		}
		catch (Exception e){
			// Any failure in a turn, such as an off-board square or a player with no move ready,
			// is reported here. The turn stays with the same player, and returning true keeps the
			// caller's loop going.
			System.out.println("Bad input");
			return true;
		}	
	}

	public boolean makeMove(Player p) {
		if (game.getPlayerTurn() == p.getPlayerNumber()) {
			int[] turn = p.nextMove(game);
			if(game.getBoard().getSpace(turn[0], turn[1]) != 0){
				System.out.println("Not valid, try again");
				return false;
			}
			else{
				game.takeTurn(turn[0], turn[1]);
				return true;
			}
		}
		return false;
	}
	
	public void setHumanMove(int x, int y){
		if(player1 instanceof OnlineHuman){
			((OnlineHuman)player1).setMove(x, y);
		}
		if(player2 instanceof OnlineHuman){
			((OnlineHuman)player2).setMove(x, y);
		}
	}

	@Override
	public String drawBoard() {
		String board = "<html>\r\n";
		for(int i = 0; i < game.getBoard().getRows(); ++i){
			board += "<br>\r\n";
			for(int j = 0; j < game.getBoard().getColumns(); ++j){
				if(game.getBoard().getSpace(i, j) == 1){
					board += "[X]";
				}
				else if(game.getBoard().getSpace(i, j) == -1){
					board += "[O]";
				}
				else{
					// Each link is /move followed by the row and column digits, so row 1, column 2
					// gives /move12.
					board += "<a href=\"/move" + i + j + "\">[_]</a>";
				}
			}
		}
		board+= "<br>\r\n</html>\r\n";
		return board;
	}	
}
