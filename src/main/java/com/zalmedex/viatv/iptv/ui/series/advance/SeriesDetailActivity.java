/*
 * Series detail screen: onCreate takes the Series passed in the intent extra currentSeries and
 * asks SeriesDetailViewModel for its detail by id. It binds four click targets to
 * SeriesDetailActionListener. It also observes MainViewModel's categories and the result, error
 * and loading streams of the detail, continue-watching, watch-list and like view models, each
 * through a SeriesDetailCallback picked by index. A chosen season arrives as a sticky
 * AdvanceSeriesSeasonFilterEvent, and the handler stores that season and its episodes and swaps in
 * an EpisodeListFragment for it. A sticky ContinueWatchingEvent becomes a continue-watching
 * request, and the activity stays registered with EventBus from onCreate until onDestroy.
 */
package com.zalmedex.viatv.iptv.ui.series.advance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.event.AdvanceSeriesSeasonFilterEvent;
import com.zalmedex.viatv.iptv.data.event.ContinueWatchingEvent;
import com.zalmedex.viatv.iptv.data.request.ContinueWatchingDataRequest;
import com.zalmedex.viatv.iptv.data.request.SeriesDetailDataRequest;
import com.zalmedex.viatv.iptv.data.response.Episode;
import com.zalmedex.viatv.iptv.data.response.Season;
import com.zalmedex.viatv.iptv.data.response.Series;
import com.zalmedex.viatv.iptv.databinding.ActivitySeriesDetailBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.ForwardingObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.series.detail.EpisodeListFragment;
import app.series.detail.SeriesDetailActionListener;
import app.series.detail.SeriesDetailCallback;
import app.series.detail.SeriesDetailBindingInflater;
import app.series.detail.ActivityViewModelFactory;

import loading.LoadingFragment;

import factory.CouponListFactory;

import util.Checks;
import runtime.LazyValue;

import app.data2.SingleLiveEvent;

import app.viewmodel.SeriesDetailViewModel;
import app.viewmodel.ContinueWatchingViewModel;
import app.viewmodel.WatchListViewModel;
import app.viewmodel.LikeViewModel;
import app.viewmodel.MainViewModel;

import navigation.AppNavigator;

import app.internal.FragmentUtils;

import logging.AppLog;

public final class SeriesDetailActivity extends BaseFragmentActivity<ActivitySeriesDetailBinding> {

    public static final int DEFAULT_POSITION = 0;
    /** The detail screen's companion value that its openers read. */
    public static final int DEFAULT_FLAG = 0;
    /**
     * The season handler reads seasons and seasonTitles at the same index, so entry i of
     * seasonTitles must be the label of entry i of seasons; both start empty.
     */
    public ArrayList<Season> seasons = new ArrayList();
    public final ArrayList<String> seasonTitles = new ArrayList();
    /**
     * Episodes of the season last chosen, as handed to EpisodeListFragment; empty until a season
     * event is applied.
     */
    public List<Episode> currentEpisodes = new ArrayList();
    /**
     * currentSeason stays null until a season event passes the bounds check, while currentSeries
     * is set from the intent in onCreate.
     */
    public Season currentSeason;
    public Series currentSeries;
    public LoadingFragment loadingFragment;
    /**
     * Each view-model holder gives ActivityViewModelFactory this activity and its own index, 0 to
     * 4, and every read casts the value to the view model type that index stands for.
     */
    public final LazyValue mainViewModel = CouponListFactory.lazy(3, new ActivityViewModelFactory(this, 0));
    /**
     * Index of the chosen season in seasons and seasonTitles; it starts at 0 and changes only when
     * a season event is in range.
     */
    public int selectedPosition;
    public final LazyValue seriesDetailViewModel = CouponListFactory.lazy(3, new ActivityViewModelFactory(this, 1));
    public final LazyValue continueWatchingViewModel = CouponListFactory.lazy(3, new ActivityViewModelFactory(this, 2));
    public final LazyValue watchListViewModel = CouponListFactory.lazy(3, new ActivityViewModelFactory(this, 3));
    public final LazyValue likeViewModel = CouponListFactory.lazy(3, new ActivityViewModelFactory(this, 4));

    public SeriesDetailActivity() {
        super(SeriesDetailBindingInflater.INSTANCE);
    }

    public final SeriesDetailViewModel getSeriesDetailViewModel() {
        return (SeriesDetailViewModel) seriesDetailViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering at once delivers, on this main thread, any sticky season or
        // continue-watching event already posted. At that moment seasons is still empty, so a
        // season event is dropped by the bounds check and stays sticky.
        EventBus.getDefault().register(this);

        ((ActivitySeriesDetailBinding) getViewBinding()).includeAdvanceSeriesDetailContent.seriesDetailOperationPlay.setVisibility(0);
        ((ActivitySeriesDetailBinding) getViewBinding()).includeAdvanceSeriesDetailContent.seriesDetailOperationPlay.requestFocus();
        ((ActivitySeriesDetailBinding) getViewBinding()).containerAdvanceSeriesDetailContent.setVisibility(8);
        ((ActivitySeriesDetailBinding) getViewBinding()).containerAdvanceSeriesDetailNavigationContent.setVisibility(8);
        ((MainViewModel) mainViewModel.getValue()).loadFirstCategory();

        // A missing extra leaves currentSeries null, and the getId() call below then throws a
        // NullPointerException.
        Parcelable series = getIntent().getParcelableExtra("currentSeries");
        currentSeries = (Series) series;

        // The detail is requested before its observers are added, and the seasons MutableLiveData
        // keeps its latest value for a new observer, so a result that lands in between is not
        // lost.
        getSeriesDetailViewModel().fetchSeriesDetail(new SeriesDetailDataRequest(currentSeries.getId()));

        ((ActivitySeriesDetailBinding) getViewBinding()).includeAdvanceSeriesDetailContent.seriesDetailOperationMyList.setOnClickListener(new SeriesDetailActionListener(this, 0));
        ((ActivitySeriesDetailBinding) getViewBinding()).includeAdvanceSeriesDetailContent.seriesDetailOperationLike.setOnClickListener(new SeriesDetailActionListener(this, 1));
        ((ActivitySeriesDetailBinding) getViewBinding()).includeAdvanceSeriesDetailContent.seriesDetailOperationPlay.setOnClickListener(new SeriesDetailActionListener(this, 2));
        ((ActivitySeriesDetailBinding) getViewBinding()).containerAdvanceSeriesDetailSeasonFilter.setOnClickListener(new SeriesDetailActionListener(this, 3));

        // Callback indices pair with streams: 0 categories, 10 to 12 detail seasons, error and
        // loading, 1 to 3 continue watching, 7 to 9 watch list, and 4 to 6 like.
        MutableLiveData categoryLiveData = ((MainViewModel) mainViewModel.getValue()).categoryLiveData;
        SeriesDetailCallback categoryCallback = new SeriesDetailCallback(this, 0);
        categoryLiveData.observe(this, new ForwardingObserver(categoryCallback, 10));

        MutableLiveData seasonsLiveData = getSeriesDetailViewModel().seasons;
        SeriesDetailCallback seasonsCallback = new SeriesDetailCallback(this, 10);
        seasonsLiveData.observe(this, new ForwardingObserver(seasonsCallback, 10));

        SingleLiveEvent catalogError = getSeriesDetailViewModel().error;
        SeriesDetailCallback errorCallback = new SeriesDetailCallback(this, 11);
        catalogError.observe(this, new ForwardingObserver(errorCallback, 10));

        SingleLiveEvent catalogLoading = getSeriesDetailViewModel().loading;
        SeriesDetailCallback loadingCallback = new SeriesDetailCallback(this, 12);
        catalogLoading.observe(this, new ForwardingObserver(loadingCallback, 10));

        MutableLiveData watchingResult = ((ContinueWatchingViewModel) continueWatchingViewModel.getValue()).continueWatchingResult;
        SeriesDetailCallback continueWatchingResultCallback = new SeriesDetailCallback(this, 1);
        watchingResult.observe(this, new ForwardingObserver(continueWatchingResultCallback, 10));

        SingleLiveEvent watchingError = ((ContinueWatchingViewModel) continueWatchingViewModel.getValue()).errorTrigger;
        SeriesDetailCallback continueWatchingErrorCallback = new SeriesDetailCallback(this, 2);
        watchingError.observe(this, new ForwardingObserver(continueWatchingErrorCallback, 10));

        SingleLiveEvent watchingLoading = ((ContinueWatchingViewModel) continueWatchingViewModel.getValue()).loadingTrigger;
        SeriesDetailCallback continueWatchingLoadingCallback = new SeriesDetailCallback(this, 3);
        watchingLoading.observe(this, new ForwardingObserver(continueWatchingLoadingCallback, 10));

        MutableLiveData watchListResult = ((WatchListViewModel) watchListViewModel.getValue()).watchListResult;
        SeriesDetailCallback watchListResultCallback = new SeriesDetailCallback(this, 7);
        watchListResult.observe(this, new ForwardingObserver(watchListResultCallback, 10));

        SingleLiveEvent watchListError = ((WatchListViewModel) watchListViewModel.getValue()).errorTrigger;
        SeriesDetailCallback watchListErrorCallback = new SeriesDetailCallback(this, 8);
        watchListError.observe(this, new ForwardingObserver(watchListErrorCallback, 10));

        SingleLiveEvent watchListLoading = ((WatchListViewModel) watchListViewModel.getValue()).loadingTrigger;
        SeriesDetailCallback watchListLoadingCallback = new SeriesDetailCallback(this, 9);
        watchListLoading.observe(this, new ForwardingObserver(watchListLoadingCallback, 10));

        MutableLiveData likeResult = ((LikeViewModel) likeViewModel.getValue()).likeResult;
        SeriesDetailCallback likeResultCallback = new SeriesDetailCallback(this, 4);
        likeResult.observe(this, new ForwardingObserver(likeResultCallback, 10));

        SingleLiveEvent likeError = ((LikeViewModel) likeViewModel.getValue()).errorTrigger;
        SeriesDetailCallback likeErrorCallback = new SeriesDetailCallback(this, 5);
        likeError.observe(this, new ForwardingObserver(likeErrorCallback, 10));

        SingleLiveEvent likeLoading = ((LikeViewModel) likeViewModel.getValue()).loadingTrigger;
        SeriesDetailCallback likeLoadingCallback = new SeriesDetailCallback(this, 6);
        likeLoading.observe(this, new ForwardingObserver(likeLoadingCallback, 10));
    }

    /**
     * A sticky subscription on the main thread: a selection posted before this activity registers
     * is still delivered, and the fragment transaction below runs on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(AdvanceSeriesSeasonFilterEvent advanceSeriesSeasonFilterEvent) {
        // The position must be a valid index into both seasonTitles and seasons. Otherwise the
        // choice is not applied yet.
        int position = advanceSeriesSeasonFilterEvent.getPosition();
        // Example: with three seasons and three titles, position 2 selects the third season, while
        // position 3 returns here.
        if (position >= seasonTitles.size() || position >= seasons.size()) {
            // Returning before removeStickyEvent keeps the event stored, so it is offered again to
            // the next registration with EventBus.
            return;
        }
        selectedPosition = position;
        ((ActivitySeriesDetailBinding) getViewBinding()).textViewAdvanceSeriesDetailSeasonFilterTitle.setText((CharSequence) seasonTitles.get(selectedPosition));

        Season seasonClick = (Season) seasons.get(selectedPosition);
        List<Episode> episodeClick = ((Season) seasons.get(selectedPosition)).getEpisodes();

        currentSeason = seasonClick;
        // The new season and its episode list are kept in fields and then passed to the fragment,
        // so the activity and the shown list agree.
        currentEpisodes = CouponListFactory.toMutableList(episodeClick);

        // reading the static field makes sure the fragment class is initialised
        int episodeDefaultPosition = EpisodeListFragment.DEFAULT_POSITION;
        Series selectedSeries = currentSeries;
        Season selectedSeason = currentSeason;

        EpisodeListFragment episodeListFragment = EpisodeListFragment.newInstance(selectedSeries, selectedSeason, currentEpisodes);

        FragmentManager manager = getSupportFragmentManager();
        manager.getClass();
        FragmentTransaction transaction = manager.beginTransaction();
        int i = R.id.fragment_advance_series_detail_content;
        // replace swaps out the episode list shown for the previous season, so only one list sits
        // in the content container.
        transaction.replace(i, episodeListFragment, null);
        transaction.commit();

        // The event is removed only after the fragment is committed. EventBus removes it only if
        // it still equals the stored sticky event of this type, so a different selection posted
        // meanwhile is kept.
        EventBus.getDefault().removeStickyEvent(advanceSeriesSeasonFilterEvent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ContinueWatchingEvent continueWatchingEvent) {
        Checks.log(FragmentUtils.concat(AppLog.tagOf(this), "addToContinueWatching api event"));

        ContinueWatchingViewModel continueWatchingViewModelValue = (ContinueWatchingViewModel) continueWatchingViewModel.getValue();

        ContinueWatchingDataRequest continueWatchingRequest = new ContinueWatchingDataRequest(continueWatchingEvent.getContentType(), continueWatchingEvent.getContentId(), continueWatchingEvent.getDuration(), continueWatchingEvent.getCurrentTimestamp(), continueWatchingEvent.getSeriesId(), continueWatchingEvent.getSeasonId(), continueWatchingEvent.getPartId());

        // The answer is not returned here; it arrives on continueWatchingResult, errorTrigger or
        // loadingTrigger, which onCreate observes with callbacks 1, 2 and 3.
        continueWatchingViewModelValue.loadContinueWatching(continueWatchingRequest);

        // Clearing the sticky event makes each progress report produce one request; otherwise
        // every later registration, such as a recreated activity, would send it again.
        EventBus.getDefault().removeStickyEvent(continueWatchingEvent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate; EventBus holds its subscribers, so
        // without it the destroyed activity would keep receiving events.
        EventBus.getDefault().unregister(this);
    }
}
