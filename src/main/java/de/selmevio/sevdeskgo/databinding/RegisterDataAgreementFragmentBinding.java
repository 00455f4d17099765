/*
 * Gives typed access to the views of the register_data_agreement_fragment layout and to the
 * RegisterDataAgreementViewModel bound to it. Callers get an instance from one of the static
 * inflate methods, which inflate the layout, or from bind, which attaches to a view already
 * inflated from that layout. In both cases ViewDataBinding creates the concrete subclass. The
 * constructor only stores the view references it is given. The view model comes later through
 * setVm, which a subclass implements to record it in mVm and refresh the bound views.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.sevdeskgo.R;
import de.selmevio.sevdeskgo.ui.register.stepDataAgreement.RegisterDataAgreementViewModel;

public abstract class RegisterDataAgreementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial agreeGdprSwitch;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final SevButton nextButton;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final TextView registerGdprHeadTextView;

  @NonNull
  public final WebView termsOfUseWebView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarLeftitem;

  /**
   * Holds the view model last passed to setVm. It is null until then, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected RegisterDataAgreementViewModel mVm;

  /**
   * Each view argument goes into the matching final field in parameter order, so a subclass must
   * pass the views in exactly this order. _localFieldCount tells ViewDataBinding how many
   * observable slots to keep.
   */
  protected RegisterDataAgreementFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial agreeGdprSwitch, Guideline guidelineToolbarCenterH,
      Guideline guidelineToolbarCenterV, SevButton nextButton, SevNotification notification,
      TextView registerGdprHeadTextView, WebView termsOfUseWebView, MaterialToolbar toolbar,
      TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeGdprSwitch = agreeGdprSwitch;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.nextButton = nextButton;
    this.notification = notification;
    this.registerGdprHeadTextView = registerGdprHeadTextView;
    this.termsOfUseWebView = termsOfUseWebView;
    this.toolbar = toolbar;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  public abstract void setVm(@Nullable RegisterDataAgreementViewModel vm);

  @Nullable
  public RegisterDataAgreementViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated layout is added
   * to root or whether root only supplies layout parameters.
   */
  @NonNull
  public static RegisterDataAgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterDataAgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterDataAgreementFragmentBinding>inflateInternal(inflater, R.layout.register_data_agreement_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static RegisterDataAgreementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterDataAgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterDataAgreementFragmentBinding>inflateInternal(inflater, R.layout.register_data_agreement_fragment, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from register_data_agreement_fragment, using the
   * default component. The view must come from that layout.
   */
  public static RegisterDataAgreementFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterDataAgreementFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RegisterDataAgreementFragmentBinding)bind(component, view, R.layout.register_data_agreement_fragment);
  }
}
