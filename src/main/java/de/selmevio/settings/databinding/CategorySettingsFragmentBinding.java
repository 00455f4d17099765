/*
 * Typed holder for the views of category_settings_fragment that code uses, the category list, the
 * tab row and the toolbar's left item, plus the CategorySettingsViewModel the layout reads.
 * inflate builds the binding for that layout through ViewDataBinding with no parent and the
 * default binding component, so the caller attaches the root. setVm is abstract;
 * CategorySettingsFragmentBindingImpl stores the model in mVm and requests a rebind, and getVm
 * returns it, which is null before any set.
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

import com.google.android.material.tabs.TabLayout;

import de.selmevio.settings.R;
import de.selmevio.settings.ui.categorySettings.CategorySettingsViewModel;

/**
 * Exposes the views of category_settings_fragment that the fragment uses and the bound
 * CategorySettingsViewModel.
 */
public abstract class CategorySettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final TabLayout categoriesTabLayout;

  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected CategorySettingsViewModel mVm;

  /**
   * _localFieldCount is passed on unchanged, and each view is stored once in its final field.
   */
  protected CategorySettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRecyclerView,
      TabLayout categoriesTabLayout,
      TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesTabLayout = categoriesTabLayout;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  public abstract void setVm(@Nullable CategorySettingsViewModel vm);

  @Nullable
  public CategorySettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CategorySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CategorySettingsFragmentBinding>inflateInternal(inflater, R.layout.category_settings_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
