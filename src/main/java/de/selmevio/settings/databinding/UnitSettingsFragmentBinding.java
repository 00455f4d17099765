/*
 * Declares the unit settings binding: the toolbar item, the unit-system text field with its
 * dropdown, the units list, and a UnitSettingsViewModel slot that the concrete subclass sets.
 * inflate creates the view tree from R.layout.unit_settings_fragment unattached, using the default
 * binding component, so the caller adds getRoot() to its container itself.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.settings.R;
import de.selmevio.settings.ui.unitSettings.UnitSettingsViewModel;

/**
 * Exposes the views of unit_settings_fragment that the fragment uses and the bound
 * UnitSettingsViewModel.
 */
public abstract class UnitSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final MaterialAutoCompleteTextView unitSystemDropdownSelector;

  @NonNull
  public final TextInputLayout unitSystemTextfield;

  @NonNull
  public final RecyclerView unitsRecyclerView;

  @Bindable
  protected UnitSettingsViewModel mVm;

  /**
   * The subclass passes the views in this parameter order, already cast from its binding array.
   * The fields are final and set only here, so each reference stays tied to the tree this binding
   * was built for.
   */
  protected UnitSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toolbarLeftitem,
      MaterialAutoCompleteTextView unitSystemDropdownSelector,
      TextInputLayout unitSystemTextfield,
      RecyclerView unitsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLeftitem = toolbarLeftitem;
    this.unitSystemDropdownSelector = unitSystemDropdownSelector;
    this.unitSystemTextfield = unitSystemTextfield;
    this.unitsRecyclerView = unitsRecyclerView;
  }

  /**
   * The vm is stored in mVm and read back through getVm; null is allowed.
   */
  public abstract void setVm(@Nullable UnitSettingsViewModel vm);

  @Nullable
  public UnitSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UnitSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<UnitSettingsFragmentBinding>inflateInternal(inflater, R.layout.unit_settings_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
