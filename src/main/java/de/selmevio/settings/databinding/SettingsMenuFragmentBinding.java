/*
 * Base for the settings menu layout's binding, holding only the vm slot because no view here is
 * exposed as a field. inflate creates the layout unattached, and setVm, which the subclass
 * implements, fills mVm for getVm.
 */
package de.selmevio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selmevio.settings.R;
import de.selmevio.settings.ui.settingsMenu.SettingsMenuViewModel;

/**
 * Exposes the views of settings_menu_fragment that the fragment uses and the bound
 * SettingsMenuViewModel.
 */
public abstract class SettingsMenuFragmentBinding extends ViewDataBinding {
  @Bindable
  protected SettingsMenuViewModel mVm;

  /**
   * Takes no views: the subclass keeps its clickable rows in private fields.
   */
  protected SettingsMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SettingsMenuViewModel vm);

  @Nullable
  public SettingsMenuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SettingsMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SettingsMenuFragmentBinding>inflateInternal(inflater, R.layout.settings_menu_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
