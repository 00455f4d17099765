/*
 * Gives typed access to the views of the contact_merge_fragment layout and holds the
 * ContactMergeViewModel the layout binds to. The inflate and bind methods create the binding. The
 * concrete subclass fills the final view fields through the constructor and implements setVm.
 * getVm returns mVm, which stays null until a subclass assigns it.
 */
package de.selmevio.contacts.databinding;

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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactMerge.ContactMergeViewModel;
import de.selmevio.core.ui.components.SevButton;

public abstract class ContactMergeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final TextInputLayout contactMasterTextfield;

  @NonNull
  public final TextInputLayout contactSlaveTextfield;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final SevButton mergeContactsButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected ContactMergeViewModel mVm;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; the merge subclass
   * passes three. View arguments are stored in declaration order. Swapping two arguments of the
   * same type, such as the two TextInputLayouts or the two MaterialToolbars, would go unnoticed by
   * the compiler.
   */
  protected ContactMergeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar bottomToolbar, TextInputLayout contactMasterTextfield,
      TextInputLayout contactSlaveTextfield, Guideline guidelineBottomToolbarCenterH,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      SevButton mergeContactsButton, MaterialToolbar toolbar, TextView toolbarHeadTextView,
      TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.contactMasterTextfield = contactMasterTextfield;
    this.contactSlaveTextfield = contactSlaveTextfield;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.mergeContactsButton = mergeContactsButton;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * The subclass stores vm, marks it dirty and requests a rebind. With null, the next pass sets
   * both name inputs to null text, and clicks then do nothing.
   */
  public abstract void setVm(@Nullable ContactMergeViewModel vm);

  @Nullable
  public ContactMergeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ContactMergeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactMergeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the contact_merge_fragment layout id. When attachToRoot is
    // true, the new tree is added to root.
    return ViewDataBinding.<ContactMergeFragmentBinding>inflateInternal(inflater, R.layout.contact_merge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactMergeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactMergeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactMergeFragmentBinding>inflateInternal(inflater, R.layout.contact_merge_fragment, null, false, component);
  }

  public static ContactMergeFragmentBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from contact_merge_fragment, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactMergeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a contact_merge_fragment layout.
    return (ContactMergeFragmentBinding)bind(component, view, R.layout.contact_merge_fragment);
  }
}
