/*
 * Sequence whose iterator type depends on which constructor built it, as recorded in kind. Kind 0
 * keeps a text input and a two-argument function, kind 1 a root File with BOTTOM_UP direction,
 * kind 2 a WalkSource with a DispatchFunction; source and direction hold these as Object for the
 * iterator to read back.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FileWalker implements FileSequence {
    public final Object direction;
    public final int kind;
    public final Object source;

    public FileWalker(File root) {
        this.kind = 1;
        WalkDirection direction = WalkDirection.BOTTOM_UP;
        this.source = root;
        this.direction = direction;
    }

    public FileWalker(CharSequence text, Function2 function2) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(text, "input");
        this.source = text;
        this.direction = function2;
    }

    public FileWalker(WalkSource source, DispatchFunction direction) {
        this.kind = 2;
        this.source = source;
        this.direction = direction;
    }

    @Override
    public final Iterator iterator() {
        // Kind 0 yields a TopDownIterator, kind 1 a BottomUpIterator, and any other value a
        // DispatchIterator, each given this object.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                return new DispatchIterator(this);
            }
            return new BottomUpIterator(this);
        }
        return new TopDownIterator(this);
    }
}
