/*
 * Adapts one output target to the LineSink printLine contract, with the target type fixed by kind
 * at construction.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

// Prints lines to a PrintStream (kind 0) or a PrintWriter (any other kind).
public final class LinePrinter extends LineSink {
    public final int kind;
    public final Object target;

    public LinePrinter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void printLine(String line) {
        // kind and target must match: kind 0 with a PrintWriter, or any other kind with a
        // PrintStream, throws ClassCastException on the first print.
        switch (kind) {
            case 0:
                ((PrintStream) target).println(line);
                return;
            default:
                ((PrintWriter) target).println(line);
                return;
        }
    }
}
