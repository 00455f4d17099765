/*
 * Base for the support contact layout's binding, exposing the toolbar item and the vm slot.
 * inflate creates the layout without a parent, and the subclass constructor hands in
 * toolbarLeftitem. setVm, implemented in the subclass, stores the model that getVm reads back.
 */
package de.selmevio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selmevio.settings.R;
import de.selmevio.settings.ui.supportContact.SupportContactViewModel;

/**
 * Exposes the views of support_contact_fragment that the fragment uses and the bound
 * SupportContactViewModel.
 */
public abstract class SupportContactFragmentBinding extends ViewDataBinding {
  /**
   * The subclass binding also gives this view a click listener, so setting another listener on it
   * replaces the navPop action.
   */
  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected SupportContactViewModel mVm;

  protected SupportContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLeftitem = toolbarLeftitem;
  }

  public abstract void setVm(@Nullable SupportContactViewModel vm);

  @Nullable
  public SupportContactViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SupportContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SupportContactFragmentBinding>inflateInternal(inflater, R.layout.support_contact_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
