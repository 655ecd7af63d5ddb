package cyvera.ai6.compiler.exercises.chesschecker.interfaces;

/**
 * Represents a chess player. Used for the {@link ChessState#whoIsInChess()} method.
 * Either the white player, or the black player, or nobody is in chess state.
 */
public enum ChessPlayer {
    WHITE,
    /**
     * The constant name is used as it stands; NOBODY is also what every invalid placement reports.
     */
    BACK,
    NOBODY
}
