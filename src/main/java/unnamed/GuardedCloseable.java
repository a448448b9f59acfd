/*
 * Closeable whose teardown runs at most once: the flag i on the patch is tested and set while
 * holding the patcher's monitor, so a second close returns early, and then super.close and e() on
 * patch.l (cast to N8) run outside that lock.
 */
package unnamed;

public final class GuardedCloseable extends FG {

    public final Yg patcher;
    public final qg patch;

    public GuardedCloseable(Yg originalFile, qg patchedFile, jj0 patcherSink) {
        super(patcherSink);
        this.patcher = originalFile;
        this.patch = patchedFile;
    }

    @Override
    public final void close() {
        Yg lock = this.patcher;
        qg request = this.patch;
        synchronized (lock) {
            if (request.i) {
                return;
            }
            request.i = true;
        }
        super.close();
        N8 editor = (N8) this.patch.l;
        editor.e();
    }
}
