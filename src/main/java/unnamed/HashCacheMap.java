/*
 * A map subclass that memoizes its hash code and drops the memo before each overridden mutating
 * call delegates to the parent.
 */
package unnamed;

public final class HashCacheMap extends e8 {
    // Cached hash code; reset to 0 by every mutation.
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void g(Ei0 ei0) {
        this.cachedHash = 0;
        super.g(ei0);
    }

    @Override
    public final Object h(int i) {
        this.cachedHash = 0;
        return super.h(i);
    }

    @Override
    public final int hashCode() {
        // A zero cache means "not computed", so a map whose real hash is zero recomputes it on
        // every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final Object i(int i, Object obj) {
        this.cachedHash = 0;
        return super.i(i, obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        this.cachedHash = 0;
        return super.put(obj, obj2);
    }

    public HashCacheMap(int i) {
        super(i);
    }
}
