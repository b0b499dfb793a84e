package app.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.s0_2;
import androidx.leanback.widget.v0_2;

import com.zalmedex.viatv.iptv.data.response.Profile;

import defaults.DefaultAction;

import app.events2.EventDispatcher;

import functions.ActionCallback;
import functions.NoArgFunction;

import java.util.List;

import app.tv.presenter.ProfileCardPresenter;

import app.ui.recycler.BaseBrowseFragmentCompat;

import util.Checks;

import views.CursorUtil;

/**
 * Shows the profiles as a grid of cards with three columns, and the cards change when edit mode is
 * on.
 */
public final class ProfileSelectionFragment extends BaseBrowseFragmentCompat {
    public static final int DEFAULT_SELECTION = 0;
    public final ActionCallback editCallback;
    public boolean editing;
    public Activity hostActivity;
    public List profileList;
    public androidx.leanback.widget.a_2 profileAdapter;

    public final int columnCount;
    public final NoArgFunction defaultState;
    public androidx.leanback.widget.a_2 rowsAdapter;
    public final ActionCallback selectCallback;

    public ProfileSelectionFragment(
            FragmentActivity fragmentActivity,
            int i,
            boolean z,
            List profileList,
            MyAccountDialogCallback selectCallback,
            MyAccountDialogCallback editCallback
    ) {
        super();
        // A no-op default state, kept until the fragment is given real work.
        NoArgFunction defaultEffect = DefaultAction.INSTANCE;
        Checks.checkNotNullParameter(profileList, "profileList");
        // Fixed at 3. The constructor's int argument is ignored.
        this.columnCount = 3;
        this.editing = z;
        this.profileList = profileList;
        this.selectCallback = selectCallback;
        this.editCallback = editCallback;
        this.defaultState = defaultEffect;
    }

    @Override
    public final void N(Bundle bundle) {
        super.N(bundle);
    }

    @Override
    public final void Z(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.Z(view, bundle);
        // k0 is the VerticalGridView of the leanback base class, so it exists only after super.Z
        // has run.
        VerticalGridView verticalGridView = this.k0;
        Checks.checkNotNullExpressionValue(verticalGridView, "verticalGridView");
        CursorUtil.setupVerticalGrid(verticalGridView, false, false);
        VerticalGridView verticalGridView2 = this.k0;
        Checks.checkNotNullExpressionValue(verticalGridView2, "verticalGridView");
        CursorUtil.setupVerticalGridFocus(verticalGridView2, true, true);
    }

    /**
     * Rebuilds both adapters every time, so the grid always shows the latest profile list and edit
     * mode. The int argument is ignored.
     */
    public final void updateProfiles(int i, Activity hostActivity, List profileListNew, boolean z2) {
        Checks.checkNotNullParameter(profileListNew, "profileListNew");
        this.hostActivity = hostActivity;
        this.editing = z2;
        this.profileList = profileListNew;
        v0_2 rowPresenter = new v0_2(this.columnCount);
        rowPresenter.g = false;
        rowPresenter.b = false;
        // The rows adapter has to be installed before the profiles are added, so the grid is drawn
        // from the new adapter.
        n0(this.rowsAdapter = new androidx.leanback.widget.a_2(rowPresenter));
        Activity activity = this.hostActivity;
        if (activity == null) {
            Checks.throwUninitializedProperty("activity");
            throw null;
        }
        // The presenter receives the list and the edit flag, so cards drawn in edit mode show it.
        ProfileCardPresenter profilePresenter = new ProfileCardPresenter(activity, this.profileList, this.editing, 0);
        this.profileAdapter = new androidx.leanback.widget.a_2(profilePresenter);
        for (Profile profile : (List<Profile>) this.profileList) {
            androidx.leanback.widget.a_2 adapter = this.profileAdapter;
            Checks.checkNotNull(adapter);
            adapter.a(profile);
        }
        androidx.leanback.widget.a_2 rows = this.rowsAdapter;
        Checks.checkNotNull(rows);
        androidx.leanback.widget.a_2 profiles = this.profileAdapter;
        // All the profiles go into one list row, which the presenter lays out in three columns.
        rows.a(new s0_2(profiles));
        // Selection events are sent through EventDispatcher kind 7, with this fragment as the
        // target.
        r0(new EventDispatcher(7, this));
    }
}
