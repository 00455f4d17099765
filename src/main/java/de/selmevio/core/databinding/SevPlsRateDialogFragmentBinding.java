/*
 * Holds a typed reference to each of the six views of R.layout.sev_pls_rate_dialog_fragment and
 * the SevPlsRateDialogViewModel bound to them, and offers static factories for inflating or
 * binding that layout. The views are two background images, negative and positive SevButtons, and
 * two text views. setVm is left abstract for a subclass that stores the model in mVm, and getVm
 * returns that field. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones.
 */
package de.selmevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selmevio.core.R;
import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.dialogs.sevPlsRate.SevPlsRateDialogViewModel;

public abstract class SevPlsRateDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView plsRateBgClipart;

  @NonNull
  public final ImageView plsRateBgOval;

  @NonNull
  public final SevButton plsRateBtnNegative;

  @NonNull
  public final SevButton plsRateBtnPositive;

  @NonNull
  public final TextView plsRateSub;

  @NonNull
  public final TextView plsRateText;

  @Bindable
  protected SevPlsRateDialogViewModel mVm;

  /**
   * Each view is stored exactly as passed in, with no null check; _localFieldCount sets how many
   * observable slots the superclass tracks.
   */
  protected SevPlsRateDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView plsRateBgClipart, ImageView plsRateBgOval,
      SevButton plsRateBtnNegative, SevButton plsRateBtnPositive, TextView plsRateSub,
      TextView plsRateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plsRateBgClipart = plsRateBgClipart;
    this.plsRateBgOval = plsRateBgOval;
    this.plsRateBtnNegative = plsRateBtnNegative;
    this.plsRateBtnPositive = plsRateBtnPositive;
    this.plsRateSub = plsRateSub;
    this.plsRateText = plsRateText;
  }

  /**
   * Implementations must store vm in mVm so that getVm sees it; null is allowed.
   */
  public abstract void setVm(@Nullable SevPlsRateDialogViewModel vm);

  @Nullable
  public SevPlsRateDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SevPlsRateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevPlsRateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides which binding class inflateInternal builds, and the type
    // argument casts it to this one.
    return ViewDataBinding.<SevPlsRateDialogFragmentBinding>inflateInternal(inflater, R.layout.sev_pls_rate_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SevPlsRateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevPlsRateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent until the caller adds it.
    return ViewDataBinding.<SevPlsRateDialogFragmentBinding>inflateInternal(inflater, R.layout.sev_pls_rate_dialog_fragment, null, false, component);
  }

  public static SevPlsRateDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SevPlsRateDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from sev_pls_rate_dialog_fragment, since this layout
    // id selects the binding class.
    return (SevPlsRateDialogFragmentBinding)bind(component, view, R.layout.sev_pls_rate_dialog_fragment);
  }
}
