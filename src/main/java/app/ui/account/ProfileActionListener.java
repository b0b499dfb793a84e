/*
 * Click listener for the buttons of MyAccountDialog; the kind set at construction picks the
 * action. Kind 0 logs an analytics event and opens the add-profile screen, or shows an upgrade
 * toast. Kinds 1 and 2 turn profile edit mode on or off by swapping button visibility and
 * rebuilding the profile row. Kinds 3, 5, 6 and higher record a menu action in owner.pendingAction
 * and run it, asking hotel customers for the MPIN first; kind 4 runs Switch Home at once.
 */
package app.ui.account;

import android.view.View;

import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.databinding.FragmentMyAccountDialogBinding;
import com.zalmedex.viatv.iptv.ui.profile.ProfileAddActivity;

import common.Companion;

import app.internal.FragmentUtils;

import logging.AppLog;

import util.Checks;

public final class ProfileActionListener implements View.OnClickListener {
    /**
     * 0 add profile, 1 start editing, 2 cancel editing, 3 Settings, 4 Switch Home, 5 Preferences,
     * 6 Plans, any other value Logout.
     */
    public final int kind;
    public final MyAccountDialog owner;

    public ProfileActionListener(MyAccountDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        MyAccountDialog owner = this.owner;

        switch (this.kind) {
            case 0: {
                Companion dismissCallback = MyAccountDialog.dismissCallback;
                Checks.checkNotNullParameter(owner, "this$0");
                Checks.dispatch(FragmentUtils.logEvent(AppLog.getAnalytics(owner), "Profile Add Details"));

                // Strict comparison: with profileCount 3 and profileIndexPending 2 the add screen
                // opens; if both are 3 the upgrade toast shows.
                if (owner.profileCount > owner.profileIndexPending) {
                    owner.startActivity(ProfileAddActivity.Companion.newIntent(owner.requireActivity()));
                } else {
                    Checks.showToast(owner.requireActivity(), "Upgrade your package to add more profiles.");
                }
                break;
            }

            case 1: {
                Companion dismissCallback = MyAccountDialog.dismissCallback;
                Checks.checkNotNullParameter(owner, "this$0");
                ((FragmentMyAccountDialogBinding)owner.getViewBinding()).buttonMyAccountDialogInfoProfileAdd.setVisibility(8);
                ((FragmentMyAccountDialogBinding)owner.getViewBinding()).buttonMyAccountDialogInfoProfileEdit.setVisibility(8);
                ((FragmentMyAccountDialogBinding)owner.getViewBinding()).buttonMyAccountDialogInfoProfileCancel.setVisibility(0);
                // The buttons above hide Add and Edit and show Cancel (8 is View.GONE, 0 is
                // View.VISIBLE); the flag is set before updateProfiles reads it, so the cards
                // redraw in edit mode.
                owner.isProfileEditing = true;
                ProfileSelectionFragment rowFragment = owner.profileRowSupportFragment;
                if (rowFragment != null) {
                    rowFragment.updateProfiles(owner.profileCount, owner.requireActivity(), owner.profileList, owner.isProfileEditing);
                } else {
                    // If the row fragment was never set, the missing property is reported by name
                    // and throw null ends the click either way.
                    Checks.throwUninitializedProperty("profileRowSupportFragment");
                    throw null;
                }
                break;
            }

            case 2: {
                Companion dismissCallback = MyAccountDialog.dismissCallback;
                Checks.checkNotNullParameter(owner, "this$0");
                ((FragmentMyAccountDialogBinding)owner.getViewBinding()).buttonMyAccountDialogInfoProfileAdd.setVisibility(0);
                ((FragmentMyAccountDialogBinding)owner.getViewBinding()).buttonMyAccountDialogInfoProfileEdit.setVisibility(0);
                ((FragmentMyAccountDialogBinding)owner.getViewBinding()).buttonMyAccountDialogInfoProfileCancel.setVisibility(8);
                // Reverses kind 1: Add and Edit show again and Cancel hides, and the row is
                // rebuilt with editing false.
                owner.isProfileEditing = false;
                ProfileSelectionFragment rowFragment = owner.profileRowSupportFragment;
                if (rowFragment != null) {
                    rowFragment.updateProfiles(owner.profileCount, owner.requireActivity(), owner.profileList, owner.isProfileEditing);
                } else {
                    Checks.throwUninitializedProperty("profileRowSupportFragment");
                    throw null;
                }
                break;
            }

            case 3: {
                Companion dismissCallback = MyAccountDialog.dismissCallback;
                Checks.checkNotNullParameter(owner, "this$0");
                // pendingAction is written before either branch, so it holds Settings whether the
                // MPIN dialog or handleMenuAction runs next.
                owner.pendingAction = "Settings";
                User user = owner.user;
                if (user != null) {
                    // Hotel customers get the MPIN dialog instead of the direct action; every
                    // other customer type runs the action at once.
                    if (Checks.areEqual(user.getCustomerType(), "Hotel")) {
                        owner.showMpinDialog();
                    } else {
                        owner.handleMenuAction(owner.pendingAction);
                    }
                } else {
                    Checks.throwUninitializedProperty("user");
                    throw null;
                }
                break;
            }

            case 4: {
                Companion dismissCallback = MyAccountDialog.dismissCallback;
                Checks.checkNotNullParameter(owner, "this$0");
                // Unlike the other menu actions, Switch Home neither reads owner.user nor shows
                // the MPIN dialog.
                owner.pendingAction = "Switch Home";
                owner.handleMenuAction("Switch Home");
                break;
            }

            case 5: {
                Companion dismissCallback = MyAccountDialog.dismissCallback;
                Checks.checkNotNullParameter(owner, "this$0");
                owner.pendingAction = "Preferences";
                User user = owner.user;
                if (user != null) {
                    if (Checks.areEqual(user.getCustomerType(), "Hotel")) {
                        owner.showMpinDialog();
                    } else {
                        owner.handleMenuAction(owner.pendingAction);
                    }
                } else {
                    Checks.throwUninitializedProperty("user");
                    throw null;
                }
                break;
            }

            case 6: {
                Companion dismissCallback = MyAccountDialog.dismissCallback;
                Checks.checkNotNullParameter(owner, "this$0");
                owner.pendingAction = "Plans";
                User user = owner.user;
                if (user != null) {
                    if (Checks.areEqual(user.getCustomerType(), "Hotel")) {
                        owner.showMpinDialog();
                    } else {
                        owner.handleMenuAction(owner.pendingAction);
                    }
                } else {
                    Checks.throwUninitializedProperty("user");
                    throw null;
                }
                break;
            }

            // Every kind above 6, and any negative kind, ends up here as Logout; return and break
            // have the same effect at this point.
            default: {
                Companion dismissCallback = MyAccountDialog.dismissCallback;
                Checks.checkNotNullParameter(owner, "this$0");
                owner.pendingAction = "Logout";
                User user = owner.user;
                if (user != null) {
                    if (Checks.areEqual(user.getCustomerType(), "Hotel")) {
                        owner.showMpinDialog();
                    } else {
                        owner.handleMenuAction(owner.pendingAction);
                    }

                    return;
                }

                Checks.throwUninitializedProperty("user");
                throw null;
            }
        }
    }
}
