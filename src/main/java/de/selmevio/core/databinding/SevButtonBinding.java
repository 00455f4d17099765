/*
 * Binds the sev_button layout, a ConstraintLayout holding a ProgressBar and a TextView, to typed
 * fields. inflate creates the layout detached, adds it to the parent only if asked, and then calls
 * bind. bind finds spinner and textView by id and throws a NullPointerException with the resource
 * name of the first one that is missing.
 */
package de.selmevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.selmevio.core.R;

public final class SevButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView textView;

  private SevButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar spinner,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SevButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SevButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the button layout itself. If inflate
    // attached the view, it would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.sev_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SevButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // If spinner is missing, textView is never looked up and the exception reports spinner's id.
    missingId: {
      id = R.id.spinner;
      ProgressBar spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed in is not a ConstraintLayout.
      return new SevButtonBinding((ConstraintLayout) rootView, spinner, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
