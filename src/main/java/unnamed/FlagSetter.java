/*
 * Runnable that sets the shared AtomicBoolean to true when run, whatever code it was constructed
 * with, so other threads can poll the flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetter implements Runnable {
    public final int code;
    public final AtomicBoolean flag;

    public FlagSetter(AtomicBoolean atomicBoolean, int i) {
        this.code = i;
        this.flag = atomicBoolean;
    }

    @Override
    public final void run() {
        switch (this.code) {
            case 0:
                this.flag.set(true);
                return;
            default:
                this.flag.set(true);
        }
    }
}
