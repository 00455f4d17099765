/*
 * Holds typed references to the views of the receipt_list_fragment layout plus a bindable
 * ReceiptListViewModel slot, and offers static factories that either inflate that layout or bind a
 * view that is already inflated. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.receipt_list_fragment and
 * hands back the result as this abstract type. The view fields are final and set once in the
 * constructor, so only the view model can change afterwards, and it changes through the abstract
 * setVm.
 */
package de.selmevio.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.google.android.material.tabs.TabLayout;

import de.selmevio.receipt.R;
import de.selmevio.receipt.ui.receiptList.ReceiptListViewModel;

public abstract class ReceiptListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final View itemHline;

  @NonNull
  public final ImageView nodataBackgroundView;

  @NonNull
  public final TextView nodataBodyTextview;

  @NonNull
  public final ImageView nodataForegroundView;

  @NonNull
  public final TextView nodataHeadTextview;

  @NonNull
  public final ImageView nodataOnSearchForegroundView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView sevVouchersRecyclerView;

  @NonNull
  public final TabLayout statusfilterTabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final ImageView toolbarRightitemFilter;

  @NonNull
  public final FrameLayout toolbarRightitemSearch;

  @NonNull
  public final ImageView toolbarRightitemSearchBadge;

  @NonNull
  public final ImageView toolbarRightitemSearchImageView;

  /**
   * View model read by getVm and by the implementing binding when it rebinds; in
   * ReceiptListFragmentBindingImpl it is assigned in setVm, which also marks it dirty and queues a
   * rebind.
   */
  @Bindable
  protected ReceiptListViewModel mVm;

  protected ReceiptListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV, View itemHline,
      ImageView nodataBackgroundView, TextView nodataBodyTextview, ImageView nodataForegroundView,
      TextView nodataHeadTextview, ImageView nodataOnSearchForegroundView,
      SwipeRefreshLayout refreshLayout, EditText searchEditText, RecyclerView sevVouchersRecyclerView,
      TabLayout statusfilterTabLayout, MaterialToolbar toolbar, TextView toolbarHeadTextView,
      ImageView toolbarRightitemFilter, FrameLayout toolbarRightitemSearch,
      ImageView toolbarRightitemSearchBadge, ImageView toolbarRightitemSearchImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.itemHline = itemHline;
    this.nodataBackgroundView = nodataBackgroundView;
    this.nodataBodyTextview = nodataBodyTextview;
    this.nodataForegroundView = nodataForegroundView;
    this.nodataHeadTextview = nodataHeadTextview;
    this.nodataOnSearchForegroundView = nodataOnSearchForegroundView;
    this.refreshLayout = refreshLayout;
    this.searchEditText = searchEditText;
    this.sevVouchersRecyclerView = sevVouchersRecyclerView;
    this.statusfilterTabLayout = statusfilterTabLayout;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarRightitemFilter = toolbarRightitemFilter;
    this.toolbarRightitemSearch = toolbarRightitemSearch;
    this.toolbarRightitemSearchBadge = toolbarRightitemSearchBadge;
    this.toolbarRightitemSearchImageView = toolbarRightitemSearchImageView;
  }

  /**
   * Abstract so the implementing binding can flag which views depend on the view model and
   * schedule their refresh when it changes.
   */
  public abstract void setVm(@Nullable ReceiptListViewModel vm);

  @Nullable
  public ReceiptListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ReceiptListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent so callers without a custom binding
    // component get the same result as the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the caller is left to
    // add the view to a parent.
    return ViewDataBinding.<ReceiptListFragmentBinding>inflateInternal(inflater, R.layout.receipt_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view has no parent and its root
    // layout parameters are not resolved against a container.
    return ViewDataBinding.<ReceiptListFragmentBinding>inflateInternal(inflater, R.layout.receipt_list_fragment, null, false, component);
  }

  @NonNull
  public static ReceiptListFragmentBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one, so the view must come from
    // receipt_list_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReceiptListFragmentBinding)bind(component, view, R.layout.receipt_list_fragment);
  }
}
