/*
 * Binds the views of a header row layout. inflate creates business_type_selection_header_item
 * without attaching it, adds it to the parent only if asked, and hands the new root to bind. bind
 * finds the two required child views, a name text view and a horizontal line, and throws
 * NullPointerException naming the first one that is missing.
 */
package de.selmevio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.selmevio.settings.R;

public final class BusinessTypeSelectionHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView businessTypeNameHeaderTextView;

  @NonNull
  public final View itemHline;

  private BusinessTypeSelectionHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessTypeNameHeaderTextView, @NonNull View itemHline) {
    this.rootView = rootView;
    this.businessTypeNameHeaderTextView = businessTypeNameHeaderTextView;
    this.itemHline = itemHline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTypeSelectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTypeSelectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the row's own root is returned, not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.business_type_selection_header_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTypeSelectionHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view. For
    // example, if only item_hline is absent, the message names item_hline.
    missingId: {
      id = R.id.businessTypeNameHeader_TextView;
      TextView businessTypeNameHeaderTextView = rootView.findViewById(id);
      if (businessTypeNameHeaderTextView == null) {
        break missingId;
      }

      id = R.id.item_hline;
      View itemHline = rootView.findViewById(id);
      if (itemHline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new BusinessTypeSelectionHeaderItemBinding((ConstraintLayout) rootView,
          businessTypeNameHeaderTextView, itemHline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
