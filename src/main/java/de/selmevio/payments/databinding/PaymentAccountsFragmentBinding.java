/*
 * Declares the view fields and the bound PaymentAccountsViewModel for the payment accounts layout,
 * which shows two RecyclerViews, each under its own head text view. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.payment_accounts_fragment.
 * Because this class is abstract, the object returned is a subclass, and that subclass supplies
 * setVm. getVm only reads the protected mVm field.
 */
package de.selmevio.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.payments.R;
import de.selmevio.payments.ui.paymentAccounts.PaymentAccountsViewModel;

/**
 * Abstract because setVm comes from a subclass. Callers work with the public view fields, getVm
 * and the static factories.
 */
public abstract class PaymentAccountsFragmentBinding extends ViewDataBinding {

  @NonNull public final CardView currentReceiptCardView;

  @NonNull public final ImageView currentReceiptIconImageView;

  @NonNull public final Guideline guidelineToolbarCenterH;

  @NonNull public final Guideline guidelineToolbarCenterV;

  @NonNull public final SevNotification notification;

  @NonNull public final TextView paymentAccountsOfflineHeadTextView;

  @NonNull public final RecyclerView paymentAccountsOfflineRecyclerView;

  @NonNull public final TextView paymentAccountsOnlineHeadTextView;

  @NonNull public final RecyclerView paymentAccountsOnlineRecyclerView;

  @NonNull public final TextView receiptAmountHeadTextView;

  @NonNull public final MaterialToolbar toolbar;

  @NonNull public final TextView toolbarLeftitem;

  @NonNull public final ImageView toolbarRightitem;

  @Bindable
  protected PaymentAccountsViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass can
   * track. The views are stored exactly as passed.
   */
  protected PaymentAccountsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView currentReceiptCardView, ImageView currentReceiptIconImageView,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      SevNotification notification, TextView paymentAccountsOfflineHeadTextView,
      RecyclerView paymentAccountsOfflineRecyclerView,
      TextView paymentAccountsOnlineHeadTextView,
      RecyclerView paymentAccountsOnlineRecyclerView, TextView receiptAmountHeadTextView,
      MaterialToolbar toolbar, TextView toolbarLeftitem, ImageView toolbarRightitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentReceiptCardView = currentReceiptCardView;
    this.currentReceiptIconImageView = currentReceiptIconImageView;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.notification = notification;
    this.paymentAccountsOfflineHeadTextView = paymentAccountsOfflineHeadTextView;
    this.paymentAccountsOfflineRecyclerView = paymentAccountsOfflineRecyclerView;
    this.paymentAccountsOnlineHeadTextView = paymentAccountsOnlineHeadTextView;
    this.paymentAccountsOnlineRecyclerView = paymentAccountsOnlineRecyclerView;
    this.receiptAmountHeadTextView = receiptAmountHeadTextView;
    this.toolbar = toolbar;
    this.toolbarLeftitem = toolbarLeftitem;
    this.toolbarRightitem = toolbarRightitem;
  }

  public abstract void setVm(@Nullable PaymentAccountsViewModel vm);

  @Nullable
  public PaymentAccountsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has been
   * set.
   */
  @NonNull
  public static PaymentAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly. Every inflate path ends either here or
   * in the no-parent overload below, always with the same layout.
   */
  @NonNull
  @Deprecated
  public static PaymentAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentAccountsFragmentBinding>inflateInternal(inflater, R.layout.payment_accounts_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentAccountsFragmentBinding>inflateInternal(inflater, R.layout.payment_accounts_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  @NonNull
  public static PaymentAccountsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentAccountsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from payment_accounts_fragment, so that the binding
    // returned is of this type.
    return (PaymentAccountsFragmentBinding)bind(component, view, R.layout.payment_accounts_fragment);
  }
}
