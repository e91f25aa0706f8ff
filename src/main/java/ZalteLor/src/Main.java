/*
 * Plays one console tic-tac-toe game, AI as 1 against a human as -1, redrawing the board until
 * nextTurn returns false, then printing the outcome.
 */
package ZalteLor.src;

	public class Main {

	// int values used to represent players
	private static final int PLAYER1 = 1;
	private static final int PLAYER2 = -1;
	
	public static void main (String[] args) {

		StdIOGameManager gameManager = new StdIOGameManager(new AI(PLAYER1), new Human(PLAYER2), 3);
		
		do {
			System.out.print(gameManager.drawBoard());
		} while(gameManager.nextTurn());
		
		System.out.println(gameManager.getWinLossDraw());
	}

}
