/*
 * Declares the binding for R.layout.sev_supplier_search_fragment. It exposes the layout's toolbar,
 * search and list views as final fields, plus a bindable SevSupplierSearchViewModel slot. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and those calls return the concrete subclass. The subclass implements setVm
 * and keeps the views in step with mVm.
 */
package de.selmevio.core.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.core.R;
import de.selmevio.core.ui.dialogs.sevSupplierSearch.SevSupplierSearchViewModel;

public abstract class SevSupplierSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final RecyclerView supplierRecyclerView;

  @NonNull
  public final TextInputEditText supplierSearchInput;

  @NonNull
  public final TextInputLayout supplierSearchTextfield;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected SevSupplierSearchViewModel mVm;

  protected SevSupplierSearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      RecyclerView supplierRecyclerView, TextInputEditText supplierSearchInput,
      TextInputLayout supplierSearchTextfield, MaterialToolbar toolbar, TextView toolbarHeadTextView,
      TextView toolbarLeftitem) {
    // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.supplierRecyclerView = supplierRecyclerView;
    this.supplierSearchInput = supplierSearchInput;
    this.supplierSearchTextfield = supplierSearchTextfield;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the toolbar title is
   * reread from it.
   */
  public abstract void setVm(@Nullable SevSupplierSearchViewModel vm);

  @Nullable
  public SevSupplierSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SevSupplierSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevSupplierSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for that layout id. attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<SevSupplierSearchFragmentBinding>inflateInternal(inflater, R.layout.sev_supplier_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SevSupplierSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevSupplierSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<SevSupplierSearchFragmentBinding>inflateInternal(inflater, R.layout.sev_supplier_search_fragment, null, false, component);
  }

  public static SevSupplierSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SevSupplierSearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on an already inflated view. The layout id tells ViewDataBinding which binding to
    // create for it.
    return (SevSupplierSearchFragmentBinding)bind(component, view, R.layout.sev_supplier_search_fragment);
  }
}
