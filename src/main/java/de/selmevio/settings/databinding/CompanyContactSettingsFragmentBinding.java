/*
 * Declares the typed view references and view model slot for the company contact settings layout,
 * with static methods that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in the inherited bind, each with
 * R.layout.company_contact_settings_fragment. Subclasses supply setVm and the actual binding of
 * values.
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
import de.selmevio.settings.ui.companyContactSettings.CompanyContactSettingsViewModel;

/**
 * Abstract because setVm and the binding logic come from a subclass; the factories below return
 * that subclass typed as this class.
 */
public abstract class CompanyContactSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final TextInputLayout companyEmailTextfield;

  @NonNull
  public final TextInputLayout companyFaxTextfield;

  @NonNull
  public final TextInputLayout companyPhoneTextfield;

  @NonNull
  public final TextInputLayout companyWebTextfield;

  @NonNull
  public final TextView generalTitleTextview;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  /**
   * The views are final and filled once in the constructor, so a binding never points at a
   * different view later.
   */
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

  /**
   * Set through the subclass's setVm; getVm returns it and may return null before any view model
   * is set.
   */
  @Bindable
  protected CompanyContactSettingsViewModel mVm;

  /**
   * The views arrive already found in the inflated layout, in the order of the parameters;
   * _localFieldCount is handed to the superclass as the number of observed value slots.
   */
  protected CompanyContactSettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar bottomToolbar, TextInputLayout companyEmailTextfield,
      TextInputLayout companyFaxTextfield, TextInputLayout companyPhoneTextfield,
      TextInputLayout companyWebTextfield, TextView generalTitleTextview,
      Guideline guidelineBottomToolbarCenterH, Guideline guidelineToolbarCenterH,
      Guideline guidelineToolbarCenterV, SevNotification notification, SevButton postPaymentButton,
      MaterialToolbar toolbar, TextView toolbarHeadTextView,
      TextView toolbarLeftitem, ScrollView userScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.companyEmailTextfield = companyEmailTextfield;
    this.companyFaxTextfield = companyFaxTextfield;
    this.companyPhoneTextfield = companyPhoneTextfield;
    this.companyWebTextfield = companyWebTextfield;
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

  /**
   * The only abstract member; implementations store the view model and schedule a rebind.
   */
  public abstract void setVm(@Nullable CompanyContactSettingsViewModel vm);

  @Nullable
  public CompanyContactSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CompanyContactSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below needs the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyContactSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the contact settings layout into root when attachToRoot is true, otherwise only
    // uses root for layout parameters.
    return ViewDataBinding.<CompanyContactSettingsFragmentBinding>inflateInternal(inflater, R.layout.company_contact_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyContactSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyContactSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag, same as the overload above but with an explicit
    // component.
    return ViewDataBinding.<CompanyContactSettingsFragmentBinding>inflateInternal(inflater, R.layout.company_contact_settings_fragment, null, false, component);
  }

  /**
   * For a view that already holds this layout; this is not annotated NonNull, unlike the inflate
   * methods.
   */
  public static CompanyContactSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyContactSettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id given here matching the view passed in.
    return (CompanyContactSettingsFragmentBinding)bind(component, view, R.layout.company_contact_settings_fragment);
  }
}
