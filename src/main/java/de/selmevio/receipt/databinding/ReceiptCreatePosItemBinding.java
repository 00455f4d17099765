/*
 * Exposes the views of one receipt position row as public final fields, along with factories that
 * inflate or bind the receipt_create_pos_item layout. The row holds a description edit field,
 * price, tax and accounting-type labels, and a swipe-reveal layout with a delete icon. The class
 * is abstract, and its instances come only from the base class's inflateInternal and bind helpers,
 * which hand the views to the protected constructor.
 */
package de.selmevio.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import de.selmevio.receipt.R;

/**
 * Declares only view fields and factories; no observed variables or bind logic appear here.
 */
public abstract class ReceiptCreatePosItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView accountingTypeLabelTextView;

  @NonNull
  public final TextView accountingTypeTextView;

  @NonNull
  public final TextView descriptionLabelTextView;

  @NonNull
  public final Guideline guidelineDescriptionStart;

  @NonNull
  public final View itemBline;

  @NonNull
  public final EditText posDescriptionEditText;

  @NonNull
  public final TextView posPriceLabelTextView;

  @NonNull
  public final TextView posPriceTextView;

  @NonNull
  public final LinearLayout revealLinearLayout;

  @NonNull
  public final ImageView swipeDeleteImageView;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView taxLabelTextView;

  @NonNull
  public final TextView taxTextView;

  @NonNull
  public final View topGroupView;

  /**
   * _localFieldCount is passed unchanged to the base class, and each view argument is stored in
   * the field of the same name.
   */
  protected ReceiptCreatePosItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountingTypeLabelTextView, TextView accountingTypeTextView,
      TextView descriptionLabelTextView, Guideline guidelineDescriptionStart, View itemBline,
      EditText posDescriptionEditText, TextView posPriceLabelTextView, TextView posPriceTextView,
      LinearLayout revealLinearLayout, ImageView swipeDeleteImageView,
      SwipeRevealLayout swipeRevealLayout, TextView taxLabelTextView, TextView taxTextView,
      View topGroupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountingTypeLabelTextView = accountingTypeLabelTextView;
    this.accountingTypeTextView = accountingTypeTextView;
    this.descriptionLabelTextView = descriptionLabelTextView;
    this.guidelineDescriptionStart = guidelineDescriptionStart;
    this.itemBline = itemBline;
    this.posDescriptionEditText = posDescriptionEditText;
    this.posPriceLabelTextView = posPriceLabelTextView;
    this.posPriceTextView = posPriceTextView;
    this.revealLinearLayout = revealLinearLayout;
    this.swipeDeleteImageView = swipeDeleteImageView;
    this.swipeRevealLayout = swipeRevealLayout;
    this.taxLabelTextView = taxLabelTextView;
    this.taxTextView = taxTextView;
    this.topGroupView = topGroupView;
  }

  /**
   * Uses the default binding component and otherwise behaves like the four-argument form.
   */
  @NonNull
  public static ReceiptCreatePosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters, as LayoutInflater does.
   */
  @Deprecated
  @NonNull
  public static ReceiptCreatePosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiptCreatePosItemBinding>inflateInternal(inflater, R.layout.receipt_create_pos_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static ReceiptCreatePosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptCreatePosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the row's root has no container layout
    // parameters applied.
    return ViewDataBinding.<ReceiptCreatePosItemBinding>inflateInternal(inflater, R.layout.receipt_create_pos_item, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from receipt_create_pos_item, using the
   * default component.
   */
  public static ReceiptCreatePosItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptCreatePosItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result to this class.
    return (ReceiptCreatePosItemBinding)bind(component, view, R.layout.receipt_create_pos_item);
  }
}
