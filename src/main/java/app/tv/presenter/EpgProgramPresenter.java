/*
 * Presents one program guide entry per card: start time, program name, synopsis, and a status line
 * chosen from the program's timing and the channel's DVR flag. onCreateViewHolder builds a
 * focusable card around the program layout. onBindViewHolder looks up the card's child views,
 * stores them in the presenter's fields, fills them, and attaches a click dispatcher for the bound
 * program. The constructor's program is read only when a card is created, while binding uses the
 * item the adapter passes in.
 */
package app.tv.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import functions.ActionCallback;
import app.card.CardFocusListener;
import app.card.ClickDispatcher;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.EPGProgram;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import app.schema.StringUtils;
import util.Checks;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * EPG program presenter; shows start time, synopsis and a playing/DVR/reminder status.
 */
public final class EpgProgramPresenter extends Presenter {

    public final Context context;
    public final ActionCallback listener;
    /**
     * This must be non-null whenever a card is created. Binding ignores it and uses the adapter's
     * item instead.
     */
    public final EPGProgram program;
    /**
     * Its hasDvr value picks the label for programs that have already started, and it must be
     * non-null in that case.
     */
    public final LiveTV liveTV;

    /**
     * These view fields are shared by every card this presenter binds. Each bind overwrites them,
     * so afterwards they point into the last bound card only.
     */
    public TextView startTimeView;
    public TextView programNameView;
    public TextView synopsisLabelView;
    public TextView synopsisView;
    public ImageView statusIconView;
    public TextView statusTextView;
    public ProgressBar progressBar;

    public EpgProgramPresenter(final Activity mContext, final EPGProgram program, final LiveTV liveTV, final ActionCallback listener) {
        this.context = mContext;
        this.program = program;
        this.liveTV = liveTV;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(final Presenter.ViewHolder viewHolder, final Object obj) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        Checks.checkNotNullParameter(obj, "item");
        final EPGProgram program = (EPGProgram) obj;
        final View cardView = (androidx.leanback.widget.BaseCardView) viewHolder.view;
        Checks.checkNotNullParameter(cardView, "cardView");
        this.startTimeView = cardView.findViewById(R.id.item_text_view_live_tv_program_epg_start_time);
        this.programNameView = cardView.findViewById(R.id.item_text_view_live_tv_program_epg_name);
        this.synopsisLabelView = cardView.findViewById(R.id.item_text_view_live_tv_program_epg_synopsis_label);
        this.synopsisView = cardView.findViewById(R.id.item_text_view_live_tv_program_epg_synopsis);
        this.statusIconView = cardView.findViewById(R.id.item_image_view_live_tv_program_epg_status);
        this.statusTextView = cardView.findViewById(R.id.item_text_view_live_tv_program_epg_status);
        this.progressBar = cardView.findViewById(R.id.item_progress_bar_live_tv_program_epg);
        Checks.checkNotNull(startTimeView);
        // The start time is converted to epoch milliseconds and formatted in the device's default
        // locale. The resulting label is split over two lines by the newline.
        final String startsAt = new SimpleDateFormat("HH:mm a", Locale.getDefault()).format(Long.valueOf(Checks.toEpochMillis(program.getStartTime())));
        Checks.checkNotNullExpressionValue(startsAt, "SimpleDateFormat(\"HH:mm \u2026fault()).format(dateTime)");
        startTimeView.setText("Starts at\n".concat(startsAt));
        Checks.checkNotNull(programNameView);
        // An empty name or an empty synopsis is replaced by placeholder text instead of being left
        // blank.
        programNameView.setText(program.getProgramName().length() == 0 ? "Not Available" : program.getProgramName());
        Checks.checkNotNull(synopsisLabelView);
        synopsisLabelView.setText("Synopsis: ");
        Checks.checkNotNull(synopsisView);
        synopsisView.setText(program.getSynopsis().length() == 0 ? "N/A" : program.getSynopsis());
        // For a current program, the status depends on whether its start string begins with
        // today's date in yyyy-MM-dd form.
        if (program.getCurrentProgram()) {
            final String startTime = program.getStartTime();
            final String format = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            Checks.checkNotNullExpressionValue(format, "simpleDateFormat.format(Date())");
            // Only a current program that started today gets "Playing Now" and a visible progress
            // bar, scaled by the program's own max and progress values. A current program whose
            // start string carries another date falls through to the same time comparison used for
            // non-current programs.
            if (StringUtils.startsWith(startTime, format)) {
                Checks.checkNotNull(statusIconView);
                statusIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.live_tv_now_playing));
                Checks.checkNotNull(statusTextView);
                statusTextView.setText("Playing Now");
                Checks.checkNotNull(progressBar);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax(program.getCurrentMaxProgress());
                progressBar.setProgress(program.getCurrentProgress());
            } else {
                // Compares the start time with now, both in milliseconds. A start later than now
                // gives a reminder, and a start earlier than now gives a DVR label. When the two
                // are exactly equal neither branch runs, so the status views keep whatever they
                // held before.
                final long n = Checks.toEpochMillis(program.getStartTime());
                final long timeInMillis = Calendar.getInstance().getTimeInMillis();
                if (timeInMillis <= n) {
                    if (timeInMillis < n) {
                        Checks.checkNotNull(statusIconView);
                        statusIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.live_tv_reminder));
                        Checks.checkNotNull(statusTextView);
                        statusTextView.setText("Set Reminder");
                        Checks.checkNotNull(progressBar);
                        // Hiding the bar and zeroing its max and progress resets it on a card that
                        // earlier showed a playing program.
                        progressBar.setVisibility(View.GONE);
                        progressBar.setMax(0);
                        progressBar.setProgress(0);
                    }
                } else {
                    // For a past start, a hasDvr value of 1 gives "Play DVR" and any other value
                    // gives "N/A"; the icon is the same in both cases. For example, start 1,000
                    // ms, now 2,000 ms and hasDvr 0 give "N/A".
                    final Integer hasDvr = liveTV.getHasDvr();
                    Checks.checkNotNull(hasDvr);
                    Checks.checkNotNull(statusIconView);
                    if (1 == hasDvr) {
                        statusIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.live_tv_dvr));
                        Checks.checkNotNull(statusTextView);
                        statusTextView.setText("Play DVR");
                    } else {
                        statusIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.live_tv_dvr));
                        Checks.checkNotNull(statusTextView);
                        statusTextView.setText("N/A");
                    }
                    Checks.checkNotNull(progressBar);
                    progressBar.setVisibility(View.GONE);
                    progressBar.setMax(0);
                    progressBar.setProgress(0);
                }
            }
        } else {
            // Non-current programs go through the time comparison only. For example, start 5,000
            // ms and now 2,000 ms give "Set Reminder" with the bar hidden.
            final long n = Checks.toEpochMillis(program.getStartTime());
            final long timeInMillis = Calendar.getInstance().getTimeInMillis();
            if (timeInMillis <= n) {
                if (timeInMillis < n) {
                    Checks.checkNotNull(statusIconView);
                    statusIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.live_tv_reminder));
                    Checks.checkNotNull(statusTextView);
                    statusTextView.setText("Set Reminder");
                    Checks.checkNotNull(progressBar);
                    progressBar.setVisibility(View.GONE);
                    progressBar.setMax(0);
                    progressBar.setProgress(0);
                }
            } else {
                final Integer hasDvr2 = liveTV.getHasDvr();
                Checks.checkNotNull(hasDvr2);
                Checks.checkNotNull(statusIconView);
                if (1 == hasDvr2) {
                    statusIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.live_tv_dvr));
                    Checks.checkNotNull(statusTextView);
                    statusTextView.setText("Play DVR");
                } else {
                    statusIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.live_tv_dvr));
                    Checks.checkNotNull(statusTextView);
                    statusTextView.setText("N/A");
                }
                Checks.checkNotNull(progressBar);
                progressBar.setVisibility(View.GONE);
                progressBar.setMax(0);
                progressBar.setProgress(0);
            }
        }
        // The dispatcher gets this presenter and the bound program, so a click on the card is
        // routed together with that program.
        cardView.setOnClickListener(new ClickDispatcher(this, program, 6));
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        Checks.checkNotNullParameter(parent, "parent");
        // The card is created from the stored context, not from the parent's.
        final androidx.leanback.widget.BaseCardView mCardView = new androidx.leanback.widget.BaseCardView(this.context);
        final EPGProgram program = this.program;
        Checks.checkNotNull(program);
        program.getId();
        mCardView.setFocusable(true);
        mCardView.setClickable(true);
        mCardView.setFocusableInTouchMode(true);
        mCardView.setOnFocusChangeListener(new CardFocusListener(mCardView, this, 10));
        // The layout is inflated without a parent and then added, so the card is its container.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.item_live_tv_program_epg, null);
        mCardView.addView(inflate);
        mCardView.setBackground(context.getResources().getDrawable(R.drawable.background_live_tv_program_epg_selector));
        return new Presenter.ViewHolder(mCardView);
    }

    @Override
    public final void onUnbindViewHolder(final Presenter.ViewHolder viewHolder) {
        // Nothing is released on unbind. The card keeps its views and click listener until it is
        // bound again.
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
