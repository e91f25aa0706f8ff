package ZalteLor.src;

/**
 * 
 * AN interface that must be implemented to give methods to the game manager that 
 * can be used to advance the turns and draw the board of a game of TicTacToe.
 *
 */
public interface GameManager {
	/**
	 * True while play should continue; Main keeps calling this until it returns false.
	 */
	public boolean nextTurn();
	public String drawBoard();
}
