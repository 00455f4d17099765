/*
 * Declares the views and the vm slot of the security settings layout, which its binding subclass
 * fills. inflate builds the layout with no parent, the subclass constructor supplies
 * biometricAuthSwitch and toolbarLeftitem, and setVm stores the model that getVm returns.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.selmevio.settings.R;
import de.selmevio.settings.ui.securitySettings.SecuritySettingsViewModel;

/**
 * Exposes the views of security_settings_fragment that the fragment uses and the bound
 * SecuritySettingsViewModel.
 */
public abstract class SecuritySettingsFragmentBinding extends ViewDataBinding {
  /**
   * No click or value is bound to this switch, so code outside the binding must read or set its
   * state.
   */
  @NonNull
  public final SwitchMaterial biometricAuthSwitch;

  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected SecuritySettingsViewModel mVm;

  protected SecuritySettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial biometricAuthSwitch,
      TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricAuthSwitch = biometricAuthSwitch;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  public abstract void setVm(@Nullable SecuritySettingsViewModel vm);

  @Nullable
  public SecuritySettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SecuritySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to any parent; the caller adds getRoot() where it needs it.
    return ViewDataBinding.<SecuritySettingsFragmentBinding>inflateInternal(inflater, R.layout.security_settings_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
