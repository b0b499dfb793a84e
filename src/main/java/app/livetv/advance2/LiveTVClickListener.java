/*
 * Handles clicks on the advance live TV activity, with the action code fixed at construction
 * choosing the task. Action 0 and any code other than 1 or 2 open the favorites screen for the
 * category named All. Action 1 opens the EPG date filter screen with the current filter options
 * and selected index. Action 2 hides the jump-to-live container, then either refocuses the guide
 * when the selected date is today or resets the date filter to its default entry and rebuilds the
 * channel headers.
 */
package app.livetv.advance2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.dialogs.DashboardIntents;
import app.leanback.EpgFragment;
import app.leanback.LiveTVRowFragment;

import com.zalmedex.viatv.iptv.data.FilterOption;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.databinding.ActivityAdvanceLiveTvBinding;
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity;
import com.zalmedex.viatv.iptv.ui.livetv.advance.epg.specific.filter.LiveTVEPGDateFilterActivity;
import com.zalmedex.viatv.iptv.ui.livetv.advance.favorites.AdvanceLiveTVFavoritesActivity;

import org.threeten.bp.LocalDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import we.j_2;

import xe.k_2;

public final class LiveTVClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 and every value other than 1 or 2 take the same favorites
     * path.
     */
    public final int action;
    public final AdvanceLiveTVActivity activity;

    public LiveTVClickListener(AdvanceLiveTVActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        AdvanceLiveTVActivity this$0 = this.activity;
        switch (action) {
            case 0: {
                DashboardIntents intents = AdvanceLiveTVActivity.intents;
                j_2.s(this$0, "this$0");
                int defaultIndex = AdvanceLiveTVFavoritesActivity.DEFAULT_INDEX;
                Iterable categories = this$0.categoryList;
                ArrayList allCategories = new ArrayList<>();
                // Keeps categories whose name equals All exactly; when several match, only the
                // first is sent on.
                for (Object category : categories) {
                    if (j_2.d(((LiveTVCategory) category).getCategoryName(), "All")) {
                        allCategories.add(category);
                    }
                }
                // If no category is named All, get(0) throws IndexOutOfBoundsException and the
                // favorites screen never starts.
                LiveTVCategory obj = (LiveTVCategory) allCategories.get(0);
                j_2.s(obj, "liveTVCategory");
                Intent intent = new Intent(this$0, AdvanceLiveTVFavoritesActivity.class);
                intent.putExtra("category", obj);
                this$0.startActivity(intent);
                return;
            }
            case 1: {
                DashboardIntents intents2 = AdvanceLiveTVActivity.intents;
                j_2.s(this$0, "this$0");
                this$0.skipResume = true;
                int initialPosition = LiveTVEPGDateFilterActivity.INITIAL_POSITION;
                List dateFilterOptions = this$0.filterOptions;
                int selectedDatePosition = this$0.selectedFilterIndex;
                j_2.s(dateFilterOptions, "dateFilterOption");
                Intent intent2 = new Intent(this$0, LiveTVEPGDateFilterActivity.class);
                // The options list is cast to ArrayList for the extra, so any other List
                // implementation in filterOptions fails with ClassCastException.
                intent2.putParcelableArrayListExtra("dateFilterOption", (ArrayList) dateFilterOptions);
                intent2.putExtra("selectedDatePosition", selectedDatePosition);
                this$0.startActivity(intent2);
                return;
            }
            case 2: {
                DashboardIntents intents3 = AdvanceLiveTVActivity.intents;
                j_2.s(this$0, "this$0");
                View view3 = ((ActivityAdvanceLiveTvBinding) this$0.getViewBinding()).containerAdvanceLiveTvJumpToLive;
                j_2.p(view3);
                // 8 is View.GONE, so the container stops taking layout space instead of only
                // becoming invisible.
                view3.setVisibility(8);
                String dateValue = this$0.selectedDate.toString();
                // Both strings use the yyyy-MM-dd form for four-digit years, so equality means the
                // selected LocalDate is the device's current date in its default time zone.
                String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                j_2.r(date, "simpleDateFormat.format(Date())");
                // For today's date this path only moves focus to the header fragment's view and
                // scrolls the grid back to its selectedPosition, with no reload.
                if (j_2.d(dateValue, date)) {
                    LiveTVRowFragment binding = this$0.liveTVRowFragment;
                    if (binding == null) {
                        // An unset fragment field ends the click here by throwing, and nothing
                        // below runs.
                        j_2.W0("liveTVEPGHeadersSupportFragment");
                        throw null;
                    }
                    View focusedView = binding.fragmentView;
                    j_2.p(focusedView);
                    focusedView.requestFocus();
                    EpgFragment jumpToLiveAction = this$0.epgFragment;
                    if (jumpToLiveAction == null) {
                        j_2.W0("liveTVProgramEPGVerticalGridSupportFragment");
                        throw null;
                    }
                    jumpToLiveAction.scrollToPosition(jumpToLiveAction.selectedPosition);
                    return;
                }
                // For any other date, the favorite state's job is cancelled and the EPG state
                // cleared before the filter is reset. The headers are then rebuilt for the current
                // category.
                this$0.getFavoriteState().cancelJob();
                this$0.clearEpgState();
                // defaultFilterIndex must be a valid index into filterOptions, or both get calls
                // below throw.
                this$0.selectedFilterIndex = this$0.defaultFilterIndex;
                TextView dateFilterView = ((ActivityAdvanceLiveTvBinding) this$0.getViewBinding()).textViewAdvanceLiveTvDateFilter;
                j_2.p(dateFilterView);
                dateFilterView.setText(((FilterOption) this$0.filterOptions.get(this$0.selectedFilterIndex)).getDisplayTitle());
                // The option's value has to match filterDateFormatter. A mismatch makes
                // LocalDate.parse throw DateTimeParseException and leaves selectedDate unchanged,
                // while the label set above already shows the default title.
                LocalDate dateValue2 = LocalDate.parse(((FilterOption) this$0.filterOptions.get(this$0.selectedFilterIndex)).getValue(), this$0.filterDateFormatter);
                j_2.r(dateValue2, "parse(\n                 …RMATTER\n                )");
                this$0.selectedDate = dateValue2;
                // Cleared here and also in LiveTVUpdateRunnable's header branch, which toggles the
                // same flag.
                this$0.epgHeadersUpdating = false;
                LiveTVRowFragment liveTVRowFragment = this$0.liveTVRowFragment;
                if (liveTVRowFragment == null) {
                    j_2.W0("liveTVEPGHeadersSupportFragment");
                    throw null;
                }
                LiveTVCategory liveTVCategory2 = this$0.currentLiveTVCategory;
                if (liveTVCategory2 == null) {
                    j_2.W0("currentLiveTVCategory");
                    throw null;
                }
                ArrayList liveTV = k_2.v1(liveTVCategory2.getLiveTV());
                LiveTV focusedLiveTV = this$0.focusedLiveTV;
                if (focusedLiveTV == null) {
                    j_2.W0("focusedLiveTV");
                    throw null;
                }
                // The header fragment receives the list that k_2.v1 returns for the current
                // category's channels, together with the channel that had focus.
                liveTVRowFragment.updateLiveTV(this$0, liveTV, focusedLiveTV);
                return;
            }
            default: {
                // Identical to action 0: opens the favorites screen for the first category named
                // All.
                DashboardIntents intents4 = AdvanceLiveTVActivity.intents;
                j_2.s(this$0, "this$0");
                int defaultIndex = AdvanceLiveTVFavoritesActivity.DEFAULT_INDEX;
                Iterable categories = this$0.categoryList;
                ArrayList allCategories = new ArrayList<>();
                for (Object category : categories) {
                    if (j_2.d(((LiveTVCategory) category).getCategoryName(), "All")) {
                        allCategories.add(category);
                    }
                }
                LiveTVCategory obj2 = (LiveTVCategory) allCategories.get(0);
                j_2.s(obj2, "liveTVCategory");
                Intent intent3 = new Intent(this$0, AdvanceLiveTVFavoritesActivity.class);
                intent3.putExtra("category", obj2);
                this$0.startActivity(intent3);
                return;
            }
        }
    }
}
