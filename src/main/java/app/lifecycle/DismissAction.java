package app.lifecycle;

import common.Companion;

/** Told when the my account dialog closed (the dashboard then takes focus back). */
public interface DismissAction extends Companion {
}
