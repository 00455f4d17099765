/*
 * Holds typed references to the views of the fin_api_bank_account_item layout and offers static
 * factories that inflate or bind that layout. The binding declares no variables, so callers set
 * text and check state on the views directly. The inflate and bind forms without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which do the
 * actual work through ViewDataBinding.
 */
package de.selmevio.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selmevio.payments.R;

public abstract class FinApiBankAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView bankNameTextView;

  @NonNull
  public final TextView ibanTextView;

  @NonNull
  public final View itemHline;

  @NonNull
  public final TextView noTransactionsTextView;

  @NonNull
  public final TextView noTransferTextView;

  @NonNull
  public final CheckBox selectAccountCheckBox;

  @NonNull
  public final TextView transactionsTextView;

  @NonNull
  public final TextView transferTextView;

  /**
   * Only stores the views it is given. _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  protected FinApiBankAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTextView, TextView bankNameTextView, TextView ibanTextView, View itemHline,
      TextView noTransactionsTextView, TextView noTransferTextView, CheckBox selectAccountCheckBox,
      TextView transactionsTextView, TextView transferTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.bankNameTextView = bankNameTextView;
    this.ibanTextView = ibanTextView;
    this.itemHline = itemHline;
    this.noTransactionsTextView = noTransactionsTextView;
    this.noTransferTextView = noTransferTextView;
    this.selectAccountCheckBox = selectAccountCheckBox;
    this.transactionsTextView = transactionsTextView;
    this.transferTextView = transferTextView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned view is not
   * added to it.
   */
  @NonNull
  public static FinApiBankAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinApiBankAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinApiBankAccountItemBinding>inflateInternal(inflater, R.layout.fin_api_bank_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static FinApiBankAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinApiBankAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item's root layout parameters have no container to resolve
    // against.
    return ViewDataBinding.<FinApiBankAccountItemBinding>inflateInternal(inflater, R.layout.fin_api_bank_account_item, null, false, component);
  }

  @NonNull
  public static FinApiBankAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinApiBankAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fin_api_bank_account_item layout for the result to be this
    // binding type.
    return (FinApiBankAccountItemBinding)bind(component, view, R.layout.fin_api_bank_account_item);
  }
}
