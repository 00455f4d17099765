/*
 * Abstract binding for the edit payment data layout. It holds final references to the layout's
 * views and the bindable view model, and gives static factories that inflate the layout or attach
 * to an existing view of it. A subclass passes the found views through the constructor and
 * supplies setVm, which is expected to store into mVm.
 */
package de.selmevio.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactCreate.paymentData.EditPaymentDataViewModel;
import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;

public abstract class EditPaymentDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText bankAccountEdittext;

  @NonNull
  public final TextInputLayout bankAccountTextfield;

  @NonNull
  public final TextInputLayout bankNumberTextfield;

  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final SwitchMaterial exemptVatSwitch;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final SevButton saveAddressButton;

  @NonNull
  public final TextInputLayout taxNumberTextfield;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final TextInputLayout vatNumberTextfield;

  /**
   * Stays null until a subclass's setVm stores a view model here, so getVm can return null.
   */
  @Bindable
  protected EditPaymentDataViewModel mVm;

  protected EditPaymentDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText bankAccountEdittext, TextInputLayout bankAccountTextfield,
      TextInputLayout bankNumberTextfield, MaterialToolbar bottomToolbar,
      SwitchMaterial exemptVatSwitch, Guideline guidelineBottomToolbarCenterH,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      SevNotification notification, SevButton saveAddressButton, TextInputLayout taxNumberTextfield,
      MaterialToolbar toolbar, TextView toolbarHeadTextView, TextView toolbarLeftitem,
      TextInputLayout vatNumberTextfield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccountEdittext = bankAccountEdittext;
    this.bankAccountTextfield = bankAccountTextfield;
    this.bankNumberTextfield = bankNumberTextfield;
    this.bottomToolbar = bottomToolbar;
    this.exemptVatSwitch = exemptVatSwitch;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.notification = notification;
    this.saveAddressButton = saveAddressButton;
    this.taxNumberTextfield = taxNumberTextfield;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
    this.vatNumberTextfield = vatNumberTextfield;
  }

  public abstract void setVm(@Nullable EditPaymentDataViewModel vm);

  @Nullable
  public EditPaymentDataViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static EditPaymentDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component pass DataBindingUtil.getDefaultComponent() to the matching
    // overload that does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPaymentDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When root is null,
    // LayoutInflater has no parent to build the layout params from.
    return ViewDataBinding.<EditPaymentDataFragmentBinding>inflateInternal(inflater, R.layout.edit_payment_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditPaymentDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPaymentDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<EditPaymentDataFragmentBinding>inflateInternal(inflater, R.layout.edit_payment_data_fragment, null, false, component);
  }

  /**
   * For a view that already shows edit_payment_data_fragment, such as one a fragment inflated
   * itself, this wraps it in a binding instead of inflating again.
   */
  public static EditPaymentDataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPaymentDataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build. The cast assumes the view came from
    // this layout.
    return (EditPaymentDataFragmentBinding)bind(component, view, R.layout.edit_payment_data_fragment);
  }
}
