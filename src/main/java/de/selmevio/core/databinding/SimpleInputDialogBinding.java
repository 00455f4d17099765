/*
 * Declares the binding for R.layout.simple_input_dialog, holding its TextInputEditText and
 * TextInputLayout. It has no bindable variable, so callers read and write the input through these
 * fields directly. Every static inflate and bind method hands the layout id to ViewDataBinding,
 * which returns the concrete binding.
 */
package de.selmevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.core.R;

public abstract class SimpleInputDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputEdittext;

  @NonNull
  public final TextInputLayout inputTextfield;

  protected SimpleInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputEdittext, TextInputLayout inputTextfield) {
    // _localFieldCount comes from the concrete subclass and is the number of observable fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdittext = inputEdittext;
    this.inputTextfield = inputTextfield;
  }

  @NonNull
  public static SimpleInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads forward to the deprecated ones, passing
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or root only supplies
    // layout params.
    return ViewDataBinding.<SimpleInputDialogBinding>inflateInternal(inflater, R.layout.simple_input_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<SimpleInputDialogBinding>inflateInternal(inflater, R.layout.simple_input_dialog, null, false, component);
  }

  public static SimpleInputDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleInputDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for an already inflated view.
    return (SimpleInputDialogBinding)bind(component, view, R.layout.simple_input_dialog);
  }
}
