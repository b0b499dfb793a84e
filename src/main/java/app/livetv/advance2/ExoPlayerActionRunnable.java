/*
 * Runs one of several delayed tasks on the ExoPlayer live TV activity, chosen by the action code
 * fixed at construction. Action 0 hides the channel number input and action 2 hides the channel
 * list. Action 1 reads the typed channel number and either switches playback to the matching
 * channel of one chosen category or shows a message, then posts the activity's stopRunnable.
 * Action 3 and any other code refresh list focus using the activity's isFetchingLiveTV state.
 */
package app.livetv.advance2;

import android.widget.EditText;

import logging.AppLog;
import app.util.CategoryFilter;

import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.databinding.ActivityAdvanceLiveTvExoPlayerBinding;
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity;

import java.util.Iterator;

import qf.h_2;

import we.j_2;

import xe.k_2;

public final class ExoPlayerActionRunnable implements Runnable {
    /**
     * Branch selector for run: 0, 1 and 2 each have their own task, while 3 and every other value
     * share the focus update.
     */
    public final int action;
    public final AdvanceLiveTVExoPlayerActivity activity;

    public ExoPlayerActionRunnable(AdvanceLiveTVExoPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        AdvanceLiveTVExoPlayerActivity this$0 = this.activity;
        switch (action) {
            case 0: {
                int defaultPosition = AdvanceLiveTVExoPlayerActivity.DEFAULT_POSITION;
                j_2.s(this$0, "this$0");
                this$0.setChannelNumberInputVisible(false);
                return;
            }
            case 1: {
                int defaultPosition = AdvanceLiveTVExoPlayerActivity.DEFAULT_POSITION;
                j_2.s(this$0, "this$0");
                this$0.reportLiveTVTrpEnd(false);
                EditText channelNumberInput = ((ActivityAdvanceLiveTvExoPlayerBinding) this$0.getViewBinding()).editTextLiveTvChannelNumber;
                j_2.p(channelNumberInput);
                String str = h_2.O1(channelNumberInput.getText().toString()).toString();
                // Blank input skips the lookup entirely, so there is no channel change and no
                // message, yet the stopRunnable below is still posted.
                if (!j_2.d(str, "")) {
                    // Text that is not a plain decimal int makes parseInt throw
                    // NumberFormatException, which ends run before the stopRunnable is posted.
                    int requestedNumber = Integer.parseInt(str);
                    // Only the first element of the list derived from categoryList with
                    // CategoryFilter(9) is searched; an empty list makes get(0) throw.
                    LiveTVCategory category = (LiveTVCategory) k_2.s1(this$0.categoryList, new CategoryFilter(9)).get(0);
                    Iterator<LiveTV> it = category.getLiveTV().iterator();
                    LiveTV channel;
                    String channelNumber;
                    // Find the first channel whose number matches the typed one
                    do {
                        // Running out of channels leaves channel null, which the check below turns
                        // into the No Channel available message.
                        if (!it.hasNext()) {
                            channel = null;
                            break;
                        }
                        channel = it.next();
                        j_2.i0(AppLog.tag(this$0) + "Live TV Details: changeLiveTVOnNumberKeyEvent: channel no: " + category.getCategoryName() + '\n' + channel.getName());
                        channelNumber = channel.getChannelNumber();
                        j_2.p(channelNumber);
                    } while (Integer.parseInt(channelNumber) != requestedNumber);
                    if (channel != null) {
                        this$0.applyLiveTVSelection(category, channel);
                        j_2.i0(AppLog.tag(this$0) + "Live TV Details: changeLiveTVOnNumberKeyEvent: " + category.getCategoryName() + '\n' + channel.getName());
                        this$0.startPlayback();
                    } else {
                        j_2.b1(this$0, "No Channel available");
                    }
                }
                this$0.hideErrorHandler.post(this$0.stopRunnable);
                return;
            }
            case 2: {
                int defaultPosition = AdvanceLiveTVExoPlayerActivity.DEFAULT_POSITION;
                j_2.s(this$0, "this$0");
                this$0.setLiveTVListVisible(false);
                return;
            }
            case 3:
                j_2.s(this$0, "this$0");
                this$0.updateListFocus(true, this$0.isFetchingLiveTV);
                return;
            default:
                j_2.s(this$0, "this$0");
                this$0.updateListFocus(true, this$0.isFetchingLiveTV);
                return;
        }
    }
}
