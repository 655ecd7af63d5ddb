/*
 * Checks the board read from standard input and prints its validity, whose king is in check and
 * the names of the reasons it is invalid.
 */
import cyvera.ai6.compiler.exercises.chesschecker.ChessChecker;

// Prints the state that ChessChecker gives the placement on standard input.
public class CheckPlacement {
    public static void main(String[] args) throws Exception {
        try {
            var state = new ChessChecker().checkPlacement(new String(System.in.readAllBytes()));
            System.out.println((state.isValid() ? "valid " : "invalid ") + state.whoIsInChess());
            // Each public field is read as a static int flag, and its name is printed when the
            // state holds that flag.
            for(var reason: state.getClass().getFields())
                if(state.hasResonForInvalidation(reason.getInt(null)))
                    System.out.println(reason.getName());
        } catch(IllegalArgumentException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
