/*
 * Extends IntPair with four more ints, six in all.
 */
package metrics;

public final class IntSextuple extends IntPair {
  public int third;
  public int fourth;
  public int fifth;
  public int sixth;
}
