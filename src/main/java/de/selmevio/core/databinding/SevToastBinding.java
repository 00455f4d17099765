/*
 * Wraps a layout with a ConstraintLayout root that must contain toastContentTextView. bind checks
 * for that child and then exposes the root twice, as getRoot() and as toastRootConstraintLayout.
 */
package de.selmevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.selmevio.core.R;

public final class SevToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView toastContentTextView;

  @NonNull
  public final ConstraintLayout toastRootConstraintLayout;

  private SevToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView toastContentTextView,
      @NonNull ConstraintLayout toastRootConstraintLayout) {
    this.rootView = rootView;
    this.toastContentTextView = toastContentTextView;
    this.toastRootConstraintLayout = toastRootConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SevToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SevToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.sev_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SevToastBinding bind(@NonNull View rootView) {
    int id;
    // A missing toastContentTextView breaks out of this block to the error path below. At that
    // point id still holds that view's id.
    missingId: {
      id = R.id.toastContentTextView;
      TextView toastContentTextView = rootView.findViewById(id);
      if (toastContentTextView == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so this field and rootView refer to the
      // same ConstraintLayout.
      ConstraintLayout toastRootConstraintLayout = (ConstraintLayout) rootView;

      return new SevToastBinding((ConstraintLayout) rootView, toastContentTextView,
          toastRootConstraintLayout);
    }
    // Turns the id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
