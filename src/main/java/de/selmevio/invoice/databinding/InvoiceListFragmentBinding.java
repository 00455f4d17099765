/*
 * Holds the invoice list layout's toolbar, its left item and the view model bound to them, and
 * offers the inflate and bind entry points that produce an instance. Every inflate overload ends
 * in inflateInternal with R.layout.invoice_list_fragment, and bind passes the same layout id. The
 * concrete binding therefore comes from the module mapper's tag check, and subclasses implement
 * setVm and the rebinding.
 */
package de.selmevio.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import de.selmevio.invoice.R;
import de.selmevio.invoice.ui.invoiceList.InvoiceListViewModel;

/**
 * Binding for R.layout.invoice_list_fragment: a toolbar whose left item pops the screen.
 */
public abstract class InvoiceListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarLeftitem;

  /**
   * The click handler reads this at click time, so it may be null until setVm runs.
   */
  @Bindable
  protected InvoiceListViewModel mVm;

  protected InvoiceListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  public abstract void setVm(@Nullable InvoiceListViewModel vm);

  @Nullable
  public InvoiceListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InvoiceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter forms use the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceListFragmentBinding>inflateInternal(inflater, R.layout.invoice_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<InvoiceListFragmentBinding>inflateInternal(inflater, R.layout.invoice_list_fragment, null, false, component);
  }

  public static InvoiceListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning InvoiceListFragmentBindingImpl for this layout id.
    return (InvoiceListFragmentBinding)bind(component, view, R.layout.invoice_list_fragment);
  }
}
