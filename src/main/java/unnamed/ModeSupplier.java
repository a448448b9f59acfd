/*
 * Returns the DefaultMode singleton when mode is 0. Every other value, negatives included, gets
 * AlternateMode.
 */
package unnamed;

public final class ModeSupplier implements InstanceProvider {
    public final int mode;

    public ModeSupplier(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch(this.mode) {
            case 0:
                return DefaultMode.INSTANCE;
            default:
                return AlternateMode.INSTANCE;
        }
    }
}
