/*
 * Chooses tic-tac-toe moves by fixed rules instead of search. nextMove copies the Game's board
 * into a flat nine-cell array, aiMove picks a square index from that array, and nextMove turns the
 * index back into a row and column. aiMove tries, in order: a square that completes this player's
 * own line, a square that blocks a human line, an edge reply to one diagonal pattern, the center,
 * the most crowded free corner, and finally the first free square. The line checks read the same
 * board array and the two player numbers.
 */
package ZalteLor.src;

public class BruteForce implements Player {
	
	/**
	 * Cells in row-major order, index = row * 3 + column; boardUpdate rebuilds it on each
	 * nextMove.
	 */
	int [] board;
	/**
	 * A cell equal to this number counts as the human's; any other nonzero cell counts as the
	 * computer's in the line checks.
	 */
	int humanPlayerNumber;
	int cpuPlayerNumber;
		
	public BruteForce(int playerNumber){
		
		// The number passed in is this player's own, as for the other players; the human plays the
		// other side.
		humanPlayerNumber = -1 * playerNumber;
		setCpuPlayerNumber(playerNumber);
	}
	
	/**
	 * Expects a 3x3 board: count walks the cells row by row, so it equals row * 3 + column.
	 */
	public void boardUpdate(Game game){
		
		board = new int[9];
		int count = 0;
		for(int i = 0; i < game.getBoard().getRows(); i++){
			for(int j = 0; j < game.getBoard().getColumns(); j++){
				
				board[count] = game.getBoard().getSpace(i,j);
				count++;
			}
		}
		
	}
	
	public void setHumanPlayerNumber(int _humanPlayerNumber){
		
		humanPlayerNumber = _humanPlayerNumber;
	}
	
	public void setCpuPlayerNumber(int _cpuPlayerNumber){
		
		cpuPlayerNumber = _cpuPlayerNumber;
	}
	

	@Override
	public int getPlayerNumber() {

		return cpuPlayerNumber;
	}

	@Override
	public int[] nextMove(Game game) {
		
		boardUpdate(game);
		int aiMove = aiMove();
		
		// Inverse of the flattening: index k becomes {k / 3, k % 3}, so 5 gives {1,2}; any value
		// above 7 falls through to {2,2}.
		if(aiMove == 0)
			return new int[] {0,0};
		else if(aiMove == 1)
			return new int[] {0,1};
		else if(aiMove == 2)
			return new int[] {0,2};
		else if(aiMove == 3)
			return new int[] {1,0};
		else if(aiMove == 4)
			return new int[] {1,1};
		else if(aiMove == 5)
			return new int[] {1,2};
		else if(aiMove == 6)
			return new int[] {2,0};
		else if(aiMove == 7)
			return new int[] {2,1};
		else
			return new int[] {2,2};
		
	}
	
	private int aiMove(){
		
		//Can we win this move
		if(canWinBlock() != -1){
			return canWinBlock();
		}
		
		//Special case for O
		if((board[0] == humanPlayerNumber && board[8] == humanPlayerNumber) || ((board[6] == humanPlayerNumber && board[2] == humanPlayerNumber))){
			
			// The human holds two opposite corners and this player holds the center. An edge
			// forces the human to block, while a corner would let the human answer with a fork; if
			// no edge is free, bestLOC decides.
			if(board[4] == cpuPlayerNumber){
				if(board[1] == 0)
					return 1;
				else if(board[3] == 0)
					return 3;
				else if(board[5] == 0)
					return 5;
				else if(board[7] == 0)
					return 7;
			}
		}
		
		return bestLOC();
		
	}
	
	// returns a winning location, else a blocking location, else -1 if no threat exists
	private int canWinBlock(){
		
		// Each check returns a winning square 0..8 at once, a blocking code (square + 1) * 10, or
		// -1. All three run before any block is used, so a win in any direction beats every block.
		int horizontal = checkAIHorizontals();
		int vertical = checkAIVerticals();
		int diagonal = checkAIDiagonals();
	
		if(horizontal >= 0 && horizontal < 9)
			return horizontal;
		else if(vertical >= 0 && vertical < 9)
			return vertical;
		else if(diagonal >= 0 && diagonal < 9)
			return diagonal;
	
		// block locations are encoded as (location + 1) * 10
		horizontal = horizontal/10 - 1;
		vertical = vertical/10 - 1;
		diagonal = diagonal/10 - 1;
	
		// Decoding examples: 30 / 10 - 1 = 2, and code 10 gives square 0, which the +1 keeps apart
		// from a win at 0. -1 / 10 is 0 in integer division, so -1 stays -1.
		if(horizontal >= 0 && horizontal < 9)
			return horizontal;
		else if(vertical >= 0 && vertical < 9)
			return vertical;
		else if(diagonal >= 0 && diagonal < 9)
			return diagonal;
	
		return -1;
	}
	
	//	horizontal test for CPU blocks or possible CPU wins
	private int checkAIHorizontals(){
	
		// A later row's block overwrites an earlier one, but a computer win in any row returns at
		// once.
		int blockLOC = -1;
		for(int i = 0; i < 9; i += 3){
			//Check horizontals
			if(board[i] == board[i+1] && board[i] != 0 && board[i+2] == 0) { 
				// The pair is nonzero and not the human's, so it is the computer's, and the empty
				// third square wins.
				if(board[i] != humanPlayerNumber)
					return(i+2);
				else
					blockLOC = (i+2+1)*10;
			} else if(board[i] == board[i+2] && board[i] != 0 && board[i+1] == 0) {
				if(board[i] != humanPlayerNumber)
					return(i+1);
				else
					blockLOC = (i+1+1)*10;
			} else if(board[i+1] == board[i+2] && board[i+1] != 0 && board[i] == 0) {
				if(board[i+1] != humanPlayerNumber)
					return(i);
				else
					blockLOC = (i+1)*10;
			}
		}
		return blockLOC;
	}
		
	//	vertical test for CPU blocks or possible CPU wins
	private int checkAIVerticals(){
	
		// Column i is the squares i, i+3 and i+6.
		int blockLOC = -1;
		for(int i = 0; i < 3; i++){
			if(board[i] == board[i+3] && board[i] != 0 && board[i+6] == 0) {
				if(board[i] != humanPlayerNumber)
					return(i+6);
				else
					blockLOC= (i+6+1)*10;
			} else if(board[i] == board[i+6] && board[i] != 0 && board[i+3] == 0) {
				if(board[i] != humanPlayerNumber) 			
					return(i+3);
				else
					blockLOC = (i+3+1)*10;
			} else if(board[i+3] == board[i+6] && board[i+3] != 0 && board[i] == 0)	{
				if(board[i+3] != humanPlayerNumber) 
					return(i);
				else
					blockLOC = (i+1)*10;
			}
		}
		return blockLOC;
	}
	
	//	diagonal test for CPU blocks or possible CPU wins
	private int checkAIDiagonals(){
			
		// Checks the diagonal 0-4-8, then 2-4-6; the last matching block is kept, for example 90
		// for square 8.
		int blockLOC = -1;
		if(board[0] == board[4] && board[0] != 0 && board[8] == 0) {
			if(board[0] != humanPlayerNumber) {
				return(8);
			} else
				blockLOC = 90;
		}
		if(board[0] == board[8] && board[0] != 0 && board[4] == 0) {
			if(board[0] != humanPlayerNumber) {
				return(4);
			} else 
				blockLOC = 50;
		}
		if(board[4] == board[8] && board[4] != 0 && board[0] == 0) {
			if(board[4] != humanPlayerNumber) {
				return(0);
			} else 
				blockLOC = 10;
		}
		if(board[2] == board[4] && board[2] != 0 && board[6] == 0) {
			if(board[2] != humanPlayerNumber) {
				return(6);
			} else
				blockLOC = 70;
		}
		if(board[2] == board[6] && board[2] != 0 && board[4] == 0) {
			if(board[2] != humanPlayerNumber) {
				return(4);
			} else 
				blockLOC = 50;
		}
		if(board[4] == board[6] && board[4] != 0 && board[2] == 0) {
			if(board[4] != humanPlayerNumber) {
				return(2);
			} else
				blockLOC = 30;
		}
		
		return blockLOC;
	}
	
	// returns locator of max confidence
	private int bestLOC(){
		
		// Reached only when no line can be won or blocked.
		if(board[4] == 0){
			return 4;
		}
		else if(board[0] == 0 || board[2] == 0 || board[6] == 0 || board[8] == 0){
			return bestCorner();
		}
		else if(board[4] == 0){
			return 4;
		}
		else{
			// Every corner and the center are taken here, so only an edge can be free; a full
			// board gives 0.
			for(int i = 0; i < 9; ++i){
				if(board[i] == 0) return i;
			}
		}
		
		return 0;
	}
	
	private int bestCorner(){
	
		// Scores each free corner by how many of its two neighbouring edges and two line-sharing
		// corners are occupied by either side; >= lets a later corner win a tie.
		int val = -1;
			
		int confidence = 0;
		int leadingConfidence = 0;
			
		//check P0
		if(board[0] == 0){
			if(board[2] != 0){
		    	confidence++;
		    }
			if(board[1] != 0){
				confidence++;
			}
			if(board[6] != 0){
				confidence++;
			}
			if(board[3] != 0){
				confidence++;
			}
	        if(confidence>=leadingConfidence){
	        	val = 0;
	        	leadingConfidence = confidence;
	        }
			
		}
		//check P2
		if(board[2] == 0){
		    confidence = 0;
			if(board[0] != 0){
				confidence++;
			}
			if(board[1] != 0){
				confidence++;
			}
			if(board[8] != 0){
				confidence++;
			}
			if(board[5] != 0){
				confidence++;
			}
	        if(confidence >= leadingConfidence){
	           val = 2;
	           leadingConfidence = confidence;
	       	}
		}
		//check P6
		if(board[6] == 0){
		    confidence = 0;
			if(board[0] != 0){
				confidence++;
			}
			if(board[3] != 0){
				confidence++;
			}
			if(board[8] != 0){
				confidence++;
			}
			if(board[7] != 0){
				confidence++;
			}
	        if(confidence>=leadingConfidence){
	        	val = 6;
	        	leadingConfidence = confidence;
	        }
		}
		//check P8
		if(board[8] == 0){
		    confidence = 0;
			if(board[2] != 0){
				confidence++;
			}
			if(board[5] != 0){
				confidence++;
			}
			if(board[6] != 0){
				confidence++;
			}
			if(board[7] != 0){
				confidence++;
			}
			if(confidence >= leadingConfidence){
	          val = 8;
	          leadingConfidence = confidence;
			}
		}
			
			// Example: center and square 1 taken, all else empty: corners 0 and 2 both score 1,
			// and 6 and 8 score 0, so 2 is returned.
			return val;
	}
	
}
