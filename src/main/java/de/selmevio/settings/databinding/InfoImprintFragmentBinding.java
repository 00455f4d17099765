/*
 * Declares the typed binding for the imprint info screen: public references to its two guidelines,
 * the web view, the toolbar, the toolbar title and the left toolbar item, plus the bindable view
 * model. The static inflate and bind methods create an instance for layout info_imprint_fragment.
 * The concrete subclass supplies setVm and the update logic.
 */
package de.selmevio.settings.databinding;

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

import de.selmevio.settings.R;
import de.selmevio.settings.ui.infoImprint.InfoImprintViewModel;

public abstract class InfoImprintFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final WebView imprintWebview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  /**
   * Held here so getVm can read it. Only the subclass's setVm assigns it and triggers the rebind.
   */
  @Bindable
  protected InfoImprintViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed straight
   * to ViewDataBinding.
   */
  protected InfoImprintFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV, WebView imprintWebview,
      MaterialToolbar toolbar, TextView toolbarHeadTextView, TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.imprintWebview = imprintWebview;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is allowed.
   */
  public abstract void setVm(@Nullable InfoImprintViewModel vm);

  @Nullable
  public InfoImprintViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static InfoImprintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoImprintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout info_imprint_fragment and returns its binding.
    return ViewDataBinding.<InfoImprintFragmentBinding>inflateInternal(inflater, R.layout.info_imprint_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InfoImprintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoImprintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoImprintFragmentBinding>inflateInternal(inflater, R.layout.info_imprint_fragment, null, false, component);
  }

  /**
   * Expects the root view of an already inflated info_imprint_fragment layout.
   */
  public static InfoImprintFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoImprintFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from info_imprint_fragment.
    return (InfoImprintFragmentBinding)bind(component, view, R.layout.info_imprint_fragment);
  }
}
