/*
 * Shows one movie's details and the actions on it: add to list, like, play and purchase. onCreate
 * hides the content, starts four MainViewModel loads, takes the movie list and current movie from
 * the launching Intent, and requests that movie's detail. It then wires the four action buttons
 * and observes nineteen streams spread over six view models. Two @Subscribe handlers run on the
 * main thread: one swaps in a new movie and reloads its detail, and the other turns a
 * continue-watching event into a request. As an ActionListener the activity also handles dialog
 * outcomes, such as cancel, which resumes the session, reloads the detail and builds a
 * PaymentEvent.
 */
package com.zalmedex.viatv.iptv.ui.movies.advance;

import app.internal.FragmentUtils;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.dialogs.ErrorDialogFragment;
import app.events.ActionListener;
import app.data2.SingleLiveEvent;
import logging.AppLog;
import app.movie.detail.MovieDetailActionListener;
import app.movie.detail.MovieDetailBindingInflater;
import app.movie.detail.MovieDetailCallback;
import app.payment.bills.ObserverAdapter;
import app.viewmodel.ContinueWatchingViewModel;
import app.viewmodel.LikeViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.MovieDetailViewModel;
import app.viewmodel.WatchListViewModel;

import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.event.AdvanceMovieDetailEvent;
import com.zalmedex.viatv.iptv.data.event.ContinueWatchingEvent;
import com.zalmedex.viatv.iptv.data.event.PaymentEvent;
import com.zalmedex.viatv.iptv.data.request.ContinueWatchingDataRequest;
import com.zalmedex.viatv.iptv.data.request.MovieDetailDataRequest;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.databinding.ActivityMovieDetailBinding;

import injection.ViewModelInitializer;

import helpers.DialogHelper;

import factory.CouponListFactory;

import java.util.ArrayList;
import java.util.List;

import mg.e_2;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import loading.LoadingFragment;

import dispatch.ActionDispatcher;

import util.Checks;
import runtime.LazyValue;

public final class MovieDetailActivity extends BaseFragmentActivity<ActivityMovieDetailBinding> implements ActionListener {
    /**
     * Set from the currentMovie extra in onCreate and replaced by each AdvanceMovieDetailEvent.
     * Every detail request reads its id, and a null value ends in throwUninitialized.
     */
    public Movie currentMovie;
    public LoadingFragment loadingFragment;
    public String movieTitle = "";
    public String movieSubtitle = "";
    public String movieGenre = "";
    public String movieImage = "";
    public String movieExtra = "";
    public String userId = "";
    /**
     * Replaced by the currentMovieList extra in onCreate, and reset to an empty list when an
     * AdvanceMovieDetailEvent arrives.
     */
    public List movieList = new ArrayList<>();
    /**
     * Each lazy here uses CouponListFactory.lazy with 3 and a ViewModelInitializer on this
     * activity, differing only by the integers 5 to 11. The casts below show which type each
     * yields: viewModelLazy a MainViewModel, playerViewModelLazy a LoginViewModel,
     * detailViewModelLazy a MovieDetailViewModel, continueWatchingViewModelLazy a
     * ContinueWatchingViewModel, seriesViewModelLazy a WatchListViewModel and
     * purchaseViewModelLazy a LikeViewModel.
     */
    public final LazyValue extraViewModelLazy = CouponListFactory.lazy(3, new ViewModelInitializer(this, 5));
    public final LazyValue viewModelLazy = CouponListFactory.lazy(3, new ViewModelInitializer(this, 6));
    public final LazyValue playerViewModelLazy = CouponListFactory.lazy(3, new ViewModelInitializer(this, 7));
    public final LazyValue detailViewModelLazy = CouponListFactory.lazy(3, new ViewModelInitializer(this, 8));
    public final LazyValue continueWatchingViewModelLazy = CouponListFactory.lazy(3, new ViewModelInitializer(this, 9));
    public final LazyValue seriesViewModelLazy = CouponListFactory.lazy(3, new ViewModelInitializer(this, 10));
    public final LazyValue purchaseViewModelLazy = CouponListFactory.lazy(3, new ViewModelInitializer(this, 11));

    public MovieDetailActivity() {
        super(MovieDetailBindingInflater.INSTANCE);
    }

    public static final int MOVIE_DETAIL_FLAGS;

    static {
        MOVIE_DETAIL_FLAGS = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called with this activity. onDestroy makes the matching e_2.b().m(this) call.
        e_2.b().j(this);
        ((ActivityMovieDetailBinding) getViewBinding()).containerAdvanceMovieDetailContent.setVisibility(8);
        // The four loads start before any observer is attached. Their LiveData results are still
        // delivered once the activity is started.
        getViewModel().loadApiToken();
        getViewModel().loadProfileToken();
        getViewModel().loadFirstUser();
        getViewModel().loadFirstCategory();
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("currentMovieList");
        // Both extras must be present: the list under currentMovieList and the Parcelable under
        // currentMovie. The cast to Movie raises ClassCastException if that Parcelable is some
        // other type.
        Checks.checkNotNull(parcelableArrayListExtra);
        this.movieList = parcelableArrayListExtra;
        Parcelable parcelableExtra = getIntent().getParcelableExtra("currentMovie");
        Checks.checkNotNull(parcelableExtra);
        this.currentMovie = (Movie) parcelableExtra;
        MovieDetailViewModel viewModel = getDetailViewModel();
        Movie movie = this.currentMovie;
        if (movie != null) {
            // The request carries only the movie's id. Its result comes back through
            // movieDetailResult, which is observed below.
            viewModel.loadMovieDetail(new MovieDetailDataRequest(movie.getId()));
            ((ActivityMovieDetailBinding) getViewBinding()).includeAdvanceMovieDetailContent.movieDetailOperationMyList.setOnClickListener(new MovieDetailActionListener(this, 0));
            ((ActivityMovieDetailBinding) getViewBinding()).includeAdvanceMovieDetailContent.movieDetailOperationLike.setOnClickListener(new MovieDetailActionListener(this, 1));
            ((ActivityMovieDetailBinding) getViewBinding()).includeAdvanceMovieDetailContent.movieDetailOperationPlay.setOnClickListener(new MovieDetailActionListener(this, 2));
            ((ActivityMovieDetailBinding) getViewBinding()).includeAdvanceMovieDetailContent.movieDetailOperationPurchase.setOnClickListener(new MovieDetailActionListener(this, 3));
            // Every stream below is observed with this activity as lifecycle owner and an
            // ObserverAdapter carrying 25. The four action buttons above share
            // MovieDetailActionListener, told apart by 0 to 3. The MovieDetailCallback integers do
            // not follow stream order: 0 to 3 for the MainViewModel, 10 to 12 for the
            // LoginViewModel, 13 to 15 for the detail model, 4 to 6 for continue watching, 16 to
            // 18 for the watch list and 7 to 9 for likes.
            MutableLiveData liveData = getViewModel().apiTokenLiveData;
            MovieDetailCallback callback = new MovieDetailCallback(this, 0);
            liveData.observe(this, new ObserverAdapter(callback, 25));
            MutableLiveData liveData2 = getViewModel().profileTokenLiveData;
            MovieDetailCallback callback2 = new MovieDetailCallback(this, 1);
            liveData2.observe(this, new ObserverAdapter(callback2, 25));
            MutableLiveData liveData3 = getViewModel().userLiveData;
            MovieDetailCallback callback3 = new MovieDetailCallback(this, 2);
            liveData3.observe(this, new ObserverAdapter(callback3, 25));
            MutableLiveData liveData4 = getViewModel().categoryLiveData;
            MovieDetailCallback callback4 = new MovieDetailCallback(this, 3);
            liveData4.observe(this, new ObserverAdapter(callback4, 25));
            // The LoginViewModel from playerViewModelLazy contributes its error result and two
            // trigger events.
            MutableLiveData liveData5 = ((LoginViewModel) this.playerViewModelLazy.getValue()).errorResult;
            MovieDetailCallback callback5 = new MovieDetailCallback(this, 10);
            liveData5.observe(this, new ObserverAdapter(callback5, 25));
            SingleLiveEvent singleLiveEvent = ((LoginViewModel) this.playerViewModelLazy.getValue()).otpTrigger;
            MovieDetailCallback callback6 = new MovieDetailCallback(this, 11);
            singleLiveEvent.observe(this, new ObserverAdapter(callback6, 25));
            SingleLiveEvent singleLiveEvent2 = ((LoginViewModel) this.playerViewModelLazy.getValue()).loginTrigger;
            MovieDetailCallback callback7 = new MovieDetailCallback(this, 12);
            singleLiveEvent2.observe(this, new ObserverAdapter(callback7, 25));
            MovieDetailViewModel viewModel2 = getDetailViewModel();
            MutableLiveData liveData6 = viewModel2.movieDetailResult;
            MovieDetailCallback callback8 = new MovieDetailCallback(this, 13);
            liveData6.observe(this, new ObserverAdapter(callback8, 25));
            SingleLiveEvent singleLiveEvent3 = viewModel2.errorTrigger;
            MovieDetailCallback callback9 = new MovieDetailCallback(this, 14);
            singleLiveEvent3.observe(this, new ObserverAdapter(callback9, 25));
            SingleLiveEvent singleLiveEvent4 = viewModel2.loadingTrigger;
            MovieDetailCallback callback10 = new MovieDetailCallback(this, 15);
            singleLiveEvent4.observe(this, new ObserverAdapter(callback10, 25));
            // ContinueWatchingViewModel, WatchListViewModel and LikeViewModel each expose the same
            // three streams: a result LiveData plus errorTrigger and loadingTrigger events.
            MutableLiveData liveData7 = ((ContinueWatchingViewModel) this.continueWatchingViewModelLazy.getValue()).continueWatchingResult;
            MovieDetailCallback callback11 = new MovieDetailCallback(this, 4);
            liveData7.observe(this, new ObserverAdapter(callback11, 25));
            SingleLiveEvent singleLiveEvent5 = ((ContinueWatchingViewModel) this.continueWatchingViewModelLazy.getValue()).errorTrigger;
            MovieDetailCallback callback12 = new MovieDetailCallback(this, 5);
            singleLiveEvent5.observe(this, new ObserverAdapter(callback12, 25));
            SingleLiveEvent singleLiveEvent6 = ((ContinueWatchingViewModel) this.continueWatchingViewModelLazy.getValue()).loadingTrigger;
            MovieDetailCallback callback13 = new MovieDetailCallback(this, 6);
            singleLiveEvent6.observe(this, new ObserverAdapter(callback13, 25));
            MutableLiveData liveData8 = ((WatchListViewModel) this.seriesViewModelLazy.getValue()).watchListResult;
            MovieDetailCallback callback14 = new MovieDetailCallback(this, 16);
            liveData8.observe(this, new ObserverAdapter(callback14, 25));
            SingleLiveEvent singleLiveEvent7 = ((WatchListViewModel) this.seriesViewModelLazy.getValue()).errorTrigger;
            MovieDetailCallback callback15 = new MovieDetailCallback(this, 17);
            singleLiveEvent7.observe(this, new ObserverAdapter(callback15, 25));
            SingleLiveEvent singleLiveEvent8 = ((WatchListViewModel) this.seriesViewModelLazy.getValue()).loadingTrigger;
            MovieDetailCallback callback16 = new MovieDetailCallback(this, 18);
            singleLiveEvent8.observe(this, new ObserverAdapter(callback16, 25));
            MutableLiveData liveData9 = ((LikeViewModel) this.purchaseViewModelLazy.getValue()).likeResult;
            MovieDetailCallback callback17 = new MovieDetailCallback(this, 7);
            liveData9.observe(this, new ObserverAdapter(callback17, 25));
            SingleLiveEvent singleLiveEvent9 = ((LikeViewModel) this.purchaseViewModelLazy.getValue()).errorTrigger;
            MovieDetailCallback callback18 = new MovieDetailCallback(this, 8);
            singleLiveEvent9.observe(this, new ObserverAdapter(callback18, 25));
            SingleLiveEvent singleLiveEvent10 = ((LikeViewModel) this.purchaseViewModelLazy.getValue()).loadingTrigger;
            MovieDetailCallback callback19 = new MovieDetailCallback(this, 9);
            singleLiveEvent10.observe(this, new ObserverAdapter(callback19, 25));
            return;
        }
        // Reached only when currentMovie is null. throw null stops onCreate even if
        // throwUninitialized returns, so no listener or observer is attached.
        Checks.throwUninitialized("currentMovie");
        throw null;
    }

    /**
     * ThreadMode.MAIN makes the handler run on the main thread. It replaces the shown movie with
     * the event's and drops the list taken from the launch Intent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(AdvanceMovieDetailEvent movieDetailEvent) {
        Checks.checkNotNullParameter(movieDetailEvent, "movieDetailEvent");
        this.movieList = new ArrayList<>();
        this.currentMovie = movieDetailEvent.getMovie();
        MovieDetailViewModel viewModel = getDetailViewModel();
        Movie movie = this.currentMovie;
        if (movie != null) {
            // Only the detail is requested again. The observers attached in onCreate stay in place
            // and receive the new result.
            viewModel.loadMovieDetail(new MovieDetailDataRequest(movie.getId()));
        } else {
            Checks.throwUninitialized("currentMovie");
            throw null;
        }
    }

    /**
     * Because the subscription is sticky, a ContinueWatchingEvent posted before this subscriber
     * was registered is still delivered on registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ContinueWatchingEvent continueWatchingEvent) {
        Checks.checkNotNullParameter(continueWatchingEvent, "continueWatchingEvent");
        // Logs under this activity's tag before the request is built.
        Checks.logMessage(FragmentUtils.withTag(AppLog.tag(this), "addToContinueWatching api event"));
        ((ContinueWatchingViewModel) this.continueWatchingViewModelLazy.getValue()).loadContinueWatching(new ContinueWatchingDataRequest(continueWatchingEvent.getContentType(), continueWatchingEvent.getContentId(), continueWatchingEvent.getDuration(), continueWatchingEvent.getCurrentTimestamp(), continueWatchingEvent.getSeriesId(), continueWatchingEvent.getSeasonId(), continueWatchingEvent.getPartId()));
        // Receives the event only after all seven of its values have been copied into the
        // ContinueWatchingDataRequest.
        e_2.b().k(continueWatchingEvent);
    }

    /**
     * Resumes the LoginViewModel session first, then requests the current movie's detail again.
     */
    @Override // app.events.ActionListener
    public final void onCancel() {
        ((LoginViewModel) this.playerViewModelLazy.getValue()).resumeSession();
        MovieDetailViewModel detailViewModel = getDetailViewModel();
        Movie movie = this.currentMovie;
        if (movie != null) {
            detailViewModel.loadMovieDetail(new MovieDetailDataRequest(movie.getId()));
            // PaymentEvent(true) is built only after the detail request is issued. If currentMovie
            // is null, throwUninitialized runs instead and no event is built.
            e_2.b().h(new PaymentEvent(true));
            return;
        }
        Checks.throwUninitialized("currentMovie");
        throw null;
    }

    /**
     * Hands the confirm to a new ActionDispatcher built with 1. onRetry uses 0 and calls retry
     * instead.
     */
    @Override // app.events.ActionListener
    public final void onConfirm() {
        new ActionDispatcher(this, 1).confirm();
    }

    /**
     * Left empty, so a dismiss causes no action on this screen.
     */
    @Override // app.events.ActionListener
    public final void onDismiss2() {
    }

    @Override // app.events.ActionListener
    public final void onRetry() {
        new ActionDispatcher(this, 0).retry();
    }

    /**
     * Shows message in an error dialog built by DialogHelper with a null first argument, using the
     * support fragment manager and the tag fragment_error_dialog.
     */
    @Override // app.events.ActionListener
    public final void onSelect(String message) {
        Checks.checkNotNullParameter(message, "message");
        FragmentManager fragmentManager = getSupportFragmentManager();
        Checks.checkNotNullExpressionValue(fragmentManager, "activity as FragmentActi\u2026y).supportFragmentManager");
        DialogFragment dialog = DialogHelper.newErrorDialog(null, message);
        // setStyle has to run before the dialog is created, so the full-screen style is applied
        // here before show.
        dialog.setStyle(DialogFragment.STYLE_NORMAL, com.zalmedex.viatv.iptv.R.style.DialogFragment_FullScreen);
        dialog.show(fragmentManager, "fragment_error_dialog");
    }

    /**
     * Casts viewModelLazy's value to MainViewModel. onCreate uses it for the four initial loads
     * and their streams.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Casts detailViewModelLazy's value to MovieDetailViewModel. Every loadMovieDetail call in
     * this activity goes through it.
     */
    public final MovieDetailViewModel getDetailViewModel() {
        return (MovieDetailViewModel) this.detailViewModelLazy.getValue();
    }

    /**
     * After super.onDestroy, calls e_2.b().m(this), the counterpart of the e_2.b().j(this) call at
     * the start of onCreate.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        e_2.b().m(this);
    }
}
