package cyvera.ai6.compiler.exercises.chesschecker.interfaces;

/**
 * Per the contract, well-formed 8x8 boards never throw; rule violations come back as an invalid
 * ChessState instead.
 */
public interface IChessChecker {

    /**
     *
     * @param chessPlacement placement of chess figures on a chess board
     * @return the corresponding chess state
     * @throws IllegalArgumentException if and only if the placement contains any other character
     *      than 'b,B,k,K,n,N,p,P,q,Q,r,R', ' ' (an empty field) or '\n' or the board does not consists of 8 times
     *      8 fields.
     */
    ChessState checkPlacement(String chessPlacement) throws IllegalArgumentException;

    //Currently game pieces and the board are represented by a String including newline characters.
}
