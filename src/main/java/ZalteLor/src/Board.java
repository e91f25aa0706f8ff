package ZalteLor.src;

import java.util.NoSuchElementException;

/**
 * Element model. Contains a matrix of integers
 * 
 * @Abstraction Function: Represents an element for an TicTacToe game
 * 
 */

public class Board implements Cloneable{
	
	//Instance Variables
	private int gameBoard[][];
	private int rows;
	private int columns;
	
	/**
	 * Initialize a new Board object. 3x3 default Board array.
	 */
	public Board(){
		
		gameBoard = new int[3][3];
		rows = 3;
		columns = 3;
		initializeBoard();
	}
	
	/**
	 * Initialize a new Board object. NxN Board Array where N is the dimension.
	 */
	public Board(int dimension) throws IllegalArgumentException{
		// Dimensions below 1 are rejected before any array is built.
		if(dimension >= 1){
			gameBoard = new int[dimension][dimension];
			rows = dimension;
			columns = dimension;
			initializeBoard();
		}
		else {
			throw new IllegalArgumentException("Dimension less than 1");
		}
	}
	
	/**
	 * Initialize a new Board object. rows x columns Board Array.
	 * @throws IllegalArgumentException 
	 */
	public Board(int _rows, int _columns) throws IllegalArgumentException{
		
		if(_rows >= 1 && _columns >= 1){
			gameBoard = new int[_rows][_columns];
			rows = _rows;
			columns = _columns;
			initializeBoard();
		}
		else{
			throw new IllegalArgumentException("Row or Column out of bounds");
		}
	}
	
	/**
	 * Tests input values
	 * 
	 * @throws IllegalArgumentException
	 */
	private void testInput(int row, int column) throws IllegalArgumentException{
		// A position is valid only when 0 <= row < rows and 0 <= column < columns.
		if (row < rows && row >= 0 && column < columns && column >= 0){
		}
		else{
			throw new IllegalArgumentException("Row or Column out of bounds");
		}
		
		
	}
	
	/**
	 * @effects Override the parent clone method
	 */
	@Override
	public Board clone()
	{
		// The copy gets its own cells, so writes through one Board do not show in the other.
		Board cloneBoard = new Board(rows, columns);
		int copy[][] = new int[rows][];
		for(int i = 0; i < rows; i++){
			copy[i] = gameBoard[i].clone();
		}
		cloneBoard.setGameBoard(copy);
		return cloneBoard;
	}
	
	private void setGameBoard(int newBoard[][]){
		gameBoard = newBoard;
	}
	
	/**
	 * @requires gameBoard != null
	 * @effect Initialize board to contain all zeros
	 */
	private void initializeBoard(){
		for(int i = 0; i < rows; i++){
			for(int j = 0; j < columns; j++){
				gameBoard[i][j] = 0;
			}
		}
	}
	
	/**
	 * @requires Number of rows and columns are equal
	 */
	public int getDimension(){
		// Only square boards have a dimension; the win checks in Game call this, so a non-square
		// board throws there.
		if(rows==columns){
			return rows;
		}
		else{
			throw new NoSuchElementException("Row must equal Columns for dimension");
		}
	}
	
	/**
	 * @return number of rows in board array
	 */
	public int getRows(){
		return rows;
	}
	
	/**
	 * @return number of columns in board array
	 */
	public int getColumns(){
		return columns;
	}

	
	/**
	 * Place a number in a location in the array.
	 * @requires 0 <= row < rows and 0 <= column < columns
	 * @effects Place integer "value" at location "row" and "column" in the array.
	 * @return false if row or column are out of bounds, else true
	 */
	public boolean setSpace(int row, int column, int value) throws IllegalArgumentException{
		try{
			// An out-of-range position comes back as false; the exception never leaves this
			// method.
			testInput(row, column);
		
			gameBoard[row][column] = value;
			return true;
		}
		catch(IllegalArgumentException e){
			return false;
		}
	}
	
	/**
	 * Return the value of a location in the array.
	 * @requires 0 <= row < rows and 0 <= column < columns
	 * @return Integer value at location "row" and "column" in the array.
	 * @throws IllegalArgumentExceptions if row or column are out of bounds
	 */
	public int getSpace(int row, int column) throws IllegalArgumentException{
		// Unlike setSpace, an out-of-range position throws here.
		testInput(row, column);
		return gameBoard[row][column];
	}
}
