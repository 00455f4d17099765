/*
 * Gives typed access to the views of the splash_fragment layout, among them a MotionLayout, an
 * image view, two text views and two SevButtons, and to the SplashViewModel bound to it. Instances
 * come from the static inflate methods, which inflate the layout, or from bind, which attaches to
 * a view already inflated from it. ViewDataBinding supplies the concrete subclass. The constructor
 * only stores the views, and the view model is set later through the abstract setVm.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selmevio.core.ui.components.SevButton;
import de.selmevio.sevdeskgo.R;
import de.selmevio.sevdeskgo.ui.splash.SplashViewModel;

public abstract class SplashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SevButton navLoginButton;

  @NonNull
  public final SevButton navRegisterLoginButton;

  @NonNull
  public final ImageView sevOnboardingVoucherImageView;

  @NonNull
  public final MotionLayout sevSplashMotionLayout;

  @NonNull
  public final TextView splashHeadTextView;

  @NonNull
  public final TextView splashIntentTextView;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * Holds the last view model given to setVm. It is null until then, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected SplashViewModel mVm;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this sequence.
   * _localFieldCount is the number of observable slots ViewDataBinding keeps.
   */
  protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SevButton navLoginButton, SevButton navRegisterLoginButton,
      ImageView sevOnboardingVoucherImageView, MotionLayout sevSplashMotionLayout,
      TextView splashHeadTextView, TextView splashIntentTextView, Guideline topGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navLoginButton = navLoginButton;
    this.navRegisterLoginButton = navRegisterLoginButton;
    this.sevOnboardingVoucherImageView = sevOnboardingVoucherImageView;
    this.sevSplashMotionLayout = sevSplashMotionLayout;
    this.splashHeadTextView = splashHeadTextView;
    this.splashIntentTextView = splashIntentTextView;
    this.topGuideLine = topGuideLine;
  }

  public abstract void setVm(@Nullable SplashViewModel vm);

  @Nullable
  public SplashViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the layout is added to root
   * or whether root only supplies layout parameters.
   */
  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, null, false, component);
  }

  public static SplashFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashFragmentBinding)bind(component, view, R.layout.splash_fragment);
  }
}
