package cyvera.ai6.compiler.exercises.chesschecker.interfaces;

public class ChessState {

    protected String placement;
    protected ChessPlayer playerInChess;
    // encodes for which reason a placement is invalid as a bitvector. See the constants below.
    protected int invalidationVector = 0;

    /**
     * Each reason is a distinct power of two, so several can be OR-ed into one vector, e.g.
     * DOUBLE_PLACEMENT | KING_MISSING = 1 | 8 = 9.
     */
    public static final int DOUBLE_PLACEMENT = 1;
    public static final int TOO_MAY_FIGURES = 2;
    public static final int BISHOP_ON_SAME_COLOR = 4;
    public static final int KING_MISSING = 8;
    public static final int BOTH_KINGS_ARE_IN_CHESS = 16;

    /**
     * Creates a chess state which is a valid placement of figures on a chess field.
     * @param placement a valid placement as a String including newline characters
     * @param playerInChess Either the white player, or the black one, or nobody are in chess
     */
    public ChessState(String placement, ChessPlayer playerInChess) {
        this.placement = placement;
        this.playerInChess = playerInChess;
    }

    /**
     * Creates a chess state which is an invalid placement of figures on a chess field.
     * @param placement a invalid placement as a String including newline characters
     * @param reasonsForInvalidation Multiple reasons why a placement is invalid, e.g.: because a king is missing.
     *                               You can use the constants defined in this class.
     */
    public ChessState(String placement, Integer... reasonsForInvalidation) {
        this.placement = placement;
        playerInChess = ChessPlayer.NOBODY;
        // With no reasons given, the vector stays 0 and isValid() returns true. A null element
        // throws NullPointerException when unboxed.
        for(Integer reason: reasonsForInvalidation) {
            invalidationVector |= reason ;
        }
    }

    /**
     * Checks if the corresponding placement is valid or not.
     * @return Whether the placement is valid or not.
     */
    public boolean isValid() {
        // Validity depends only on the reason bits; playerInChess is not consulted.
        if(invalidationVector == 0)
            return true;
        return false;
    }

    /**
     * Returns the represented chess placement.
     * @return Chess placement as a String including newline characters
     */
    public String getPlacement() { return placement; }

    /**
     * Returns the player who is in chess in this state.
     * @return Either the white player, playing lowercases, the black player, playing uppercases, or nobody.
     */
    public ChessPlayer whoIsInChess() {
        return playerInChess;
    }

    /**
     * Checks if the placement was invalid for a certain reason or not.
     * @param reason Reason for invalidation. One of the constants defined in this class.
     * @return true=the placement was invalid for the reason
     *         false= the placement is valid OR it was invalid for a different reason
     */
    public boolean hasResonForInvalidation(int reason) {
        // Any shared bit counts. A combined mask such as 9 returns true if either reason was
        // recorded.
        if((invalidationVector & reason) > 0)
            return true;
        return false;
    }
}
