/*
 * Gives typed access to the views of the contact_more_fragment layout and holds the
 * ContactMoreViewModel bound to it. Static inflate and bind methods create or attach the binding
 * for that layout id. The overloads that use the default component delegate to the deprecated ones
 * that take a component explicitly. A concrete subclass passes the sixteen located views to the
 * constructor and implements setVm. getVm returns mVm, which stays null until a subclass assigns
 * it.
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
import com.hootsuite.nachos.NachoTextView;

import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactCreate.more.ContactMoreViewModel;
import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;

public abstract class ContactMoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout birthdayTextfield;

  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final TextInputLayout descriptionTextfield;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  /**
   * Typed only as View, so the layout may use any view type for this divider.
   */
  @NonNull
  public final View hlineBirthday;

  @NonNull
  public final View hlineTags;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final SevButton saveAddressButton;

  @NonNull
  public final TextView tagEditorHeadTextView;

  @NonNull
  public final TextInputLayout tagEditorTextInputLayout;

  @NonNull
  public final NachoTextView tagSelector;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected ContactMoreViewModel mVm;

  /**
   * Views are stored exactly as passed, in parameter order. The three TextInputLayouts, the two
   * MaterialToolbars, the three Guidelines and the three TextViews share types, so swapping any
   * two of them in a call compiles but binds the wrong view.
   */
  protected ContactMoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout birthdayTextfield, MaterialToolbar bottomToolbar,
      TextInputLayout descriptionTextfield, Guideline guidelineBottomToolbarCenterH,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV, View hlineBirthday,
      View hlineTags, SevNotification notification, SevButton saveAddressButton,
      TextView tagEditorHeadTextView, TextInputLayout tagEditorTextInputLayout,
      NachoTextView tagSelector, MaterialToolbar toolbar, TextView toolbarHeadTextView,
      TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayTextfield = birthdayTextfield;
    this.bottomToolbar = bottomToolbar;
    this.descriptionTextfield = descriptionTextfield;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.hlineBirthday = hlineBirthday;
    this.hlineTags = hlineTags;
    this.notification = notification;
    this.saveAddressButton = saveAddressButton;
    this.tagEditorHeadTextView = tagEditorHeadTextView;
    this.tagEditorTextInputLayout = tagEditorTextInputLayout;
    this.tagSelector = tagSelector;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * The concrete binding decides how a new model is stored and when the views are rebound.
   */
  public abstract void setVm(@Nullable ContactMoreViewModel vm);

  @Nullable
  public ContactMoreViewModel getVm() {
    // Returns the stored model without any check, so callers must handle null.
    return mVm;
  }

  @NonNull
  public static ContactMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated tree is
    // added to root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach inflateInternal with the contact_more_fragment layout id.
    return ViewDataBinding.<ContactMoreFragmentBinding>inflateInternal(inflater, R.layout.contact_more_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<ContactMoreFragmentBinding>inflateInternal(inflater, R.layout.contact_more_fragment, null, false, component);
  }

  public static ContactMoreFragmentBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated contact_more_fragment view, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactMoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a contact_more_fragment layout, since that layout id is
    // what this call binds against.
    return (ContactMoreFragmentBinding)bind(component, view, R.layout.contact_more_fragment);
  }
}
