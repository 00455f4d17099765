/*
 * Declares the typed view references and the bindable view model for the map_payment_fragment
 * layout, leaving setVm and the binding logic to a subclass. Each view reference is final and set
 * once in the constructor, while mVm stays null until setVm is called. The static inflate and bind
 * factories all end in ViewDataBinding's inflateInternal or bind with this layout id. The
 * non-deprecated overloads pass the default binding component in place of an explicit one.
 */
package de.selmevio.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.payments.R;
import de.selmevio.payments.ui.mapPayment.MapPaymentViewModel;

public abstract class MapPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amontBookingTextview;

  @NonNull
  public final TextView amontBookingValueTextview;

  @NonNull
  public final TextView amontOpenTextview;

  @NonNull
  public final TextView amontOpenValueTextview;

  @NonNull
  public final TextView amountTitleTextview;

  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final CardView currentReceiptCardView;

  @NonNull
  public final ImageView currentReceiptIconImageView;

  /**
   * diffReasonSelector and diffReasonTextfield are separate references, one to the
   * AutoCompleteTextView and one to the TextInputLayout, so text and field styling are reached
   * through different objects.
   */
  @NonNull
  public final AutoCompleteTextView diffReasonSelector;

  @NonNull
  public final TextInputLayout diffReasonTextfield;

  @NonNull
  public final TextView diffTextview;

  @NonNull
  public final TextView diffValueTextview;

  @NonNull
  public final TextView differenceTitleTextview;

  @NonNull
  public final Guideline difflineSeparator;

  /**
   * difflineView is typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View difflineView;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final TextView receiptAmountHeadTextView;

  @NonNull
  public final SevButton saveReceiptButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarCenterItem;

  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final TextView transactionAmountTextview;

  @NonNull
  public final TextView transactionDateTextview;

  @NonNull
  public final TextView transactionDescTextview;

  @NonNull
  public final TextView transactionTitleTextview;

  @Bindable
  protected MapPaymentViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
   * register; every other argument fills the view field of the same name.
   */
  protected MapPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amontBookingTextview, TextView amontBookingValueTextview, TextView amontOpenTextview,
      TextView amontOpenValueTextview, TextView amountTitleTextview,
      MaterialToolbar bottomToolbar, CardView currentReceiptCardView,
      ImageView currentReceiptIconImageView, AutoCompleteTextView diffReasonSelector,
      TextInputLayout diffReasonTextfield, TextView diffTextview, TextView diffValueTextview,
      TextView differenceTitleTextview, Guideline difflineSeparator, View difflineView,
      Guideline guidelineBottomToolbarCenterH, Guideline guidelineToolbarCenterH,
      Guideline guidelineToolbarCenterV, SevNotification notification,
      TextView receiptAmountHeadTextView, SevButton saveReceiptButton, MaterialToolbar toolbar,
      TextView toolbarCenterItem, TextView toolbarLeftitem, TextView transactionAmountTextview,
      TextView transactionDateTextview, TextView transactionDescTextview,
      TextView transactionTitleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amontBookingTextview = amontBookingTextview;
    this.amontBookingValueTextview = amontBookingValueTextview;
    this.amontOpenTextview = amontOpenTextview;
    this.amontOpenValueTextview = amontOpenValueTextview;
    this.amountTitleTextview = amountTitleTextview;
    this.bottomToolbar = bottomToolbar;
    this.currentReceiptCardView = currentReceiptCardView;
    this.currentReceiptIconImageView = currentReceiptIconImageView;
    this.diffReasonSelector = diffReasonSelector;
    this.diffReasonTextfield = diffReasonTextfield;
    this.diffTextview = diffTextview;
    this.diffValueTextview = diffValueTextview;
    this.differenceTitleTextview = differenceTitleTextview;
    this.difflineSeparator = difflineSeparator;
    this.difflineView = difflineView;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.notification = notification;
    this.receiptAmountHeadTextView = receiptAmountHeadTextView;
    this.saveReceiptButton = saveReceiptButton;
    this.toolbar = toolbar;
    this.toolbarCenterItem = toolbarCenterItem;
    this.toolbarLeftitem = toolbarLeftitem;
    this.transactionAmountTextview = transactionAmountTextview;
    this.transactionDateTextview = transactionDateTextview;
    this.transactionDescTextview = transactionDescTextview;
    this.transactionTitleTextview = transactionTitleTextview;
  }

  /**
   * Passing null is allowed by the annotation and leaves the binding with no model.
   */
  public abstract void setVm(@Nullable MapPaymentViewModel vm);

  @Nullable
  public MapPaymentViewModel getVm() {
    // Null until setVm has been called, or after setVm(null).
    return mVm;
  }

  @NonNull
  public static MapPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates map_payment_fragment and creates the matching binding; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<MapPaymentFragmentBinding>inflateInternal(inflater, R.layout.map_payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return ViewDataBinding.<MapPaymentFragmentBinding>inflateInternal(inflater, R.layout.map_payment_fragment, null, false, component);
  }

  @NonNull
  public static MapPaymentFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, which must come from map_payment_fragment for the
    // lookup to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast relies on the view belonging to this
    // layout.
    return (MapPaymentFragmentBinding)bind(component, view, R.layout.map_payment_fragment);
  }
}
