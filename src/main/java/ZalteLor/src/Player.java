package ZalteLor.src;

/**
 * An interface class that can be used as human or computer.
 *
 */
public interface Player {

	/**
	 * 1 or -1; managers compare it with Game.getPlayerTurn.
	 */
	public int getPlayerNumber();
	/**
	 * Returns {row, column}.
	 */
	public int[] nextMove(Game game);
}
