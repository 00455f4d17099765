/*
 * Abstract data-binding class for the screen that creates an offline account. It exposes each view
 * of its layout that has an ID as a final field, among them two TextInputLayout fields, a
 * SevNotification and a SevButton. The view model lives in mVm and is set through the abstract
 * setVm, which a concrete subclass implements to record the change and rebind. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.create_offline_account_fragment. When no component is given, the overload supplies
 * DataBindingUtil.getDefaultComponent().
 */
package de.selmevio.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.payments.R;
import de.selmevio.payments.ui.createOfflineAccount.CreateOfflineAccountViewModel;

public abstract class CreateOfflineAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final TextView createOfflineHelpTextView;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final TextView ibanHeadTextView;

  @NonNull
  public final TextView nameHeadTextView;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final TextInputEditText offlineAccountIbanTextedit;

  @NonNull
  public final TextInputLayout offlineAccountIbanTextfield;

  @NonNull
  public final TextInputLayout offlineAccountNameTextfield;

  @NonNull
  public final SevButton saveReceiptButton;

  @NonNull
  public final ConstraintLayout scrollableLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarLeftitem;

  /**
   * Null until a view model is set; getVm returns it as it is.
   */
  @Bindable
  protected CreateOfflineAccountViewModel mVm;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields the subclass
   * tracks. The views arrive already resolved, in the order of the fields declared above.
   */
  protected CreateOfflineAccountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar bottomToolbar, TextView createOfflineHelpTextView,
      Guideline guidelineBottomToolbarCenterH, Guideline guidelineToolbarCenterH,
      Guideline guidelineToolbarCenterV, TextView ibanHeadTextView, TextView nameHeadTextView,
      SevNotification notification, TextInputEditText offlineAccountIbanTextedit,
      TextInputLayout offlineAccountIbanTextfield, TextInputLayout offlineAccountNameTextfield,
      SevButton saveReceiptButton, ConstraintLayout scrollableLayout, MaterialToolbar toolbar,
      TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.createOfflineHelpTextView = createOfflineHelpTextView;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.ibanHeadTextView = ibanHeadTextView;
    this.nameHeadTextView = nameHeadTextView;
    this.notification = notification;
    this.offlineAccountIbanTextedit = offlineAccountIbanTextedit;
    this.offlineAccountIbanTextfield = offlineAccountIbanTextfield;
    this.offlineAccountNameTextfield = offlineAccountNameTextfield;
    this.saveReceiptButton = saveReceiptButton;
    this.scrollableLayout = scrollableLayout;
    this.toolbar = toolbar;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * Implementations store vm in mVm and request a rebind so the views reflect it; null is
   * accepted.
   */
  public abstract void setVm(@Nullable CreateOfflineAccountViewModel vm);

  @Nullable
  public CreateOfflineAccountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CreateOfflineAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateOfflineAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<CreateOfflineAccountFragmentBinding>inflateInternal(inflater, R.layout.create_offline_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreateOfflineAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so the result is inflated
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateOfflineAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CreateOfflineAccountFragmentBinding>inflateInternal(inflater, R.layout.create_offline_account_fragment, null, false, component);
  }

  public static CreateOfflineAccountFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateOfflineAccountFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the base bind looks the
    // binding up by that layout resource.
    return (CreateOfflineAccountFragmentBinding)bind(component, view, R.layout.create_offline_account_fragment);
  }
}
