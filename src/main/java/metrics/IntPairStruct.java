/*
 * Mutable Measurable holder for two ints, declared final so nothing can extend it.
 */
package metrics;

import measure.Measurable;

public final class IntPairStruct implements Measurable {
  public int first;
  public int second;
}
