/*
 * Gives typed access to the views of one receipt_list_item row, whose root is a SwipeRevealLayout.
 * inflate creates the row and passes it to bind, which looks up the required children by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The root also
 * fills the swipeRevealLayout field, so rootView and swipeRevealLayout refer to the same view.
 */
package de.selmevio.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import de.selmevio.receipt.R;

public final class ReceiptListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as swipeRevealLayout.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView enshrinedImageView;

  @NonNull
  public final TextView enshrinedTextView;

  @NonNull
  public final View itemHline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView receiptDateTextView;

  @NonNull
  public final LinearLayout revealLinearLayout;

  @NonNull
  public final TextView statusChip;

  @NonNull
  public final TextView sumGrossTextView;

  @NonNull
  public final TextView supplierNameTextView;

  @NonNull
  public final ImageView swipeDeleteImageView;

  /**
   * Not looked up by id; bind casts the root view itself into this field.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  private ReceiptListItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView enshrinedImageView,
      @NonNull TextView enshrinedTextView, @NonNull View itemHline,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull TextView receiptDateTextView,
      @NonNull LinearLayout revealLinearLayout, @NonNull TextView statusChip,
      @NonNull TextView sumGrossTextView, @NonNull TextView supplierNameTextView,
      @NonNull ImageView swipeDeleteImageView, @NonNull SwipeRevealLayout swipeRevealLayout) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.enshrinedImageView = enshrinedImageView;
    this.enshrinedTextView = enshrinedTextView;
    this.itemHline = itemHline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.receiptDateTextView = receiptDateTextView;
    this.revealLinearLayout = revealLinearLayout;
    this.statusChip = statusChip;
    this.sumGrossTextView = sumGrossTextView;
    this.supplierNameTextView = supplierNameTextView;
    this.swipeDeleteImageView = swipeDeleteImageView;
    this.swipeRevealLayout = swipeRevealLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the row's root layout parameters are not resolved against a container.
   */
  @NonNull
  public static ReceiptListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards, so bind
    // receives the row root rather than the parent; attachToParent true needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.receipt_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.description_TextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.enshrined_ImageView;
      ImageView enshrinedImageView = rootView.findViewById(id);
      if (enshrinedImageView == null) {
        break missingId;
      }

      id = R.id.enshrined_TextView;
      TextView enshrinedTextView = rootView.findViewById(id);
      if (enshrinedTextView == null) {
        break missingId;
      }

      id = R.id.item_hline;
      View itemHline = rootView.findViewById(id);
      if (itemHline == null) {
        break missingId;
      }

      id = R.id.main_ConstraintLayout;
      ConstraintLayout mainConstraintLayout = rootView.findViewById(id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.receiptDate_TextView;
      TextView receiptDateTextView = rootView.findViewById(id);
      if (receiptDateTextView == null) {
        break missingId;
      }

      id = R.id.reveal_LinearLayout;
      LinearLayout revealLinearLayout = rootView.findViewById(id);
      if (revealLinearLayout == null) {
        break missingId;
      }

      id = R.id.status_Chip;
      TextView statusChip = rootView.findViewById(id);
      if (statusChip == null) {
        break missingId;
      }

      id = R.id.sumGross_TextView;
      TextView sumGrossTextView = rootView.findViewById(id);
      if (sumGrossTextView == null) {
        break missingId;
      }

      id = R.id.supplierName_TextView;
      TextView supplierNameTextView = rootView.findViewById(id);
      if (supplierNameTextView == null) {
        break missingId;
      }

      id = R.id.swipeDelete_ImageView;
      ImageView swipeDeleteImageView = rootView.findViewById(id);
      if (swipeDeleteImageView == null) {
        break missingId;
      }

      // The root must itself be a SwipeRevealLayout, because it is cast, not looked up; any other
      // root throws a ClassCastException here rather than the missing-id error.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      return new ReceiptListItemBinding((SwipeRevealLayout) rootView, descriptionTextView,
          enshrinedImageView, enshrinedTextView, itemHline, mainConstraintLayout,
          receiptDateTextView, revealLinearLayout, statusChip, sumGrossTextView, supplierNameTextView,
          swipeDeleteImageView, swipeRevealLayout);
    }
    // Example: if status_Chip is absent, id holds R.id.status_Chip, and getResourceName gives its
    // full name in the form package:id/status_Chip for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
