/*
 * Runs one of two delayed tasks on the advance live TV activity, chosen by the action code fixed
 * at construction. Action 0 starts playback for the focused channel. When the channel's bypass
 * flag is set, it plays the HD URL directly; otherwise it asks the stream view model to fetch a
 * stream by channel id. Any other code either starts a fresh EPG load for the focused channel and
 * selected date or rebuilds the channel headers, alternating between the two through the
 * activity's epgHeadersUpdating flag.
 */
package app.livetv.advance2;

import androidx.fragment.app.FragmentManager;

import app.dialogs.DashboardIntents;
import app.internal.FragmentUtils;
import app.leanback.EpgFragment;
import app.leanback.LiveTVRowFragment;
import app.viewmodel.LiveTVChannelEpgContinuation;
import app.viewmodel.LiveTVFavoriteState;
import app.viewmodel.StreamViewModel;

import com.zalmedex.viatv.iptv.data.request.LiveTVChannelEPGDataRequest;
import com.zalmedex.viatv.iptv.data.request.StreamDataRequest;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity;

import java.util.ArrayList;

import kotlinx.coroutines.Job;
import rf.u_2;

import we.j_2;

import xe.k_2;

public final class LiveTVUpdateRunnable implements Runnable {
    /**
     * 0 selects the stream path; every other value selects the EPG and header path.
     */
    public final int action;
    public final AdvanceLiveTVActivity activity;

    public LiveTVUpdateRunnable(AdvanceLiveTVActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        AdvanceLiveTVActivity this$0 = this.activity;
        switch (action) {
            case 0: {
                DashboardIntents intents = AdvanceLiveTVActivity.intents;
                j_2.s(this$0, "this$0");
                // Cleared first, before any branch, so it is false even when a missing focused
                // channel makes this run throw.
                this$0.streamPending = false;
                boolean isIptv = j_2.d("iptv", "iptv");
                String type = "channel";
                int id;
                String source;
                if (isIptv) {
                    LiveTV focusedLiveTV = this$0.focusedLiveTV;
                    if (focusedLiveTV == null) {
                        j_2.W0("focusedLiveTV");
                        throw null;
                    }
                    // Boolean.parseBoolean is true only for the text true in any letter case; null
                    // or any other text takes the stream fetch path.
                    if (Boolean.parseBoolean(focusedLiveTV.getWmsBypass())) {
                        LiveTV bypassedLiveTV = this$0.focusedLiveTV;
                        if (bypassedLiveTV == null) {
                            j_2.W0("focusedLiveTV");
                            throw null;
                        }
                        String url = bypassedLiveTV.getHdUrl();
                        j_2.p(url);
                        this$0.playUrl(url);
                        // -1 fails the id > 0 check below, so a bypassed channel is played from
                        // its URL without also requesting a stream.
                        id = -1;
                        type = "";
                        source = "";
                    } else {
                        LiveTV selectedLiveTV = this$0.focusedLiveTV;
                        if (selectedLiveTV == null) {
                            j_2.W0("focusedLiveTV");
                            throw null;
                        }
                        // Channels without the bypass flag keep the type channel and send their
                        // own id with source Iptv.
                        id = selectedLiveTV.getId();
                        source = "Iptv";
                    }
                } else {
                    LiveTV focusedLiveTV = this$0.focusedLiveTV;
                    if (focusedLiveTV == null) {
                        j_2.W0("focusedLiveTV");
                        throw null;
                    }
                    id = focusedLiveTV.getId();
                    source = "App";
                }
                // Only positive ids reach fetchStream; a channel without the bypass flag whose id
                // is 0 or negative is neither played nor fetched.
                if (id > 0) {
                    ((StreamViewModel) this$0.streamViewModel.getValue()).fetchStream(new StreamDataRequest(id, type, source));
                }
                return;
            }
            default: {
                DashboardIntents intents2 = AdvanceLiveTVActivity.intents;
                j_2.s(this$0, "this$0");
                j_2.i0("isLiveTVEPGHeadersSupportFragmentUpdating: before " + this$0.epgHeadersUpdating);
                // When no header update is pending, the favorite job is cancelled and the old
                // guide fragment is removed. Each existing liveTVJob and epgJob is passed to
                // j_2.m, and then a new EPG request is launched.
                if (!this$0.epgHeadersUpdating) {
                    this$0.getFavoriteState().cancelJob();
                    if (this$0.epgFragment != null) {
                        FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = FragmentUtils.beginTransaction(fragmentManager, fragmentManager);
                        EpgFragment jumpToLiveAction = this$0.epgFragment;
                        if (jumpToLiveAction == null) {
                            j_2.W0("liveTVProgramEPGVerticalGridSupportFragment");
                            throw null;
                        }
                        transaction.remove(jumpToLiveAction);
                        transaction.commit();
                    }
                    Job job = this$0.liveTVJob;
                    if (job != null) {
                        j_2.m(job);
                    }
                    Job job2 = this$0.epgJob;
                    if (job2 != null) {
                        j_2.m(job2);
                    }
                    LiveTVFavoriteState fetchLiveTVEPG = this$0.getFavoriteState();
                    LiveTV focusedLiveTV = this$0.focusedLiveTV;
                    if (focusedLiveTV == null) {
                        j_2.W0("focusedLiveTV");
                        throw null;
                    }
                    int id2 = focusedLiveTV.getId();
                    // selectedDate is a LocalDate, so toString gives its yyyy-MM-dd form for the
                    // request.
                    String dateValue = this$0.selectedDate.toString();
                    j_2.r(dateValue, "currentDate.toString()");
                    LiveTVChannelEPGDataRequest liveTVChannelEPGDataRequest = new LiveTVChannelEPGDataRequest(id2, dateValue);
                    fetchLiveTVEPG.getClass();
                    // Loading is set to TRUE before the new job is created and stored in the
                    // favorite state's job field.
                    fetchLiveTVEPG.loadingLiveData.setValue(Boolean.TRUE);
                    fetchLiveTVEPG.job = j_2.f0(u_2.d0(fetchLiveTVEPG), null, new LiveTVChannelEpgContinuation(fetchLiveTVEPG, liveTVChannelEPGDataRequest, null), 3);
                }
                // This check runs after the block above. With the flag false, one run fetches and
                // then sets it true; the next run skips the fetch, clears the flag and rebuilds
                // the headers, so alternate runs fetch and rebuild.
                if (this$0.epgHeadersUpdating) {
                    this$0.epgHeadersUpdating = false;
                    LiveTVRowFragment epgFragment = this$0.liveTVRowFragment;
                    if (epgFragment == null) {
                        j_2.W0("liveTVEPGHeadersSupportFragment");
                        throw null;
                    }
                    LiveTVCategory liveTVCategory = this$0.currentLiveTVCategory;
                    if (liveTVCategory == null) {
                        j_2.W0("currentLiveTVCategory");
                        throw null;
                    }
                    ArrayList liveTV = k_2.v1(liveTVCategory.getLiveTV());
                    LiveTV focusedLiveTV = this$0.focusedLiveTV;
                    if (focusedLiveTV == null) {
                        j_2.W0("focusedLiveTV");
                        throw null;
                    }
                    // Headers are rebuilt from the current category's channels and the focused
                    // channel; a missing field throws first.
                    epgFragment.updateLiveTV(this$0, liveTV, focusedLiveTV);
                } else {
                    this$0.epgHeadersUpdating = true;
                }
                j_2.i0("isLiveTVEPGHeadersSupportFragmentUpdating: after " + this$0.epgHeadersUpdating);
                return;
            }
        }
    }
}
