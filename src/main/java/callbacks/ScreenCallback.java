package callbacks;

import app.lifecycle.DataSource;

/**
 * The load, refresh and clear hooks that the user-activity dialog calls on the series player.
 */
public interface ScreenCallback extends DataSource {
}
