/*
 * Presents user profiles as cards in one of two layouts chosen by mode. Mode 0 uses the my-account
 * profile layout and any other value uses the standard profile layout; each card gets a
 * CardFocusListener and a transparent background. bindProfile looks up the card's views, colours
 * the image container by the profile's position in the profiles list, and shows the edit and
 * active markers based on the editing flag and the profile's active state. It then sets the
 * profile's name and picture. Both bind branches run the same steps. The view fields are
 * overwritten on each bind, so they hold the views of the last bound card.
 */
package app.tv.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Profile;

import app.card.CardFocusListener;
import app.tv.presenters.ProfilePresenter;

import app.profile.ProfileColors;

import java.util.List;

import util.Checks;

public final class ProfileCardPresenter extends ProfilePresenter {
    /**
     * The full profile list, used only to find a bound profile's position for its background
     * colour. A profile missing from it gets the first colour.
     */
    public final List profiles;
    /**
     * When true, every card shows the edit control and hides the active marker, whatever state the
     * profile is in.
     */
    public final boolean editing;
    public ConstraintLayout imageContainer;
    public ConstraintLayout editButtonContainer;
    public ConstraintLayout activeButtonContainer;
    public TextView nameView;
    public ImageView profileImageView;
    /**
     * Picks the layout and the focus-listener argument in createView. It is final, so one
     * presenter keeps one layout for its lifetime.
     */
    public final int mode;
    public ProfileCardPresenter(Activity mContext, List profileList, boolean editing, int mode) {
        super(mContext);
        this.mode = mode;
        Checks.checkParameterIsNotNull(mContext, "mContext");
        Checks.checkParameterIsNotNull(profileList, "profileList");
        this.profiles = profileList;
        this.editing = editing;
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        // Both branches only check the view holder and do nothing else on unbind.
        switch (mode) {
            case 0: {
                Checks.checkParameterIsNotNull(viewHolder, "viewHolder");
                break;
            }

            default: {
                Checks.checkParameterIsNotNull(viewHolder, "viewHolder");
                break;
            }
        }
    }

    @Override
    public final BaseCardView createView() {
        // Only mode 0 is handled separately; every other value, including negatives, takes the
        // default layout.
        switch (mode) {
            case 0: {
                Context mContext = this.context;
                BaseCardView mCardView = new BaseCardView(mContext);
                mCardView.setFocusable(true);
                mCardView.setClickable(true);
                mCardView.setFocusableInTouchMode(true);
                // The listener receives the card, this presenter and a mode-specific value: 13
                // here and 18 in the default branch.
                mCardView.setOnFocusChangeListener(new CardFocusListener(mCardView, this, 13));
                mCardView.addView(LayoutInflater.from(mContext).inflate(R.layout.item_profile_my_account, null));
                // The card background is made transparent so only the inflated layout is drawn.
                mCardView.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                return mCardView;
            }


            default: {
                Context mContext2 = this.context;
                BaseCardView mCardView2 = new BaseCardView(mContext2);
                mCardView2.setFocusable(true);
                mCardView2.setClickable(true);
                mCardView2.setFocusableInTouchMode(true);
                mCardView2.setOnFocusChangeListener(new CardFocusListener(mCardView2, this, 18));
                mCardView2.addView(LayoutInflater.from(mContext2).inflate(R.layout.item_profile, null));
                mCardView2.setBackgroundColor(mContext2.getResources().getColor(android.R.color.transparent));
                return mCardView2;
            }
        }
    }

    @Override
    public final void bindProfile(
            Profile profile, BaseCardView cardView) {

        // Both cases look up the same view ids, so each layout needs all of them; a missing id
        // would leave its field null.
        switch (mode) {
            case 0: {
                Checks.checkParameterIsNotNull(cardView, "cardView");
                this.imageContainer = cardView.findViewById(R.id.item_profile_image_layout_container);
                this.editButtonContainer = cardView.findViewById(R.id.item_button_profile_edit_container);
                this.activeButtonContainer = cardView.findViewById(R.id.item_button_profile_active_container);
                this.nameView = cardView.findViewById(R.id.item_text_view_profile_name);
                this.profileImageView = cardView.findViewById(R.id.item_image_view_profile_image);

                List clrList = ProfileColors.getBackgrounds();

                // The position of the profile in the list picks its background.
                int position = 0;
                // Scans the whole list comparing ids. The last match wins, and a profile not in
                // the list stays at position 0. For example, with profile ids 4, 9, 2 and a bound
                // profile with id 2, position becomes 2.
                int index = 0;
                for (Object it : profiles) {
                    Profile item = (Profile) it;
                    // The null check sits inside the loop, so with an empty list profile is first
                    // checked further down.
                    Checks.checkNotNull(profile);
                    if (profile.getId() == item.getId()) {
                        position = index;
                    }
                    index++;
                }

                // Wraps the position into the colour list; with five backgrounds, position 6 picks
                // index 1. The list must be non-empty, because a modulo by size 0 throws
                // ArithmeticException.
                int randomValue = position % clrList.size();

                Checks.checkNotNull(imageContainer);
                // List entries are drawable resource ids, read through Number before they are
                // applied as the background.
                imageContainer.setBackgroundResource(((Number) clrList.get(randomValue)).intValue());

                // The edit control and the active marker are never shown together. In editing mode
                // only the edit control shows; otherwise the active marker follows getActive.
                if (editing) {
                    Checks.checkNotNull(editButtonContainer);
                    editButtonContainer.setVisibility(View.VISIBLE);

                    Checks.checkNotNull(activeButtonContainer);
                    activeButtonContainer.setVisibility(View.GONE);
                } else {
                    Checks.checkNotNull(editButtonContainer);
                    editButtonContainer.setVisibility(View.GONE);

                    Checks.checkNotNull(profile);
                    if (profile.getActive()) {
                        Checks.checkNotNull(activeButtonContainer);
                        activeButtonContainer.setVisibility(View.VISIBLE);
                    } else {
                        Checks.checkNotNull(activeButtonContainer);
                        activeButtonContainer.setVisibility(View.GONE);
                    }
                }

                Checks.checkNotNull(nameView);
                Checks.checkNotNull(profile);
                nameView.setText(profile.getProfileName());

                // A null or empty large picture falls back to getPicture, and both paths use the
                // profile placeholder.
                if (profile.getProfileLarge() == null || profile.getProfileLarge().length() == 0) {
                    Checks.checkNotNull(profileImageView);
                    Checks.loadImage(profileImageView, context, profile.getPicture(), R.drawable.placeholder_profile,
                            R.drawable.placeholder_profile, 16);
                } else {
                    Checks.checkNotNull(profileImageView);
                    Checks.loadImage(profileImageView, context, profile.getProfileLarge(), R.drawable.placeholder_profile,
                            R.drawable.placeholder_profile, 16);
                }
                break;
            }

            default: {
                // The default branch binds the standard layout's views, which use the same ids as
                // the my-account layout.
                Checks.checkParameterIsNotNull(cardView, "cardView");
                this.imageContainer = cardView.findViewById(R.id.item_profile_image_layout_container);
                this.editButtonContainer = cardView.findViewById(R.id.item_button_profile_edit_container);
                this.activeButtonContainer = cardView.findViewById(R.id.item_button_profile_active_container);
                this.nameView = cardView.findViewById(R.id.item_text_view_profile_name);
                this.profileImageView = cardView.findViewById(R.id.item_image_view_profile_image);

                List clrList = ProfileColors.getBackgrounds();

                // The position of the profile in the list picks its background.
                int position = 0;
                // This is the same position search as in mode 0: the last id match wins and an
                // unmatched profile stays at 0.
                int index = 0;
                for (Object it : profiles) {
                    Profile item = (Profile) it;
                    Checks.checkNotNull(profile);
                    if (profile.getId() == item.getId()) {
                        position = index;
                    }
                    index++;
                }

                // For example, position 7 with three colours gives index 1. An empty colour list
                // throws here as well.
                int randomValue = position % clrList.size();

                Checks.checkNotNull(imageContainer);
                imageContainer.setBackgroundResource(((Number) clrList.get(randomValue)).intValue());

                // Same visibility rule as mode 0: editing shows only the edit control, otherwise
                // the active marker follows getActive.
                if (editing) {
                    Checks.checkNotNull(editButtonContainer);
                    editButtonContainer.setVisibility(View.VISIBLE);

                    Checks.checkNotNull(activeButtonContainer);
                    activeButtonContainer.setVisibility(View.GONE);
                } else {
                    Checks.checkNotNull(editButtonContainer);
                    editButtonContainer.setVisibility(View.GONE);

                    Checks.checkNotNull(profile);
                    if (profile.getActive()) {
                        Checks.checkNotNull(activeButtonContainer);
                        activeButtonContainer.setVisibility(View.VISIBLE);
                    } else {
                        Checks.checkNotNull(activeButtonContainer);
                        activeButtonContainer.setVisibility(View.GONE);
                    }
                }

                Checks.checkNotNull(nameView);
                Checks.checkNotNull(profile);
                nameView.setText(profile.getProfileName());

                // Falls back to getPicture when the large picture is null or empty.
                if (profile.getProfileLarge() == null || profile.getProfileLarge().length() == 0) {
                    Checks.checkNotNull(profileImageView);
                    Checks.loadImage(profileImageView, context, profile.getPicture(), R.drawable.placeholder_profile,
                            R.drawable.placeholder_profile, 16);
                } else {
                    Checks.checkNotNull(profileImageView);
                    Checks.loadImage(profileImageView, context, profile.getProfileLarge(), R.drawable.placeholder_profile,
                            R.drawable.placeholder_profile, 16);
                }
                break;
            }
        }
    }
}
