/*
 * Holds typed references to the views of the referrer login dialog layout: a ConstraintLayout
 * root, an ImageView and a ShimmerFrameLayout. Callers either inflate the layout with inflate, or
 * wrap an existing view with bind, which looks up each required child by id and throws if one is
 * absent.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.selmevio.sevdeskgo.R;

public final class ReferrerLoginDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogImageView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ReferrerLoginDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogImageView, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.dialogImageView = dialogImageView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferrerLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferrerLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent's layout params still
    // apply while the inflated view itself is returned. If attachToParent is true and parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.referrer_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferrerLoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. dialogImageView is checked first, so the error names the first missing view.
    missingId: {
      id = R.id.dialogImageView;
      ImageView dialogImageView = rootView.findViewById(id);
      if (dialogImageView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ReferrerLoginDialogBinding((ConstraintLayout) rootView, dialogImageView,
          shimmerViewContainer);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
