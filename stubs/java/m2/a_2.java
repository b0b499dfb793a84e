package m2;

/**
 * Stand-in for Coil's Dimension.Pixels (not in the build): a side of the given pixels.
 */
public final class a_2 extends m3.a_2 {
    public final int a;

    public a_2(int px) {
        this.a = px;
    }
}
