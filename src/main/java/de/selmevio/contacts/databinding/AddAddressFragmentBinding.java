/*
 * Holds typed references to the views of the add_address_fragment layout and to the
 * AddAddressViewModel bound to it, and creates instances either by inflating that layout or by
 * binding a view tree that was already inflated. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload hands the layout id to ViewDataBinding. Data reaches the views only after
 * setVm, which AddAddressFragmentBindingImpl implements by storing the view model and scheduling a
 * rebind.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactCreate.addAddress.AddAddressViewModel;
import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;

public abstract class AddAddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressCityEdittext;

  @NonNull
  public final TextInputLayout addressCityTextfield;

  @NonNull
  public final TextInputLayout addressStreetTextfield;

  @NonNull
  public final TextInputEditText addressZipEdittext;

  @NonNull
  public final TextInputLayout addressZipTextfield;

  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final MaterialAutoCompleteTextView categoryDropdownSelector;

  @NonNull
  public final TextInputLayout categorySelector;

  @NonNull
  public final MaterialAutoCompleteTextView countryDropdownSelector;

  @NonNull
  public final TextInputLayout countrySelector;

  @NonNull
  public final Guideline guideline30V;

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
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  /**
   * Protected so the subclass's setVm can store into it; getVm and the subclass's click and text
   * callbacks read it when they run, so it stays null until setVm is called.
   */
  @Bindable
  protected AddAddressViewModel mVm;

  /**
   * The subclass finds these views in the inflated tree and passes them in; _localFieldCount tells
   * the base class how many observable slots to reserve, and AddAddressFragmentBindingImpl passes
   * 2, one per LiveData it watches.
   */
  protected AddAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressCityEdittext, TextInputLayout addressCityTextfield,
      TextInputLayout addressStreetTextfield, TextInputEditText addressZipEdittext,
      TextInputLayout addressZipTextfield, MaterialToolbar bottomToolbar,
      MaterialAutoCompleteTextView categoryDropdownSelector, TextInputLayout categorySelector,
      MaterialAutoCompleteTextView countryDropdownSelector, TextInputLayout countrySelector,
      Guideline guideline30V, Guideline guidelineBottomToolbarCenterH,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      SevNotification notification, SevButton saveAddressButton, MaterialToolbar toolbar,
      TextView toolbarHeadTextView, TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCityEdittext = addressCityEdittext;
    this.addressCityTextfield = addressCityTextfield;
    this.addressStreetTextfield = addressStreetTextfield;
    this.addressZipEdittext = addressZipEdittext;
    this.addressZipTextfield = addressZipTextfield;
    this.bottomToolbar = bottomToolbar;
    this.categoryDropdownSelector = categoryDropdownSelector;
    this.categorySelector = categorySelector;
    this.countryDropdownSelector = countryDropdownSelector;
    this.countrySelector = countrySelector;
    this.guideline30V = guideline30V;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.notification = notification;
    this.saveAddressButton = saveAddressButton;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * Implementations record the view model and schedule a rebind instead of touching views at once;
   * a null view model makes the next pass clear the text fields and pass a null state to the save
   * button.
   */
  public abstract void setVm(@Nullable AddAddressViewModel vm);

  @Nullable
  public AddAddressViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view to the hierarchy itself.
   */
  @NonNull
  public static AddAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated and which binding class is produced for it.
    return ViewDataBinding.<AddAddressFragmentBinding>inflateInternal(inflater, R.layout.add_address_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddAddressFragmentBinding>inflateInternal(inflater, R.layout.add_address_fragment, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere; the view must be the root of an add_address_fragment
   * layout, because the layout id passed below selects the binding.
   */
  public static AddAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAddressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (AddAddressFragmentBinding)bind(component, view, R.layout.add_address_fragment);
  }
}
