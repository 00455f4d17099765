/*
 * Typed holder for the views of choose_business_type_dialog_fragment: the sector list, the
 * material toolbar with its title and left item, and the two toolbar guidelines, plus the
 * ChooseBusinessTypeDialogViewModel the layout reads. inflate builds the binding for that layout
 * through ViewDataBinding with no parent and the default binding component, so the caller attaches
 * the root view. setVm is abstract and left to the concrete subclass, while getVm returns mVm,
 * which is null until a model is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import de.selmevio.settings.R;
import de.selmevio.settings.ui.companyAddressSettings.chooseBusinessType.ChooseBusinessTypeDialogViewModel;

/**
 * Exposes the views of choose_business_type_dialog_fragment and the bound
 * ChooseBusinessTypeDialogViewModel.
 */
public abstract class ChooseBusinessTypeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final RecyclerView sectorRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected ChooseBusinessTypeDialogViewModel mVm;

  protected ChooseBusinessTypeDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      RecyclerView sectorRecyclerView, MaterialToolbar toolbar, TextView toolbarHeadTextView,
      TextView toolbarLeftitem) {
    // _localFieldCount goes to ViewDataBinding unchanged, and each view is then stored once in its
    // final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.sectorRecyclerView = sectorRecyclerView;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  public abstract void setVm(@Nullable ChooseBusinessTypeDialogViewModel vm);

  @Nullable
  public ChooseBusinessTypeDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChooseBusinessTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ChooseBusinessTypeDialogFragmentBinding>inflateInternal(inflater, R.layout.choose_business_type_dialog_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
