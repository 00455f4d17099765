/*
 * Declares the typed binding for the privacy info screen: public references to its guidelines, a
 * PDFView viewer, the toolbar, its title and the left toolbar item, plus the bindable view model.
 * Static inflate and bind methods create an instance for layout info_privacy_fragment. The
 * concrete subclass implements setVm and the binding updates.
 */
package de.selmevio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

import de.selmevio.settings.R;
import de.selmevio.settings.ui.infoPrivacy.InfoPrivacyViewModel;

public abstract class InfoPrivacyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  /**
   * A PDFView from the barteksc Android PDF viewer library.
   */
  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  /**
   * Read through getVm. It is assigned only by the subclass's setVm.
   */
  @Bindable
  protected InfoPrivacyViewModel mVm;

  /**
   * Passes _localFieldCount, the number of tracked observable fields, to ViewDataBinding. It then
   * stores each view reference in its final field.
   */
  protected InfoPrivacyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV, PDFView pdfViewer,
      MaterialToolbar toolbar, TextView toolbarHeadTextView, TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.pdfViewer = pdfViewer;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is allowed.
   */
  public abstract void setVm(@Nullable InfoPrivacyViewModel vm);

  @Nullable
  public InfoPrivacyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InfoPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot true, the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoPrivacyFragmentBinding>inflateInternal(inflater, R.layout.info_privacy_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InfoPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates info_privacy_fragment with no parent and does not attach it.
    return ViewDataBinding.<InfoPrivacyFragmentBinding>inflateInternal(inflater, R.layout.info_privacy_fragment, null, false, component);
  }

  /**
   * Expects the root view of an inflated info_privacy_fragment layout.
   */
  public static InfoPrivacyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoPrivacyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from info_privacy_fragment.
    return (InfoPrivacyFragmentBinding)bind(component, view, R.layout.info_privacy_fragment);
  }
}
