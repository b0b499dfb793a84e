/*
 * Shows one season's episodes as a single leanback row of episode cards. newInstance packs the
 * series, season and episode list into the fragment's arguments, and onCreate reads them back and
 * requires all three, so the fragment has to be created through newInstance or given the same
 * Bundle keys. onCreate builds the row adapter and wires the click, selection and delayed
 * callbacks. onViewCreated keeps the root view and tunes the grid's cursor and scroll behaviour.
 */
package app.series.detail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.VerticalGridView;

import app.events2.EventDispatcher;
import app.livetv.advance.DispatchRunnable;
import app.tv.presenter.EpisodeCardPresenter;
import app.ui.recycler.BaseBrowseFragmentCompat;

import util.Checks;
import util.CursorUtil;
import listeners.ItemListener;

import com.zalmedex.viatv.iptv.data.response.Episode;
import com.zalmedex.viatv.iptv.data.response.Season;
import com.zalmedex.viatv.iptv.data.response.Series;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeListFragment extends BaseBrowseFragmentCompat {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Assigned from the arguments in onCreate, and null before that runs, as is season below.
     */
    public Series series;

    public Season season;

    /**
     * Outer adapter of rows. onCreate gives it exactly one ListRow, so row position 0 is always
     * the episode row.
     */
    public ArrayObjectAdapter rowsAdapter;

    /**
     * Set in onViewCreated and null until the fragment's view exists.
     */
    public View rootView;
    /**
     * Passed to ListRowPresenter as its focus-highlight zoom setting.
     */
    public final int zoomFactor = 3;

    public EpisodeListFragment() {
        new ArrayList<>();
    }

    /** The episode row of one season, with the arguments onCreate reads. */
    public static EpisodeListFragment newInstance(Series series, Season season, List<Episode> episodeList) {
        EpisodeListFragment fragment = new EpisodeListFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("series", series);
        arguments.putParcelable("season", season);
        // The list is copied into an ArrayList because putParcelableArrayList accepts only
        // ArrayList. An empty list yields a row with no cards.
        arguments.putParcelableArrayList("episodeList", new ArrayList<>(episodeList));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no Bundle was set. Each value is then checked for presence
        // before its cast, so a missing key fails here instead of later.
        Parcelable parcelable = requireArguments().getParcelable("series");
        Checks.checkNotNull(parcelable);
        this.series = (Series) parcelable;
        Parcelable seasonParcelable = requireArguments().getParcelable("season");
        Checks.checkNotNull(seasonParcelable);
        this.season = (Season) seasonParcelable;
        // Raw list. The loop casts it to List<Episode>, so each element must be an Episode or the
        // iteration throws a ClassCastException.
        List episodeList = requireArguments().getParcelableArrayList("episodeList");
        Checks.checkNotNull(episodeList);
        ListRowPresenter listRowPresenter = new ListRowPresenter(this.zoomFactor);
        ArrayObjectAdapter arrayObjectAdapter = new ArrayObjectAdapter(listRowPresenter);
        this.rowsAdapter = arrayObjectAdapter;
        setAdapter(arrayObjectAdapter);
        FragmentActivity activity = requireActivity();
        ArrayObjectAdapter rows = this.rowsAdapter;
        Checks.checkNotNull(rows);
        // Each card is drawn by EpisodeCardPresenter, and the row around the cards is drawn by the
        // outer ListRowPresenter.
        EpisodeCardPresenter episodeCardPresenter = new EpisodeCardPresenter(activity);
        ArrayObjectAdapter episodeAdapter = new ArrayObjectAdapter(episodeCardPresenter);
        for (Episode episode : (List<Episode>) episodeList) {
            episodeAdapter.add(episode);
        }
        // The header text is fixed, and because this is the only row added, the selection below
        // lands on it.
        rows.add(new ListRow(new HeaderItem("Episodes"), episodeAdapter));
        setSelectedPosition(0, true);
        // Clicks are handed to EventDispatcher with code 13 and this fragment. Selection changes
        // go to ItemListener with code 2.
        setOnItemViewClickedListener(new EventDispatcher(13, this));
        setOnItemViewSelectedListener(new ItemListener(2));
        // DispatchRunnable(6, this) runs on the main looper after 300 ms. It holds this fragment,
        // so it can run after the view is created or after the fragment has left the screen.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(6, this), 300L);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The grid settings below need getVerticalGridView, which is only available after
        // super.onViewCreated has built the view.
        this.rootView = view;
        VerticalGridView verticalGridView = getVerticalGridView();
        Checks.checkNotNullExpressionValue(verticalGridView, "verticalGridView");
        // CursorUtil applies its grid settings and then its scroll settings to the same grid, each
        // with the flags shown.
        CursorUtil.applyGridConfig(verticalGridView, false, false);
        VerticalGridView gridView = getVerticalGridView();
        Checks.checkNotNullExpressionValue(gridView, "verticalGridView");
        CursorUtil.applyScrollConfig(gridView, true, false);
    }
}
