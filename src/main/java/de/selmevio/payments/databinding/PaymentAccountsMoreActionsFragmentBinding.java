/*
 * Holds a layout's two action text views and offers static factories that inflate or bind
 * R.layout.payment_accounts_more_actions_fragment. It declares no bindable variable, so it has no
 * setVm. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads.
 */
package de.selmevio.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selmevio.payments.R;

public abstract class PaymentAccountsMoreActionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView sevActionCreateOfflineAccount;

  @NonNull
  public final TextView sevActionCreateOnlineAccount;

  protected PaymentAccountsMoreActionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sevActionCreateOfflineAccount,
      TextView sevActionCreateOnlineAccount) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.sevActionCreateOfflineAccount = sevActionCreateOfflineAccount;
    this.sevActionCreateOnlineAccount = sevActionCreateOnlineAccount;
  }

  @NonNull
  public static PaymentAccountsMoreActionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentAccountsMoreActionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<PaymentAccountsMoreActionsFragmentBinding>inflateInternal(inflater, R.layout.payment_accounts_more_actions_fragment, null, false, _bindingComponent);
  }

  @NonNull
  public static PaymentAccountsMoreActionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentAccountsMoreActionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<PaymentAccountsMoreActionsFragmentBinding>inflateInternal(inflater, R.layout.payment_accounts_more_actions_fragment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static PaymentAccountsMoreActionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentAccountsMoreActionsFragmentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view was inflated from this layout. bind looks the binding up for that
    // layout id.
    return (PaymentAccountsMoreActionsFragmentBinding)bind(_bindingComponent, view, R.layout.payment_accounts_more_actions_fragment);
  }
}
