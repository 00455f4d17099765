/*
 * Holds typed references to the QR login screen's views, which are the camera preview, three
 * guidelines, a text view and the toolbar with its left item, plus the QrLoginViewModel bound to
 * them. The static inflate methods inflate R.layout.qr_login_fragment and return its binding, and
 * bind wraps a view already inflated from that layout. The view fields are assigned once in the
 * constructor and can be read as soon as inflate or bind returns.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import de.selmevio.sevdeskgo.R;
import de.selmevio.sevdeskgo.ui.qrLogin.QrLoginViewModel;

/**
 * Binding for R.layout.qr_login_fragment: the camera preview under a toolbar whose left item pops
 * the screen.
 */
public abstract class QrLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final Guideline guidelineBottomH80p;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final TextView qrloginIntentTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarLeftitem;

  /**
   * Set through setVm and read back through getVm; it is null until setVm is first called.
   */
  @Bindable
  protected QrLoginViewModel mVm;

  /**
   * The views arrive already found in the inflated layout. _localFieldCount is the number of
   * observed slots the implementing subclass uses.
   */
  protected QrLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView cameraPreviewView, Guideline guidelineBottomH80p,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      TextView qrloginIntentTextView, MaterialToolbar toolbar, TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreviewView = cameraPreviewView;
    this.guidelineBottomH80p = guidelineBottomH80p;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.qrloginIntentTextView = qrloginIntentTextView;
    this.toolbar = toolbar;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * The implementing subclass stores the model and schedules a rebind, so the views do not change
   * inside this call.
   */
  public abstract void setVm(@Nullable QrLoginViewModel vm);

  @Nullable
  public QrLoginViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the library's default binding component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static QrLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach inflateInternal with R.layout.qr_login_fragment, and the component
    // is handed on to the new binding.
    return ViewDataBinding.<QrLoginFragmentBinding>inflateInternal(inflater, R.layout.qr_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QrLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate: passes a null root and no attach to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static QrLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrLoginFragmentBinding>inflateInternal(inflater, R.layout.qr_login_fragment, null, false, component);
  }

  /**
   * Wraps an existing view from qr_login_fragment with the default component. The cast in the
   * overload below expects a binding for that layout.
   */
  public static QrLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (QrLoginFragmentBinding)bind(component, view, R.layout.qr_login_fragment);
  }
}
