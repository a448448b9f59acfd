/*
 * Wraps a function as a LiveData Observer. Each change is passed to the function, and equality and
 * hashing follow the wrapped function, so two wrappers around the same function count as equal.
 * Every kind branch does the same thing, so kind changes no behaviour in the code shown. Every
 * method casts callback to DispatchFunction, so a callback of any other type throws
 * ClassCastException on first use.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final UnaryFunction callback;

    /**
     * Another object is equal only if it is both an Observer and a FunctionAdapter and its
     * function delegate equals this wrapped function. The wrapper's own kind is never compared.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((DispatchFunction) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((DispatchFunction) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((DispatchFunction) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((DispatchFunction) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((DispatchFunction) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((DispatchFunction) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((DispatchFunction) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (DispatchFunction) this.callback;
            case 1:
                return (DispatchFunction) this.callback;
            case 2:
                return (DispatchFunction) this.callback;
            case 3:
                return (DispatchFunction) this.callback;
            case 4:
                return (DispatchFunction) this.callback;
            case 5:
                return (DispatchFunction) this.callback;
            default:
                return (DispatchFunction) this.callback;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((DispatchFunction) this.callback).hashCode();
            case 1:
                return ((DispatchFunction) this.callback).hashCode();
            case 2:
                return ((DispatchFunction) this.callback).hashCode();
            case 3:
                return ((DispatchFunction) this.callback).hashCode();
            case 4:
                return ((DispatchFunction) this.callback).hashCode();
            case 5:
                return ((DispatchFunction) this.callback).hashCode();
            default:
                return ((DispatchFunction) this.callback).hashCode();
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((DispatchFunction) this.callback).invoke(obj);
                break;
            case 1:
                ((DispatchFunction) this.callback).invoke(obj);
                break;
            case 2:
                ((DispatchFunction) this.callback).invoke(obj);
                break;
            case 3:
                ((DispatchFunction) this.callback).invoke(obj);
                break;
            case 4:
                ((DispatchFunction) this.callback).invoke(obj);
                break;
            case 5:
                ((DispatchFunction) this.callback).invoke(obj);
                break;
            default:
                ((DispatchFunction) this.callback).invoke(obj);
                break;
        }
    }

    /**
     * kind is only stored; the callback must be a DispatchFunction for the other methods to work.
     */
    public FunctionObserver(UnaryFunction unaryFunction, int i) {
        this.kind = i;
        this.callback = unaryFunction;
    }
}
