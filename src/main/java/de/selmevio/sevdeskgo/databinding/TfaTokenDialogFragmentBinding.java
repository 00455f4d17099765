/*
 * Holds typed references to the two-factor dialog's views and the TfaTokenViewModel bound to them.
 * The views are the two lock images, the progress bar, the login text, the head text and the code
 * field. The static inflate methods inflate R.layout.tfa_token_dialog_fragment and return its
 * binding, and bind wraps a view already inflated from that layout.
 * TfaTokenDialogFragmentBindingImpl supplies the views and keeps the code field and vm.tfa in
 * step.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import de.selmevio.sevdeskgo.R;
import de.selmevio.sevdeskgo.ui.tfa.TfaTokenViewModel;

/**
 * Binding for R.layout.tfa_token_dialog_fragment. The code field is bound both ways to vm.tfa.
 */
public abstract class TfaTokenDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLockedImageView;

  @NonNull
  public final ImageView appUnlockedImageView;

  @NonNull
  public final ProgressBar loginPendingProgressBar;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final TextView tfaHeadTextView;

  @NonNull
  public final TextInputEditText tfaTextInputEditText;

  /**
   * Null until setVm is called. The subclass reads it when the code text changes or the login text
   * is clicked, and skips the work while it is null.
   */
  @Bindable
  protected TfaTokenViewModel mVm;

  /**
   * _localFieldCount is 1 in TfaTokenDialogFragmentBindingImpl, the slot that observes vm.tfa.
   */
  protected TfaTokenDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appLockedImageView, ImageView appUnlockedImageView,
      ProgressBar loginPendingProgressBar, TextView loginTextView, TextView tfaHeadTextView,
      TextInputEditText tfaTextInputEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLockedImageView = appLockedImageView;
    this.appUnlockedImageView = appUnlockedImageView;
    this.loginPendingProgressBar = loginPendingProgressBar;
    this.loginTextView = loginTextView;
    this.tfaHeadTextView = tfaHeadTextView;
    this.tfaTextInputEditText = tfaTextInputEditText;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind that moves the code field
   * onto the new model's tfa.
   */
  public abstract void setVm(@Nullable TfaTokenViewModel vm);

  @Nullable
  public TfaTokenViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the library's default binding component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static TfaTokenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate variant reaches inflateInternal with R.layout.tfa_token_dialog_fragment, and the
   * component is handed on to the new binding.
   */
  @NonNull
  @Deprecated
  public static TfaTokenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TfaTokenDialogFragmentBinding>inflateInternal(inflater, R.layout.tfa_token_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TfaTokenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate with an explicit component: passes a null root and no attach.
   */
  @NonNull
  @Deprecated
  public static TfaTokenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TfaTokenDialogFragmentBinding>inflateInternal(inflater, R.layout.tfa_token_dialog_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from tfa_token_dialog_fragment, using the default component.
   */
  public static TfaTokenDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TfaTokenDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TfaTokenDialogFragmentBinding)bind(component, view, R.layout.tfa_token_dialog_fragment);
  }
}
