package counters;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdCounters {

  /**
   * Ids start here; the counter in the static block starts one above it.
   */
  public static final int FIRST_ID = 0;

  static {
    // The counter is created but never kept.
    new AtomicInteger(FIRST_ID + 1);
  }

}
