/*
 * Binds the image processing dialog layout, exposing its root ConstraintLayout, the dialog image
 * and the Shimmer container around it. inflate builds the layout and passes the root to bind. bind
 * resolves both children by id in order and returns the binding, or throws with the name of the
 * first id it could not resolve.
 */
package de.selmevio.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.selmevio.receipt.R;

public final class ImageProcessingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogImageView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ImageProcessingDialogLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ImageProcessingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the dialog content carries no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageProcessingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens separately, and a true
    // attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.image_processing_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageProcessingDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogImageView;
      // The image is checked before the Shimmer container, so if both are absent the image's id is
      // reported.
      ImageView dialogImageView = rootView.findViewById(id);
      if (dialogImageView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ImageProcessingDialogLayoutBinding((ConstraintLayout) rootView, dialogImageView,
          shimmerViewContainer);
    }
    // Converting the failing id to its resource name gives a readable message instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
