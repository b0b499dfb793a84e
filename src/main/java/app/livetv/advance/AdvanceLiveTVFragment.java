/*
 * Five-column grid fragment where the user picks live TV channels of one category as favorites.
 * onCreate reads the category from the intent, loads its channels into the shared adapter, posts a
 * runnable one second later, routes item clicks to an EventDispatcher, and subscribes
 * AdvanceLiveTVObserver kinds 0, 1 and 2 to the view model's favorite result, error and loading
 * streams. Those observers read selectedIndex, currentLiveTV and liveTVCategory from this
 * fragment, so these fields are state shared with the observer.
 */
package app.livetv.advance;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.lifecycle.MutableLiveData;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;

import app.ui.recycler.BaseRowsFragmentCompat;

import java.util.Collection;

import ui.dashboard.FragmentProvider;
import ui.dashboard.ViewModelFactory;

import app.payment.bills.ObserverAdapter;

import app.tv.presenter.ColorScheme;

import app.events2.EventDispatcher;

import factory.CouponListFactory;

import util.Checks;
import runtime.LazyValue;

import app.data2.SingleLiveEvent;

import app.viewmodel.LiveTVFavoriteState;

public final class AdvanceLiveTVFragment extends BaseRowsFragmentCompat {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Shared with AdvanceLiveTVObserver, which clears and refills it after a favorite result.
     */
    public final ArrayObjectAdapter adapter = new ArrayObjectAdapter(new ColorScheme());
    public int selectedIndex;
    /**
     * Must be set before a favorite result arrives, or the observer throws on it.
     */
    public LiveTV currentLiveTV;
    public LiveTVCategory liveTVCategory;
    /**
     * View model created on first getValue through ViewModelFactory; each subscription below reads
     * it that way.
     */
    public final LazyValue viewModel;

    public AdvanceLiveTVFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(24, this);
        this.viewModel = CouponListFactory.lazyOf(3, new ViewModelFactory(this, fragmentProvider, 24));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Parcelable parcelableExtra = requireActivity().getIntent().getParcelableExtra("category");
        // The category extra is required; the fragment cannot work without it.
        Checks.checkNotNull(parcelableExtra);
        this.liveTVCategory = (LiveTVCategory) parcelableExtra;
        ArrayObjectAdapter adapter = this.adapter;
        setAdapter(adapter);
        String title = getString(R.string.live_tv_advance_choose_favorites);
        setTitle(title);
        // The entrance transition is prepared only on first creation, not when restoring from
        // saved state.
        if (bundle == null) {
            prepareEntranceTransition();
        }
        VerticalGridPresenter gridPresenter = new VerticalGridPresenter(3, true);
        gridPresenter.setNumberOfColumns(5);
        setGridPresenter(gridPresenter);
        Checks.checkNotNull(adapter);
        LiveTVCategory liveTVCategory = this.liveTVCategory;
        if (liveTVCategory != null) {
            Collection<? extends Object> liveTV = liveTVCategory.getLiveTV();
            int size = liveTV.size();
            // An empty category leaves the adapter empty but still registers the click listener
            // and the observers.
            if (size != 0) {
                adapter.addAll(0, liveTV);
            }
            // Runs DispatchRunnable kind 0 on the main looper after 1000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(0, this), 1000);
            setOnItemViewClickedListener(new EventDispatcher(4, this));
            MutableLiveData favoriteResult = ((LiveTVFavoriteState) this.viewModel.getValue()).favoriteResult;
            // Observers are tied to this fragment's lifecycle, so they stop receiving updates when
            // it is destroyed.
            favoriteResult.observe(this, new ObserverAdapter(new AdvanceLiveTVObserver(this, 0), 17));
            SingleLiveEvent errorEvent = ((LiveTVFavoriteState) this.viewModel.getValue()).errorEvent;
            errorEvent.observe(this, new ObserverAdapter(new AdvanceLiveTVObserver(this, 1), 17));
            SingleLiveEvent loadingEvent = ((LiveTVFavoriteState) this.viewModel.getValue()).loadingEvent;
            loadingEvent.observe(this, new ObserverAdapter(new AdvanceLiveTVObserver(this, 2), 17));
            return;
        }
        Checks.throwUninitialized("liveTVCategory");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
    }
}
