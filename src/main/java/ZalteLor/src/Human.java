package ZalteLor.src;

import java.io.IOException;
import java.util.Scanner;

/**
 * An object that serves as the "Human" player 
 *
 */

public class Human implements Player {

	/**
	 * 1 plays X and -1 plays O, matching the turn values in Game.
	 */
	private int playerNumber;
	
	/**
	 * One reader for every answer, so a number typed ahead on the same line is kept.
	 */
	private Scanner input = new Scanner(System.in);
	
	/**
	 * initialized human player object
	 * @param _playerNumber - 1 is player one (X), -1 is player two (O)
	 * 
	 */
	public Human(int _playerNumber){
		playerNumber = _playerNumber;
	}
	
	public void setPlayerNumber(int _playerNumber){
		playerNumber = _playerNumber;
	}
	/**
	 * @returns Player number for the Human player object
	 */
	@Override
	public int getPlayerNumber() {
		return playerNumber;
	}

	/**
	 * Get the next move from the human users
	 */
	@Override
	public int[] nextMove(Game game) {
		// Row and column are asked for separately; range and occupancy are checked by the manager,
		// not here.
		int [] returnArray = new int[2];
		returnArray[0] = getRow();
		returnArray[1] = getColumn();
		return returnArray;
	}
	
	/**
	 * Takes input for the next move
	 * @return number for the row number
	 */
	protected int getRow(){
		int row;
		
		try {
			System.out.println(); //Functions as a blank space
			row = readValue("Enter the row for your move");
		} catch (IOException | NumberFormatException e) {
			System.out.println("Not valid, try again");
			// Every bad entry recurses, adding a stack frame per retry.
			return getRow();
		}
		
		return row;
	}
	
	/**
	 * Takes input for the next move
	 * @return number for the column number
	 */
	protected int getColumn(){
		int column;
		
		
		try {
			column = readValue("Enter the column for your move");
		} catch (IOException | NumberFormatException e) {
			System.out.println("Not valid, try again");
			return getColumn();
		}
		return column;
	}
	
	 /** Retrieve an Integer value. 
	  * 
	  * @return Integer value entered by user.
	  * @throws IOException
	  * @throws NumberFormatException
	    */
	private int readValue(String query) throws IOException,  NumberFormatException {
	    System.out.println(query);
	    // A non-integer word makes parseInt throw NumberFormatException, which getRow and getColumn
	    // turn into another prompt; at the end of input next throws NoSuchElementException.
	    return Integer.parseInt(input.next());
	}
}
