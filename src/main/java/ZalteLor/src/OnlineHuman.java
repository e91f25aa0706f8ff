package ZalteLor.src;

public class OnlineHuman implements Player {

	private int playerNumber;
	private int[] move;
	private boolean ready;
	
	/**
	 * initialized human player object
	 * @param _playerNumber - 1 is player one (X), -1 is player two (O)
	 * 
	 */
	public OnlineHuman(int _playerNumber){
		playerNumber = _playerNumber;
		ready = false;
		move = new int[2];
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
		// Each setMove is handed out once; clearing ready makes later calls return null until a
		// new move arrives.
		if(ready){
			ready = false;
			// The same array is returned every time, and the next setMove writes into it.
			return move;
		}
		else{
			return null;
		}
	}
	
	public void setMove(int x, int y){
		move[0] = x;
		move[1] = y;
		ready = true;
	}
	
	public boolean isReady(){
		return ready;
	}
}
