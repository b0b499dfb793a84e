/*
 * Takes two roles, chosen by argument type. Given the stored Preferences, it builds the idle time
 * rows and shows them in a child list. Given one of those rows, it saves the choice. The
 * Preferences call must come first, because the row branch writes into the object it kept. A null
 * argument is ignored.
 */
package app.ui.preferences;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.PreferencesScreenIdleTimeData;

import java.util.ArrayList;

import app.livetv.advance2.CategoryBrowseFragment;
import app.schema.StringUtils;
import app.util.EnumUnboxing;
import app.viewmodel.MainViewModel;
import functions.ActionCallback;
import kotlin.Unit;

/**
 * The screen idle time dialog's callback: the stored preferences list the choices with the stored
 * one checked; a chosen choice is stored and the dialog closes.
 */
public final class PreferencesScreenCallback implements ActionCallback<Object, Unit> {
    public final PreferencesScreenDialogFragment fragment;
    public Preferences preferences;

    public PreferencesScreenCallback(PreferencesScreenDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object item) {
        if (item == null) {
            return Unit.INSTANCE;
        }
        if (item instanceof Preferences) {
            Preferences stored = (Preferences) item;
            preferences = stored;
            ArrayList rows = new ArrayList();
            // Codes 1 to 4 each yield one row from StringUtils' idle time id, type and duration. A
            // row is checked when its id equals the stored value, so a stored value that matches
            // no id leaves every row unchecked.
            for (int code : EnumUnboxing.values(4)) {
                int id = StringUtils.screenIdleTimeId(code);
                rows.add(new PreferencesScreenIdleTimeData(id, StringUtils.screenIdleTimeType(code),
                        StringUtils.screenIdleTimeDuration(code), stored.getScreenIdleTime() == id));
            }
            // The callback hands itself to the list, so a chosen row comes back into invoke as
            // PreferencesScreenIdleTimeData.
            fragment.localAdapter = new CategoryBrowseFragment(fragment.requireActivity(), rows, this);
            fragment.getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_preferences_screen_idle_time_dialog_list, fragment.localAdapter)
                    .commit();
            return Unit.INSTANCE;
        }
        PreferencesScreenIdleTimeData chosen = (PreferencesScreenIdleTimeData) item;
        Preferences stored = preferences;
        // Changes the kept Preferences object in place and then saves that same object.
        stored.setScreenIdleTime(chosen.getId());
        ((MainViewModel) fragment.viewModel.getValue()).savePreferences(stored);
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
