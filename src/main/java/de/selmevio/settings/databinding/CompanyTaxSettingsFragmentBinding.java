/*
 * Declares the abstract base binding for the company tax settings layout: it holds final
 * references to the layout's views and the bound CompanyTaxSettingsViewModel in mVm. Callers
 * obtain instances only through the static inflate and bind factories, which go through
 * ViewDataBinding with R.layout.company_tax_settings_fragment. Subclasses must implement setVm,
 * and getVm returns whatever was last stored in mVm. The fields are filled once in the constructor
 * from views handed in by a subclass and never reassigned.
 */
package de.selmevio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.settings.R;
import de.selmevio.settings.ui.companyTaxSettings.CompanyTaxSettingsViewModel;

/**
 * Each public view field stays fixed for the binding's lifetime, so callers may keep references to
 * the views.
 */
public abstract class CompanyTaxSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final TextInputEditText districtCourtEdittext;

  @NonNull
  public final TextInputLayout districtCourtTextfield;

  @NonNull
  public final TextView generalTitleTextview;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final SevButton postPaymentButton;

  @NonNull
  public final TextInputEditText registerNumberEdittext;

  @NonNull
  public final TextInputLayout registerNumberTextfield;

  @NonNull
  public final SwitchMaterial smallSettlementSwitch;

  @NonNull
  public final TextInputLayout taxRateDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView taxRateDropdownSelector;

  @NonNull
  public final TextInputEditText taxReferenceEdittext;

  @NonNull
  public final TextInputLayout taxReferenceTextfield;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final ScrollView userScrollView;

  @NonNull
  public final TextInputEditText vatIdEdittext;

  @NonNull
  public final TextInputLayout vatIdTextfield;

  @Bindable
  protected CompanyTaxSettingsViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; the views arrive already cast and are stored as they are.
   */
  protected CompanyTaxSettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar bottomToolbar, TextInputEditText districtCourtEdittext,
      TextInputLayout districtCourtTextfield, TextView generalTitleTextview,
      Guideline guidelineBottomToolbarCenterH, Guideline guidelineToolbarCenterH,
      Guideline guidelineToolbarCenterV, SevNotification notification, SevButton postPaymentButton,
      TextInputEditText registerNumberEdittext, TextInputLayout registerNumberTextfield,
      SwitchMaterial smallSettlementSwitch, TextInputLayout taxRateDropdown,
      MaterialAutoCompleteTextView taxRateDropdownSelector, TextInputEditText taxReferenceEdittext,
      TextInputLayout taxReferenceTextfield, MaterialToolbar toolbar, TextView toolbarHeadTextView,
      TextView toolbarLeftitem, ScrollView userScrollView, TextInputEditText vatIdEdittext,
      TextInputLayout vatIdTextfield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.districtCourtEdittext = districtCourtEdittext;
    this.districtCourtTextfield = districtCourtTextfield;
    this.generalTitleTextview = generalTitleTextview;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.notification = notification;
    this.postPaymentButton = postPaymentButton;
    this.registerNumberEdittext = registerNumberEdittext;
    this.registerNumberTextfield = registerNumberTextfield;
    this.smallSettlementSwitch = smallSettlementSwitch;
    this.taxRateDropdown = taxRateDropdown;
    this.taxRateDropdownSelector = taxRateDropdownSelector;
    this.taxReferenceEdittext = taxReferenceEdittext;
    this.taxReferenceTextfield = taxReferenceTextfield;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
    this.userScrollView = userScrollView;
    this.vatIdEdittext = vatIdEdittext;
    this.vatIdTextfield = vatIdTextfield;
  }

  /**
   * Implemented by a subclass, which is expected to store the model in mVm and refresh the views.
   */
  public abstract void setVm(@Nullable CompanyTaxSettingsViewModel vm);

  @Nullable
  public CompanyTaxSettingsViewModel getVm() {
    // Null until setVm stores a model, or after null is set.
    return mVm;
  }

  @NonNull
  public static CompanyTaxSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyTaxSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tax settings layout and returns its binding; with attachToRoot
    // true the inflated view is added to root.
    return ViewDataBinding.<CompanyTaxSettingsFragmentBinding>inflateInternal(inflater, R.layout.company_tax_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyTaxSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyTaxSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the view is not attached to any parent and no parent layout params
    // apply to it.
    return ViewDataBinding.<CompanyTaxSettingsFragmentBinding>inflateInternal(inflater, R.layout.company_tax_settings_fragment, null, false, component);
  }

  /**
   * Binds an existing view, using the default component, which must come from the tax settings
   * layout.
   */
  public static CompanyTaxSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyTaxSettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the result is cast to this type.
    return (CompanyTaxSettingsFragmentBinding)bind(component, view, R.layout.company_tax_settings_fragment);
  }
}
