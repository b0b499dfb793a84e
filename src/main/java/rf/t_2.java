package rf;

import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines' CoroutineScope under the short name that the app's suspend bodies cast their
 * receiver to.
 */
public interface t_2 extends CoroutineScope {
}
