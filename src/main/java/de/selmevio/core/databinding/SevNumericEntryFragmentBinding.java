/*
 * Holds a typed reference to each view of R.layout.sev_numeric_entry_fragment and the
 * SevNumericEntryViewModel bound to it, and offers static factories that build such a holder. The
 * views are the ten digit keys, the sign key, backspace, the continue button, the VAT spinner, the
 * toolbar parts and the layout guidelines. setVm is abstract: SevNumericEntryFragmentBindingImpl
 * stores the model in mVm and schedules a rebind, and getVm reads that field back. The inflate and
 * bind overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which do the inflation or binding.
 */
package de.selmevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import de.selmevio.core.R;
import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryViewModel;

/**
 * Subclasses supply the view references through the constructor and must implement setVm so that
 * it updates mVm.
 */
public abstract class SevNumericEntryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountOpenTextview;

  @NonNull
  public final ImageView backspaceKeyImageView;

  @NonNull
  public final SevButton continueButton;

  @NonNull
  public final TextView eightKeyTextView;

  @NonNull
  public final TextView fiveKeyTextView;

  @NonNull
  public final TextView fourKeyTextView;

  @NonNull
  public final Guideline guideline14V;

  @NonNull
  public final Guideline guideline34V;

  @NonNull
  public final Guideline guidelineBottomStart;

  @NonNull
  public final Guideline guidelineCenterV;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final TextView nineKeyTextView;

  @NonNull
  public final TextView numericValueTextField;

  @NonNull
  public final TextView oneKeyTextView;

  @NonNull
  public final Spinner selectVatSpinner;

  @NonNull
  public final TextView sevenKeyTextView;

  @NonNull
  public final TextView signedKeyTextView;

  @NonNull
  public final TextView sixKeyTextView;

  @NonNull
  public final TextView threeKeyTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final TextView twoKeyTextView;

  @NonNull
  public final TextView zeroKeyTextView;

  @Bindable
  protected SevNumericEntryViewModel mVm;

  protected SevNumericEntryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountOpenTextview, ImageView backspaceKeyImageView, SevButton continueButton,
      TextView eightKeyTextView, TextView fiveKeyTextView, TextView fourKeyTextView,
      Guideline guideline14V, Guideline guideline34V, Guideline guidelineBottomStart,
      Guideline guidelineCenterV, Guideline guidelineToolbarCenterH,
      Guideline guidelineToolbarCenterV, TextView nineKeyTextView, TextView numericValueTextField,
      TextView oneKeyTextView, Spinner selectVatSpinner, TextView sevenKeyTextView,
      TextView signedKeyTextView, TextView sixKeyTextView, TextView threeKeyTextView,
      MaterialToolbar toolbar, TextView toolbarHeadTextView, TextView toolbarLeftitem,
      TextView twoKeyTextView, TextView zeroKeyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountOpenTextview = amountOpenTextview;
    this.backspaceKeyImageView = backspaceKeyImageView;
    this.continueButton = continueButton;
    this.eightKeyTextView = eightKeyTextView;
    this.fiveKeyTextView = fiveKeyTextView;
    this.fourKeyTextView = fourKeyTextView;
    this.guideline14V = guideline14V;
    this.guideline34V = guideline34V;
    this.guidelineBottomStart = guidelineBottomStart;
    this.guidelineCenterV = guidelineCenterV;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.nineKeyTextView = nineKeyTextView;
    this.numericValueTextField = numericValueTextField;
    this.oneKeyTextView = oneKeyTextView;
    this.selectVatSpinner = selectVatSpinner;
    this.sevenKeyTextView = sevenKeyTextView;
    this.signedKeyTextView = signedKeyTextView;
    this.sixKeyTextView = sixKeyTextView;
    this.threeKeyTextView = threeKeyTextView;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
    this.twoKeyTextView = twoKeyTextView;
    this.zeroKeyTextView = zeroKeyTextView;
  }

  /**
   * Implementations must store vm in mVm so that getVm returns it; null is accepted and detaches
   * the model.
   */
  public abstract void setVm(@Nullable SevNumericEntryViewModel vm);

  @Nullable
  public SevNumericEntryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SevNumericEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component. If attachToRoot is true, the new layout is
    // added to root as well as being returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevNumericEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, cast to this type by
    // the explicit type argument.
    return ViewDataBinding.<SevNumericEntryFragmentBinding>inflateInternal(inflater, R.layout.sev_numeric_entry_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SevNumericEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevNumericEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view is attached to no parent, so the caller must
    // add it to a container.
    return ViewDataBinding.<SevNumericEntryFragmentBinding>inflateInternal(inflater, R.layout.sev_numeric_entry_fragment, null, false, component);
  }

  public static SevNumericEntryFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from sev_numeric_entry_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SevNumericEntryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from sev_numeric_entry_fragment, because the layout
    // id passed here picks the binding class.
    return (SevNumericEntryFragmentBinding)bind(component, view, R.layout.sev_numeric_entry_fragment);
  }
}
