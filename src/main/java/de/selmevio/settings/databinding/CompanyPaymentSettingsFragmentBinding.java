/*
 * Declares the binding for the company payment settings layout. It keeps public final references
 * to the layout's text input layouts, toolbars, guidelines, notification, button and scroll view,
 * and holds the view model in mVm, leaving setVm to an implementing class. The static inflate and
 * bind methods all use R.layout.company_payment_settings_fragment through ViewDataBinding and
 * DataBindingUtil, so they return whichever implementation the data binding library maps to that
 * layout.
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
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.settings.R;
import de.selmevio.settings.ui.companyPaymentSettings.CompanyPaymentSettingsViewModel;

public abstract class CompanyPaymentSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout bankAccountNumberTextfield;

  @NonNull
  public final TextInputLayout bankBicTextfield;

  @NonNull
  public final TextInputLayout bankCodeTextfield;

  @NonNull
  public final TextInputLayout bankIbanTextfield;

  @NonNull
  public final TextInputLayout bankNameTextfield;

  @NonNull
  public final MaterialToolbar bottomToolbar;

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
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final ScrollView userScrollView;

  @Bindable
  protected CompanyPaymentSettingsViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable values the implementation will
   * register. The views arrive already found and cast by the caller and are stored unchanged.
   */
  protected CompanyPaymentSettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout bankAccountNumberTextfield,
      TextInputLayout bankBicTextfield, TextInputLayout bankCodeTextfield,
      TextInputLayout bankIbanTextfield, TextInputLayout bankNameTextfield,
      MaterialToolbar bottomToolbar, TextView generalTitleTextview,
      Guideline guidelineBottomToolbarCenterH, Guideline guidelineToolbarCenterH,
      Guideline guidelineToolbarCenterV, SevNotification notification,
      SevButton postPaymentButton, MaterialToolbar toolbar, TextView toolbarHeadTextView,
      TextView toolbarLeftitem, ScrollView userScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccountNumberTextfield = bankAccountNumberTextfield;
    this.bankBicTextfield = bankBicTextfield;
    this.bankCodeTextfield = bankCodeTextfield;
    this.bankIbanTextfield = bankIbanTextfield;
    this.bankNameTextfield = bankNameTextfield;
    this.bottomToolbar = bottomToolbar;
    this.generalTitleTextview = generalTitleTextview;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.notification = notification;
    this.postPaymentButton = postPaymentButton;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
    this.userScrollView = userScrollView;
  }

  public abstract void setVm(@Nullable CompanyPaymentSettingsViewModel vm);

  @Nullable
  public CompanyPaymentSettingsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated view is
   * added to root, as with LayoutInflater.
   */
  @NonNull
  public static CompanyPaymentSettingsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyPaymentSettingsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and lookup of the binding class both go through inflateInternal with this layout
    // id, and the result is cast to this type.
    return ViewDataBinding.<CompanyPaymentSettingsFragmentBinding>inflateInternal(inflater, R.layout.company_payment_settings_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static CompanyPaymentSettingsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyPaymentSettingsFragmentBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompanyPaymentSettingsFragmentBinding>inflateInternal(inflater, R.layout.company_payment_settings_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component. Views
   * from another layout are not meant for this call.
   */
  public static CompanyPaymentSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyPaymentSettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CompanyPaymentSettingsFragmentBinding)bind(component, view, R.layout.company_payment_settings_fragment);
  }
}
