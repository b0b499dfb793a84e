package m3;

/**
 * Stand-in for Coil's size Dimension (coil.size.Dimension), which the build does not carry (the
 * Coil releases served need a newer androidx.core): one side of an image request's size.
 */
public abstract class a_2 {
}
