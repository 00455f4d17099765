/*
 * Gives typed access to the views of the register_fragment layout, including an email input layout
 * with its edit text, and to the RegisterViewModel bound to it. Instances come from the static
 * inflate methods, which inflate the layout, or from bind, which attaches to an already inflated
 * view of that layout. In both cases ViewDataBinding creates the concrete subclass. The
 * constructor only stores the view references. The view model arrives later through setVm, which a
 * subclass implements to record it in mVm and refresh the views.
 */
package de.selmevio.sevdeskgo.databinding;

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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.core.ui.components.SevButton;
import de.selmevio.sevdeskgo.R;
import de.selmevio.sevdeskgo.ui.register.RegisterViewModel;

public abstract class RegisterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailTextInputEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final SevButton nextButton;

  @NonNull
  public final TextView registerEmailHeadTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarLeftitem;

  /**
   * Holds the last view model passed to setVm. It is null until then, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected RegisterViewModel mVm;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in this same order.
   * _localFieldCount sets how many observable slots ViewDataBinding keeps.
   */
  protected RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailTextInputEditText, TextInputLayout emailTextInputLayout,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV, SevButton nextButton,
      TextView registerEmailHeadTextView, MaterialToolbar toolbar, TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTextInputEditText = emailTextInputEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.nextButton = nextButton;
    this.registerEmailHeadTextView = registerEmailHeadTextView;
    this.toolbar = toolbar;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  public abstract void setVm(@Nullable RegisterViewModel vm);

  @Nullable
  public RegisterViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the layout is added to root
   * or whether root only supplies layout parameters.
   */
  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.register_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.register_fragment, null, false, component);
  }

  /**
   * Attaches to a view inflated from register_fragment, using the default component.
   */
  public static RegisterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegisterFragmentBinding)bind(component, view, R.layout.register_fragment);
  }
}
