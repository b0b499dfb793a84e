/*
 * Extends IntPair with third and fourth ints, four in all.
 */
package metrics;

public final class IntQuad extends IntPair {
  public int third;
  public int fourth;
}
