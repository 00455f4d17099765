/*
 * Typed holder for the views of camera_settings_fragment that code uses, the auto shutter switch
 * and the toolbar's left item, plus the CameraSettingsViewModel the layout reads. setVm is
 * abstract; CameraSettingsFragmentBindingImpl stores the model in mVm and asks for a rebind, and
 * getVm returns mVm, which is null before any set.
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
import de.selmevio.settings.ui.cameraSettings.CameraSettingsViewModel;

/**
 * Exposes the views of camera_settings_fragment that the fragment uses and the bound
 * CameraSettingsViewModel.
 */
public abstract class CameraSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial autoShutterSwitch;

  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected CameraSettingsViewModel mVm;

  protected CameraSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial autoShutterSwitch,
      TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoShutterSwitch = autoShutterSwitch;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  public abstract void setVm(@Nullable CameraSettingsViewModel vm);

  @Nullable
  public CameraSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CameraSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached, so the caller adds it; the
    // default binding component is used.
    return ViewDataBinding.<CameraSettingsFragmentBinding>inflateInternal(inflater, R.layout.camera_settings_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
