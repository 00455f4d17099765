/*
 * Gives typed access to the five child views of a receipt_pos_item row, whose root is a
 * ConstraintLayout. inflate builds the row and hands it to bind, which resolves the children by id
 * in a fixed order and throws a NullPointerException naming the first id that is missing.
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

public final class ReceiptPosItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountingTypeTextView;

  @NonNull
  public final View itemHlinePos;

  @NonNull
  public final TextView posDescriptionTextView;

  @NonNull
  public final TextView posPriceTextView;

  @NonNull
  public final TextView posTaxTextView;

  private ReceiptPosItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountingTypeTextView, @NonNull View itemHlinePos,
      @NonNull TextView posDescriptionTextView, @NonNull TextView posPriceTextView,
      @NonNull TextView posTaxTextView) {
    this.rootView = rootView;
    this.accountingTypeTextView = accountingTypeTextView;
    this.itemHlinePos = itemHlinePos;
    this.posDescriptionTextView = posDescriptionTextView;
    this.posPriceTextView = posPriceTextView;
    this.posTaxTextView = posTaxTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptPosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptPosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself only when asked, so bind always gets the row
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.receipt_pos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptPosItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the missing view and jumps past the return to the error path
    // below.
    missingId: {
      id = R.id.accounting_type_TextView;
      TextView accountingTypeTextView = rootView.findViewById(id);
      if (accountingTypeTextView == null) {
        break missingId;
      }

      id = R.id.item_hline_pos;
      View itemHlinePos = rootView.findViewById(id);
      if (itemHlinePos == null) {
        break missingId;
      }

      id = R.id.pos_description_TextView;
      TextView posDescriptionTextView = rootView.findViewById(id);
      if (posDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.pos_price_TextView;
      TextView posPriceTextView = rootView.findViewById(id);
      if (posPriceTextView == null) {
        break missingId;
      }

      id = R.id.pos_tax_TextView;
      TextView posTaxTextView = rootView.findViewById(id);
      if (posTaxTextView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // ConstraintLayout fails with a ClassCastException and not the missing-id error.
      return new ReceiptPosItemBinding((ConstraintLayout) rootView, accountingTypeTextView,
          itemHlinePos, posDescriptionTextView, posPriceTextView, posTaxTextView);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
