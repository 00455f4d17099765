/*
 * Abstract data-binding class for the transactions list screen. It exposes each view of the layout
 * that has an ID as a final field and holds the bindable view model in mVm. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout's resource, so the
 * object returned is whichever concrete subclass the data-binding mapper supplies for it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). setVm is left
 * abstract so the subclass can record the change and schedule a rebind.
 */
package de.selmevio.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

import de.selmevio.payments.R;
import de.selmevio.payments.ui.accountTransactions.AccountTransactionsViewModel;

public abstract class AccountTransactionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final ImageView nodataBackgroundView;

  @NonNull
  public final TextView nodataBodyTextview;

  @NonNull
  public final ImageView nodataForegroundView;

  @NonNull
  public final TextView nodataHeadTextview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarCenterItem;

  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final ImageView toolbarRightitemSearchImageView;

  @NonNull
  public final RecyclerView transactionsRecyclerView;

  /**
   * Null until a view model is set; while it is null the subclass's expressions read nothing from
   * it and its click handlers do nothing.
   */
  @Bindable
  protected AccountTransactionsViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are the views already resolved from the layout, in the order of the fields above.
   */
  protected AccountTransactionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      ImageView nodataBackgroundView, TextView nodataBodyTextview, ImageView nodataForegroundView,
      TextView nodataHeadTextview, SwipeRefreshLayout refreshLayout, EditText searchEditText,
      MaterialToolbar toolbar, TextView toolbarCenterItem, TextView toolbarLeftitem,
      ImageView toolbarRightitemSearchImageView, RecyclerView transactionsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.nodataBackgroundView = nodataBackgroundView;
    this.nodataBodyTextview = nodataBodyTextview;
    this.nodataForegroundView = nodataForegroundView;
    this.nodataHeadTextview = nodataHeadTextview;
    this.refreshLayout = refreshLayout;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
    this.toolbarCenterItem = toolbarCenterItem;
    this.toolbarLeftitem = toolbarLeftitem;
    this.toolbarRightitemSearchImageView = toolbarRightitemSearchImageView;
    this.transactionsRecyclerView = transactionsRecyclerView;
  }

  /**
   * Implementations store vm in mVm and trigger a rebind so bound views pick up the new values;
   * null is accepted.
   */
  public abstract void setVm(@Nullable AccountTransactionsViewModel vm);

  @Nullable
  public AccountTransactionsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AccountTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.account_transactions_fragment and returns the binding for
    // its root, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<AccountTransactionsFragmentBinding>inflateInternal(inflater, R.layout.account_transactions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AccountTransactionsFragmentBinding>inflateInternal(inflater, R.layout.account_transactions_fragment, null, false, component);
  }

  public static AccountTransactionsFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountTransactionsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the base bind looks the
    // binding up by that layout resource.
    return (AccountTransactionsFragmentBinding)bind(component, view, R.layout.account_transactions_fragment);
  }
}
