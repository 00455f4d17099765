/*
 * Holds typed references to the views of the add_contact_price_fragment layout, together with the
 * AddContactPriceViewModel bound to it. Those views cover two toolbars, a part search field with a
 * RecyclerView, product text views, a price form and buttons. Instances come only from the static
 * inflate and bind methods: overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * The view model reaches the views only through the abstract setVm; getVm returns whatever was
 * last stored, or null.
 */
package de.selmevio.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactDetail.addContactPrice.AddContactPriceViewModel;
import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;

/**
 * Abstract, so inflate and bind hand back an instance of a subclass that implements setVm; callers
 * work with this type only.
 */
public abstract class AddContactPriceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final TextView contactPartSearchTitleTextview;

  @NonNull
  public final TextView contactPartTitleTextview;

  @NonNull
  public final SevButton customerPartAddButton;

  @NonNull
  public final ImageView customerPartDeleteIconImageView;

  @NonNull
  public final ConstraintLayout customerPartLayout;

  @NonNull
  public final ConstraintLayout customerPartPriceForm;

  @NonNull
  public final TextInputLayout customerPartPriceTextfield;

  @NonNull
  public final ConstraintLayout customerPartSearch;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineProductBox;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final TextInputEditText partSearchEditText;

  @NonNull
  public final TextInputLayout partSearchTextField;

  @NonNull
  public final RecyclerView partsRecyclerView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productNumberTextView;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final SevButton saveAddressButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topGroupView;

  @Bindable
  protected AddContactPriceViewModel mVm;

  /**
   * Views arrive in alphabetical order of their field names, and the same order is used in the
   * assignments below; a new view must be added at the matching position in both the parameter
   * list and the call that supplies it. _localFieldCount is forwarded so the base class reserves
   * the subclass's observable slots.
   */
  protected AddContactPriceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar bottomToolbar,
      TextView contactPartSearchTitleTextview, TextView contactPartTitleTextview,
      SevButton customerPartAddButton, ImageView customerPartDeleteIconImageView,
      ConstraintLayout customerPartLayout, ConstraintLayout customerPartPriceForm,
      TextInputLayout customerPartPriceTextfield, ConstraintLayout customerPartSearch,
      Guideline guidelineBottomToolbarCenterH, Guideline guidelineProductBox,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      SevNotification notification, TextInputEditText partSearchEditText,
      TextInputLayout partSearchTextField, RecyclerView partsRecyclerView,
      TextView productNameTextView, TextView productNumberTextView, TextView productPriceTextView,
      SevButton saveAddressButton, MaterialToolbar toolbar, TextView toolbarHeadTextView,
      TextView toolbarLeftitem, View topGroupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.contactPartSearchTitleTextview = contactPartSearchTitleTextview;
    this.contactPartTitleTextview = contactPartTitleTextview;
    this.customerPartAddButton = customerPartAddButton;
    this.customerPartDeleteIconImageView = customerPartDeleteIconImageView;
    this.customerPartLayout = customerPartLayout;
    this.customerPartPriceForm = customerPartPriceForm;
    this.customerPartPriceTextfield = customerPartPriceTextfield;
    this.customerPartSearch = customerPartSearch;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineProductBox = guidelineProductBox;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.notification = notification;
    this.partSearchEditText = partSearchEditText;
    this.partSearchTextField = partSearchTextField;
    this.partsRecyclerView = partsRecyclerView;
    this.productNameTextView = productNameTextView;
    this.productNumberTextView = productNumberTextView;
    this.productPriceTextView = productPriceTextView;
    this.saveAddressButton = saveAddressButton;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
    this.topGroupView = topGroupView;
  }

  /**
   * Passing null is allowed; what the views show then depends on the implementing subclass.
   */
  public abstract void setVm(@Nullable AddContactPriceViewModel vm);

  @Nullable
  public AddContactPriceViewModel getVm() {
    // No copy or check is made: the caller gets the same view model instance, or null before
    // setVm.
    return mVm;
  }

  @NonNull
  public static AddContactPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddContactPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated and which binding class is produced for it.
    return ViewDataBinding.<AddContactPriceFragmentBinding>inflateInternal(inflater, R.layout.add_contact_price_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddContactPriceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddContactPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false together, so nothing is attached and no layout parameters are
    // taken from a parent.
    return ViewDataBinding.<AddContactPriceFragmentBinding>inflateInternal(inflater, R.layout.add_contact_price_fragment, null, false, component);
  }

  public static AddContactPriceFragmentBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere; the view must be the root of an
    // add_contact_price_fragment layout, since that layout id is what selects the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddContactPriceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (AddContactPriceFragmentBinding)bind(component, view, R.layout.add_contact_price_fragment);
  }
}
