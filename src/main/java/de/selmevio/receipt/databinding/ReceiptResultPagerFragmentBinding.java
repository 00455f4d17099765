/*
 * Holds the typed view references and the bindable ReceiptResultPagerViewModel slot for the
 * receipt result pager layout. The layout contains a ViewPager2, a TabLayout, a SevNotification, a
 * top toolbar and a bottom toolbar. The bottom toolbar's center slot has both a text item and a
 * progress bar. Applying the model to these views is left to a subclass that implements setVm. The
 * static inflate and bind overloads create or attach the binding for
 * R.layout.receipt_result_pager_fragment, using the default binding component unless one is
 * passed.
 */
package de.selmevio.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.receipt.R;
import de.selmevio.receipt.ui.receiptResultPager.ReceiptResultPagerViewModel;

public abstract class ReceiptResultPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final TextView bottomToolbarCenteritem;

  @NonNull
  public final TextView bottomToolbarLeftitem;

  @NonNull
  public final ProgressBar bottomToolbarProgressCenteritem;

  @NonNull
  public final TextView bottomToolbarRightitem;

  @NonNull
  public final Guideline guidelineBottomToolbar14V;

  @NonNull
  public final Guideline guidelineBottomToolbar34V;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterV;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final TabLayout indicatorView;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final ViewPager2 receiptImagePager;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarLeftitem;

  /**
   * Current pager view model, null until setVm stores one; getVm returns it unchanged.
   */
  @Bindable
  protected ReceiptResultPagerViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. Each view argument
   * is stored in the field of the same name without checks.
   */
  protected ReceiptResultPagerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar bottomToolbar, TextView bottomToolbarCenteritem,
      TextView bottomToolbarLeftitem, ProgressBar bottomToolbarProgressCenteritem,
      TextView bottomToolbarRightitem, Guideline guidelineBottomToolbar14V,
      Guideline guidelineBottomToolbar34V, Guideline guidelineBottomToolbarCenterH,
      Guideline guidelineBottomToolbarCenterV, Guideline guidelineToolbarCenterH,
      Guideline guidelineToolbarCenterV, TabLayout indicatorView, SevNotification notification,
      ViewPager2 receiptImagePager, MaterialToolbar toolbar, TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.bottomToolbarCenteritem = bottomToolbarCenteritem;
    this.bottomToolbarLeftitem = bottomToolbarLeftitem;
    this.bottomToolbarProgressCenteritem = bottomToolbarProgressCenteritem;
    this.bottomToolbarRightitem = bottomToolbarRightitem;
    this.guidelineBottomToolbar14V = guidelineBottomToolbar14V;
    this.guidelineBottomToolbar34V = guidelineBottomToolbar34V;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineBottomToolbarCenterV = guidelineBottomToolbarCenterV;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.indicatorView = indicatorView;
    this.notification = notification;
    this.receiptImagePager = receiptImagePager;
    this.toolbar = toolbar;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * Subclasses define how the model reaches the views; getVm only reports what was stored in mVm.
   */
  public abstract void setVm(@Nullable ReceiptResultPagerViewModel vm);

  @Nullable
  public ReceiptResultPagerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ReceiptResultPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() in place of an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptResultPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<ReceiptResultPagerFragmentBinding>inflateInternal(inflater, R.layout.receipt_result_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptResultPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptResultPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<ReceiptResultPagerFragmentBinding>inflateInternal(inflater, R.layout.receipt_result_pager_fragment, null, false, component);
  }

  @NonNull
  public static ReceiptResultPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptResultPagerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of R.layout.receipt_result_pager_fragment, the layout id
    // passed to the inherited bind.
    return (ReceiptResultPagerFragmentBinding)bind(component, view, R.layout.receipt_result_pager_fragment);
  }
}
