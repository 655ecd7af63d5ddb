/*
 * Tests ChessChecker on boards built from short figure lists, comparing whose king is in check and
 * every reason flag, and checks which strings are accepted as a board.
 */
package cyvera.ai6.compiler.exercises.chesschecker;

import static cyvera.ai6.compiler.exercises.chesschecker.interfaces.ChessPlayer.*;
import static cyvera.ai6.compiler.exercises.chesschecker.interfaces.ChessState.*;
import static org.junit.jupiter.api.Assertions.*;

import cyvera.ai6.compiler.exercises.chesschecker.interfaces.*;
import org.junit.jupiter.api.Test;

class ChessCheckerTest {

    // checks the board holding the figures given as figure and field, e.g. "ke1 Ke8"
    private static void assertState(ChessPlayer inChess, int reasons, String figures) {
        StringBuilder board = new StringBuilder("        \n".repeat(8));
        for(String figure: figures.split(" "))
            board.setCharAt(('8' - figure.charAt(2)) * 9 + figure.charAt(1) - 'a', figure.charAt(0));
        ChessState state = new ChessChecker().checkPlacement(board.toString());
        assertEquals(inChess, state.whoIsInChess());
        // Walks every power of two up to BOTH_KINGS_ARE_IN_CHESS, so each flag not expected must
        // be reported absent.
        for(int reason = 1; reason <= BOTH_KINGS_ARE_IN_CHESS; reason *= 2)
            assertEquals((reasons & reason) != 0, state.hasResonForInvalidation(reason));
    }

    @Test
    void legalBoardTellsWhoIsInChess() {
        // Bishops on c8 and f8 sit at even and odd indices, so they stand on fields of different
        // colour.
        assertState(NOBODY, 0, "ke1 Ke8 Bc8 Bf8");
        assertState(WHITE, 0, "ke1 Ke8 Re4");
        assertState(BACK, 0, "ke1 Ke5 pd4");
        assertState(NOBODY, 0, "ke1 Ke5 pd6");
        assertState(BACK, 0, "ke1 Ke8 nf6");
        // The black pawn on e5 blocks the rook's file before it reaches e8.
        assertState(NOBODY, 0, "ke1 Ke8 re2 Pe5");
    }

    @Test
    void invalidBoardTellsEachReason() {
        assertState(NOBODY, KING_MISSING, "Ke8");
        // Bishops on a8, c8 and e6 all sit at even indices and also exceed the starting two.
        assertState(NOBODY, DOUBLE_PLACEMENT | TOO_MAY_FIGURES | BISHOP_ON_SAME_COLOR, "ke1 kc1 Ke8 Ba8 Bc8 Be6");
        assertState(NOBODY, BOTH_KINGS_ARE_IN_CHESS, "ke1 Ke8 Re4 qa4");
    }

    @Test
    void onlyEightLinesOfEightFieldsAreABoard() {
        // The last line may end without a newline.
        assertTrue(new ChessChecker().checkPlacement("        \n".repeat(7) + "K   k   ").isValid());
        for(String board: new String[] {"x       \n".repeat(8), "        \n".repeat(7), "         \n".repeat(8)})
            assertThrows(IllegalArgumentException.class, () -> new ChessChecker().checkPlacement(board));
    }
}
