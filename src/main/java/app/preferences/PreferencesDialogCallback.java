/*
 * Gives PreferencesDialogFragment three callbacks in one class, each returning Unit. The user
 * observer stores a non-null user and then asks the view model for preferences. The preferences
 * observer builds the grid rows from that user and the preferences, so it relies on the user
 * observer having run first. If the user or the grid is missing, that branch ends in a throw. The
 * click handler acts on a preference id: 1 opens the idle-time dialog, 2 opens settings, 3 opens
 * info and 4 dismisses the dialog and posts a logout event. Any other id is ignored.
 */
package app.preferences;

import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import logging.AppLog;
import app.login.reseller.LoginResellerGridFragment;
import app.navigation.AppNavigator;
import app.ui.preferences.PreferencesScreenDialogFragment;
import app.util.EnumUnboxing;
import app.internal.FragmentUtils;
import app.viewmodel.MainViewModel;
import app.schema.StringUtils;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.PreferencesData;
import com.zalmedex.viatv.iptv.data.PreferencesScreenIdleTimeData;
import com.zalmedex.viatv.iptv.data.event.OnLogoutEvent;
import com.zalmedex.viatv.iptv.data.response.User;

import if_.l_2;

import jf.i_2;

import mg.e_2;

import we.j_2;
import kotlin.Unit;

// Lambda bodies used by PreferencesDialogFragment; kind selects the user observer (0),
// the preferences observer (1) or the preference click handler (2).
public final class PreferencesDialogCallback extends i_2
        implements l_2, functions.ActionCallback {

    public final PreferencesDialogFragment fragment;
    public final int kind;

    public PreferencesDialogCallback(PreferencesDialogFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object p0) {
        final PreferencesDialogFragment fragment = this.fragment;
        final Unit u = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final User user = (User) p0;
                j_2.i0(AppLog.tag(fragment) + "@@Account user: " + user);
                // A null user is only logged; nothing is stored and preferences are not requested.
                if (user != null) {
                    fragment.user = user;
                    ((MainViewModel) fragment.viewModel.getValue()).fetchPreferences();
                }
                return u;
            }
            case 1: {
                final Preferences pref = (Preferences) p0;
                j_2.i0(AppLog.tag(fragment) + "@@Preferences: " + pref);
                if (pref != null) {
                    LoginResellerGridFragment loginResellerGridFragment =
                        fragment.preferencesList;
                    if (loginResellerGridFragment == null) {
                        j_2.W0("preferencesVerticalGridSupportFragment");
                        throw null;
                    }

                    // Set by the user observer (kind 0), which requests the preferences that
                    // trigger this branch.
                    User user2 = fragment.user;
                    if (user2 == null) {
                        j_2.W0("user");
                        throw null;
                    }
                    int screenIdleTime = pref.getScreenIdleTime();
                    final java.util.ArrayList rows = new java.util.ArrayList();
                    // Builds one idle-time option per ordinal from EnumUnboxing.values(4), each
                    // with its id, type label and duration.
                    for (int _ordinal : EnumUnboxing.values(4)) {
                        final int id = StringUtils.screenIdleTimeId(_ordinal);
                        final String type =
                            StringUtils.screenIdleTimeType(_ordinal);
                        final long duration = StringUtils.screenIdleTimeDuration(_ordinal);
                        // An option is checked when its id equals the stored screenIdleTime. For
                        // example, a stored 2 checks only the option whose id is 2.
                        rows.add(new PreferencesScreenIdleTimeData(id, type, duration, screenIdleTime == id));
                    }
                    java.util.ArrayList entries = new java.util.ArrayList();
                    String value = "";
                    // The first checked option's type becomes the subtitle; if none is checked,
                    // the initial value is kept.
                    for (Object row : rows) {
                        PreferencesScreenIdleTimeData item = (PreferencesScreenIdleTimeData) row;
                        if (item.getChecked()) {
                            value = item.getType();
                            break;
                        }
                    }
                    String subtitle = value;
                    for (int preferenceType : EnumUnboxing.values(4)) {
                        // A preference is listed when its customer type is the empty string, which
                        // matches any user, or equals the user's customer type.
                        if (j_2
                            .d(StringUtils.preferenceCustomerType(preferenceType), "")
                            || j_2
                                .d(
                                    StringUtils.preferenceCustomerType(
                                        preferenceType
                                    ),
                                    user2.getCustomerType()
                                )) {
                            String _title =
                                StringUtils.preferenceTitle(
                                    preferenceType
                                );
                            int prefId =
                                StringUtils.preferenceId(
                                    preferenceType
                                );
                            // Id 1 is the entry the click handler opens as the idle-time dialog.
                            // Its title is built from the title, a " | Current: " separator and
                            // the chosen type.
                            if (prefId == 1) {
                                _title =
                                    FragmentUtils.concat(
                                        _title,
                                        " | Current: ",
                                        subtitle
                                    );
                            }
                            entries.add(new PreferencesData(prefId, _title, StringUtils.preferenceIcon(preferenceType)));
                        }
                    }

                    androidx.leanback.widget.ArrayObjectAdapter adapter =
                        loginResellerGridFragment
                            .adapter;
                    j_2.p(adapter);
                    // The rows are replaced wholesale: the adapter is cleared and the filtered
                    // list is inserted at index 0.
                    adapter.clear();
                    androidx.leanback.widget.ArrayObjectAdapter adapter2 =
                        loginResellerGridFragment
                            .adapter;
                    j_2.p(adapter2);
                    adapter2.addAll(0, entries);
                    // After the rebuild, the selection returns to the first row.
                    loginResellerGridFragment.setSelectedPosition(0);
                }
                return u;
            }
            default: {
                final PreferencesData data = (PreferencesData) p0;
                j_2.s(data, "preferencesData");
                int prefId = data.getId();
                if (prefId == 1) {
                    FragmentManager fm = fragment.getParentFragmentManager();
                    // This fragment is stored in the static
                    // PreferencesScreenDialogFragment.INSTANCE before the dialog is created and
                    // shown.
                    PreferencesScreenDialogFragment.INSTANCE = fragment;
                    PreferencesScreenDialogFragment dialogFragment = new PreferencesScreenDialogFragment();
                    Bundle args = new Bundle();
                    dialogFragment.setArguments(args);
                    dialogFragment.setStyle(DialogFragment.STYLE_NORMAL,
                        R.style.DialogFragment_FullScreen);
                    dialogFragment.show(
                        fm,
                        "fragment_preferences_screen_idle_time_dialog");
                    return u;
                } else if (prefId == 2) {
                    FragmentActivity activity =
                        fragment.requireActivity();
                    AppNavigator.openSettings(activity);
                    return u;
                } else if (prefId == 3) {
                    FragmentActivity activity2 =
                        fragment.requireActivity();
                    AppNavigator.openInfo(activity2);
                    return u;
                } else if (prefId != 4) {
                    return u;
                } else {
                    Dialog dialog = fragment.getDialog();
                    j_2.p(dialog);
                    // The dialog is dismissed before OnLogoutEvent(true) is posted through
                    // e_2.b().e.
                    dialog.dismiss();
                    e_2.b().e(new OnLogoutEvent(true));
                    return u;
                }
            }
        }
    }
}
