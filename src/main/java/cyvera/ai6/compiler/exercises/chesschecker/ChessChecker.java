package cyvera.ai6.compiler.exercises.chesschecker;

import cyvera.ai6.compiler.exercises.chesschecker.interfaces.*;

/** Lowercase figures are white's, uppercase black's; white pawns move toward the first line. */
public class ChessChecker implements IChessChecker {

    // how many figures of each kind in "kqrbnp" a player starts with
    private static final int[] STARTING_SET = {1, 1, 2, 2, 2, 8};

    @Override
    public ChessState checkPlacement(String chessPlacement) throws IllegalArgumentException {
        if(!chessPlacement.matches("([bBkKnNpPqQrR ]{8}\n){7}[bBkKnNpPqQrR ]{8}\n?"))
            throw new IllegalArgumentException("not 8 lines of 8 fields, each a space or one of bBkKnNpPqQrR");
        int reasons = 0;
        boolean[] inChess = new boolean[2];
        for(int player = 0; player < 2; player++) {
            String kinds = player == 0 ? "kqrbnp" : "KQRBNP";
            int[] count = new int[6], bishops = new int[2];
            // a line and its '\n' are 9 characters: field i is in line i / 9, column i % 9, of colour i % 2
            for(int i = 0; i < chessPlacement.length(); i++) {
                int kind = kinds.indexOf(chessPlacement.charAt(i));
                if(kind >= 0)
                    count[kind]++;
                if(kind == 3)
                    bishops[i % 2]++;
                if(kind == 0)
                    inChess[player] |= isAttacked(chessPlacement, i / 9, i % 9, player == 0);
            }
            if(count[0] != 1)
                reasons |= count[0] == 0 ? ChessState.KING_MISSING : ChessState.DOUBLE_PLACEMENT;
            for(int kind = 1; kind < 6; kind++)
                if(count[kind] > STARTING_SET[kind])
                    reasons |= ChessState.TOO_MAY_FIGURES;
            if(bishops[0] > 1 || bishops[1] > 1)
                reasons |= ChessState.BISHOP_ON_SAME_COLOR;
        }
        if(inChess[0] && inChess[1])
            reasons |= ChessState.BOTH_KINGS_ARE_IN_CHESS;
        if(reasons != 0)
            return new ChessState(chessPlacement, reasons);
        return new ChessState(chessPlacement,
                inChess[0] ? ChessPlayer.WHITE : inChess[1] ? ChessPlayer.BACK : ChessPlayer.NOBODY);
    }

    // whether a figure of the other player could move to the king's field; white tells whose king
    private static boolean isAttacked(String board, int row, int column, boolean white) {
        boolean attacked = false;
        for(int rowStep = -1; rowStep <= 1; rowStep++)
            for(int columnStep = -1; columnStep <= 1; columnStep++) {
                boolean diagonal = rowStep != 0 && columnStep != 0;
                int r = row + rowStep, c = column + columnStep;
                char next = opponent(board, r, c, white);
                attacked |= next == 'k' || diagonal && rowStep == (white ? -1 : 1) && next == 'p'
                        || diagonal && (opponent(board, r, column + 2 * columnStep, white) == 'n'
                            || opponent(board, row + 2 * rowStep, c, white) == 'n');
                while(opponent(board, r, c, white) == ' ') {
                    r += rowStep;
                    c += columnStep;
                }
                char figure = opponent(board, r, c, white);
                attacked |= figure == 'q' || figure == (diagonal ? 'b' : 'r');
            }
        return attacked;
    }

    // the kind of the other player's figure on the field, ' ' if the field is empty, else 0
    private static char opponent(String board, int row, int column, boolean white) {
        if(row < 0 || row > 7 || column < 0 || column > 7)
            return 0;
        char figure = board.charAt(row * 9 + column);
        return figure == ' ' || Character.isLowerCase(figure) != white ? Character.toLowerCase(figure) : 0;
    }
}
