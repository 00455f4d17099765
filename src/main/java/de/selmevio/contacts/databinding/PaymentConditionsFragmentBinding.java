/*
 * Declares the view fields and the factory methods for the payment-conditions screen's binding.
 * Each public final field holds one view from payment_conditions_fragment and is assigned once, in
 * the constructor, which a concrete subclass calls with the views it has located. mVm holds the
 * bound PaymentConditionsViewModel. getVm returns it, and the subclass's setVm stores it. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which inflate the layout through inflateInternal. bind does the same for a
 * view that is already inflated.
 */
package de.selmevio.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactCreate.paymentConditions.PaymentConditionsViewModel;
import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;

/**
 * Abstract, so instances come only from inflate or bind, which return a concrete subclass built
 * for this layout.
 */
public abstract class PaymentConditionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressZipEdittext;

  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final TextInputLayout cashbackDaysTextfield;

  @NonNull
  public final TextInputLayout cashbackPercTextfield;

  @NonNull
  public final TextView cashbackTitleTextview;

  @NonNull
  public final MaterialRadioButton discountAbsRadioButton;

  @NonNull
  public final MaterialRadioButton discountPercRadioButton;

  @NonNull
  public final TextInputLayout discountTextfield;

  @NonNull
  public final TextView discountTitleTextview;

  @NonNull
  public final RadioGroup discountTypeRadiogroup;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final View hlineCashback;

  @NonNull
  public final View hlineTarget;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final TextInputLayout paymentTargetTextfield;

  @NonNull
  public final SevButton saveAddressButton;

  @NonNull
  public final TextView targetTitleTextview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected PaymentConditionsViewModel mVm;

  protected PaymentConditionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressZipEdittext, MaterialToolbar bottomToolbar,
      TextInputLayout cashbackDaysTextfield, TextInputLayout cashbackPercTextfield,
      TextView cashbackTitleTextview, MaterialRadioButton discountAbsRadioButton,
      MaterialRadioButton discountPercRadioButton, TextInputLayout discountTextfield,
      TextView discountTitleTextview, RadioGroup discountTypeRadiogroup,
      Guideline guidelineBottomToolbarCenterH, Guideline guidelineToolbarCenterH,
      Guideline guidelineToolbarCenterV, View hlineCashback, View hlineTarget,
      SevNotification notification, TextInputLayout paymentTargetTextfield,
      SevButton saveAddressButton, TextView targetTitleTextview, MaterialToolbar toolbar,
      TextView toolbarHeadTextView, TextView toolbarLeftitem) {
    // _localFieldCount is the number of observable slots the subclass tracks for rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressZipEdittext = addressZipEdittext;
    this.bottomToolbar = bottomToolbar;
    this.cashbackDaysTextfield = cashbackDaysTextfield;
    this.cashbackPercTextfield = cashbackPercTextfield;
    this.cashbackTitleTextview = cashbackTitleTextview;
    this.discountAbsRadioButton = discountAbsRadioButton;
    this.discountPercRadioButton = discountPercRadioButton;
    this.discountTextfield = discountTextfield;
    this.discountTitleTextview = discountTitleTextview;
    this.discountTypeRadiogroup = discountTypeRadiogroup;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.hlineCashback = hlineCashback;
    this.hlineTarget = hlineTarget;
    this.notification = notification;
    this.paymentTargetTextfield = paymentTargetTextfield;
    this.saveAddressButton = saveAddressButton;
    this.targetTitleTextview = targetTitleTextview;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * Implemented by the subclass, which stores the model in mVm and requests a rebind.
   */
  public abstract void setVm(@Nullable PaymentConditionsViewModel vm);

  @Nullable
  public PaymentConditionsViewModel getVm() {
    // Null until setVm has been called with a model.
    return mVm;
  }

  @NonNull
  public static PaymentConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root still supplies
    // its layout parameters when it is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast rests on the layout id: inflateInternal returns the binding that matches
    // R.layout.payment_conditions_fragment.
    return ViewDataBinding.<PaymentConditionsFragmentBinding>inflateInternal(inflater, R.layout.payment_conditions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root view has no parent; the caller must
    // add it to a container.
    return ViewDataBinding.<PaymentConditionsFragmentBinding>inflateInternal(inflater, R.layout.payment_conditions_fragment, null, false, component);
  }

  public static PaymentConditionsFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated payment_conditions_fragment layout, or the result
    // will not be this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentConditionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentConditionsFragmentBinding)bind(component, view, R.layout.payment_conditions_fragment);
  }
}
