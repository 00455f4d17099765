/*
 * Holds typed references to the views of the contact creation layout, together with the view model
 * bound to it, so a fragment can reach the form fields, section buttons and toolbars without
 * looking views up by id. A caller gets an instance from one of the static inflate methods, which
 * inflate R.layout.contact_create_fragment, or from bind on a view already inflated from that
 * layout. Both routes end in ViewDataBinding, which builds the concrete subclass and passes each
 * resolved view to the protected constructor. After that, setVm attaches a ContactCreateViewModel
 * and getVm reads it back.
 */
package de.selmevio.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactCreate.ContactCreateViewModel;
import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;

/**
 * Abstract because setVm is left to a subclass. Every view field is final and is filled once by
 * the constructor, so each keeps pointing at the same view object for the life of the binding.
 */
public abstract class ContactCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SevButton addressAddButton;

  @NonNull
  public final RecyclerView addressesRecyclerView;

  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final ConstraintLayout changeAnimatorConstraintLayout;

  @NonNull
  public final SevButton conditionsAddButton;

  @NonNull
  public final ImageView conditionsDeleteIconImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView contactAdditionalTitleTextview;

  @NonNull
  public final TextView contactAddressTitleTextview;

  @NonNull
  public final TextView contactConditionsTitleTextview;

  @NonNull
  public final TextView contactDataTitleTextview;

  @NonNull
  public final TextInputLayout contactEmailTextfield;

  @NonNull
  public final TextInputLayout contactFirstnameTextfield;

  @NonNull
  public final TextInputLayout contactLastnameTextfield;

  @NonNull
  public final TextView contactMoreTitleTextview;

  @NonNull
  public final TextInputLayout contactNameTextfield;

  @NonNull
  public final TextInputLayout contactNoTextfield;

  @NonNull
  public final TextView contactOrganizationTitleTextview;

  @NonNull
  public final TextView contactPaymentTitleTextview;

  @NonNull
  public final TextInputLayout contactPhoneTextfield;

  /**
   * Outlined wrapper for the salutation choice, paired with contactSalutationDropdownSelector
   * below. The selector holds the text and the drop-down list, so read or set the chosen entry
   * there, and use this layout for hints and error messages.
   */
  @NonNull
  public final TextInputLayout contactSalutationDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView contactSalutationDropdownSelector;

  @NonNull
  public final ScrollView contactScrollView;

  /**
   * The contact type uses the same wrapper-and-selector pairing as the salutation; read the chosen
   * value from contactTypeDropdownSelector.
   */
  @NonNull
  public final TextInputLayout contactTypeDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView contactTypeDropdownSelector;

  @NonNull
  public final TextInputLayout contactWebTextfield;

  /**
   * Typed as ConstraintLayout, so only ConstraintLayout members are reachable through this field
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout contentMotionLayout;

  @NonNull
  public final ImageButton createOrganizationImageButton;

  @NonNull
  public final ImageButton createPersonImageButton;

  /**
   * Guideline views are invisible ConstraintLayout anchors that other views are constrained to.
   * Moving one through its layout params shifts every view attached to it.
   */
  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineCenterV;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  /**
   * Typed as plain View, so only generic View methods such as setVisibility or setBackgroundColor
   * are available through these fields.
   */
  @NonNull
  public final View hlineAdditionalData;

  @NonNull
  public final View hlineAddressData;

  @NonNull
  public final View hlineContactData;

  @NonNull
  public final View hlineOrganizationData;

  @NonNull
  public final View hlinePaymentInfo;

  @NonNull
  public final SevButton moreAddButton;

  @NonNull
  public final TextView moreBirthdayLabelTextView;

  @NonNull
  public final TextView moreBirthdayTextView;

  @NonNull
  public final TextView moreDescriptionTextView;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final SevButton organizationAddButton;

  @NonNull
  public final ImageView organizationDeleteIconImageView;

  @NonNull
  public final TextView organizationTextView;

  /**
   * Payment-condition views come in pairs: a ...LabelTextView and its value ...TextView. Hiding a
   * value without its label leaves the label alone on screen, so change the visibility of both
   * together.
   */
  @NonNull
  public final TextView paymentCondCashbackDaysLabelTextView;

  @NonNull
  public final TextView paymentCondCashbackDaysTextView;

  @NonNull
  public final TextView paymentCondCashbackPercLabelTextView;

  @NonNull
  public final TextView paymentCondCashbackPercTextView;

  @NonNull
  public final TextView paymentCondDiscountLabelTextView;

  @NonNull
  public final TextView paymentCondDiscountTextView;

  @NonNull
  public final TextView paymentCondTargetLabelTextView;

  @NonNull
  public final TextView paymentCondTargetTextView;

  @NonNull
  public final SevButton paymentInfoAddButton;

  @NonNull
  public final TextView paymentInfoBicLabelTextView;

  @NonNull
  public final TextView paymentInfoBicTextView;

  @NonNull
  public final ImageView paymentInfoDeleteIconImageView;

  @NonNull
  public final TextView paymentInfoIbanLabelTextView;

  @NonNull
  public final TextView paymentInfoIbanTextView;

  @NonNull
  public final TextView paymentInfoTaxRefLabelTextView;

  @NonNull
  public final TextView paymentInfoTaxRefTextView;

  @NonNull
  public final TextView paymentInfoVatIdLabelTextView;

  @NonNull
  public final TextView paymentInfoVatIdTextView;

  @NonNull
  public final SevButton saveContactButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final ImageView toolbarRightitem;

  @NonNull
  public final TextView typeTitleTextview;

  @Bindable
  protected ContactCreateViewModel mVm;

  /**
   * Receives every view already resolved by ViewDataBinding and stores each one in its field.
   * _bindingComponent, _root and _localFieldCount go to the superclass, where _localFieldCount
   * sizes the table of observable fields the binding listens to. The view parameters follow the
   * alphabetical order of the field declarations, so adding a view means inserting it at the
   * matching place in both.
   */
  protected ContactCreateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SevButton addressAddButton, RecyclerView addressesRecyclerView,
      MaterialToolbar bottomToolbar, ConstraintLayout changeAnimatorConstraintLayout,
      SevButton conditionsAddButton, ImageView conditionsDeleteIconImageView,
      ConstraintLayout constraintLayout, TextView contactAdditionalTitleTextview,
      TextView contactAddressTitleTextview, TextView contactConditionsTitleTextview,
      TextView contactDataTitleTextview, TextInputLayout contactEmailTextfield,
      TextInputLayout contactFirstnameTextfield, TextInputLayout contactLastnameTextfield,
      TextView contactMoreTitleTextview, TextInputLayout contactNameTextfield,
      TextInputLayout contactNoTextfield, TextView contactOrganizationTitleTextview,
      TextView contactPaymentTitleTextview, TextInputLayout contactPhoneTextfield,
      TextInputLayout contactSalutationDropdown,
      MaterialAutoCompleteTextView contactSalutationDropdownSelector, ScrollView contactScrollView,
      TextInputLayout contactTypeDropdown,
      MaterialAutoCompleteTextView contactTypeDropdownSelector, TextInputLayout contactWebTextfield,
      ConstraintLayout contentMotionLayout, ImageButton createOrganizationImageButton,
      ImageButton createPersonImageButton, Guideline guidelineBottomToolbarCenterH,
      Guideline guidelineCenterV, Guideline guidelineToolbarCenterH,
      Guideline guidelineToolbarCenterV, View hlineAdditionalData, View hlineAddressData,
      View hlineContactData, View hlineOrganizationData, View hlinePaymentInfo,
      SevButton moreAddButton, TextView moreBirthdayLabelTextView, TextView moreBirthdayTextView,
      TextView moreDescriptionTextView, SevNotification notification,
      SevButton organizationAddButton, ImageView organizationDeleteIconImageView,
      TextView organizationTextView, TextView paymentCondCashbackDaysLabelTextView,
      TextView paymentCondCashbackDaysTextView, TextView paymentCondCashbackPercLabelTextView,
      TextView paymentCondCashbackPercTextView, TextView paymentCondDiscountLabelTextView,
      TextView paymentCondDiscountTextView, TextView paymentCondTargetLabelTextView,
      TextView paymentCondTargetTextView, SevButton paymentInfoAddButton,
      TextView paymentInfoBicLabelTextView, TextView paymentInfoBicTextView,
      ImageView paymentInfoDeleteIconImageView, TextView paymentInfoIbanLabelTextView,
      TextView paymentInfoIbanTextView, TextView paymentInfoTaxRefLabelTextView,
      TextView paymentInfoTaxRefTextView, TextView paymentInfoVatIdLabelTextView,
      TextView paymentInfoVatIdTextView, SevButton saveContactButton, MaterialToolbar toolbar,
      TextView toolbarHeadTextView, TextView toolbarLeftitem, ImageView toolbarRightitem,
      TextView typeTitleTextview) {
    // Java requires this call first. ViewDataBinding keeps the root here and allocates one
    // listener slot per local observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressAddButton = addressAddButton;
    this.addressesRecyclerView = addressesRecyclerView;
    this.bottomToolbar = bottomToolbar;
    this.changeAnimatorConstraintLayout = changeAnimatorConstraintLayout;
    this.conditionsAddButton = conditionsAddButton;
    this.conditionsDeleteIconImageView = conditionsDeleteIconImageView;
    this.constraintLayout = constraintLayout;
    this.contactAdditionalTitleTextview = contactAdditionalTitleTextview;
    this.contactAddressTitleTextview = contactAddressTitleTextview;
    this.contactConditionsTitleTextview = contactConditionsTitleTextview;
    this.contactDataTitleTextview = contactDataTitleTextview;
    this.contactEmailTextfield = contactEmailTextfield;
    this.contactFirstnameTextfield = contactFirstnameTextfield;
    this.contactLastnameTextfield = contactLastnameTextfield;
    this.contactMoreTitleTextview = contactMoreTitleTextview;
    this.contactNameTextfield = contactNameTextfield;
    this.contactNoTextfield = contactNoTextfield;
    this.contactOrganizationTitleTextview = contactOrganizationTitleTextview;
    this.contactPaymentTitleTextview = contactPaymentTitleTextview;
    this.contactPhoneTextfield = contactPhoneTextfield;
    this.contactSalutationDropdown = contactSalutationDropdown;
    this.contactSalutationDropdownSelector = contactSalutationDropdownSelector;
    this.contactScrollView = contactScrollView;
    this.contactTypeDropdown = contactTypeDropdown;
    this.contactTypeDropdownSelector = contactTypeDropdownSelector;
    this.contactWebTextfield = contactWebTextfield;
    this.contentMotionLayout = contentMotionLayout;
    this.createOrganizationImageButton = createOrganizationImageButton;
    this.createPersonImageButton = createPersonImageButton;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineCenterV = guidelineCenterV;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.hlineAdditionalData = hlineAdditionalData;
    this.hlineAddressData = hlineAddressData;
    this.hlineContactData = hlineContactData;
    this.hlineOrganizationData = hlineOrganizationData;
    this.hlinePaymentInfo = hlinePaymentInfo;
    this.moreAddButton = moreAddButton;
    this.moreBirthdayLabelTextView = moreBirthdayLabelTextView;
    this.moreBirthdayTextView = moreBirthdayTextView;
    this.moreDescriptionTextView = moreDescriptionTextView;
    this.notification = notification;
    this.organizationAddButton = organizationAddButton;
    this.organizationDeleteIconImageView = organizationDeleteIconImageView;
    this.organizationTextView = organizationTextView;
    this.paymentCondCashbackDaysLabelTextView = paymentCondCashbackDaysLabelTextView;
    this.paymentCondCashbackDaysTextView = paymentCondCashbackDaysTextView;
    this.paymentCondCashbackPercLabelTextView = paymentCondCashbackPercLabelTextView;
    this.paymentCondCashbackPercTextView = paymentCondCashbackPercTextView;
    this.paymentCondDiscountLabelTextView = paymentCondDiscountLabelTextView;
    this.paymentCondDiscountTextView = paymentCondDiscountTextView;
    this.paymentCondTargetLabelTextView = paymentCondTargetLabelTextView;
    this.paymentCondTargetTextView = paymentCondTargetTextView;
    this.paymentInfoAddButton = paymentInfoAddButton;
    this.paymentInfoBicLabelTextView = paymentInfoBicLabelTextView;
    this.paymentInfoBicTextView = paymentInfoBicTextView;
    this.paymentInfoDeleteIconImageView = paymentInfoDeleteIconImageView;
    this.paymentInfoIbanLabelTextView = paymentInfoIbanLabelTextView;
    this.paymentInfoIbanTextView = paymentInfoIbanTextView;
    this.paymentInfoTaxRefLabelTextView = paymentInfoTaxRefLabelTextView;
    this.paymentInfoTaxRefTextView = paymentInfoTaxRefTextView;
    this.paymentInfoVatIdLabelTextView = paymentInfoVatIdLabelTextView;
    this.paymentInfoVatIdTextView = paymentInfoVatIdTextView;
    this.saveContactButton = saveContactButton;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
    this.toolbarRightitem = toolbarRightitem;
    this.typeTitleTextview = typeTitleTextview;
  }

  /**
   * Left abstract; the subclass decides how mVm is stored and how the layout reacts to the new
   * value. Call it before relying on getVm.
   */
  public abstract void setVm(@Nullable ContactCreateViewModel vm);

  /**
   * Returns mVm as it stands, with no check and no default, so the result is null until a view
   * model has been stored.
   */
  @Nullable
  public ContactCreateViewModel getVm() {
    return mVm;
  }

  /**
   * Use this form to inflate inside a parent: root supplies layout params for the top view, and
   * attachToRoot true also adds the view to root. It uses the default binding component, which
   * DataBindingUtil.getDefaultComponent returns and which may be null when none was set.
   */
  @NonNull
  public static ContactCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated overloads
   * pass the default component instead.
   */
  @Deprecated
  @NonNull
  public static ContactCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.contact_create_fragment with the given parent and builds
    // the binding for it. The explicit type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<ContactCreateFragmentBinding>inflateInternal(inflater, R.layout.contact_create_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. Because no root is given, layout_* attributes on the top view are
   * not resolved against a parent.
   */
  @NonNull
  public static ContactCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the returned view has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<ContactCreateFragmentBinding>inflateInternal(inflater, R.layout.contact_create_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from contact_create_fragment instead of inflating a new one. The
   * view must come from that layout, because the layout id is what selects this binding class.
   */
  public static ContactCreateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactCreateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is declared to return the base type, hence the cast. It looks up the
    // binding for this view and layout id through the given component.
    return (ContactCreateFragmentBinding)bind(component, view, R.layout.contact_create_fragment);
  }
}
