/*
 * Declares the binding surface for the system settings screen: the toolbar item view and a
 * SystemSettingsViewModel slot, with setVm left to the concrete subclass that applies it. inflate
 * builds the whole view tree from R.layout.system_settings_fragment with no parent and returns the
 * binding that the data binding runtime maps to that layout.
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
import de.selmevio.settings.ui.systemSettings.SystemSettingsViewModel;

/**
 * Exposes the views of system_settings_fragment that the fragment uses and the bound
 * SystemSettingsViewModel.
 */
public abstract class SystemSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected SystemSettingsViewModel mVm;

  protected SystemSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * Implementations store the argument in mVm, which getVm returns unchanged; null is accepted and
   * leaves the binding with no vm.
   */
  public abstract void setVm(@Nullable SystemSettingsViewModel vm);

  @Nullable
  public SystemSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SystemSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SystemSettingsFragmentBinding>inflateInternal(inflater, R.layout.system_settings_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
