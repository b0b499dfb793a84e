/*
 * Adapts a one-argument Kotlin function to an androidx Observer: each value given to onChanged is
 * handed to the function, and getFunctionDelegate exposes that same function so that two adapters
 * can be compared by it. The kind field is stored, but neither equality nor hashing depends on it.
 * Adapters with different kinds and the same function therefore behave as equal, which keeps
 * equals and hashCode consistent with each other.
 */
package app.payment.bills;

import androidx.lifecycle.Observer;

import util.Checks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

// Wraps a callback as a LiveData observer; equality follows the wrapped callback.
public final class ObserverAdapter
        implements Observer,
        FunctionAdapter {
    /**
     * Tag set at construction, 0 by default. Every branch of equals and hashCode returns the same
     * value whatever it holds, including values outside 0 to 28.
     */
    public final int kind;
    public final Function1 function;

    /**
     * The function is stored as given. hashCode dereferences it, so it must be non-null for the
     * adapter to be hashed.
     */
    public ObserverAdapter(Function1 function, int i) {

        this.kind = i;
        this.function = function;
    }

    public ObserverAdapter(Function1 function) {
        this(function, 0);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object object) {
        boolean areEqual;
        // Only an object that is both an Observer and a FunctionAdapter can match. Its delegate is
        // compared with this adapter's function through Checks.areEqual, so an adapter wrapping
        // the same function instance with kind 3 gives the same result as one with kind 0.
        if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
            areEqual = Checks.areEqual(function, ((FunctionAdapter) object).getFunctionDelegate());
        } else {
            areEqual = false;
        }

        return switch (this.kind) {
            case 0 -> areEqual;
            case 1 -> areEqual;
            case 2 -> areEqual;
            case 3 -> areEqual;
            case 4 -> areEqual;
            case 5 -> areEqual;
            case 6 -> areEqual;
            case 7 -> areEqual;
            case 8 -> areEqual;
            case 9 -> areEqual;
            case 10 -> areEqual;
            case 11 -> areEqual;
            case 12 -> areEqual;
            case 13 -> areEqual;
            case 14 -> areEqual;
            case 15 -> areEqual;
            case 16 -> areEqual;
            case 17 -> areEqual;
            case 18 -> areEqual;
            case 19 -> areEqual;
            case 20 -> areEqual;
            case 21 -> areEqual;
            case 22 -> areEqual;
            case 23 -> areEqual;
            case 24 -> areEqual;
            case 25 -> areEqual;
            case 26 -> areEqual;
            case 27 -> areEqual;
            case 28 -> areEqual;
            default -> areEqual;
        };
    }

    @Override
    public final int hashCode() {
        // The hash comes only from the function, which matches equals, since equals also ignores
        // kind.
        int hashCode = function.hashCode();
        switch (kind) {
            case 0:
                return hashCode;
            case 1:
                return hashCode;
            case 2:
                return hashCode;
            case 3:
                return hashCode;
            case 4:
                return hashCode;
            case 5:
                return hashCode;
            case 6:
                return hashCode;
            case 7:
                return hashCode;
            case 8:
                return hashCode;
            case 9:
                return hashCode;
            case 10:
                return hashCode;
            case 11:
                return hashCode;
            case 12:
                return hashCode;
            case 13:
                return hashCode;
            case 14:
                return hashCode;
            case 15:
                return hashCode;
            case 16:
                return hashCode;
            case 17:
                return hashCode;
            case 18:
                return hashCode;
            case 19:
                return hashCode;
            case 20:
                return hashCode;
            case 21:
                return hashCode;
            case 22:
                return hashCode;
            case 23:
                return hashCode;
            case 24:
                return hashCode;
            case 25:
                return hashCode;
            case 26:
                return hashCode;
            case 27:
                return hashCode;
            case 28:
                return hashCode;
            default:
                return hashCode;
        }
    }
}
