/*
 * Mutable Measurable holder for one int, kept in its value field.
 */
package metrics;

import measure.Measurable;

public final class IntValue implements Measurable {
  public int value;
}
