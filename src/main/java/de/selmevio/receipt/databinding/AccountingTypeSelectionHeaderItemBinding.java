/*
 * Holds the root ConstraintLayout of a header row in the accounting type list, its header name
 * text and its horizontal line view. inflate creates the layout and hands the root to bind. bind
 * looks up each child by id and either builds the binding or throws, naming the first view it
 * could not find.
 */
package de.selmevio.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.selmevio.receipt.R;

public final class AccountingTypeSelectionHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountingTypeNameHeaderTextView;

  @NonNull
  public final View itemHline;

  private AccountingTypeSelectionHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountingTypeNameHeaderTextView, @NonNull View itemHline) {
    this.rootView = rootView;
    this.accountingTypeNameHeaderTextView = accountingTypeNameHeaderTextView;
    this.itemHline = itemHline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountingTypeSelectionHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the row without a parent, so no parent layout params apply and the caller attaches
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountingTypeSelectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout params while keeping the inflated view
    // as the returned root; attachToParent true requires a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.accounting_type_selection_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountingTypeSelectionHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountingTypeNameHeader_TextView;
      TextView accountingTypeNameHeaderTextView = rootView.findViewById(id);
      if (accountingTypeNameHeaderTextView == null) {
        break missingId;
      }

      id = R.id.item_hline;
      View itemHline = rootView.findViewById(id);
      if (itemHline == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AccountingTypeSelectionHeaderItemBinding((ConstraintLayout) rootView,
          accountingTypeNameHeaderTextView, itemHline);
    }
    // getResourceName gives the package:type/name form of the id whose lookup failed, so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
