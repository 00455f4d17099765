/*
 * Binds the views of a selectable list row. inflate creates business_type_selection_item detached,
 * attaches it only when asked, then passes the row root to bind. bind requires both the name text
 * view and the selection image, and throws NullPointerException naming the first one it cannot
 * find.
 */
package de.selmevio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.selmevio.settings.R;

public final class BusinessTypeSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView businessTypeNameTextView;

  @NonNull
  public final ImageView selectItemView;

  private BusinessTypeSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessTypeNameTextView, @NonNull ImageView selectItemView) {
    this.rootView = rootView;
    this.businessTypeNameTextView = businessTypeNameTextView;
    this.selectItemView = selectItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTypeSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTypeSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the row itself, so bind always searches the row and
    // never the parent.
    View root = inflater.inflate(R.layout.business_type_selection_item, parent, false);
    if (attachToParent) {
      // The parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTypeSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so leaving the block reports the view that failed. For
    // example, if businessTypeName_TextView is missing, selectItemView is never searched.
    missingId: {
      id = R.id.businessTypeName_TextView;
      TextView businessTypeNameTextView = rootView.findViewById(id);
      if (businessTypeNameTextView == null) {
        break missingId;
      }

      id = R.id.selectItemView;
      ImageView selectItemView = rootView.findViewById(id);
      if (selectItemView == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new BusinessTypeSelectionItemBinding((ConstraintLayout) rootView,
          businessTypeNameTextView, selectItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
