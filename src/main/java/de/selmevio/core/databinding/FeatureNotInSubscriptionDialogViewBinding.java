/*
 * View binding for feature_not_in_subscription_dialog_view, built without the data-binding
 * runtime: bind looks up each required child by id and wraps them together with the root. Both
 * inflate overloads end in bind, so a layout missing any of the three views fails at inflation
 * time with the resource name of the missing id.
 */
package de.selmevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.selmevio.core.R;

/**
 * A view binding class for the layout file <code>feature_not_in_subscription_dialog_view.xml</code>.
 */
public final class FeatureNotInSubscriptionDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView featureNotInSubBodyTextView;

  @NonNull
  public final TextView featureNotInSubHeadTextView;

  @NonNull
  public final ImageView featureNotInSubImageView;

  private FeatureNotInSubscriptionDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView featureNotInSubBodyTextView, @NonNull TextView featureNotInSubHeadTextView,
      @NonNull ImageView featureNotInSubImageView) {
    this.rootView = rootView;
    this.featureNotInSubBodyTextView = featureNotInSubBodyTextView;
    this.featureNotInSubHeadTextView = featureNotInSubHeadTextView;
    this.featureNotInSubImageView = featureNotInSubImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureNotInSubscriptionDialogViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureNotInSubscriptionDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches afterwards, so that bind gets the layout's
    // own root and not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_not_in_subscription_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureNotInSubscriptionDialogViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception
    int id;
    // The views are checked in the order body, head, image; the first null one breaks out of the
    // block with its id left in id.
    missingId: {
      id = R.id.feature_not_in_sub_body_TextView;
      TextView featureNotInSubBodyTextView = rootView.findViewById(id);
      if (featureNotInSubBodyTextView == null) {
        break missingId;
      }

      id = R.id.feature_not_in_sub_head_TextView;
      TextView featureNotInSubHeadTextView = rootView.findViewById(id);
      if (featureNotInSubHeadTextView == null) {
        break missingId;
      }

      id = R.id.feature_not_in_sub_imageView;
      ImageView featureNotInSubImageView = rootView.findViewById(id);
      if (featureNotInSubImageView == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; reaching this line means all
      // three views were found.
      return new FeatureNotInSubscriptionDialogViewBinding((ConstraintLayout) rootView,
          featureNotInSubBodyTextView, featureNotInSubHeadTextView, featureNotInSubImageView);
    }
    // Converts the id of the missing view to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
