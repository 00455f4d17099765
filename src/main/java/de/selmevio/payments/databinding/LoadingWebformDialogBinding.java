/*
 * Binds the loading_webform_dialog layout to typed references: inflate creates the view tree and
 * hands it to bind, which finds the image view and shimmer container by id and throws naming the
 * missing resource if either is absent.
 */
package de.selmevio.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.selmevio.payments.R;

public final class LoadingWebformDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogImageView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private LoadingWebformDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static LoadingWebformDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingWebformDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind runs on the layout's own root; with attachToParent true,
    // parent must be non-null because it is then added by hand.
    View root = inflater.inflate(R.layout.loading_webform_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingWebformDialogBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.dialogImageView;
      ImageView dialogImageView = (ImageView) rootView.findViewById(id);
      if (dialogImageView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the bound view must have that type.
      return new LoadingWebformDialogBinding((ConstraintLayout) rootView, dialogImageView,
          shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
