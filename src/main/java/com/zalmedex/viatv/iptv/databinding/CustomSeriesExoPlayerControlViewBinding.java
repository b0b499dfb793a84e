/*
 * Wraps the player-control layout for series by inflating it and resolving fourteen child views by
 * id into final fields, including previous and next buttons besides the play, rewind,
 * fast-forward, time bar and text views. Control flows from either inflate overload into bind,
 * which is the only caller of the private constructor. bind checks the ids one after another in a
 * fixed order and only builds the object once all of them have been found. If any lookup returns
 * null, it throws, naming that id, so a caller never gets an object with a null field. getRoot
 * returns the top-level view for whoever hosts these controls.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

/**
 * The fields are final and filled only after every lookup has passed, so callers can use exoNext
 * or exoPrev without a null check.
 */
public final class CustomSeriesExoPlayerControlViewBinding implements BindingRoot {
    /**
     * Always the view given to bind, cast to ConstraintLayout; getRoot is the only public way to
     * reach it.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout exoActionKeyContainer;

    public final ConstraintLayout exoActionOperationContainer;

    public final TextView exoDuration;

    public final ImageButton exoFfwd;

    public final ImageView exoImageViewImage;

    public final ConstraintLayout exoInfoContainer;

    /**
     * Found under exo_next; it is checked after exoInfoContainer and before exoPlayPause, so that
     * position decides which id is reported when several views are missing.
     */
    public final ImageButton exoNext;

    public final ImageButton exoPlayPause;

    public final TextView exoPosition;

    /**
     * Found under exo_prev, checked between exoPosition and exoProgress.
     */
    public final ImageButton exoPrev;

    public final DefaultTimeBar exoProgress;

    public final ImageButton exoRew;

    public final ConstraintLayout exoSeekbarContainer;

    public final TextView exoTextViewTitle;

    /**
     * Equivalent to calling the three-argument form with a null parent and no attaching.
     */
    public static CustomSeriesExoPlayerControlViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CustomSeriesExoPlayerControlViewBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout-param generation; attachToParent false keeps the
        // inflater from adding the view, since the explicit addView below does that.
        View view = layoutInflater.inflate(R.layout.custom_series_exo_player_control_view, viewGroup, false);
        // A true flag with a null viewGroup fails on the addView call, so callers that attach must
        // supply a parent.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Because attaching happens first, a missing child view makes bind throw while the new
        // view is already a child of viewGroup.
        return bind(view);
    }

    @Override // binding.BindingRoot
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments follow the same order as the lookups in bind, with the root first; private so no
     * instance can skip those checks.
     */
    private CustomSeriesExoPlayerControlViewBinding(ConstraintLayout rootView,
            ConstraintLayout exoActionKeyContainer, ConstraintLayout exoActionOperationContainer, TextView exoDuration,
            ImageButton exoFfwd, ImageView exoImageViewImage, ConstraintLayout exoInfoContainer,
            ImageButton exoNext, ImageButton exoPlayPause, TextView exoPosition, ImageButton exoPrev,
            DefaultTimeBar exoProgress, ImageButton exoRew, ConstraintLayout exoSeekbarContainer,
            TextView exoTextViewTitle) {
        this.rootView = rootView;
        this.exoActionKeyContainer = exoActionKeyContainer;
        this.exoActionOperationContainer = exoActionOperationContainer;
        this.exoDuration = exoDuration;
        this.exoFfwd = exoFfwd;
        this.exoImageViewImage = exoImageViewImage;
        this.exoInfoContainer = exoInfoContainer;
        this.exoNext = exoNext;
        this.exoPlayPause = exoPlayPause;
        this.exoPosition = exoPosition;
        this.exoPrev = exoPrev;
        this.exoProgress = exoProgress;
        this.exoRew = exoRew;
        this.exoSeekbarContainer = exoSeekbarContainer;
        this.exoTextViewTitle = exoTextViewTitle;
    }

    /**
     * Also usable on its own with a view inflated elsewhere, as long as that view is a
     * ConstraintLayout containing all fourteen ids.
     */
    public static CustomSeriesExoPlayerControlViewBinding bind(View view) {
        // id is overwritten just before each lookup, so it always names the most recent attempt,
        // and that attempt is the failing one when the exception below is thrown.
        int id = R.id.exo_action_key_container;
        // A null from this lookup means the id is missing under the root; a view that exists but
        // has another type causes a ClassCastException at the cast instead of the missing-view
        // exception.
        ConstraintLayout exoActionKeyContainer = (ConstraintLayout) CursorUtil.findChildView(view,
                R.id.exo_action_key_container);
        if (exoActionKeyContainer != null) {
            id = R.id.exo_action_operation_container;
            ConstraintLayout exoActionOperationContainer = (ConstraintLayout) CursorUtil.findChildView(view,
                    R.id.exo_action_operation_container);
            if (exoActionOperationContainer != null) {
                id = R.id.exo_duration;
                TextView exoDuration = (TextView) CursorUtil.findChildView(view, R.id.exo_duration);
                if (exoDuration != null) {
                    id = R.id.exo_ffwd;
                    ImageButton exoFfwd = (ImageButton) CursorUtil.findChildView(view, R.id.exo_ffwd);
                    if (exoFfwd != null) {
                        id = R.id.exo_image_view_image;
                        ImageView exoImageViewImage = (ImageView) CursorUtil.findChildView(view, R.id.exo_image_view_image);
                        if (exoImageViewImage != null) {
                            id = R.id.exo_info_container;
                            ConstraintLayout exoInfoContainer = (ConstraintLayout) CursorUtil.findChildView(view,
                                    R.id.exo_info_container);
                            if (exoInfoContainer != null) {
                                // The lookups for exoNext and exoPrev give this binding its two
                                // extra checks, and either one being absent stops the whole bind.
                                id = R.id.exo_next;
                                ImageButton exoNext = (ImageButton) CursorUtil.findChildView(view,
                                        R.id.exo_next);
                                if (exoNext != null) {
                                    id = R.id.exo_play_pause;
                                    ImageButton exoPlayPause = (ImageButton) CursorUtil.findChildView(view,
                                            R.id.exo_play_pause);
                                    if (exoPlayPause != null) {
                                        id = R.id.exo_position;
                                        TextView exoPosition = (TextView) CursorUtil.findChildView(view,
                                                R.id.exo_position);
                                        if (exoPosition != null) {
                                            id = R.id.exo_prev;
                                            ImageButton exoPrev = (ImageButton) CursorUtil.findChildView(view,
                                                    R.id.exo_prev);
                                            if (exoPrev != null) {
                                                id = R.id.exo_progress;
                                                DefaultTimeBar exoProgress = (DefaultTimeBar) CursorUtil
                                                        .findChildView(view, R.id.exo_progress);
                                                if (exoProgress != null) {
                                                    id = R.id.exo_rew;
                                                    ImageButton exoRew = (ImageButton) CursorUtil.findChildView(
                                                            view,
                                                            R.id.exo_rew);
                                                    if (exoRew != null) {
                                                        id = R.id.exo_seekbar_container;
                                                        ConstraintLayout exoSeekbarContainer = (ConstraintLayout) CursorUtil
                                                                .findChildView(view, R.id.exo_seekbar_container);
                                                        if (exoSeekbarContainer != null) {
                                                            id = R.id.exo_text_view_title;
                                                            TextView exoTextViewTitle = (TextView) CursorUtil.findChildView(view,
                                                                    R.id.exo_text_view_title);
                                                            if (exoTextViewTitle != null) {
                                                                // The root is cast here only after every child has
                                                                // been found, so a root that is not a
                                                                // ConstraintLayout shows up as a ClassCastException
                                                                // after all the lookups have passed.
                                                                return new CustomSeriesExoPlayerControlViewBinding(
                                                                        (ConstraintLayout) view, exoActionKeyContainer,
                                                                        exoActionOperationContainer, exoDuration, exoFfwd,
                                                                        exoImageViewImage, exoInfoContainer, exoNext,
                                                                        exoPlayPause, exoPosition, exoPrev,
                                                                        exoProgress, exoRew, exoSeekbarContainer,
                                                                        exoTextViewTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Built from the last id tried; for example, if every view up to exo_prev is found but
        // exo_prev is missing, the message names exo_prev even if views later in the order are
        // missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
