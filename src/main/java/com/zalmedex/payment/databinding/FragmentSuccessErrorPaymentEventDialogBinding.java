/*
 * Wraps the view tree of the success/error payment event dialog layout so callers get typed,
 * non-null handles to its twenty-one named child views plus the root. Control enters through
 * inflate, which builds the tree from R.layout.fragment_success_error_payment_event_dialog and
 * passes it to bind. bind can also be called directly on a tree that is already inflated. bind
 * looks up each child by id through CursorUtil.findViewById, stops at the first absent one and
 * throws, and otherwise passes every view to the private constructor, so an instance exists only
 * when all lookups and the root cast succeed.
 */
package com.zalmedex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

/**
 * Implements BindingRoot by exposing the root through getRoot; the class is final and its
 * constructor private, so the static inflate and bind methods are the only ways to obtain an
 * instance.
 */
public final class FragmentSuccessErrorPaymentEventDialogBinding implements BindingRoot {
  /**
   * Held privately and returned by getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout, so a root of any other type makes bind throw ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so readers can use it without
   * null checks; exposing another view from the layout means adding a field, a constructor
   * parameter, an assignment and a lookup in bind, all kept in step.
   */
  @NonNull
  public final Button buttonSuccessErrorPaymentEventNavigationContentDescriptionRetry;

  /**
   * The six ConstraintLayout fields are found by id under the root, not taken from the root
   * itself, so each must carry its own id in the layout; the casts in bind assume the layout
   * declares them as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerSuccessErrorPaymentEvent;

  @NonNull
  public final ConstraintLayout containerSuccessErrorPaymentEventContent;

  @NonNull
  public final ConstraintLayout containerSuccessErrorPaymentEventHeader;

  @NonNull
  public final ConstraintLayout containerSuccessErrorPaymentEventNavigationContent;

  @NonNull
  public final ConstraintLayout containerSuccessErrorPaymentEventNavigationContentDescription;

  @NonNull
  public final ConstraintLayout containerSuccessErrorPaymentEventNavigationContentEventUser;

  /**
   * The four ImageView handles; bind casts each lookup result, so changing a widget's class in the
   * layout without changing the field type fails with ClassCastException at bind time.
   */
  @NonNull
  public final ImageView imageViewSuccessErrorPaymentEventAppIcon;

  @NonNull
  public final ImageView imageViewSuccessErrorPaymentEventContentBackground;

  @NonNull
  public final ImageView imageViewSuccessErrorPaymentEventContentIcon;

  @NonNull
  public final ImageView imageViewSuccessErrorPaymentEventNavigationContentIcon;

  /**
   * Eight TextView handles filled by the same lookup-and-check steps in bind; the field order
   * matches both the constructor's parameter order and the order of lookups.
   */
  @NonNull
  public final TextView textViewSuccessErrorPaymentEventNavigationContentDescription;

  @NonNull
  public final TextView textViewSuccessErrorPaymentEventNavigationContentDescriptionMessage;

  @NonNull
  public final TextView textViewSuccessErrorPaymentEventNavigationContentEventUserCuid;

  @NonNull
  public final TextView textViewSuccessErrorPaymentEventNavigationContentEventUserProfile;

  @NonNull
  public final TextView textViewSuccessErrorPaymentEventNavigationContentEventUserTitle;

  @NonNull
  public final TextView textViewSuccessErrorPaymentEventNavigationContentEventValidity;

  @NonNull
  public final TextView textViewSuccessErrorPaymentEventNavigationContentMessage;

  @NonNull
  public final TextView textViewSuccessErrorPaymentEventNavigationContentTitle;

  /**
   * These two are typed as plain View, so bind stores the lookup result without a cast and accepts
   * any widget class that has the matching id.
   */
  @NonNull
  public final View viewSuccessErrorPaymentEventNavigationContentEventProfile;

  @NonNull
  public final View viewSuccessErrorPaymentEventNavigationContentEventUser;

  private FragmentSuccessErrorPaymentEventDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSuccessErrorPaymentEventNavigationContentDescriptionRetry,
      @NonNull ConstraintLayout containerSuccessErrorPaymentEvent,
      @NonNull ConstraintLayout containerSuccessErrorPaymentEventContent,
      @NonNull ConstraintLayout containerSuccessErrorPaymentEventHeader,
      @NonNull ConstraintLayout containerSuccessErrorPaymentEventNavigationContent,
      @NonNull ConstraintLayout containerSuccessErrorPaymentEventNavigationContentDescription,
      @NonNull ConstraintLayout containerSuccessErrorPaymentEventNavigationContentEventUser,
      @NonNull ImageView imageViewSuccessErrorPaymentEventAppIcon,
      @NonNull ImageView imageViewSuccessErrorPaymentEventContentBackground,
      @NonNull ImageView imageViewSuccessErrorPaymentEventContentIcon,
      @NonNull ImageView imageViewSuccessErrorPaymentEventNavigationContentIcon,
      @NonNull TextView textViewSuccessErrorPaymentEventNavigationContentDescription,
      @NonNull TextView textViewSuccessErrorPaymentEventNavigationContentDescriptionMessage,
      @NonNull TextView textViewSuccessErrorPaymentEventNavigationContentEventUserCuid,
      @NonNull TextView textViewSuccessErrorPaymentEventNavigationContentEventUserProfile,
      @NonNull TextView textViewSuccessErrorPaymentEventNavigationContentEventUserTitle,
      @NonNull TextView textViewSuccessErrorPaymentEventNavigationContentEventValidity,
      @NonNull TextView textViewSuccessErrorPaymentEventNavigationContentMessage,
      @NonNull TextView textViewSuccessErrorPaymentEventNavigationContentTitle,
      @NonNull View viewSuccessErrorPaymentEventNavigationContentEventProfile,
      @NonNull View viewSuccessErrorPaymentEventNavigationContentEventUser) {
    this.rootView = rootView;
    this.buttonSuccessErrorPaymentEventNavigationContentDescriptionRetry = buttonSuccessErrorPaymentEventNavigationContentDescriptionRetry;
    this.containerSuccessErrorPaymentEvent = containerSuccessErrorPaymentEvent;
    this.containerSuccessErrorPaymentEventContent = containerSuccessErrorPaymentEventContent;
    this.containerSuccessErrorPaymentEventHeader = containerSuccessErrorPaymentEventHeader;
    this.containerSuccessErrorPaymentEventNavigationContent = containerSuccessErrorPaymentEventNavigationContent;
    this.containerSuccessErrorPaymentEventNavigationContentDescription = containerSuccessErrorPaymentEventNavigationContentDescription;
    this.containerSuccessErrorPaymentEventNavigationContentEventUser = containerSuccessErrorPaymentEventNavigationContentEventUser;
    this.imageViewSuccessErrorPaymentEventAppIcon = imageViewSuccessErrorPaymentEventAppIcon;
    this.imageViewSuccessErrorPaymentEventContentBackground = imageViewSuccessErrorPaymentEventContentBackground;
    this.imageViewSuccessErrorPaymentEventContentIcon = imageViewSuccessErrorPaymentEventContentIcon;
    this.imageViewSuccessErrorPaymentEventNavigationContentIcon = imageViewSuccessErrorPaymentEventNavigationContentIcon;
    this.textViewSuccessErrorPaymentEventNavigationContentDescription = textViewSuccessErrorPaymentEventNavigationContentDescription;
    this.textViewSuccessErrorPaymentEventNavigationContentDescriptionMessage = textViewSuccessErrorPaymentEventNavigationContentDescriptionMessage;
    this.textViewSuccessErrorPaymentEventNavigationContentEventUserCuid = textViewSuccessErrorPaymentEventNavigationContentEventUserCuid;
    this.textViewSuccessErrorPaymentEventNavigationContentEventUserProfile = textViewSuccessErrorPaymentEventNavigationContentEventUserProfile;
    this.textViewSuccessErrorPaymentEventNavigationContentEventUserTitle = textViewSuccessErrorPaymentEventNavigationContentEventUserTitle;
    this.textViewSuccessErrorPaymentEventNavigationContentEventValidity = textViewSuccessErrorPaymentEventNavigationContentEventValidity;
    this.textViewSuccessErrorPaymentEventNavigationContentMessage = textViewSuccessErrorPaymentEventNavigationContentMessage;
    this.textViewSuccessErrorPaymentEventNavigationContentTitle = textViewSuccessErrorPaymentEventNavigationContentTitle;
    this.viewSuccessErrorPaymentEventNavigationContentEventProfile = viewSuccessErrorPaymentEventNavigationContentEventProfile;
    this.viewSuccessErrorPaymentEventNavigationContentEventUser = viewSuccessErrorPaymentEventNavigationContentEventUser;
  }

  /**
   * Returns the root saved at construction, the same object that was given to bind; no lookup is
   * repeated.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentSuccessErrorPaymentEventDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is passed to the inflater only so the root's layout params are made
   * for that parent; attaching is done afterwards by addView if attachToParent is true, and parent
   * must then be non-null because it is dereferenced without a check.
   */
  @NonNull
  public static FragmentSuccessErrorPaymentEventDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater never attaches; with true it would
    // return the parent instead of the layout root, and bind would search and cast from the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_success_error_payment_event_dialog, parent, false);
    // Attaching after inflation keeps root pointing at the layout's own top view in both branches,
    // so bind always receives the same kind of view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same null checks as any other tree, so a layout
    // missing one of the ids fails here with NullPointerException.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and that contains all twenty-one ids,
   * including a view inflated elsewhere; each lookup records its id before searching, and the
   * first null result jumps out of the labeled block to the error path, so later views are never
   * looked up.
   */
  @NonNull
  public static FragmentSuccessErrorPaymentEventDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is assigned before each search so that after a
    // break it names exactly the view that came back null.
    int id;
    // A labeled block used as a single exit: every failed check uses break missingId to land after
    // the block, and the block's only normal exit is the return, so the code after it runs only
    // when a view is missing.
    missingId: {
      // First lookup; if it fails, id already holds this button's id and the exception message
      // names it.
      id = R.id.button_success_error_payment_event_navigation_content_description_retry;
      // The search starts from rootView through CursorUtil.findViewById; the result is cast before
      // the null check, which still works because casting null yields null.
      Button buttonSuccessErrorPaymentEventNavigationContentDescriptionRetry = (Button) CursorUtil.findViewById(rootView, R.id.button_success_error_payment_event_navigation_content_description_retry);
      if (buttonSuccessErrorPaymentEventNavigationContentDescriptionRetry == null) {
        break missingId;
      }

      // Example: if the button was found but this container is absent, id holds
      // R.id.container_success_error_payment_event when the break happens, the remaining nineteen
      // lookups are skipped, and the exception names this id.
      id = R.id.container_success_error_payment_event;
      ConstraintLayout containerSuccessErrorPaymentEvent = (ConstraintLayout) CursorUtil.findViewById(rootView, R.id.container_success_error_payment_event);
      if (containerSuccessErrorPaymentEvent == null) {
        break missingId;
      }

      id = R.id.container_success_error_payment_event_content;
      ConstraintLayout containerSuccessErrorPaymentEventContent = (ConstraintLayout) CursorUtil.findViewById(rootView, R.id.container_success_error_payment_event_content);
      if (containerSuccessErrorPaymentEventContent == null) {
        break missingId;
      }

      id = R.id.container_success_error_payment_event_header;
      ConstraintLayout containerSuccessErrorPaymentEventHeader = (ConstraintLayout) CursorUtil.findViewById(rootView, R.id.container_success_error_payment_event_header);
      if (containerSuccessErrorPaymentEventHeader == null) {
        break missingId;
      }

      id = R.id.container_success_error_payment_event_navigation_content;
      ConstraintLayout containerSuccessErrorPaymentEventNavigationContent = (ConstraintLayout) CursorUtil.findViewById(rootView, R.id.container_success_error_payment_event_navigation_content);
      if (containerSuccessErrorPaymentEventNavigationContent == null) {
        break missingId;
      }

      id = R.id.container_success_error_payment_event_navigation_content_description;
      ConstraintLayout containerSuccessErrorPaymentEventNavigationContentDescription = (ConstraintLayout) CursorUtil.findViewById(rootView, R.id.container_success_error_payment_event_navigation_content_description);
      if (containerSuccessErrorPaymentEventNavigationContentDescription == null) {
        break missingId;
      }

      id = R.id.container_success_error_payment_event_navigation_content_event_user;
      ConstraintLayout containerSuccessErrorPaymentEventNavigationContentEventUser = (ConstraintLayout) CursorUtil.findViewById(rootView, R.id.container_success_error_payment_event_navigation_content_event_user);
      if (containerSuccessErrorPaymentEventNavigationContentEventUser == null) {
        break missingId;
      }

      id = R.id.image_view_success_error_payment_event_app_icon;
      ImageView imageViewSuccessErrorPaymentEventAppIcon = (ImageView) CursorUtil.findViewById(rootView, R.id.image_view_success_error_payment_event_app_icon);
      if (imageViewSuccessErrorPaymentEventAppIcon == null) {
        break missingId;
      }

      id = R.id.image_view_success_error_payment_event_content_background;
      ImageView imageViewSuccessErrorPaymentEventContentBackground = (ImageView) CursorUtil.findViewById(rootView, R.id.image_view_success_error_payment_event_content_background);
      if (imageViewSuccessErrorPaymentEventContentBackground == null) {
        break missingId;
      }

      id = R.id.image_view_success_error_payment_event_content_icon;
      ImageView imageViewSuccessErrorPaymentEventContentIcon = (ImageView) CursorUtil.findViewById(rootView, R.id.image_view_success_error_payment_event_content_icon);
      if (imageViewSuccessErrorPaymentEventContentIcon == null) {
        break missingId;
      }

      id = R.id.image_view_success_error_payment_event_navigation_content_icon;
      ImageView imageViewSuccessErrorPaymentEventNavigationContentIcon = (ImageView) CursorUtil.findViewById(rootView, R.id.image_view_success_error_payment_event_navigation_content_icon);
      if (imageViewSuccessErrorPaymentEventNavigationContentIcon == null) {
        break missingId;
      }

      id = R.id.text_view_success_error_payment_event_navigation_content_description;
      TextView textViewSuccessErrorPaymentEventNavigationContentDescription = (TextView) CursorUtil.findViewById(rootView, R.id.text_view_success_error_payment_event_navigation_content_description);
      if (textViewSuccessErrorPaymentEventNavigationContentDescription == null) {
        break missingId;
      }

      id = R.id.text_view_success_error_payment_event_navigation_content_description_message;
      TextView textViewSuccessErrorPaymentEventNavigationContentDescriptionMessage = (TextView) CursorUtil.findViewById(rootView, R.id.text_view_success_error_payment_event_navigation_content_description_message);
      if (textViewSuccessErrorPaymentEventNavigationContentDescriptionMessage == null) {
        break missingId;
      }

      id = R.id.text_view_success_error_payment_event_navigation_content_event_user_cuid;
      TextView textViewSuccessErrorPaymentEventNavigationContentEventUserCuid = (TextView) CursorUtil.findViewById(rootView, R.id.text_view_success_error_payment_event_navigation_content_event_user_cuid);
      if (textViewSuccessErrorPaymentEventNavigationContentEventUserCuid == null) {
        break missingId;
      }

      id = R.id.text_view_success_error_payment_event_navigation_content_event_user_profile;
      TextView textViewSuccessErrorPaymentEventNavigationContentEventUserProfile = (TextView) CursorUtil.findViewById(rootView, R.id.text_view_success_error_payment_event_navigation_content_event_user_profile);
      if (textViewSuccessErrorPaymentEventNavigationContentEventUserProfile == null) {
        break missingId;
      }

      id = R.id.text_view_success_error_payment_event_navigation_content_event_user_title;
      TextView textViewSuccessErrorPaymentEventNavigationContentEventUserTitle = (TextView) CursorUtil.findViewById(rootView, R.id.text_view_success_error_payment_event_navigation_content_event_user_title);
      if (textViewSuccessErrorPaymentEventNavigationContentEventUserTitle == null) {
        break missingId;
      }

      id = R.id.text_view_success_error_payment_event_navigation_content_event_validity;
      TextView textViewSuccessErrorPaymentEventNavigationContentEventValidity = (TextView) CursorUtil.findViewById(rootView, R.id.text_view_success_error_payment_event_navigation_content_event_validity);
      if (textViewSuccessErrorPaymentEventNavigationContentEventValidity == null) {
        break missingId;
      }

      id = R.id.text_view_success_error_payment_event_navigation_content_message;
      TextView textViewSuccessErrorPaymentEventNavigationContentMessage = (TextView) CursorUtil.findViewById(rootView, R.id.text_view_success_error_payment_event_navigation_content_message);
      if (textViewSuccessErrorPaymentEventNavigationContentMessage == null) {
        break missingId;
      }

      id = R.id.text_view_success_error_payment_event_navigation_content_title;
      TextView textViewSuccessErrorPaymentEventNavigationContentTitle = (TextView) CursorUtil.findViewById(rootView, R.id.text_view_success_error_payment_event_navigation_content_title);
      if (textViewSuccessErrorPaymentEventNavigationContentTitle == null) {
        break missingId;
      }

      // No cast is needed because the field type is View; only the null check applies.
      id = R.id.view_success_error_payment_event_navigation_content_event_profile;
      View viewSuccessErrorPaymentEventNavigationContentEventProfile = CursorUtil.findViewById(rootView, R.id.view_success_error_payment_event_navigation_content_event_profile);
      if (viewSuccessErrorPaymentEventNavigationContentEventProfile == null) {
        break missingId;
      }

      id = R.id.view_success_error_payment_event_navigation_content_event_user;
      View viewSuccessErrorPaymentEventNavigationContentEventUser = CursorUtil.findViewById(rootView, R.id.view_success_error_payment_event_navigation_content_event_user);
      if (viewSuccessErrorPaymentEventNavigationContentEventUser == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null; the root cast here is the
      // last check and throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSuccessErrorPaymentEventDialogBinding((ConstraintLayout) rootView,
          buttonSuccessErrorPaymentEventNavigationContentDescriptionRetry,
          containerSuccessErrorPaymentEvent, containerSuccessErrorPaymentEventContent,
          containerSuccessErrorPaymentEventHeader, containerSuccessErrorPaymentEventNavigationContent,
          containerSuccessErrorPaymentEventNavigationContentDescription,
          containerSuccessErrorPaymentEventNavigationContentEventUser,
          imageViewSuccessErrorPaymentEventAppIcon, imageViewSuccessErrorPaymentEventContentBackground,
          imageViewSuccessErrorPaymentEventContentIcon, imageViewSuccessErrorPaymentEventNavigationContentIcon,
          textViewSuccessErrorPaymentEventNavigationContentDescription,
          textViewSuccessErrorPaymentEventNavigationContentDescriptionMessage,
          textViewSuccessErrorPaymentEventNavigationContentEventUserCuid,
          textViewSuccessErrorPaymentEventNavigationContentEventUserProfile,
          textViewSuccessErrorPaymentEventNavigationContentEventUserTitle,
          textViewSuccessErrorPaymentEventNavigationContentEventValidity,
          textViewSuccessErrorPaymentEventNavigationContentMessage,
          textViewSuccessErrorPaymentEventNavigationContentTitle,
          viewSuccessErrorPaymentEventNavigationContentEventProfile,
          viewSuccessErrorPaymentEventNavigationContentEventUser);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable, and the local can share the label's name
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException instead of returning null, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
