/*
 * Gives typed access to the three child views of the taxation row layout. inflate builds the view
 * tree and passes it to bind, which finds each required child by id and wraps them together with
 * the ConstraintLayout root. If any child is absent, bind throws instead of returning a partial
 * object.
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

public final class ReceiptCreatePosTaxationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View summaryLine1;

  @NonNull
  public final TextView taxationAmountTextView;

  @NonNull
  public final TextView taxationTypeTextView;

  private ReceiptCreatePosTaxationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View summaryLine1, @NonNull TextView taxationAmountTextView,
      @NonNull TextView taxationTypeTextView) {
    this.rootView = rootView;
    this.summaryLine1 = summaryLine1;
    this.taxationAmountTextView = taxationAmountTextView;
    this.taxationTypeTextView = taxationTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptCreatePosTaxationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptCreatePosTaxationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so root is the layout's own top view
    // rather than the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.receipt_create_pos_taxation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptCreatePosTaxationItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Any break skips the return, leaving id set to the lookup that failed. For example, a missing
    // taxationAmount_TextView leaves id at that value, and its resource name goes into the
    // exception message.
    missingId: {
      id = R.id.summary_line1;
      View summaryLine1 = rootView.findViewById(id);
      if (summaryLine1 == null) {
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

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails here.
      return new ReceiptCreatePosTaxationItemBinding((ConstraintLayout) rootView, summaryLine1,
          taxationAmountTextView, taxationTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
