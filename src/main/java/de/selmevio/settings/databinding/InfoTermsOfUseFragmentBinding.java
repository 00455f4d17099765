/*
 * Declares the view fields and the vm slot for the terms of use layout. inflate builds the layout
 * with no parent, and the library picks the concrete binding subclass. That subclass fills
 * termsOfUseWebView and toolbarLeftitem through the protected constructor and implements setVm,
 * which stores the model that getVm returns.
 */
package de.selmevio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selmevio.settings.R;
import de.selmevio.settings.ui.infoTermsOfUse.InfoTermsOfUseViewModel;

/**
 * Exposes the views of info_terms_of_use_fragment that the fragment uses and the bound
 * InfoTermsOfUseViewModel.
 */
public abstract class InfoTermsOfUseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView termsOfUseWebView;

  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected InfoTermsOfUseViewModel mVm;

  protected InfoTermsOfUseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView termsOfUseWebView,
      TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsOfUseWebView = termsOfUseWebView;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  public abstract void setVm(@Nullable InfoTermsOfUseViewModel vm);

  @Nullable
  public InfoTermsOfUseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InfoTermsOfUseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is not attached, so the caller must add getRoot() to
    // its own hierarchy.
    return ViewDataBinding.<InfoTermsOfUseFragmentBinding>inflateInternal(inflater, R.layout.info_terms_of_use_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
