package unnamed;

/**
 * A toggleable callback whose reset does nothing.
 */
public final class ResettableHolder extends ToggleableCallback {
    public ResettableHolder(boolean z) {
        super(z);
    }

    @Override
    public final void onReset() {
    }
}
