/*
 * Holds typed references to the views of the business objects settings layout and to the view
 * model bound to it, on top of AndroidX data binding's ViewDataBinding. Callers get an instance
 * only through the static inflate or bind methods, and every overload ends in a ViewDataBinding
 * call that uses the layout resource business_objects_settings_fragment. Overloads without a
 * component argument pass DataBindingUtil's default component. The constructor only stores the
 * views it receives, and the view model is read through getVm and written by a subclass's setVm.
 */
package de.selmevio.settings.databinding;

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
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.settings.R;
import de.selmevio.settings.ui.businessObjects.BusinessObjectsSettingsViewModel;

/**
 * Abstract because setVm has no body here, so a concrete subclass decides how the view model is
 * stored and pushed into the views.
 */
public abstract class BusinessObjectsSettingsFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once in the constructor, so the references cannot
   * change for the lifetime of the binding.
   */
  @NonNull
  public final SwitchMaterial autoEnshrineSwitch;

  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final TextInputLayout invoicePaymentTargetTextfield;

  @NonNull
  public final TextView invoiceTitleTextview;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final TextInputLayout offerDeliveryConditionsTextfield;

  @NonNull
  public final TextInputLayout offerPaymentConditionsTextfield;

  @NonNull
  public final TextView offerTitleTextview;

  @NonNull
  public final TextInputLayout orderDeliveryConditionsTextfield;

  @NonNull
  public final TextInputLayout orderPaymentConditionsTextfield;

  @NonNull
  public final TextView orderTitleTextview;

  @NonNull
  public final SevButton postPaymentButton;

  @NonNull
  public final TextView pricesTitleTextview;

  @NonNull
  public final TextInputLayout reminderFeesTextfield;

  @NonNull
  public final TextInputLayout reminderPeriodTextfield;

  @NonNull
  public final TextView reminderTitleTextview;

  @NonNull
  public final SwitchMaterial showNetPriceSwitch;

  @NonNull
  public final SwitchMaterial showPaymentTargetSwitch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  /**
   * Protected so that a subclass's setVm can write it, and marked Bindable so the data binding
   * library can observe changes to it; getVm reads it directly.
   */
  @Bindable
  protected BusinessObjectsSettingsViewModel mVm;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then copies
   * each view argument into its matching field without checking it.
   */
  protected BusinessObjectsSettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial autoEnshrineSwitch, MaterialToolbar bottomToolbar,
      Guideline guidelineBottomToolbarCenterH, Guideline guidelineToolbarCenterH,
      Guideline guidelineToolbarCenterV, TextInputLayout invoicePaymentTargetTextfield,
      TextView invoiceTitleTextview, SevNotification notification,
      TextInputLayout offerDeliveryConditionsTextfield,
      TextInputLayout offerPaymentConditionsTextfield, TextView offerTitleTextview,
      TextInputLayout orderDeliveryConditionsTextfield,
      TextInputLayout orderPaymentConditionsTextfield, TextView orderTitleTextview,
      SevButton postPaymentButton, TextView pricesTitleTextview,
      TextInputLayout reminderFeesTextfield, TextInputLayout reminderPeriodTextfield,
      TextView reminderTitleTextview, SwitchMaterial showNetPriceSwitch,
      SwitchMaterial showPaymentTargetSwitch, MaterialToolbar toolbar,
      TextView toolbarHeadTextView, TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoEnshrineSwitch = autoEnshrineSwitch;
    this.bottomToolbar = bottomToolbar;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.invoicePaymentTargetTextfield = invoicePaymentTargetTextfield;
    this.invoiceTitleTextview = invoiceTitleTextview;
    this.notification = notification;
    this.offerDeliveryConditionsTextfield = offerDeliveryConditionsTextfield;
    this.offerPaymentConditionsTextfield = offerPaymentConditionsTextfield;
    this.offerTitleTextview = offerTitleTextview;
    this.orderDeliveryConditionsTextfield = orderDeliveryConditionsTextfield;
    this.orderPaymentConditionsTextfield = orderPaymentConditionsTextfield;
    this.orderTitleTextview = orderTitleTextview;
    this.postPaymentButton = postPaymentButton;
    this.pricesTitleTextview = pricesTitleTextview;
    this.reminderFeesTextfield = reminderFeesTextfield;
    this.reminderPeriodTextfield = reminderPeriodTextfield;
    this.reminderTitleTextview = reminderTitleTextview;
    this.showNetPriceSwitch = showNetPriceSwitch;
    this.showPaymentTargetSwitch = showPaymentTargetSwitch;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * Accepts null, which lets callers detach the view model from the layout.
   */
  public abstract void setVm(@Nullable BusinessObjectsSettingsViewModel vm);

  @Nullable
  public BusinessObjectsSettingsViewModel getVm() {
    // Returns the field exactly as it stands, so the result is null until something assigns mVm.
    return mVm;
  }

  @NonNull
  public static BusinessObjectsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The root may be null, and attachToRoot decides whether the
    // inflated view is added to that root or only uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessObjectsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and passes the caller's component through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.business_objects_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessObjectsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. With no root, layout parameters from a parent cannot be applied
    // to the top view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessObjectsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the inflated view stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.business_objects_settings_fragment, null, false, component);
  }

  @NonNull
  public static BusinessObjectsSettingsFragmentBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessObjectsSettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and this cast relies on the layout id being
    // mapped to this binding class.
    return (BusinessObjectsSettingsFragmentBinding)bind(component, view, R.layout.business_objects_settings_fragment);
  }
}
