/*
 * Checks that a state built with two reasons is invalid, names nobody in check and reports exactly
 * those reasons.
 */
package cyvera.ai6.compiler.exercises.chesschecker.interfaces;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ChessStateTest {

    @Test
    void invalidStateRecordsEachReason() {
        ChessState state = new ChessState("", ChessState.DOUBLE_PLACEMENT, ChessState.KING_MISSING);
        assertFalse(state.isValid());
        assertEquals(ChessPlayer.NOBODY, state.whoIsInChess());
        assertTrue(state.hasResonForInvalidation(ChessState.DOUBLE_PLACEMENT));
        assertTrue(state.hasResonForInvalidation(ChessState.KING_MISSING));
        // A flag not given to the constructor reads as absent.
        assertFalse(state.hasResonForInvalidation(ChessState.TOO_MAY_FIGURES));
    }
}
