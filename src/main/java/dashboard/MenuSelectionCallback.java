package dashboard;

import functions.ActionCallback;

import kotlin.Unit;

/** What the legacy dashboard's menu row tells when a menu card is chosen (the chosen DashboardMenu). */
public interface MenuSelectionCallback extends ActionCallback<Object, Unit> {
}
