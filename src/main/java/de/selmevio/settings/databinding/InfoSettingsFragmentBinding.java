/*
 * Typed holder for info_settings_fragment that exposes only the toolbar's left item, plus the
 * InfoSettingsViewModel the layout reads; InfoSettingsFragmentBindingImpl keeps the other bound
 * views private. setVm is abstract and stores the model there. getVm returns mVm, which is null
 * before any set, and inflate builds the binding with no parent and the default binding component.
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
import de.selmevio.settings.ui.infoSettings.InfoSettingsViewModel;

/**
 * Exposes the views of info_settings_fragment that the fragment uses and the bound
 * InfoSettingsViewModel.
 */
public abstract class InfoSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected InfoSettingsViewModel mVm;

  protected InfoSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLeftitem = toolbarLeftitem;
  }

  public abstract void setVm(@Nullable InfoSettingsViewModel vm);

  @Nullable
  public InfoSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InfoSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<InfoSettingsFragmentBinding>inflateInternal(inflater, R.layout.info_settings_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
