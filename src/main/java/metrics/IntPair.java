/*
 * Mutable Measurable holder for two ints; IntQuad and IntSextuple extend it.
 */
package metrics;

import measure.Measurable;

public class IntPair implements Measurable {
  public int first;
  public int second;
}
