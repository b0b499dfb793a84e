/*
 * Rows fragment that stays empty until updateProfiles runs. Each call stores the host activity,
 * list and edit flag, installs a fresh rows adapter, fills one ListRow with profile cards drawn by
 * ProfileCardPresenter, and sets the item click listener. onViewCreated only configures the grid's
 * layout and focus. The constructor stores the select and edit callbacks, which are not read in
 * the code shown here.
 */
package app.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;

import com.zalmedex.viatv.iptv.data.response.Profile;

import defaults.DefaultAction;

import app.events2.EventDispatcher;

import functions.ActionCallback;
import functions.NoArgFunction;

import java.util.List;

import app.tv.presenter.ProfileCardPresenter;

import app.ui.recycler.BaseBrowseFragmentCompat;

import util.Checks;

import util.CursorUtil;

/**
 * Shows the profiles as one row of cards, and the cards change when edit mode is
 * on.
 */
public final class ProfileSelectionFragment extends BaseBrowseFragmentCompat {
    public static final int DEFAULT_SELECTION = 0;
    public final ActionCallback editCallback;
    public boolean editing;
    public Activity hostActivity;
    public List profileList;
    public androidx.leanback.widget.ArrayObjectAdapter profileAdapter;

    /**
     * Passed to ListRowPresenter as its focus zoom factor.
     */
    public final int zoomFactor;
    public final NoArgFunction defaultState;
    public androidx.leanback.widget.ArrayObjectAdapter rowsAdapter;
    public final ActionCallback selectCallback;

    /**
     * The fragment framework needs a public no-arg constructor to recreate the fragment; this one
     * starts with an empty list, editing off and null callbacks.
     */
    public ProfileSelectionFragment() {
        this(null, 0, false, new java.util.ArrayList(), null, null);
    }

    /**
     * fragmentActivity and i are not stored; hostActivity is only set by updateProfiles.
     */
    public ProfileSelectionFragment(
            FragmentActivity fragmentActivity,
            int i,
            boolean z,
            List profileList,
            MyAccountDialogCallback selectCallback,
            MyAccountDialogCallback editCallback
    ) {
        super();
        NoArgFunction defaultEffect = DefaultAction.INSTANCE;
        // profileList must be non-null; an empty list gives a row with no cards.
        Checks.checkNotNullParameter(profileList, "profileList");
        this.zoomFactor = 3;
        this.editing = z;
        this.profileList = profileList;
        this.selectCallback = selectCallback;
        this.editCallback = editCallback;
        this.defaultState = defaultEffect;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        // super.onViewCreated runs first so getVerticalGridView returns the grid created for this
        // view.
        super.onViewCreated(view, bundle);
        VerticalGridView verticalGridView = getVerticalGridView();
        Checks.checkNotNullExpressionValue(verticalGridView, "verticalGridView");
        CursorUtil.setupVerticalGrid(verticalGridView, false, false);
        VerticalGridView verticalGridView2 = getVerticalGridView();
        Checks.checkNotNullExpressionValue(verticalGridView2, "verticalGridView");
        CursorUtil.setupVerticalGridFocus(verticalGridView2, true, true);
    }

    /**
     * Replaces both adapters on every call, so cards from an earlier call are not kept; i is not
     * used.
     */
    public final void updateProfiles(int i, Activity hostActivity, List profileListNew, boolean z2) {
        Checks.checkNotNullParameter(profileListNew, "profileListNew");
        this.hostActivity = hostActivity;
        this.editing = z2;
        this.profileList = profileListNew;
        ListRowPresenter rowPresenter = new ListRowPresenter(this.zoomFactor);
        // Turns off shadows and the dimming select effect, so cards in the row look the same
        // whether or not they are selected.
        rowPresenter.setShadowEnabled(false);
        rowPresenter.setSelectEffectEnabled(false);
        // The new rows adapter is installed before the activity check, so a null hostActivity
        // leaves an empty row list on screen when the error is raised.
        setAdapter(this.rowsAdapter = new androidx.leanback.widget.ArrayObjectAdapter(rowPresenter));
        Activity activity = this.hostActivity;
        if (activity == null) {
            Checks.throwUninitializedProperty("activity");
            throw null;
        }
        // The presenter receives the list and the edit flag, so the same profiles draw differently
        // depending on whether editing is on.
        ProfileCardPresenter profilePresenter = new ProfileCardPresenter(activity, this.profileList, this.editing, 0);
        this.profileAdapter = new androidx.leanback.widget.ArrayObjectAdapter(profilePresenter);
        for (Profile profile : (List<Profile>) this.profileList) {
            androidx.leanback.widget.ArrayObjectAdapter adapter = this.profileAdapter;
            Checks.checkNotNull(adapter);
            adapter.add(profile);
        }
        androidx.leanback.widget.ArrayObjectAdapter rows = this.rowsAdapter;
        Checks.checkNotNull(rows);
        androidx.leanback.widget.ArrayObjectAdapter profiles = this.profileAdapter;
        // All the profiles go into one list row, side by side.
        rows.add(new ListRow(profiles));
        // The click listener is set again on each rebuild.
        setOnItemViewClickedListener(new EventDispatcher(7, this));
    }
}
