/*
 * Wraps the player-control layout for movies by inflating it and pulling twelve child views out of
 * it by id, so callers reach each control through a final field instead of a repeated lookup. The
 * path is inflate to bind to the private constructor, and the layout is taken apart only once per
 * inflation. bind is all-or-nothing: it walks the ids in a fixed order, stops at the first one
 * whose lookup comes back null, and throws instead of returning a partly filled object. getRoot
 * hands back the inflated top-level view so it can be added to a screen or used as the player's
 * control view.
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
 * Every public field is final and set once in the constructor, so after bind succeeds none of them
 * is null for the life of the object.
 */
public final class CustomMovieExoPlayerControlViewBinding implements BindingRoot {
    /**
     * The same object as the view passed to bind, narrowed to ConstraintLayout; it is kept private
     * and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout exoActionKeyContainer;

    public final ConstraintLayout exoActionOperationContainer;

    public final TextView exoDuration;

    public final ImageButton exoFfwd;

    public final ImageView exoImageViewImage;

    public final ConstraintLayout exoInfoContainer;

    public final ImageButton exoPlayPause;

    public final TextView exoPosition;

    public final DefaultTimeBar exoProgress;

    public final ImageButton exoRew;

    public final ConstraintLayout exoSeekbarContainer;

    public final TextView exoTextViewTitle;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static CustomMovieExoPlayerControlViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CustomMovieExoPlayerControlViewBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here lets the parent supply layout params while attaching is left to the
        // explicit addView below, so a single path handles both modes.
        View view = layoutInflater.inflate(R.layout.custom_movie_exo_player_control_view, viewGroup, false);
        // When attachToParent is true, viewGroup must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind does the child lookups; if one of them fails, the exception comes out of inflate
        // after the view may already have been added to viewGroup.
        return bind(view);
    }

    @Override // binding.BindingRoot
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private so that only bind, after checking every view, can create an instance.
     */
    private CustomMovieExoPlayerControlViewBinding(ConstraintLayout rootView,
            ConstraintLayout exoActionKeyContainer, ConstraintLayout exoActionOperationContainer, TextView exoDuration,
            ImageButton exoFfwd, ImageView exoImageViewImage, ConstraintLayout exoInfoContainer,
            ImageButton exoPlayPause, TextView exoPosition, DefaultTimeBar exoProgress, ImageButton exoRew,
            ConstraintLayout exoSeekbarContainer, TextView exoTextViewTitle) {
        this.rootView = rootView;
        this.exoActionKeyContainer = exoActionKeyContainer;
        this.exoActionOperationContainer = exoActionOperationContainer;
        this.exoDuration = exoDuration;
        this.exoFfwd = exoFfwd;
        this.exoImageViewImage = exoImageViewImage;
        this.exoInfoContainer = exoInfoContainer;
        this.exoPlayPause = exoPlayPause;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.exoRew = exoRew;
        this.exoSeekbarContainer = exoSeekbarContainer;
        this.exoTextViewTitle = exoTextViewTitle;
    }

    public static CustomMovieExoPlayerControlViewBinding bind(View view) {
        // id always holds the resource id currently being looked up, so that when a lookup fails
        // the exception below can name that exact view.
        int id = R.id.exo_action_key_container;
        // Each lookup runs under the given root, and a null result is treated as a missing view;
        // the cast throws ClassCastException if a view with this id has a different type.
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
                                id = R.id.exo_play_pause;
                                ImageButton exoPlayPause = (ImageButton) CursorUtil.findChildView(view,
                                        R.id.exo_play_pause);
                                if (exoPlayPause != null) {
                                    id = R.id.exo_position;
                                    TextView exoPosition = (TextView) CursorUtil.findChildView(view, R.id.exo_position);
                                    if (exoPosition != null) {
                                        id = R.id.exo_progress;
                                        DefaultTimeBar exoProgress = (DefaultTimeBar) CursorUtil.findChildView(view,
                                                R.id.exo_progress);
                                        if (exoProgress != null) {
                                            id = R.id.exo_rew;
                                            ImageButton exoRew = (ImageButton) CursorUtil.findChildView(view,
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
                                                        // The root itself is cast to ConstraintLayout, so
                                                        // bind also requires the passed view to be one.
                                                        return new CustomMovieExoPlayerControlViewBinding(
                                                                (ConstraintLayout) view, exoActionKeyContainer,
                                                                exoActionOperationContainer, exoDuration, exoFfwd,
                                                                exoImageViewImage, exoInfoContainer, exoPlayPause,
                                                                exoPosition, exoProgress, exoRew, exoSeekbarContainer,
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
        // Reached only when a lookup returned null; for example, if exo_position is absent, id
        // still holds R.id.exo_position and the message ends with that entry's full resource name,
        // in the package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
