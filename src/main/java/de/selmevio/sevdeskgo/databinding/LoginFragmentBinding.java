/*
 * Declares the login screen's binding: final references to the e-mail and password inputs, the
 * login button, the QR entry text, the toolbar and its left item, a notification view and the
 * MotionLayout root, plus a LoginViewModel slot applied by the subclass. The inflate overloads all
 * end in inflateInternal with R.layout.login_fragment and can attach to a parent; bind wraps a
 * view that is already inflated. The overloads that take a component are deprecated, and the
 * others pass DataBindingUtil's default component.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.sevdeskgo.R;
import de.selmevio.sevdeskgo.ui.login.LoginViewModel;

/**
 * Binding for R.layout.login_fragment. The e-mail and password fields are bound both ways to
 * vm.username and vm.password.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailTextInputEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final MotionLayout login;

  @NonNull
  public final SevButton loginButton;

  @NonNull
  public final TextView loginHeadTextView;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final TextInputEditText passwordTextInputEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView qrLoginTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected LoginViewModel mVm;

  /**
   * The subclass passes views in this parameter order, which differs from both field order and
   * array index order; _localFieldCount is the number of observable slots the subclass will
   * register.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailTextInputEditText, TextInputLayout emailTextInputLayout,
      MotionLayout login, SevButton loginButton, TextView loginHeadTextView,
      SevNotification notification, TextInputEditText passwordTextInputEditText,
      TextInputLayout passwordTextInputLayout, TextView qrLoginTextView, MaterialToolbar toolbar,
      TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTextInputEditText = emailTextInputEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.login = login;
    this.loginButton = loginButton;
    this.loginHeadTextView = loginHeadTextView;
    this.notification = notification;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.qrLoginTextView = qrLoginTextView;
    this.toolbar = toolbar;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the root is added to the given parent; with false the parent only
   * supplies layout params, as with LayoutInflater.inflate.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  /**
   * Goes through ViewDataBinding.bind, which asks the mappers for the login_fragment layout; a
   * root whose tag is not "layout/login_fragment_0" makes DataBinderMapperImpl throw.
   */
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
