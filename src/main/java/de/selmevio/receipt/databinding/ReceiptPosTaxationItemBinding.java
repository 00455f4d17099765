/*
 * Wraps one inflated taxation row layout: a root ConstraintLayout with a divider view and two text
 * views for the taxation type and amount, exposed as final fields. Each inflate overload ends in
 * bind, which looks up every child by id and fails fast when one is absent.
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

public final class ReceiptPosTaxationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemHlinePos;

  @NonNull
  public final TextView taxationAmountTextView;

  @NonNull
  public final TextView taxationTypeTextView;

  private ReceiptPosTaxationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemHlinePos, @NonNull TextView taxationAmountTextView,
      @NonNull TextView taxationTypeTextView) {
    this.rootView = rootView;
    this.itemHlinePos = itemHlinePos;
    this.taxationAmountTextView = taxationAmountTextView;
    this.taxationTypeTextView = taxationTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptPosTaxationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptPosTaxationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the parent only supplies layout parameters.
    // Attaching is done explicitly below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.receipt_pos_taxation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptPosTaxationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, a row without the amount view exits with id equal to R.id.taxationAmount_TextView.
    missingId: {
      id = R.id.item_hline_pos;
      View itemHlinePos = rootView.findViewById(id);
      if (itemHlinePos == null) {
        break missingId;
      }

      id = R.id.taxationAmount_TextView;
      TextView taxationAmountTextView = rootView.findViewById(id);
      if (taxationAmountTextView == null) {
        break missingId;
      }

      id = R.id.taxationType_TextView;
      TextView taxationTypeTextView = rootView.findViewById(id);
      if (taxationTypeTextView == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ReceiptPosTaxationItemBinding((ConstraintLayout) rootView, itemHlinePos,
          taxationAmountTextView, taxationTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
