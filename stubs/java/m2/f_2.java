package m2;

/**
 * Stand-in for Coil's Size (not in the build): the width and height of an image request.
 */
public final class f_2 {
    public final m3.a_2 a;
    public final m3.a_2 b;

    public f_2(m3.a_2 width, m3.a_2 height) {
        this.a = width;
        this.b = height;
    }
}
