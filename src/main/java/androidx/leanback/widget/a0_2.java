/*
 * An immutable pair of ints; the terse fields a and b hold, in constructor order, the position and
 * the kind.
 */
package androidx.leanback.widget;

/**
 * Event posted when a CyneRen date filter option is chosen: the option's position in the list
 * and the kind of filter that posted it.
 */
public final class a0_2 {
    public final int a;
    public final int b;

    public a0_2(int position, int kind) {
        this.a = position;
        this.b = kind;
    }
}
