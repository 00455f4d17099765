/*
 * Gives typed access to the views of the fragment_sev_pls_update_dialog layout without data
 * binding: four text views and three guidelines under a ConstraintLayout root. Both inflate
 * overloads lead into bind. bind looks up every view by id and builds the instance only when all
 * of them are found. Otherwise it throws a NullPointerException naming the first missing id. The
 * root is kept private and returned through getRoot, as ViewBinding requires.
 */
package de.selmevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.selmevio.core.R;

public final class FragmentSevPlsUpdateDialogBinding implements ViewBinding {
  /**
   * This field is cast from the view passed to bind, so the layout's root must be a
   * ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final Guideline guideline25H;

  @NonNull
  public final Guideline guideline95H;

  @NonNull
  public final Guideline guidelineCenterV;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView navigatePlaystoreTextview;

  private FragmentSevPlsUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull TextView footerTextView,
      @NonNull Guideline guideline25H, @NonNull Guideline guideline95H,
      @NonNull Guideline guidelineCenterV, @NonNull TextView headerTextView,
      @NonNull TextView navigatePlaystoreTextview) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.footerTextView = footerTextView;
    this.guideline25H = guideline25H;
    this.guideline95H = guideline95H;
    this.guidelineCenterV = guidelineCenterV;
    this.headerTextView = headerTextView;
    this.navigatePlaystoreTextview = navigatePlaystoreTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevPlsUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the view is inflated detached and
    // no parent supplies layout params for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevPlsUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach is always false here. If inflate
    // attached the view itself it would return the parent, and bind would then search the wrong
    // view; attaching with addView below keeps root as the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_sev_pls_update_dialog, parent, false);
    // Passing attachToParent as true with a null parent fails with a NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevPlsUpdateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // In this labelled block, each failed lookup breaks out while id still holds the id that was
    // just searched, so the code after the block can name it in the message.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      TextView footerTextView = rootView.findViewById(id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.guideline_25_h;
      Guideline guideline25H = rootView.findViewById(id);
      if (guideline25H == null) {
        break missingId;
      }

      id = R.id.guideline_95_h;
      Guideline guideline95H = rootView.findViewById(id);
      if (guideline95H == null) {
        break missingId;
      }

      id = R.id.guideline_center_v;
      Guideline guidelineCenterV = rootView.findViewById(id);
      if (guidelineCenterV == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.navigate_playstore_textview;
      TextView navigatePlaystoreTextview = rootView.findViewById(id);
      if (navigatePlaystoreTextview == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups have found a view.
      return new FragmentSevPlsUpdateDialogBinding((ConstraintLayout) rootView, bodyTextView,
          footerTextView, guideline25H, guideline95H, guidelineCenterV, headerTextView,
          navigatePlaystoreTextview);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
