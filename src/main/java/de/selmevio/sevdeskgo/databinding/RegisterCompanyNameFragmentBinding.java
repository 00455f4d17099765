/*
 * Abstract data-binding base for the company-name registration step. It fixes the view fields the
 * layout provides and the bindable vm property, while a subclass implements setVm and the binding
 * work. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with layout register_company_name_fragment. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The view fields are final and assigned once in the
 * constructor, so they keep pointing at the same views for the binding's whole life.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.core.ui.components.SevButton;
import de.selmevio.sevdeskgo.R;
import de.selmevio.sevdeskgo.ui.register.stepCompanyName.RegisterCompanyNameViewModel;

public abstract class RegisterCompanyNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyNameHintTextView;

  @NonNull
  public final TextInputEditText companyTextInputEditText;

  @NonNull
  public final TextInputLayout companyTextInputLayout;

  @NonNull
  public final TextInputEditText firstnameTextInputEditText;

  @NonNull
  public final TextInputLayout firstnameTextInputLayout;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final TextInputEditText lastnameTextInputEditText;

  @NonNull
  public final TextInputLayout lastnameTextInputLayout;

  @NonNull
  public final SevButton nextButton;

  @NonNull
  public final TextView registerCompanyHeadTextView;

  @NonNull
  public final MotionLayout registerLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarLeftitem;

  /**
   * Written only through the subclass's setVm and returned by getVm; it stays null until a view
   * model is set.
   */
  @Bindable
  protected RegisterCompanyNameViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it goes straight
   * to ViewDataBinding. The view arguments arrive already resolved from the layout and are stored
   * unchanged.
   */
  protected RegisterCompanyNameFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView companyNameHintTextView,
      TextInputEditText companyTextInputEditText, TextInputLayout companyTextInputLayout,
      TextInputEditText firstnameTextInputEditText, TextInputLayout firstnameTextInputLayout,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      TextInputEditText lastnameTextInputEditText, TextInputLayout lastnameTextInputLayout,
      SevButton nextButton, TextView registerCompanyHeadTextView, MotionLayout registerLayout,
      MaterialToolbar toolbar, TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNameHintTextView = companyNameHintTextView;
    this.companyTextInputEditText = companyTextInputEditText;
    this.companyTextInputLayout = companyTextInputLayout;
    this.firstnameTextInputEditText = firstnameTextInputEditText;
    this.firstnameTextInputLayout = firstnameTextInputLayout;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.lastnameTextInputEditText = lastnameTextInputEditText;
    this.lastnameTextInputLayout = lastnameTextInputLayout;
    this.nextButton = nextButton;
    this.registerCompanyHeadTextView = registerCompanyHeadTextView;
    this.registerLayout = registerLayout;
    this.toolbar = toolbar;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * Implementations must store Vm in mVm and schedule a rebind, so that the views pick up the new
   * model's values.
   */
  public abstract void setVm(@Nullable RegisterCompanyNameViewModel Vm);

  @Nullable
  public RegisterCompanyNameViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RegisterCompanyNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the default binding component; when attachToRoot
    // is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterCompanyNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component variant; component is typed Object and is passed through to
    // inflateInternal without any check.
    return ViewDataBinding.<RegisterCompanyNameFragmentBinding>inflateInternal(inflater, R.layout.register_company_name_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterCompanyNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterCompanyNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<RegisterCompanyNameFragmentBinding>inflateInternal(inflater, R.layout.register_company_name_fragment, null, false, component);
  }

  /**
   * Binds to a view that is already inflated from this layout, instead of inflating a new one.
   */
  public static RegisterCompanyNameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterCompanyNameFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (RegisterCompanyNameFragmentBinding)bind(component, view, R.layout.register_company_name_fragment);
  }
}
