/*
 * Drives a movie detail panel. As focus moves over movie items, it fills the panel with the
 * focused title's cover, metadata, rating and my-list and like icons. When an item is clicked, it
 * checks the user's plan status before opening an ad screen or the movie detail screen. Data
 * arrives two ways: as sticky EventBus events for focus, click and continue-watching, handled on
 * the main thread, and as LiveData from seven lazily created view models whose observers are
 * attached in onViewCreated. The fragment passes itself to the dialogs it shows, and its interface
 * methods reload data, run screen actions or open the package bills screen.
 */
package app.movie.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import app.animation.FragmentAnimationListener;
import app.device.support.PaymentPPVBillNavigator;
import app.payment.bills.ObserverAdapter;
import app.payment.bills.ContentUtils;
import factory.CouponListFactory;
import ui.dashboard.FragmentProvider;
import ui.dashboard.ViewModelFactory;
import detail.MovieDetailIntents;
import app.events.ActionListener;
import app.fragment.BaseBindingFragment;
import app.lifecycle.LifecycleCallbacks;
import app.lifecycle.Stoppable;
import loading.LoadingFragment;
import logging.AppLog;
import navigation.ScreenAction;
import screens.ScreenFactory;
import util.Checks;
import runtime.LazyValue;
import app.internal.FragmentUtils;
import app.viewmodel.ContinueWatchingViewModel;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.LikeViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.MovieDetailViewModel;
import app.viewmodel.WatchListViewModel;

import com.google.gson.Gson;
import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.event.ContinueWatchingEvent;
import com.zalmedex.viatv.iptv.data.event.OnClickMovieItemEvent;
import com.zalmedex.viatv.iptv.data.event.OnFocusMovieItemEvent;
import com.zalmedex.viatv.iptv.data.request.ContinueWatchingDataRequest;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.data.response.CastAndCrew;
import com.zalmedex.viatv.iptv.data.response.Genre;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.data.response.PackageDetails;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.data.transpose.TransposeAds;
import com.zalmedex.viatv.iptv.databinding.FragmentAdvanceMovieBinding;
import com.zalmedex.viatv.iptv.ui.ads.AdsExoPlayerActivity;
import com.zalmedex.viatv.iptv.ui.ads.AdsImageActivity;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Stays registered with EventBus from onCreate to onDestroy. The cast each use applies, not the
 * field name, tells which view model a lazy field holds.
 */
public final class MovieDetailFragment extends BaseBindingFragment implements Stoppable, LifecycleCallbacks, ActionListener {

    /**
     * Used as the My List click flag, as the first response handler code and as the screen action
     * flag in onRetry; the Like listener uses 1 beside it.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Resolved as MainViewModel; getMovieViewModel starts its token, profile, ads, user and
     * category loads, and onViewCreated observes the matching LiveData.
     */
    public final LazyValue movieDetailViewModelLazy;
    /**
     * Resolved as MovieDetailViewModel; loadMovieList is called on view creation, in onCancel and
     * in onStop2, and its result, error and loading triggers are observed.
     */
    public final LazyValue watchHistoryViewModelLazy;
    /**
     * Resolved as ContinueWatchingViewModel; it is fed by ContinueWatchingEvent and observed for
     * result, error and loading.
     */
    public final LazyValue continueWatchingViewModelLazy;
    /**
     * Resolved as WatchListViewModel; only its result, error and loading triggers are used here.
     */
    public final LazyValue relatedMoviesViewModelLazy;
    /**
     * Resolved as LikeViewModel; only its like result, error and loading triggers are used here.
     */
    public final LazyValue castViewModelLazy;
    /**
     * Resolved as DashboardViewModel; onCreate2 reads the dashboard logo from it when building the
     * bills intent.
     */
    public final LazyValue packageViewModel;
    /**
     * Resolved as LoginViewModel; onCancel resumes its session, and its error, OTP and login
     * triggers are observed.
     */
    public final LazyValue playerViewModelLazy;
    public LoadingFragment loadingFragment;
    /**
     * Replaced by every OnFocusMovieItemEvent with the movie just focused.
     */
    public Movie movie;
    /**
     * Read repeatedly by the click handler, which aborts through throwUninitializedProperty
     * whenever this is still null.
     */
    public User user;
    /**
     * These four identifiers start empty and are forwarded unchanged to the package bills intent
     * in onCreate2.
     */
    public String contentType = "";
    public String contentId = "";
    public String seriesId = "";
    public String seasonId = "";
    /**
     * Serialized with Gson in onCreate2 and handed to the bills screen as one string.
     */
    public List adsList = new ArrayList<>();

    public MovieDetailFragment() {
        // Every getBinding() cast in this class relies on this inflater producing
        // FragmentAdvanceMovieBinding.
        super(AdvanceMovieBindingInflater.INSTANCE, 1);
        adsList = new ArrayList();

        // Each view model is wrapped in a lazy value, so none is created until its first getValue
        // call in onViewCreated or in a callback.
        this.packageViewModel = CouponListFactory.lazy(3, new ViewModelFactory(this, new FragmentProvider(27, this), 28));
        this.movieDetailViewModelLazy = CouponListFactory.lazy(3, new ViewModelFactory(this, new FragmentProvider(28, this), 29));
        this.playerViewModelLazy = CouponListFactory.lazy(3, new ViewModelCreator(this, new FragmentProvider(29, this), 0));
        this.watchHistoryViewModelLazy = CouponListFactory.lazy(3, new ViewModelCreator(this, new FragmentSupplier(0, this), 1));
        this.continueWatchingViewModelLazy = CouponListFactory.lazy(3, new ViewModelFactory(this, new FragmentSupplier(1, this), 25));
        this.relatedMoviesViewModelLazy = CouponListFactory.lazy(3, new ViewModelFactory(this, new FragmentProvider(25, this), 26));
        this.castViewModelLazy = CouponListFactory.lazy(3, new ViewModelFactory(this, new FragmentProvider(26, this), 27));
    }

    @Override
    public final void onCancel() {
        ((LoginViewModel) this.playerViewModelLazy.getValue()).resumeSession();
        // Reloads the movie list after resuming the session, the same reload onStop2 runs.
        getWatchHistoryViewModel().loadMovieList();
    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        // Because registration happens at creation rather than with the view, sticky events
        // already posted are delivered on register. The handlers stay subscribed until onDestroy,
        // even while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer holds this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // After the base setup, both content containers are hidden and stay hidden until an
        // OnFocusMovieItemEvent shows them.
        super.onViewCreated(view, bundle);
        ((FragmentAdvanceMovieBinding) getBinding()).containerAdvanceMovieContent.setVisibility(View.GONE);
        ((FragmentAdvanceMovieBinding) getBinding()).includeAdvanceMovieContent.getRoot().setVisibility(View.GONE);
        // The loads are requested before the observers below are attached. LiveData hands a newly
        // attached active observer its latest value, so results already set are not lost. Each
        // observer is bound to the view lifecycle owner, so it stops receiving updates when the
        // view is destroyed, and each wraps a MovieResponseHandler with its own code. The My List
        // button gets flag 0 and the Like button gets 1.
        this.getMovieViewModel().loadApiToken();
        this.getMovieViewModel().loadProfileToken();
        this.getMovieViewModel().loadAds();
        this.getMovieViewModel().loadProfileActive();
        this.getMovieViewModel().loadFirstUser();
        this.getMovieViewModel().loadFirstCategory();
        this.getWatchHistoryViewModel().loadMovieList();
        ((FragmentAdvanceMovieBinding) this.getBinding()).includeAdvanceMovieContent.movieDetailOperationMyList.setOnClickListener(new MyListClickListener(this, DEFAULT_FLAG));
        ((FragmentAdvanceMovieBinding) this.getBinding()).includeAdvanceMovieContent.movieDetailOperationLike.setOnClickListener(new MyListClickListener(this, 1));
        ((MainViewModel) this.movieDetailViewModelLazy.getValue()).apiTokenLiveData.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, DEFAULT_FLAG), 24));
        ((MainViewModel) this.movieDetailViewModelLazy.getValue()).profileTokenLiveData.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 1), 24));
        ((MainViewModel) this.movieDetailViewModelLazy.getValue()).profileActiveLiveData.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 2), 24));
        ((MainViewModel) this.movieDetailViewModelLazy.getValue()).profileLiveData.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 3), 24));
        ((MainViewModel) this.movieDetailViewModelLazy.getValue()).userLiveData.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 4), 24));
        ((MainViewModel) this.movieDetailViewModelLazy.getValue()).adsLiveData.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 5), 24));
        ((MainViewModel) this.movieDetailViewModelLazy.getValue()).categoryLiveData.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 6), 24));
        ((LoginViewModel) this.playerViewModelLazy.getValue()).errorResult.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 13), 24));
        ((LoginViewModel) this.playerViewModelLazy.getValue()).otpTrigger.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 14), 24));
        ((LoginViewModel) this.playerViewModelLazy.getValue()).loginTrigger.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 15), 24));
        ((MovieDetailViewModel) this.watchHistoryViewModelLazy.getValue()).movieListResult.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 16), 24));
        ((MovieDetailViewModel) this.watchHistoryViewModelLazy.getValue()).errorTrigger.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 17), 24));
        ((MovieDetailViewModel) this.watchHistoryViewModelLazy.getValue()).loadingTrigger.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 18), 24));
        ((ContinueWatchingViewModel) this.continueWatchingViewModelLazy.getValue()).continueWatchingResult.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 7), 24));
        ((ContinueWatchingViewModel) this.continueWatchingViewModelLazy.getValue()).errorTrigger.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 8), 24));
        ((ContinueWatchingViewModel) this.continueWatchingViewModelLazy.getValue()).loadingTrigger.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 9), 24));
        ((WatchListViewModel) this.relatedMoviesViewModelLazy.getValue()).watchListResult.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 19), 24));
        ((WatchListViewModel) this.relatedMoviesViewModelLazy.getValue()).errorTrigger.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 20), 24));
        ((WatchListViewModel) this.relatedMoviesViewModelLazy.getValue()).loadingTrigger.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 21), 24));
        ((LikeViewModel) this.castViewModelLazy.getValue()).likeResult.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 10), 24));
        ((LikeViewModel) this.castViewModelLazy.getValue()).errorTrigger.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 11), 24));
        ((LikeViewModel) this.castViewModelLazy.getValue()).loadingTrigger.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new MovieResponseHandler(this, 12), 24));
    }

    @Override
    public final void onConfirm() {

        // Runs the screen action built with flag 1 through perform; onRetry uses flag 0 and
        // performAlternate instead.
        new ScreenAction(requireActivity(), 1).perform();
    }

    @Override
    public final void onSelect(String message) {

        FragmentManager fragmentManager = this.requireActivity().getSupportFragmentManager();

        // Shows the given message in a full-screen error dialog built with a null first argument,
        // unlike the click handler's dialogs, which pass this fragment.
        DialogFragment dialog = ScreenFactory.errorDialog(null, message);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
        dialog.show(fragmentManager, "fragment_error_dialog");
    }

    @Override
    public final void onCreate2() {

        // Collects the bills screen inputs: the base URL resource, the dashboard logo, the four
        // content identifiers and the ads list.
        PaymentPPVBillNavigator navigator = PaymentPackageBillsActivity.Companion;
        FragmentActivity activity = requireActivity();
        String baseUrl = getString(R.string.BASE_URL);
        String logo = ((DashboardViewModel) packageViewModel.getValue()).getDashboard().getLogo();
        String contentType = this.contentType;
        String contentId = this.contentId;
        String seriesId = this.seriesId;
        String seasonId = this.seasonId;

        Gson gson = new Gson();
        List list = adsList;
        // The ads list travels as one JSON string; an empty list serializes to "[]".
        String json = gson.toJson(list);

        // Both the activity and this fragment are passed to the intent builder.
        startActivity(navigator.createPackageBillsIntent(
                activity,
                this,
                baseUrl,
                logo,
                contentType,
                contentId,
                seriesId,
                seasonId,
                json
        ));

    }

    @Override
    public final void onResume2() {

    }

    /**
     * Typed accessor that casts the lazy value to MainViewModel; the first call creates it.
     */
    public final MainViewModel getMovieViewModel() {
        return (MainViewModel) this.movieDetailViewModelLazy.getValue();
    }

    /**
     * Typed accessor for the MovieDetailViewModel held in watchHistoryViewModelLazy.
     */
    public final MovieDetailViewModel getWatchHistoryViewModel() {
        return (MovieDetailViewModel) this.watchHistoryViewModelLazy.getValue();
    }

    @Override
    public final void onDestroy2() {

    }

    @Override
    public final void onRetry() {
        // The counterpart of onConfirm: flag 0 with performAlternate instead of flag 1 with
        // perform.
        new ScreenAction(requireActivity(), DEFAULT_FLAG).performAlternate();
    }

    @Subscribe(
        sticky = true, threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(ContinueWatchingEvent continueWatchingEvent) {

        // Logs under this fragment's tag before forwarding the event's seven fields as a
        // ContinueWatchingDataRequest.
        Checks.printMessage(FragmentUtils.withTag(AppLog.tagOf(this), "addToContinueWatching api event"));
        ((ContinueWatchingViewModel) this.continueWatchingViewModelLazy.getValue()).loadContinueWatching(new ContinueWatchingDataRequest(continueWatchingEvent.getContentType(), continueWatchingEvent.getContentId(), continueWatchingEvent.getDuration(), continueWatchingEvent.getCurrentTimestamp(), continueWatchingEvent.getSeriesId(), continueWatchingEvent.getSeasonId(), continueWatchingEvent.getPartId()));
        // Removing the sticky event after forwarding keeps a later registration from receiving it,
        // and sending it to the continue-watching request, a second time.
        EventBus.getDefault().removeStickyEvent(continueWatchingEvent);
    }

    @Override
    public final void onStop2() {

        this.getWatchHistoryViewModel().loadMovieList();
    }

    @Override
    public final void onDismiss2() {

    }

    @Subscribe(
        sticky = true, threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(OnClickMovieItemEvent onClickMovieItemEvent) {

        // The clicked movie comes from the event, while plan status comes from the stored user,
        // which is read again before each use.
        Movie movie = onClickMovieItemEvent.getMovie();
        User user = this.user;
        // throwUninitializedProperty raises the error, and throw null ends the branch either way,
        // so no path continues with a null user.
        if (user == null) {
            Checks.throwUninitializedProperty("user");
            throw null;
        }
        PackageDetails packageDetails = user.getPackageDetails();
        // A user without package details stops the handler here through checkNotNull.
        Checks.checkNotNull(packageDetails);
        // A null plan status skips to the "status not found" error dialog at the end; any non-null
        // status goes through the plan check below.
        if (packageDetails.getPackageStatus() != null) {
            user = this.user;
            if (user == null) {
                Checks.throwUninitializedProperty("user");
                throw null;
            }

            PackageDetails statusDetails = user.getPackageDetails();
            Checks.checkNotNull(statusDetails);
            String packageStatus = statusDetails.getPackageStatus();
            Checks.checkNotNull(packageStatus);
            // Worked cases for the check below: "Active" and "Payment Pending" reach the playback
            // branch, while "Disabled", an empty string or any other value shows the payment
            // dialog.
            boolean active = Checks.areEqual("Active", packageStatus);
            // playback is only allowed for active plans and plans awaiting payment
            if (!(active || !Checks.areEqual("Disabled", packageStatus) && Checks.areEqual("Payment Pending", packageStatus))) {
                FragmentActivity activity = requireActivity();
                user = this.user;
                if (user == null) {
                    Checks.throwUninitializedProperty("user");
                    throw null;
                }

                PackageDetails messageDetails = user.getPackageDetails();
                Checks.checkNotNull(messageDetails);
                String message = messageDetails.getMessage();
                Checks.checkNotNull(message);
                String dialogMessage;
                // An empty server message is replaced by a built expiry notice; a non-empty one is
                // shown as it is.
                if (message.length() == 0) {
                    user = this.user;
                    if (user == null) {
                        Checks.throwUninitializedProperty("user");
                        throw null;
                    }

                    PackageDetails expiryDetails = user.getPackageDetails();
                    Checks.checkNotNull(expiryDetails);
                    String packageExpiry = expiryDetails.getPackageExpiry();
                    String expirySuffix;
                    // A null or empty expiry gives an empty suffix. Otherwise the suffix is made
                    // from " on " and the expiry, and it sits between the expired notice and the
                    // support note.
                    if (packageExpiry == null || packageExpiry.length() == 0) {
                        expirySuffix = "";
                    } else {
                        user = this.user;
                        if (user == null) {
                            Checks.throwUninitializedProperty("user");
                            throw null;
                        }

                        PackageDetails details = user.getPackageDetails();
                        Checks.checkNotNull(details);
                        expirySuffix = ContentUtils.concat(" on ", details.getPackageExpiry());
                    }

                    dialogMessage = FragmentUtils.concat("Your Plans has expired", expirySuffix, ". Please contact your customer support for further information.");
                } else {
                    user = this.user;
                    if (user == null) {
                        Checks.throwUninitializedProperty("user");
                        throw null;
                    }

                    PackageDetails details = user.getPackageDetails();
                    Checks.checkNotNull(details);
                    dialogMessage = details.getMessage();
                    Checks.checkNotNull(dialogMessage);
                }

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // The payment dialog receives this fragment, the chosen message and a fixed pay
                // prompt, and is shown full screen under its own tag.
                DialogFragment dialog = ScreenFactory.paymentDialog(this, dialogMessage, "Please pay to continue");
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                dialog.show(fragmentManager, "fragment_package_error_dialog");
            } else {
                Intent intent;
                // Items typed "ads" open an ad screen instead of the detail page. Status "image"
                // picks the image screen and "video" the player screen; any other status returns
                // without starting an activity.
                if (Checks.areEqual(movie.getType(), "ads")) {
                    // Converts the movie into an Ads object, which the chosen ad screen's intent
                    // is built from.
                    Ads ads = TransposeAds.INSTANCE.transposeAdsFromMovie(movie);
                    companions.Companion adsScreens;
                    if (Checks.areEqual(movie.getStatus(), "image")) {
                        adsScreens = AdsImageActivity.Companion;
                    } else {
                        if (!Checks.areEqual(movie.getStatus(), "video")) {
                            return;
                        }
                        adsScreens = AdsExoPlayerActivity.Companion;
                    }
                    intent = adsScreens.adsIntent(this.requireActivity(), ads);
                } else {
                    int detailFlags = MovieDetailActivity.MOVIE_DETAIL_FLAGS;
                    // Regular items open the detail screen with the movie and an empty list.
                    intent = MovieDetailIntents.create(this.requireActivity(), new ArrayList<>(), movie);
                }
                this.startActivity(intent);
            }
        } else {
            // This branch is reached only when the plan status is null; it shows a fixed message
            // in the error dialog and passes this fragment.
            FragmentManager fragmentManager = this.requireActivity().getSupportFragmentManager();

            DialogFragment dialog = ScreenFactory.errorDialog(this, "Plans Status: Your Plans status not found. Please contact your customer support for further information.");
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
            dialog.show(fragmentManager, "fragment_error_dialog");
        }
    }

    @Subscribe(
        sticky = true, threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(OnFocusMovieItemEvent onFocusMovieItemEvent) {

        ((FragmentAdvanceMovieBinding) this.getBinding()).containerAdvanceMovieContent.setVisibility(0);
        ((FragmentAdvanceMovieBinding) this.getBinding()).includeAdvanceMovieContent.getRoot().setVisibility(0);
        // The containers made visible just above are the ones onViewCreated hid; the focused movie
        // is kept for later use.
        this.movie = onFocusMovieItemEvent.getMovie();
        String coverImageLarge = onFocusMovieItemEvent.getMovie().getCoverImageLarge();
        // Both branches below run the same fade sequence and differ only in the URL. The icon
        // starts fading out, and the listener receives the view, context, chosen URL and fade-in
        // animation.
        boolean missing = coverImageLarge == null || coverImageLarge.length() == 0;

        Context context;
        View iconView;
        String imageUrl;
        if (missing) {
            // without a large cover the regular cover image is shown
            context = this.requireContext();
            iconView = ((FragmentAdvanceMovieBinding) this.getBinding()).imageViewAdvanceMovieContentIcon;
            imageUrl = onFocusMovieItemEvent.getMovie().getCoverImage();
            Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.animation_fade_out);
            Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.animation_fade_in);
            FragmentAnimationListener listener = new FragmentAnimationListener(iconView, context, imageUrl, fadeIn, 1);
            fadeOut.setAnimationListener(listener);
            iconView.startAnimation(fadeOut);
        } else {
            context = this.requireContext();
            iconView = ((FragmentAdvanceMovieBinding) this.getBinding()).imageViewAdvanceMovieContentIcon;
            imageUrl = onFocusMovieItemEvent.getMovie().getCoverImageLarge();
            Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.animation_fade_out);
            Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.animation_fade_in);
            FragmentAnimationListener listener = new FragmentAnimationListener(iconView, context, imageUrl, fadeIn, 1);
            fadeOut.setAnimationListener(listener);
            iconView.startAnimation(fadeOut);
        }

        TextView detailView = ((FragmentAdvanceMovieBinding) this.getBinding()).includeAdvanceMovieContent.textViewMovieDetailName;
        String detailText = onFocusMovieItemEvent.getMovie().getName();
        // Name, running time, year and description each fall back to "N/A" when null or empty; for
        // example, a year of "" shows "N/A".
        missing = detailText == null || detailText.length() == 0;

        String notAvailable = "N/A";
        if (missing) {
            detailText = "N/A";
        } else {
            detailText = onFocusMovieItemEvent.getMovie().getName();
        }

        detailView.setText(detailText);
        detailView = ((FragmentAdvanceMovieBinding) this.getBinding()).includeAdvanceMovieContent.textViewMovieDetailTime;
        detailText = onFocusMovieItemEvent.getMovie().getMovieTime();
        missing = detailText == null || detailText.length() == 0;

        if (missing) {
            detailText = notAvailable;
        } else {
            detailText = onFocusMovieItemEvent.getMovie().getMovieTime();
        }

        detailView.setText(detailText);
        detailView = ((FragmentAdvanceMovieBinding) this.getBinding()).includeAdvanceMovieContent.textViewMovieDetailYear;
        detailText = onFocusMovieItemEvent.getMovie().getReleaseYear();
        missing = detailText == null || detailText.length() == 0;

        if (missing) {
            detailText = notAvailable;
        } else {
            detailText = onFocusMovieItemEvent.getMovie().getReleaseYear();
        }

        detailView.setText(detailText);
        String genres = "";
        List<Genre> genreList = onFocusMovieItemEvent.getMovie().getGenre();
        // Genre names are joined with ", ", so Action then Drama gives "Action, Drama"; a null or
        // empty list leaves the text empty and the view shows "N/A". An empty first name leaves
        // the text empty, so the next name is added without a leading separator.
        if (genreList != null && !genreList.isEmpty()) {
            List<Genre> genreItems = onFocusMovieItemEvent.getMovie().getGenre();
            Checks.checkNotNull(genreItems);

            for (Genre genre : genreItems) {
                if (genres.length() == 0) {
                    genres = String.valueOf(genre.getName());
                } else {
                    genres = genres + ", " + genre.getName();
                }
            }
        }

        ((FragmentAdvanceMovieBinding) this.getBinding()).includeAdvanceMovieContent.textViewMovieDetailGenre.setText(genres.length() == 0 ? notAvailable : genres);
        ((FragmentAdvanceMovieBinding) this.getBinding()).includeAdvanceMovieContent.textViewMovieDetailAgeRange.setText(onFocusMovieItemEvent.getMovie().getAge() + "+");
        ((FragmentAdvanceMovieBinding) this.getBinding()).includeAdvanceMovieContent.textViewMovieDetailQuality.setText("HD");
        // Float.parseFloat throws on a null rating; an empty or non-numeric one shows as zero
        // stars.
        float rating;
        // A rating of "4.5" sets four and a half stars. The lines above append "+" to the age, so
        // 13 becomes "13+", and always show "HD" as the quality.
        try {
            rating = Float.parseFloat(onFocusMovieItemEvent.getMovie().getRating());
        } catch (NumberFormatException e) {
            rating = 0f;
        }
        ((FragmentAdvanceMovieBinding) this.getBinding()).includeAdvanceMovieContent.ratingBarMovieDetailRating.setRating(rating);
        detailView = ((FragmentAdvanceMovieBinding) this.getBinding()).includeAdvanceMovieContent.textViewMovieDetailDescription;
        detailText = onFocusMovieItemEvent.getMovie().getDescription();
        missing = detailText == null || detailText.length() == 0;

        if (missing) {
            detailText = "N/A";
        } else {
            detailText = onFocusMovieItemEvent.getMovie().getDescription();
        }

        detailView.setText(detailText);
        String castAndCrew = "";
        List<CastAndCrew> castList = onFocusMovieItemEvent.getMovie().getCastAndCrew();
        // Cast and crew use the same join as genres, with the same "N/A" fallback when nothing is
        // collected.
        if (castList != null && !castList.isEmpty()) {
            List<CastAndCrew> crewItems = onFocusMovieItemEvent.getMovie().getCastAndCrew();
            Checks.checkNotNull(crewItems);

            for (CastAndCrew crew : crewItems) {
                if (castAndCrew.length() == 0) {
                    castAndCrew = String.valueOf(crew.getName());
                } else {
                    castAndCrew = castAndCrew + ", " + crew.getName();
                }
            }
        }

        ((FragmentAdvanceMovieBinding) this.getBinding()).includeAdvanceMovieContent.textViewMovieDetailCastAndCrew.setText(castAndCrew.length() != 0 ? castAndCrew : notAvailable);
        String myListStatus = onFocusMovieItemEvent.getMovie().getMyListStatus();
        // A null my-list status stops the handler here, before the icons are set and before the
        // sticky event is removed.
        Checks.checkNotNull(myListStatus);
        boolean inMyList;
        // Only "Active" marks the movie as saved; "Inactive" and any other value select the
        // unsaved icon.
        if (Checks.areEqual("Active", myListStatus)) {
            inMyList = true;
        } else {
            inMyList = false;
            if (Checks.areEqual("Inactive", myListStatus)) {
                inMyList = false;
            }
        }

        ImageView myListIcon;
        Drawable myListDrawable;
        if (inMyList) {
            myListIcon = ((FragmentAdvanceMovieBinding) this.getBinding()).includeAdvanceMovieContent.imageViewMovieDetailOperationMyList;
            myListDrawable = this.requireActivity().getResources().getDrawable(R.drawable.player_my_list_save);
            myListIcon.setImageDrawable(myListDrawable);
        } else {
            myListIcon = ((FragmentAdvanceMovieBinding) this.getBinding()).includeAdvanceMovieContent.imageViewMovieDetailOperationMyList;
            myListDrawable = this.requireActivity().getResources().getDrawable(R.drawable.player_my_list);
            myListIcon.setImageDrawable(myListDrawable);
        }

        String likeStatus = onFocusMovieItemEvent.getMovie().getLikeStatus();
        Checks.checkNotNull(likeStatus);
        boolean liked;
        // Only "Like" selects the filled like icon; "Unlike" and any other value select the
        // outline icon.
        if (Checks.areEqual("Like", likeStatus)) {
            liked = true;
        } else {
            liked = false;
            if (Checks.areEqual("Unlike", likeStatus)) {
                liked = false;
            }
        }
        ImageView likeIcon = ((FragmentAdvanceMovieBinding) this.getBinding()).includeAdvanceMovieContent.imageViewMovieDetailOperationLike;
        Drawable likeDrawable;
        if (liked) {
            likeDrawable = this.requireActivity().getResources().getDrawable(R.drawable.player_like_fill);
        } else {
            likeDrawable = this.requireActivity().getResources().getDrawable(R.drawable.player_like);
        }

        likeIcon.setImageDrawable(likeDrawable);
        // Removing the sticky focus event last means a later registration does not redisplay this
        // movie, but if any earlier step throws, the event stays on the bus.
        EventBus.getDefault().removeStickyEvent(onFocusMovieItemEvent);
    }

}
