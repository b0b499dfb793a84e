/*
 * Receives one Response through onResult; implementers decide how to handle it.
 */
package callback;

import results.Response;

public interface Callback {
  void onResult(Response result);
}
