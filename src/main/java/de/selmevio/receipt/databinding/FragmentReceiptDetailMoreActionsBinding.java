/*
 * Binds the layout of the receipt detail's extra actions, whose only referenced child is the reset
 * receipt text. inflate builds the layout and passes its root to bind. bind finds that child by id
 * and returns the binding, or throws naming its id.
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

public final class FragmentReceiptDetailMoreActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sevActionResetReceipt;

  private FragmentReceiptDetailMoreActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sevActionResetReceipt) {
    this.rootView = rootView;
    this.sevActionResetReceipt = sevActionResetReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptDetailMoreActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptDetailMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root returned is the new view; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_receipt_detail_more_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptDetailMoreActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sev_action_reset_receipt;
      // This is the only lookup, so a failure here always reports the reset action's id.
      TextView sevActionResetReceipt = rootView.findViewById(id);
      if (sevActionResetReceipt == null) {
        break missingId;
      }

      // The given view has to be a ConstraintLayout, otherwise the cast throws.
      return new FragmentReceiptDetailMoreActionsBinding((ConstraintLayout) rootView,
          sevActionResetReceipt);
    }
    // The resource name of the id makes the exception message point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
