/*
 * Mutable Measurable holder for two ints; IntPairWithThird extends it.
 */
package metrics;

import measure.Measurable;

public class IntPairBase implements Measurable {
  public int first;
  public int second;
}
