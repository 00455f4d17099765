/*
 * Holds typed references to the four required child views of the payment account list item and to
 * its ConstraintLayout root. inflate builds the layout and passes it to bind, which looks up each
 * view by ID. bind either returns a new binding or throws, naming the first ID it could not find.
 */
package de.selmevio.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.selmevio.payments.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class PaymentAccountItemBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView bankTypeImageView;

  @NonNull public final View itemHline;

  @NonNull public final TextView paymentAccountBalanceTextView;

  @NonNull public final TextView paymentAccountNameTextView;

  private PaymentAccountItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView bankTypeImageView,
      @NonNull View itemHline,
      @NonNull TextView paymentAccountBalanceTextView,
      @NonNull TextView paymentAccountNameTextView) {
    this.rootView = rootView;
    this.bankTypeImageView = bankTypeImageView;
    this.itemHline = itemHline;
    this.paymentAccountBalanceTextView = paymentAccountBalanceTextView;
    this.paymentAccountNameTextView = paymentAccountNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAccountItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root rather than parent, which bind
    // needs. parent still supplies layout parameters, and it must be non-null when attachToParent
    // is true because addView is called on it.
    View root = inflater.inflate(R.layout.payment_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAccountItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so breaking out of the labeled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.bankType_ImageView;
      ImageView bankTypeImageView = rootView.findViewById(id);
      if (bankTypeImageView == null) {
        break missingId;
      }

      id = R.id.item_hline;
      View itemHline = rootView.findViewById(id);
      if (itemHline == null) {
        break missingId;
      }

      id = R.id.paymentAccountBalance_TextView;
      TextView paymentAccountBalanceTextView = rootView.findViewById(id);
      if (paymentAccountBalanceTextView == null) {
        break missingId;
      }

      id = R.id.paymentAccountName_TextView;
      TextView paymentAccountNameTextView = rootView.findViewById(id);
      if (paymentAccountNameTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails with a
      // ClassCastException.
      return new PaymentAccountItemBinding((ConstraintLayout) rootView, bankTypeImageView,
          itemHline, paymentAccountBalanceTextView, paymentAccountNameTextView);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
