/*
 * Declares the typed view holder for the user settings layout: it exposes each view with an id as
 * a final field, keeps the bound view model in mVm, and offers static inflate and bind entry
 * points. Every entry point resolves through ViewDataBinding with R.layout.user_settings_fragment,
 * which creates the concrete subclass and hands the matched views to the protected constructor.
 * Callers supply the model through setVm, which subclasses implement so that the views update on
 * the next binding pass.
 */
package de.selmevio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import de.selmevio.settings.ui.userSettings.UserSettingsViewModel;

/**
 * Abstract so that the wiring between views and model lives in a subclass; this type fixes only
 * the set of view fields and the static factories.
 */
public abstract class UserSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout abbrTextfield;

  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final TextInputLayout emailTextfield;

  @NonNull
  public final ImageButton femaleImageButton;

  @NonNull
  public final TextInputLayout firstnameTextfield;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineCenterV;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final TextInputLayout lastnameTextfield;

  @NonNull
  public final ImageButton maleImageButton;

  @NonNull
  public final SevNotification notification;

  /**
   * The subclass wires this button to the view model's updateUser action and its button state
   * LiveData.
   */
  @NonNull
  public final SevButton postPaymentButton;

  @NonNull
  public final TextView salutationTitleTextview;

  @NonNull
  public final TextView supplierDetailsTextview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  /**
   * A plain TextView used as a click target; the subclass routes its clicks to the view model's
   * navPop.
   */
  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final ScrollView userScrollView;

  /**
   * Bindable, so notifyPropertyChanged(BR.vm) in setVm reaches observers of this binding; it is
   * null until setVm is called and can be set back to null.
   */
  @Bindable
  protected UserSettingsViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already found by the layout mapping, so the constructor only stores them.
   */
  protected UserSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout abbrTextfield, MaterialToolbar bottomToolbar, TextInputLayout emailTextfield,
      ImageButton femaleImageButton, TextInputLayout firstnameTextfield,
      Guideline guidelineBottomToolbarCenterH, Guideline guidelineCenterV,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      TextInputLayout lastnameTextfield, ImageButton maleImageButton,
      SevNotification notification, SevButton postPaymentButton,
      TextView salutationTitleTextview, TextView supplierDetailsTextview,
      MaterialToolbar toolbar, TextView toolbarHeadTextView, TextView toolbarLeftitem,
      ScrollView userScrollView) {
    // ViewDataBinding must receive the root and the observer count before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.abbrTextfield = abbrTextfield;
    this.bottomToolbar = bottomToolbar;
    this.emailTextfield = emailTextfield;
    this.femaleImageButton = femaleImageButton;
    this.firstnameTextfield = firstnameTextfield;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineCenterV = guidelineCenterV;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.lastnameTextfield = lastnameTextfield;
    this.maleImageButton = maleImageButton;
    this.notification = notification;
    this.postPaymentButton = postPaymentButton;
    this.salutationTitleTextview = salutationTitleTextview;
    this.supplierDetailsTextview = supplierDetailsTextview;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
    this.userScrollView = userScrollView;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null makes the next pass show
   * null values.
   */
  public abstract void setVm(@Nullable UserSettingsViewModel vm);

  /**
   * Returns the model last passed to setVm, or null if none was set.
   */
  @Nullable
  public UserSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so every view field is filled
    // when this returns.
    return ViewDataBinding.<UserSettingsFragmentBinding>inflateInternal(inflater, R.layout.user_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserSettingsFragmentBinding>inflateInternal(inflater, R.layout.user_settings_fragment, null, false, component);
  }

  /**
   * For a view already inflated from user_settings_fragment; the view must be that layout's root.
   */
  public static UserSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, because ViewDataBinding.bind returns the binding class
    // registered for that layout.
    return (UserSettingsFragmentBinding)bind(component, view, R.layout.user_settings_fragment);
  }
}
