/*
 * Declares the scan screen's binding: thirteen view fields, the mVm view model slot and static
 * factories. Each inflate and bind overload resolves to R.layout.receipt_scan_fragment. The short
 * forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take an explicit
 * component. The constructor only stores the views it is given. The subclass decides which
 * inflated view fills each field and implements setVm.
 */
package de.selmevio.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.geniusscansdk.camera.FocusIndicator;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.receipt.R;
import de.selmevio.receipt.ui.receiptScan.ReceiptScanViewModel;

public abstract class ReceiptScanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton expenseRadioButton;

  @NonNull
  public final RadioGroup expenseIncomeRadioGroup;

  @NonNull
  public final TextView flashTextView;

  @NonNull
  public final FocusIndicator focusIndicator;

  @NonNull
  public final TextView galleryTextView;

  @NonNull
  public final RadioButton incomeRadioButton;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final FragmentContainerView scanFragmentContainer;

  @NonNull
  public final FloatingActionButton takePhotoFab;

  @NonNull
  public final ProgressBar takePhotoFabProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final TextView toolbarRightitem;

  @Bindable
  protected ReceiptScanViewModel mVm;

  protected ReceiptScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton expenseRadioButton, RadioGroup expenseIncomeRadioGroup, TextView flashTextView,
      FocusIndicator focusIndicator, TextView galleryTextView, RadioButton incomeRadioButton,
      SevNotification notification, FragmentContainerView scanFragmentContainer,
      FloatingActionButton takePhotoFab, ProgressBar takePhotoFabProgress, MaterialToolbar toolbar,
      TextView toolbarLeftitem, TextView toolbarRightitem) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ReceiptScanFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseRadioButton = expenseRadioButton;
    this.expenseIncomeRadioGroup = expenseIncomeRadioGroup;
    this.flashTextView = flashTextView;
    this.focusIndicator = focusIndicator;
    this.galleryTextView = galleryTextView;
    this.incomeRadioButton = incomeRadioButton;
    this.notification = notification;
    this.scanFragmentContainer = scanFragmentContainer;
    this.takePhotoFab = takePhotoFab;
    this.takePhotoFabProgress = takePhotoFabProgress;
    this.toolbar = toolbar;
    this.toolbarLeftitem = toolbarLeftitem;
    this.toolbarRightitem = toolbarRightitem;
  }

  /**
   * Implementations store the view model in mVm and schedule a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable ReceiptScanViewModel vm);

  @Nullable
  public ReceiptScanViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ReceiptScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil.setDefaultComponent, or
    // null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true, the inflated view is also added to
    // it.
    return ViewDataBinding.<ReceiptScanFragmentBinding>inflateInternal(inflater, R.layout.receipt_scan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ReceiptScanFragmentBinding>inflateInternal(inflater, R.layout.receipt_scan_fragment, null, false, component);
  }

  @NonNull
  public static ReceiptScanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptScanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from receipt_scan_fragment; the cast relies on that
    // layout id mapping to this binding type.
    return (ReceiptScanFragmentBinding)bind(component, view, R.layout.receipt_scan_fragment);
  }
}
