package m2;

/**
 * Stand-in for Coil's Dimension.Undefined (not in the build): a side left to the image's own size.
 */
public final class b_2 extends m3.a_2 {
    public static final b_2 q = new b_2();

    private b_2() {
    }
}
