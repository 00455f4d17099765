/*
 * Holds typed references to the views of the finapi_bank_item layout, a logo image, name and BIC
 * texts and a divider view. It offers static factories to inflate or bind that layout. There are
 * no binding variables, so callers fill the views directly. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones, which delegate to
 * ViewDataBinding.
 */
package de.selmevio.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selmevio.payments.R;

public abstract class FinapiBankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankLogoImageView;

  @NonNull
  public final TextView bankNameTextView;

  @NonNull
  public final TextView bicTextView;

  @NonNull
  public final View itemHline;

  /**
   * Stores the given views and passes _localFieldCount, the number of observed fields, to the base
   * class.
   */
  protected FinapiBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankLogoImageView, TextView bankNameTextView, TextView bicTextView, View itemHline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLogoImageView = bankLogoImageView;
    this.bankNameTextView = bankNameTextView;
    this.bicTextView = bicTextView;
    this.itemHline = itemHline;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated item.
   */
  @NonNull
  public static FinapiBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinapiBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinapiBankItemBinding>inflateInternal(inflater, R.layout.finapi_bank_item, root, attachToRoot, component);
  }

  @NonNull
  public static FinapiBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinapiBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that place the view themselves.
    return ViewDataBinding.<FinapiBankItemBinding>inflateInternal(inflater, R.layout.finapi_bank_item, null, false, component);
  }

  @NonNull
  public static FinapiBankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinapiBankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a finapi_bank_item layout for the cast to this type to hold.
    return (FinapiBankItemBinding)bind(component, view, R.layout.finapi_bank_item);
  }
}
