/*
 * Wraps a dispatch of a stored payload to a target so it can run later as a Runnable; every kind
 * value ends in the same owner.dispatch(argument) call.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final DispatchTarget owner;
    public final Payload argument;

    public CallbackRunnable(DispatchTarget target, Payload payload, int i) {
        this.kind = i;
        this.owner = target;
        this.argument = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.dispatch(this.argument);
                return;
            default:
                this.owner.dispatch(this.argument);
                return;
        }
    }
}
