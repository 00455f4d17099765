/*
 * Binding for the accounting type selection screen layout, holding typed references to its views
 * and the vm variable, plus static factories that inflate or bind that layout. Each inflate and
 * bind overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts reach ViewDataBinding's
 * inflateInternal or bind with the fixed accounting_type_selection_fragment layout. The view model
 * lives in mVm and getVm reads it. setVm is abstract, so the concrete subclass decides how
 * assigning a view model leads to a rebind.
 */
package de.selmevio.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import de.selmevio.receipt.R;
import de.selmevio.receipt.ui.accountingTypeSelection.AccountingTypeSelectionViewModel;

public abstract class AccountingTypeSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountingTypesRecyclerView;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final View itemHline;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TabLayout taxtypeTabLaout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected AccountingTypeSelectionViewModel mVm;

  /**
   * Receives views that the subclass has already located and keeps them in final fields;
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected AccountingTypeSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView accountingTypesRecyclerView,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV, View itemHline,
      SwipeRefreshLayout refreshLayout, EditText searchEditText, TabLayout taxtypeTabLaout,
      MaterialToolbar toolbar, TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountingTypesRecyclerView = accountingTypesRecyclerView;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.itemHline = itemHline;
    this.refreshLayout = refreshLayout;
    this.searchEditText = searchEditText;
    this.taxtypeTabLaout = taxtypeTabLaout;
    this.toolbar = toolbar;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * Implementations must store the value in mVm, since getVm reads only that field.
   */
  public abstract void setVm(@Nullable AccountingTypeSelectionViewModel vm);

  @Nullable
  public AccountingTypeSelectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AccountingTypeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, which must then be non-null;
    // the default component may itself be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountingTypeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so every binding created here describes the same view tree.
    return ViewDataBinding.<AccountingTypeSelectionFragmentBinding>inflateInternal(inflater, R.layout.accounting_type_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountingTypeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountingTypeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params of a parent are not applied and the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<AccountingTypeSelectionFragmentBinding>inflateInternal(inflater, R.layout.accounting_type_selection_fragment, null, false, component);
  }

  public static AccountingTypeSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountingTypeSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the base bind looks up the binding for that layout id
    // and the result is cast to this type.
    return (AccountingTypeSelectionFragmentBinding)bind(component, view, R.layout.accounting_type_selection_fragment);
  }
}
