/*
 * Mutable Measurable holder for three ints, standalone instead of extending IntPair.
 */
package metrics;

import measure.Measurable;

public final class IntTriple implements Measurable {
  public int first;
  public int second;
  public int third;
}
