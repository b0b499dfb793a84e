/*
 * Adds a third int to the two fields inherited from IntPairBase.
 */
package metrics;

public final class IntPairWithThird extends IntPairBase {
  public int third;
}
