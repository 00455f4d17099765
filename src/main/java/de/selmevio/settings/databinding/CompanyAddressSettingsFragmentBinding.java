/*
 * Declares the typed binding for the company address settings screen. Its public final fields give
 * direct access to each text field, dropdown, toolbar, guideline and button in
 * R.layout.company_address_settings_fragment, and mVm holds the CompanyAddressSettingsViewModel.
 * Callers get an instance either by inflating that layout through one of the inflate overloads or
 * by wrapping an already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and otherwise defer to the ones that take it. setVm is
 * left to a subclass, which decides how the view model reaches the views.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.settings.R;
import de.selmevio.settings.ui.companyAddressSettings.CompanyAddressSettingsViewModel;

/**
 * Abstract so a concrete subclass supplies setVm and the binding logic, while ViewDataBinding
 * provides the rebind machinery.
 */
public abstract class CompanyAddressSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalTitleTextview;

  @NonNull
  public final TextView addressTitleTextview;

  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final TextInputLayout companyAdditionalTextfield;

  @NonNull
  public final TextInputLayout companyCityTextfield;

  @NonNull
  public final TextInputLayout companyLegalDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView companyLegalDropdownSelector;

  @NonNull
  public final TextInputLayout companyNameTextfield;

  @NonNull
  public final TextInputLayout companyOwnerTextfield;

  @NonNull
  public final TextInputLayout companyStreetTextfield;

  @NonNull
  public final TextInputLayout companyZipTextfield;

  @NonNull
  public final MaterialAutoCompleteTextView employeesDropdownSelector;

  @NonNull
  public final TextInputLayout employeesTextfield;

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

  /**
   * Despite its name this field is a TextInputLayout, not a TextView.
   */
  @NonNull
  public final TextInputLayout sectorTextview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final ScrollView userScrollView;

  @Bindable
  protected CompanyAddressSettingsViewModel mVm;

  /**
   * Only stores the views handed in by a subclass, which has already found and cast them;
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected CompanyAddressSettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalTitleTextview, TextView addressTitleTextview,
      MaterialToolbar bottomToolbar, TextInputLayout companyAdditionalTextfield,
      TextInputLayout companyCityTextfield, TextInputLayout companyLegalDropdown,
      MaterialAutoCompleteTextView companyLegalDropdownSelector,
      TextInputLayout companyNameTextfield, TextInputLayout companyOwnerTextfield,
      TextInputLayout companyStreetTextfield, TextInputLayout companyZipTextfield,
      MaterialAutoCompleteTextView employeesDropdownSelector, TextInputLayout employeesTextfield,
      TextView generalTitleTextview, Guideline guidelineBottomToolbarCenterH,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      SevNotification notification, SevButton postPaymentButton, TextInputLayout sectorTextview,
      MaterialToolbar toolbar, TextView toolbarHeadTextView, TextView toolbarLeftitem,
      ScrollView userScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalTitleTextview = additionalTitleTextview;
    this.addressTitleTextview = addressTitleTextview;
    this.bottomToolbar = bottomToolbar;
    this.companyAdditionalTextfield = companyAdditionalTextfield;
    this.companyCityTextfield = companyCityTextfield;
    this.companyLegalDropdown = companyLegalDropdown;
    this.companyLegalDropdownSelector = companyLegalDropdownSelector;
    this.companyNameTextfield = companyNameTextfield;
    this.companyOwnerTextfield = companyOwnerTextfield;
    this.companyStreetTextfield = companyStreetTextfield;
    this.companyZipTextfield = companyZipTextfield;
    this.employeesDropdownSelector = employeesDropdownSelector;
    this.employeesTextfield = employeesTextfield;
    this.generalTitleTextview = generalTitleTextview;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.notification = notification;
    this.postPaymentButton = postPaymentButton;
    this.sectorTextview = sectorTextview;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
    this.userScrollView = userScrollView;
  }

  /**
   * Implemented by the subclass; there is no other public setter for mVm.
   */
  public abstract void setVm(@Nullable CompanyAddressSettingsViewModel vm);

  @Nullable
  public CompanyAddressSettingsViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates under root using the default component; with attachToRoot false the view gets root's
   * layout params but is not added to root.
   */
  @NonNull
  public static CompanyAddressSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates the layout and returns its binding typed
   * to this class.
   */
  @NonNull
  @Deprecated
  public static CompanyAddressSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompanyAddressSettingsFragmentBinding>inflateInternal(inflater, R.layout.company_address_settings_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the root view is not
   * attached anywhere.
   */
  @NonNull
  public static CompanyAddressSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyAddressSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompanyAddressSettingsFragmentBinding>inflateInternal(inflater, R.layout.company_address_settings_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from company_address_settings_fragment, which must be that
   * layout's root.
   */
  public static CompanyAddressSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyAddressSettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the layout id, and the cast assumes it is this class.
    return (CompanyAddressSettingsFragmentBinding)bind(component, view, R.layout.company_address_settings_fragment);
  }
}
