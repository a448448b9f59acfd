/*
 * Collects three support flags and builds a FlagSet. It refuses to build when a secondary flag is
 * set but primarySupported is false.
 */
package unnamed;

public final class FlagSetBuilder {
    public boolean primarySupported;
    public boolean secondaryFlagB;
    public boolean secondaryFlagC;

    public FlagSetBuilder() {
    }

    public FlagSetBuilder(boolean primarySupported, boolean secondaryFlagB, boolean secondaryFlagC) {
        this.primarySupported = primarySupported;
        this.secondaryFlagB = secondaryFlagB;
        this.secondaryFlagC = secondaryFlagC;
    }

    public FlagSet build() {
        if (!this.primarySupported && (this.secondaryFlagB || this.secondaryFlagC)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new FlagSet(this);
    }

    public boolean isOffloadSupported() {
        // True only when primarySupported holds and at least one secondary flag does. For example,
        // (true,false,true) gives true and (false,true,true) gives false.
        return (this.secondaryFlagC || this.secondaryFlagB) && this.primarySupported;
    }
}
