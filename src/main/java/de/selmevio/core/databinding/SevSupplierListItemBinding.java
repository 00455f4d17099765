/*
 * Wraps a layout with a ConstraintLayout root that must contain the TextView supplierNameTextView.
 * inflate creates the view tree and delegates to bind, which looks the child up once and keeps
 * both references.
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

public final class SevSupplierListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView supplierNameTextView;

  private SevSupplierListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView supplierNameTextView) {
    this.rootView = rootView;
    this.supplierNameTextView = supplierNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SevSupplierListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SevSupplierListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView runs only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.sev_supplier_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SevSupplierListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view jump past the return to the shared error path. At that
    // point id still holds the id that failed.
    missingId: {
      id = R.id.supplierName_TextView;
      TextView supplierNameTextView = rootView.findViewById(id);
      if (supplierNameTextView == null) {
        break missingId;
      }

      return new SevSupplierListItemBinding((ConstraintLayout) rootView, supplierNameTextView);
    }
    // The resource name of the failed id makes the exception message point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
