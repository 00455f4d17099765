/*
 * Abstract data binding for the coming_soon_dialog_view layout, exposing its head and body text
 * views and its image view. The static inflate and bind methods create instances through the
 * data-binding runtime, which gets the concrete class from DataBinderMapperImpl.
 */
package de.selmevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComingSoonDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView comingSoonBodyTextView;

  @NonNull
  public final TextView comingSoonHeadTextView;

  @NonNull
  public final ImageView comingSoonImageView;

  /**
   * Called by the concrete binding with views already located in the inflated layout;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ComingSoonDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView comingSoonBodyTextView, TextView comingSoonHeadTextView,
      ImageView comingSoonImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comingSoonBodyTextView = comingSoonBodyTextView;
    this.comingSoonHeadTextView = comingSoonHeadTextView;
    this.comingSoonImageView = comingSoonImageView;
  }

  @NonNull
  public static ComingSoonDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComingSoonDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComingSoonDialogViewBinding>inflateInternal(inflater, de.selmevio.core.R.layout.coming_soon_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComingSoonDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComingSoonDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ComingSoonDialogViewBinding>inflateInternal(inflater, de.selmevio.core.R.layout.coming_soon_dialog_view, null, false, component);
  }

  public static ComingSoonDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComingSoonDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of this layout and carry the tag
    // layout/coming_soon_dialog_view_0; otherwise the mapper throws.
    return (ComingSoonDialogViewBinding)bind(component, view, de.selmevio.core.R.layout.coming_soon_dialog_view);
  }
}
