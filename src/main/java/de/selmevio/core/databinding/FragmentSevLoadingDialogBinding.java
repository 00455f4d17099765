/*
 * Holds typed references to the views of the fragment_sev_loading_dialog layout, which are two
 * centering guidelines and a spinner, and offers static factories that either inflate that layout
 * or bind a view that is already inflated. Each shorter overload passes DataBindingUtil's default
 * component to the deprecated overload that takes an explicit component. That overload hands the
 * layout id to ViewDataBinding's inflateInternal or bind. The class is abstract, so the object
 * returned is a concrete subclass that the data binding library creates for that layout.
 */
package de.selmevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selmevio.core.R;

public abstract class FragmentSevLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCenterH;

  @NonNull
  public final Guideline guidelineCenterV;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Subclasses pass in the views they have already found in the inflated layout. _localFieldCount
   * is the number of observed fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected FragmentSevLoadingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineCenterH, Guideline guidelineCenterV,
      ProgressBar loadingSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenterH = guidelineCenterH;
    this.guidelineCenterV = guidelineCenterV;
    this.loadingSpinner = loadingSpinner;
  }

  @NonNull
  public static FragmentSevLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here lets callers avoid the deprecated four-argument form
    // while still taking the same code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSevLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSevLoadingDialogBinding>inflateInternal(inflater, R.layout.fragment_sev_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSevLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSevLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentSevLoadingDialogBinding>inflateInternal(inflater, R.layout.fragment_sev_loading_dialog, null, false, component);
  }

  public static FragmentSevLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSevLoadingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by the layout id given here, so the cast only holds if view was
    // inflated from fragment_sev_loading_dialog.
    return (FragmentSevLoadingDialogBinding)bind(component, view, R.layout.fragment_sev_loading_dialog);
  }
}
