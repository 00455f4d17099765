/*
 * Holds typed references to the views of one transaction row layout, whose root is a
 * ConstraintLayout. Callers get an instance in one of two ways. They can inflate the layout
 * through inflate, or pass an already inflated view to bind. bind resolves each child view by ID
 * and stops at the first one it cannot find, throwing with that view's resource name.
 */
package de.selmevio.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.selmevio.payments.R;

public final class AccountTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemHline;

  @NonNull
  public final TextView transactionAmountTextView;

  @NonNull
  public final TextView transactionDateTextView;

  @NonNull
  public final TextView transactionIssuerTextView;

  @NonNull
  public final TextView transactionTextTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private AccountTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemHline, @NonNull TextView transactionAmountTextView,
      @NonNull TextView transactionDateTextView, @NonNull TextView transactionIssuerTextView,
      @NonNull TextView transactionTextTextView) {
    this.rootView = rootView;
    this.itemHline = itemHline;
    this.transactionAmountTextView = transactionAmountTextView;
    this.transactionDateTextView = transactionDateTextView;
    this.transactionIssuerTextView = transactionIssuerTextView;
    this.transactionTextTextView = transactionTextTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given layout parameters by a container nor
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the parent still supplies layout parameters; the
    // addView below attaches it only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.account_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountTransactionItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing ID is reported.
    int id;
    // The labeled block lets each failed lookup jump past the constructor with id still holding
    // the ID that failed. For example, if transactionDate_TextView is absent, id equals
    // R.id.transactionDate_TextView when the block is left, and its name appears in the exception.
    missingId: {
      id = R.id.item_hline;
      View itemHline = rootView.findViewById(id);
      if (itemHline == null) {
        break missingId;
      }

      id = R.id.transactionAmount_TextView;
      TextView transactionAmountTextView = rootView.findViewById(id);
      if (transactionAmountTextView == null) {
        break missingId;
      }

      id = R.id.transactionDate_TextView;
      TextView transactionDateTextView = rootView.findViewById(id);
      if (transactionDateTextView == null) {
        break missingId;
      }

      id = R.id.transactionIssuer_TextView;
      TextView transactionIssuerTextView = rootView.findViewById(id);
      if (transactionIssuerTextView == null) {
        break missingId;
      }

      id = R.id.transactionText_TextView;
      TextView transactionTextTextView = rootView.findViewById(id);
      if (transactionTextTextView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AccountTransactionItemBinding((ConstraintLayout) rootView, itemHline,
          transactionAmountTextView, transactionDateTextView, transactionIssuerTextView,
          transactionTextTextView);
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
