/*
 * Holds the views of a bank search screen and a bindable SearchFinApiBankViewModel reference. It
 * provides static inflate and bind factories for R.layout.search_fin_api_bank_fragment. The views
 * are a search field, five image buttons, a header, a toolbar with two items, a notification and a
 * recycler view. The constructor only stores the view references passed in. The concrete subclass
 * implements setVm and decides how mVm reaches the views. The factories without a component
 * argument delegate with DataBindingUtil's default component.
 */
package de.selmevio.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.payments.R;
import de.selmevio.payments.ui.searchFinApiBank.SearchFinApiBankViewModel;

public abstract class SearchFinApiBankFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText bankSearchEdittext;

  @NonNull
  public final TextInputLayout bankSearchTextfield;

  @NonNull
  public final ImageButton comdirectButton;

  /**
   * Marked nullable, unlike the other views, so callers must check it before use.
   */
  @Nullable
  public final RecyclerView finapiBanksRecyclerView;

  @NonNull
  public final ImageButton fyrstButton;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final ImageButton pentaButton;

  @NonNull
  public final TextView searchBanksHeaderTextField;

  @NonNull
  public final ImageButton sparkasseButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarCenterItem;

  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final ImageButton volksbankButton;

  /**
   * Written by the subclass's setVm and read through getVm. It is null until a view model is set.
   */
  @Bindable
  protected SearchFinApiBankViewModel mVm;

  protected SearchFinApiBankFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText bankSearchEdittext,
      TextInputLayout bankSearchTextfield, ImageButton comdirectButton,
      RecyclerView finapiBanksRecyclerView, ImageButton fyrstButton,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      SevNotification notification, ImageButton pentaButton, TextView searchBanksHeaderTextField,
      ImageButton sparkasseButton, MaterialToolbar toolbar, TextView toolbarCenterItem,
      TextView toolbarLeftitem, ImageButton volksbankButton) {
    // _localFieldCount is passed to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankSearchEdittext = bankSearchEdittext;
    this.bankSearchTextfield = bankSearchTextfield;
    this.comdirectButton = comdirectButton;
    this.finapiBanksRecyclerView = finapiBanksRecyclerView;
    this.fyrstButton = fyrstButton;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.notification = notification;
    this.pentaButton = pentaButton;
    this.searchBanksHeaderTextField = searchBanksHeaderTextField;
    this.sparkasseButton = sparkasseButton;
    this.toolbar = toolbar;
    this.toolbarCenterItem = toolbarCenterItem;
    this.toolbarLeftitem = toolbarLeftitem;
    this.volksbankButton = volksbankButton;
  }

  /**
   * Implementations store vm in mVm and schedule a rebind of the views that read it.
   */
  public abstract void setVm(@Nullable SearchFinApiBankViewModel vm);

  @Nullable
  public SearchFinApiBankViewModel getVm() {
    // Returns whatever was last set, or null before any setVm call.
    return mVm;
  }

  @NonNull
  public static SearchFinApiBankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFinApiBankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached, with a null parent, using the given binding component.
    return ViewDataBinding.<SearchFinApiBankFragmentBinding>inflateInternal(inflater, R.layout.search_fin_api_bank_fragment, null, false, _bindingComponent);
  }

  @NonNull
  public static SearchFinApiBankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFinApiBankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<SearchFinApiBankFragmentBinding>inflateInternal(inflater, R.layout.search_fin_api_bank_fragment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SearchFinApiBankFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFinApiBankFragmentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view comes from this layout, since bind resolves the binding by this layout
    // id.
    return (SearchFinApiBankFragmentBinding)bind(_bindingComponent, view, R.layout.search_fin_api_bank_fragment);
  }
}
