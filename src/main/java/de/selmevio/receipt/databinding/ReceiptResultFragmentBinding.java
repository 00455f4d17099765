/*
 * Declares the typed view references and the bindable view-model slot for the receipt result
 * screen layout. How the model reaches the views is left to a subclass that implements setVm. The
 * static inflate and bind overloads are the entry points: each either inflates
 * R.layout.receipt_result_fragment or binds an already inflated view. They route through
 * ViewDataBinding's inflateInternal or bind, using the default binding component unless one is
 * passed. The constructor only stores the views it receives, so which view lands in which field
 * depends on the caller's argument order.
 */
package de.selmevio.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.geniusscansdk.ui.BorderDetectionImageView;
import com.geniusscansdk.ui.MagnifierView;
import com.google.android.material.appbar.MaterialToolbar;

import de.selmevio.receipt.R;
import de.selmevio.receipt.ui.receiptResult.ReceiptResultViewModel;

public abstract class ReceiptResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final TextView bottomToolbarCenteritem;

  @NonNull
  public final TextView bottomToolbarLeftitem;

  @NonNull
  public final TextView bottomToolbarRightitem;

  @NonNull
  public final RelativeLayout cropWrapperRelativeLayout;

  @NonNull
  public final Guideline guidelineBottomH82p;

  @NonNull
  public final Guideline guidelineBottomH94p;

  @NonNull
  public final Guideline guidelineBottomToolbar14V;

  @NonNull
  public final Guideline guidelineBottomToolbar34V;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterV;

  @NonNull
  public final Guideline guidelineCenterH;

  @NonNull
  public final Guideline guidelineCenterV;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final BorderDetectionImageView imageView;

  @NonNull
  public final MagnifierView magnifierView;

  @NonNull
  public final ImageView scanResultImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected ReceiptResultViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks and goes straight to
   * ViewDataBinding. Every other argument is stored one-to-one in the public field of the same
   * name, with no null checks.
   */
  protected ReceiptResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar bottomToolbar, TextView bottomToolbarCenteritem, TextView bottomToolbarLeftitem,
      TextView bottomToolbarRightitem, RelativeLayout cropWrapperRelativeLayout,
      Guideline guidelineBottomH82p, Guideline guidelineBottomH94p,
      Guideline guidelineBottomToolbar14V, Guideline guidelineBottomToolbar34V,
      Guideline guidelineBottomToolbarCenterH, Guideline guidelineBottomToolbarCenterV,
      Guideline guidelineCenterH, Guideline guidelineCenterV, Guideline guidelineToolbarCenterH,
      Guideline guidelineToolbarCenterV, BorderDetectionImageView imageView,
      MagnifierView magnifierView, ImageView scanResultImageView, MaterialToolbar toolbar,
      TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.bottomToolbarCenteritem = bottomToolbarCenteritem;
    this.bottomToolbarLeftitem = bottomToolbarLeftitem;
    this.bottomToolbarRightitem = bottomToolbarRightitem;
    this.cropWrapperRelativeLayout = cropWrapperRelativeLayout;
    this.guidelineBottomH82p = guidelineBottomH82p;
    this.guidelineBottomH94p = guidelineBottomH94p;
    this.guidelineBottomToolbar14V = guidelineBottomToolbar14V;
    this.guidelineBottomToolbar34V = guidelineBottomToolbar34V;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineBottomToolbarCenterV = guidelineBottomToolbarCenterV;
    this.guidelineCenterH = guidelineCenterH;
    this.guidelineCenterV = guidelineCenterV;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.imageView = imageView;
    this.magnifierView = magnifierView;
    this.scanResultImageView = scanResultImageView;
    this.toolbar = toolbar;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * The subclass stores the model, marks the bindings dirty and schedules a rebind, so a new model
   * shows up only after the next binding pass.
   */
  public abstract void setVm(@Nullable ReceiptResultViewModel vm);

  @Nullable
  public ReceiptResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ReceiptResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so the app-wide default binding
    // component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ReceiptResultFragmentBinding>inflateInternal(inflater, R.layout.receipt_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment, so the caller must add
    // the returned root to a container itself.
    return ViewDataBinding.<ReceiptResultFragmentBinding>inflateInternal(inflater, R.layout.receipt_result_fragment, null, false, component);
  }

  @NonNull
  public static ReceiptResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against R.layout.receipt_result_fragment through the inherited static bind, then
    // narrows the result to this type.
    return (ReceiptResultFragmentBinding)bind(component, view, R.layout.receipt_result_fragment);
  }
}
