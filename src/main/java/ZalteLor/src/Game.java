package ZalteLor.src;

/**
 * Game model.
 * Represents a game of NtoN Tic-Tac-Toe.
 * Contains state functions for wether player1 won,
 * player2 won, or if the was a tie.
 * 
 * @Abstraction Function: Represents an NxN game of TicTacToe
 * 
 */

public class Game implements Cloneable{
	
	//* Instance Variables
	
	//0 - tie, 1 - player 1, -1 - player 2, 2 - not over
	private int finishState = 2;
	
	//Game keeps track of who's turn it is
	private int playerTurn;
	
	//Total Turns Played
	private int totalTurns;
	
	//Board array that represents N x N Tic Tac Toe board
	private Board board;
	
	/**
	 *  Constructor.
	 *  Whenever a Game object is created, the Board
	 *  is initialized to a 3x3 array.
	 *  @requires none
	 */	
	public Game(){
		// Player 1 moves first unless a turn is given.
		playerTurn = 1;
		totalTurns = 0;
		board = new Board();
	}
	
	/**
	 *  Constructor.
	 *  Whenever a Game object is created, the Board
	 *  is initialized to a 3x3 array.
	 *  @requires Either 1 or -1 for player's turn
	 */	
	public Game(int _playerTurn) throws IllegalArgumentException {
		testPlayerTurn(_playerTurn);
		playerTurn = _playerTurn;
		totalTurns = 0;
		board = new Board();
	}
	
	/**
	 *  Constructor.
	 *  Whenever a Game object is created, the game board
	 *  is initialized to a dimension x dimension array.
	 *  @requires Either 1 or -1 for player's turn
	 */
	public Game(int _playerTurn, int dimension) throws IllegalArgumentException {
		testPlayerTurn(_playerTurn);
		playerTurn = _playerTurn;
		totalTurns = 0;
		board = new Board(dimension);
	}
	
	/**
	 * Make sure the argument, _playerTurn, is either 1 or -1
	 * @requires 1 or -1 for _playerTurn
	 * @throws IllegalArgumentException if _playerTurn is not 1 or -1
	 */
	private void testPlayerTurn(int _playerTurn) throws IllegalArgumentException{
		// Only 1 and -1 are turns; 0 is the empty-square value on the Board.
		if(_playerTurn == 1 || _playerTurn == -1){
		}
		else{
			throw new IllegalArgumentException("Players 1 and -1 valid");
		}
	}
	
	/**
	 * @effects Override the parent clone method
	 */
	@Override
	public Game clone(){
		// The clone receives its own copy of the Board.
		Game gameClone = new Game();
		gameClone.setPlayerTurn(getPlayerTurn());
		gameClone.setTotalTurns(totalTurns);
		gameClone.setBoard(board.clone());
		try{
			gameClone.setFinishState(getFinishState());
		}
		catch(NullPointerException e){
			
		}
		
		
		return gameClone;
	}
	
	/**
	 * @requires _totalTurns
	 * @effects Set the total turn played in the game
	 */
	public void setTotalTurns(int _totalTurns){
		totalTurns = _totalTurns;
	}

	/**
	 * @return Total turns current played
	 */
	public int getTotalTurns(){
		return totalTurns;
	}
	
	/**
	 * @effects Set the board to the parameter board
	 */
	private void setBoard(Board _board){
		board = _board;
	}
	
	/**
	 * @requires 1 or -1 for _playerTurn
	 * @modifies this.playerTurn
	 * @effects Sets the turn of the player to _playerTurn
	 * @throws IllegalArgumentException, returns false
	 */
	public boolean setPlayerTurn(int _playerTurn){
		// Anything other than 1 or -1 returns false and leaves the current turn unchanged.
		try{
			testPlayerTurn(_playerTurn);
		}
		catch(IllegalArgumentException e){
			return false;
		}
		playerTurn = _playerTurn;
		return true;
	}
	
	/**
	 * @return 1 or -1 for the turn of the player 
	 */
	public int getPlayerTurn(){
		return playerTurn;
	}
	
	/**
	 * Sets a space on the board array for whatever the playerTurn is
	 * @requires 1 or -1 for playerTurn
	 * @param row
	 * @param column
	 * @return true if valid move, false if not
	 */
	public boolean takeTurn(int row, int column){
		try{
			// getSpace throws for an out-of-range square; a taken square is refused as well.
			if(board.getSpace(row, column) != 0){
				return false;
			}
			board.setSpace(row, column, playerTurn);
			// Always valid, since playerTurn is kept at 1 or -1.
			setPlayerTurn(-1*playerTurn);
			++totalTurns;
			return true;
		}
		catch(IllegalArgumentException e){
			return false;
		}
	}

	//return board array
	public Board getBoard(){
		return board;
	}
	
	/**
	 * @return true if there is a winning line or totalTurns = rows * columns
	 */
	public boolean isGameOver(){
		
		// Each check records the winner's sign as the finish state when it finds a line; a full
		// board without a line is recorded as a tie (finish state 0).
		if(GameOverCheck.checkVertical(this) || GameOverCheck.checkHorizontal(this) || GameOverCheck.checkDiagonals(this)){
			return true;
		}
		else if(totalTurns == (board.getColumns()* board.getRows())){
			setFinishState(0);
 			return true;
		}
		return false;
	}
	
	/**
	 * Set the state (tie, player1 win, player2 win) of the game
	 * @requires _finishState = 0, 1, -1
	 * @param _finishState
	 */
	public void setFinishState(int _finishState){
		finishState = _finishState;
	}
	
	/**
	 * 2 means not over; the search calls this after undoing a move.
	 */
	public void resetFinishState(){
		finishState = 2;
	}
	
	//returns the state of finished game
	//0 - tie, 1 - player 1, -1 - player 2, 2 - not over
	public int getFinishState(){
		return finishState;
	}
	
	/**
	 * Static class that contains functions to find
	 * a winning line on board array.
	 * Can be used to find winning lines on an n by n board
	 *
	 */
	static class GameOverCheck{
		
		/**
		 * Checks for a winning line along vertical lines
		 * @return True if a winning line exists, else False
		 */
		static boolean checkVertical(Game game){
			//Check Verticals
			//Selects column
			for (int i = 0; i < game.getBoard().getDimension(); ++i){
				// Empty cells add nothing and pieces add 1 or -1, so |total| reaches the dimension
				// only when one player holds the whole column: 1,1,1 gives 3, while 1,-1,1 gives
				// 1.
				int total = 0;
				//Selects row
				for(int j = 0; j < game.getBoard().getDimension(); ++j){
					if(game.getBoard().getSpace(j, i) != 0)
						total += game.getBoard().getSpace(j, i);
					if(Math.abs(total) == game.getBoard().getDimension()){
						// The last cell of a complete line holds the winner's sign.
						game.setFinishState(game.getBoard().getSpace(j, i));
						return true;
					}
				}
			}
			return false;
		}
		
		/**
		 * Checks for a winning line along horizontal lines
		 * @return True if a winning line exists, else False
		 */
		static boolean checkHorizontal(Game game){
			//Check Horizontals
			//Selects row
			for (int i = 0; i < game.getBoard().getDimension(); ++i){
				int total = 0;
				//Selects column
				for(int j = 0; j < game.getBoard().getDimension(); ++j){
					if(game.getBoard().getSpace(i, j) != 0)
						total += game.getBoard().getSpace(i, j);
					if(Math.abs(total) == game.getBoard().getDimension()){
						game.setFinishState(game.getBoard().getSpace(i, j));
						return true;
					}
				}
			}
			return false;
		}
		
		/**
		 * Checks for a winning line along diagonals
		 * @return True if a winning line exists, else False
		 */
		static boolean checkDiagonals(Game game){
			 //Check left diagonal
			int total = 0;
			// The left diagonal is the cells (i, i).
			for(int i = 0; i < game.getBoard().getDimension(); ++i){
				if(game.getBoard().getSpace(i, i) != 0)
					total += game.getBoard().getSpace(i, i);
				if(Math.abs(total) == game.getBoard().getDimension()){
					game.setFinishState(game.getBoard().getSpace(i, i));
					return true;
				}
			}
			
			total = 0;
			//Check right diagonal
			for(int i = 0; i < game.getBoard().getDimension(); ++i){
				// The right diagonal uses column n - 1 - i; on 3x3 that is (0,2), (1,1), (2,0).
				if(game.getBoard().getSpace(i, game.getBoard().getDimension() - 1 - i) != 0)
					total += game.getBoard().getSpace(i, game.getBoard().getDimension() - 1 - i);
				if(Math.abs(total) == game.getBoard().getDimension()){
					game.setFinishState(game.getBoard().getSpace(i, game.getBoard().getDimension() - 1 - i));
					return true;
				}
			}
			return false;
		}
	}
}
