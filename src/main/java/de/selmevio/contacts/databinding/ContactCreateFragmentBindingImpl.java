/*
 * Binds the contact-creation screen's views to a ContactCreateViewModel held in mVm. It reads ten
 * LiveData properties of the view model into text views and the save button, writes edits from
 * seven text fields back into the view model, and sends thirty click sources to view-model
 * actions. Changes arrive through onFieldChange or setVm, which only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * refreshes only the views whose bits are set. Bit 11 (0x800), set by invalidateAll at the end of
 * the constructor, also attaches the click listeners and text watchers. Click and text callbacks
 * read mVm when they fire, and do nothing when it, or the LiveData or contact they write to, is
 * null.
 */
package de.selmevio.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.api.domain.contact.base.SevContact;
import de.selmevio.contacts.BR;
import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactCreate.ContactCreateViewModel;
import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;

/**
 * Implements the Listener of the contacts OnClickListener class, so every click arrives at
 * _internalCallbackOnClick with the small integer source id given when that listener was built in
 * the constructor.
 */
public class ContactCreateFragmentBindingImpl extends ContactCreateFragmentBinding  implements de.selmevio.contacts.generated.callback.OnClickListener.Listener {

    /**
     * A null value tells mapBindings that this layout has no included layouts to map into the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to fixed slots 39
     * to 76 of the bindings array, after slots 0 to 38 used by bound views. The private
     * constructor reads both ranges by index, so each slot number here must agree with the cast at
     * that index there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with R.id.toolbar lands in bindings[39], which the private constructor
        // casts to MaterialToolbar.
        sViewsWithIds.put(R.id.toolbar, 39);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 40);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 41);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 42);
        sViewsWithIds.put(R.id.notification, 43);
        sViewsWithIds.put(R.id.contact_ScrollView, 44);
        sViewsWithIds.put(R.id.content_MotionLayout, 45);
        sViewsWithIds.put(R.id.guideline_center_v, 46);
        sViewsWithIds.put(R.id.type_title_textview, 47);
        sViewsWithIds.put(R.id.create_person_ImageButton, 48);
        sViewsWithIds.put(R.id.create_organization_ImageButton, 49);
        sViewsWithIds.put(R.id.hline_contact_data, 50);
        sViewsWithIds.put(R.id.changeAnimator_ConstraintLayout, 51);
        sViewsWithIds.put(R.id.contact_data_title_textview, 52);
        sViewsWithIds.put(R.id.contact_no_textfield, 53);
        sViewsWithIds.put(R.id.contact_type_dropdown, 54);
        sViewsWithIds.put(R.id.contact_type_dropdown_selector, 55);
        sViewsWithIds.put(R.id.contact_name_textfield, 56);
        sViewsWithIds.put(R.id.contact_salutation_dropdown, 57);
        sViewsWithIds.put(R.id.contact_salutation_dropdown_selector, 58);
        sViewsWithIds.put(R.id.contact_firstname_textfield, 59);
        sViewsWithIds.put(R.id.contact_lastname_textfield, 60);
        sViewsWithIds.put(R.id.hline_address_data, 61);
        sViewsWithIds.put(R.id.contact_address_title_textview, 62);
        sViewsWithIds.put(R.id.addresses_RecyclerView, 63);
        sViewsWithIds.put(R.id.hline_organization_data, 64);
        sViewsWithIds.put(R.id.contact_organization_title_textview, 65);
        sViewsWithIds.put(R.id.hline_additional_data, 66);
        sViewsWithIds.put(R.id.contact_additional_title_textview, 67);
        sViewsWithIds.put(R.id.contact_phone_textfield, 68);
        sViewsWithIds.put(R.id.contact_email_textfield, 69);
        sViewsWithIds.put(R.id.contact_web_textfield, 70);
        sViewsWithIds.put(R.id.hline_payment_info, 71);
        sViewsWithIds.put(R.id.contact_payment_title_textview, 72);
        sViewsWithIds.put(R.id.contact_conditions_title_textview, 73);
        sViewsWithIds.put(R.id.contact_more_title_textview, 74);
        sViewsWithIds.put(R.id.bottom_toolbar, 75);
        // 76 is the highest slot in use, which is why the public constructor asks mapBindings for
        // 77 entries.
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 76);
    }
    // views
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    private final com.google.android.material.textfield.TextInputEditText mboundView12;
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the phone field's text changes, through the watcher attached in
        // executeBindings. It reads the field's current text and stores it with setValue on
        // vm.phoneMain. Once that LiveData is registered, the setValue reaches
        // onChangeVmPhoneMain, sets bit 0x100 and leads to a rebind that writes the same string
        // back; TextViewBindingAdapter.setText leaves equal text alone, so the edit does not loop.
        // A null vm or phoneMain drops the typed text.
        @Override
        public void onChange() {
            // Inverse of vm.phoneMain.getValue()
            //         is vm.phoneMain.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // vm
            ContactCreateViewModel vm = mVm;
            // vm.phoneMain
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneMain = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phoneMain != null
            boolean vmPhoneMainJavaLangObjectNull = false;

            // mVm was copied into a local first, so a concurrent setVm cannot swap the view model
            // between this check and the setValue below; vmJavaLangObjectNull holds vm != null, so
            // true means a view model is present.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPhoneMain = vm.getPhoneMain();

                vmPhoneMainJavaLangObjectNull = (vmPhoneMain) != (null);
                if (vmPhoneMainJavaLangObjectNull) {

                    vmPhoneMain.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener, for the e-mail field mboundView12 and vm.emailMain; its
     * setValue leads to bit 0x2 and the e-mail group (mask 0xc02) on the next pass.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.emailMain.getValue()
            //         is vm.emailMain.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // vm
            ContactCreateViewModel vm = mVm;
            // vm.emailMain
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmailMain = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.emailMain != null
            boolean vmEmailMainJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEmailMain = vm.getEmailMain();

                vmEmailMainJavaLangObjectNull = (vmEmailMain) != (null);
                if (vmEmailMainJavaLangObjectNull) {

                    vmEmailMain.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the web field mboundView13 and vm.webMain; its setValue leads to bit 0x200
     * and mask 0xe00 in executeBindings.
     */
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.webMain.getValue()
            //         is vm.webMain.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // vm
            ContactCreateViewModel vm = mVm;
            // vm.webMain
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWebMain = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.webMain != null
            boolean vmWebMainJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmWebMain = vm.getWebMain();

                vmWebMainJavaLangObjectNull = (vmWebMain) != (null);
                if (vmWebMainJavaLangObjectNull) {

                    vmWebMain.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the customer-number field into the SevContact currently held by vm.contact through
     * setCustomerNumber, changing that object in place. Nothing here calls setValue on vm.contact,
     * so this path sets no dirty bit. The other contact-backed views refresh only when vm.contact
     * itself posts a change or vm is replaced. If vm, vm.contact or its current value is null, the
     * typed text is lost.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.contact.getValue().getCustomerNumber()
            //         is vm.contact.getValue().setCustomerNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm.contact
            androidx.lifecycle.LiveData<SevContact> vmContact = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ContactCreateViewModel vm = mVm;
            // vm.contact.getValue() != null
            boolean vmContactValueJavaLangObjectNull = false;
            // vm.contact != null
            boolean vmContactJavaLangObjectNull = false;
            // vm.contact.getValue()
            SevContact vmContactValue4 = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmContact = vm.getContact();

                vmContactJavaLangObjectNull = (vmContact) != (null);
                if (vmContactJavaLangObjectNull) {

                    // The contact is fetched at callback time, so the edit lands on whichever
                    // object the LiveData holds now, not necessarily the one shown at the last
                    // rebind.
                    vmContactValue4 = vmContact.getValue();

                    vmContactValueJavaLangObjectNull = (vmContactValue4) != (null);
                    if (vmContactValueJavaLangObjectNull) {

                        vmContactValue4.setCustomerNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same in-place write as the customer-number listener, taking mboundView4's text into setName
     * on the current contact; a null anywhere in vm.contact.getValue() drops it.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.contact.getValue().getName()
            //         is vm.contact.getValue().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.contact
            androidx.lifecycle.LiveData<SevContact> vmContact = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ContactCreateViewModel vm = mVm;
            // vm.contact.getValue() != null
            boolean vmContactValueJavaLangObjectNull = false;
            // vm.contact != null
            boolean vmContactJavaLangObjectNull = false;
            // vm.contact.getValue()
            SevContact vmContactValue4 = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmContact = vm.getContact();

                vmContactJavaLangObjectNull = (vmContact) != (null);
                if (vmContactJavaLangObjectNull) {

                    vmContactValue4 = vmContact.getValue();

                    vmContactValueJavaLangObjectNull = (vmContactValue4) != (null);
                    if (vmContactValueJavaLangObjectNull) {

                        vmContactValue4.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same in-place write, taking mboundView5's text into setSurename on the current contact, with
     * the same null checks in the same order.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.contact.getValue().getSurename()
            //         is vm.contact.getValue().setSurename((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm.contact.getValue() != null
            boolean vmContactValueJavaLangObjectNull = false;
            // vm.contact.getValue()
            SevContact vmContactValue = null;
            // vm.contact
            androidx.lifecycle.LiveData<SevContact> vmContact = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ContactCreateViewModel vm = mVm;
            // vm.contact != null
            boolean vmContactJavaLangObjectNull = false;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmContact = vm.getContact();

                // vm.contact != null
                vmContactJavaLangObjectNull = (vmContact) != (null);
                if (vmContactJavaLangObjectNull) {

                    vmContactValue = vmContact.getValue();

                    vmContactValueJavaLangObjectNull = (vmContactValue) != (null);
                    if (vmContactValueJavaLangObjectNull) {

                        vmContactValue.setSurename(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same in-place write, taking mboundView6's text into setFamilyname on the current contact; no
     * dirty bit is set by this path.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.contact.getValue().getFamilyname()
            //         is vm.contact.getValue().setFamilyname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm
            ContactCreateViewModel vm = mVm;
            // vm.contact.getValue() != null
            boolean vmContactValueJavaLangObjectNull = false;
            // vm.contact.getValue()
            SevContact vmContactValue4 = null;
            // vm.contact
            androidx.lifecycle.LiveData<SevContact> vmContact = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.contact != null
            boolean vmContactJavaLangObjectNull = false;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmContact = vm.getContact();

                // vm.contact != null
                vmContactJavaLangObjectNull = (vmContact) != (null);
                if (vmContactJavaLangObjectNull) {

                    vmContactValue4 = vmContact.getValue();

                    vmContactValueJavaLangObjectNull = (vmContactValue4) != (null);
                    if (vmContactValueJavaLangObjectNull) {

                        vmContactValue4.setFamilyname(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the inflated tree under root and fills 77 slots: slots 0 to 38 by the
     * binding tags on bound views, and 39 to 76 by the ids listed in sViewsWithIds.
     */
    public ContactCreateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private ContactCreateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the base class is the number of observable slots, matching local field
        // ids 0 to 9 handled in onFieldChange and registered in executeBindings. The casts below
        // fix the type at each bindings index, so a layout change that moves a view to another
        // slot or type shows up as a ClassCastException here.
        super(bindingComponent, root, 10
            , (SevButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (SevButton) bindings[24]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[69]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[60]
            , (android.widget.TextView) bindings[74]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[72]
            , (com.google.android.material.textfield.TextInputLayout) bindings[68]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[58]
            , (android.widget.ScrollView) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ImageButton) bindings[49]
            , (android.widget.ImageButton) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[76]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[71]
            , (SevButton) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (SevNotification) bindings[43]
            , (SevButton) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (SevButton) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (SevButton) bindings[38]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[47]
            );
        // Clearing the tag of each bound view removes the binding tag that mapBindings used to
        // find it, which leaves View.getTag free for other code.
        this.addressAddButton.setTag(null);
        this.conditionsAddButton.setTag(null);
        this.conditionsDeleteIconImageView.setTag(null);
        this.constraintLayout.setTag(null);
        // These seven edit texts are held as private fields of this class and are the targets of
        // the two-way text bindings; their watchers and text are set in executeBindings.
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.moreAddButton.setTag(null);
        this.moreBirthdayLabelTextView.setTag(null);
        this.moreBirthdayTextView.setTag(null);
        this.moreDescriptionTextView.setTag(null);
        this.organizationAddButton.setTag(null);
        this.organizationDeleteIconImageView.setTag(null);
        this.organizationTextView.setTag(null);
        this.paymentCondCashbackDaysLabelTextView.setTag(null);
        this.paymentCondCashbackDaysTextView.setTag(null);
        this.paymentCondCashbackPercLabelTextView.setTag(null);
        this.paymentCondCashbackPercTextView.setTag(null);
        this.paymentCondDiscountLabelTextView.setTag(null);
        this.paymentCondDiscountTextView.setTag(null);
        this.paymentCondTargetLabelTextView.setTag(null);
        this.paymentCondTargetTextView.setTag(null);
        this.paymentInfoAddButton.setTag(null);
        this.paymentInfoBicLabelTextView.setTag(null);
        this.paymentInfoBicTextView.setTag(null);
        this.paymentInfoDeleteIconImageView.setTag(null);
        this.paymentInfoIbanLabelTextView.setTag(null);
        this.paymentInfoIbanTextView.setTag(null);
        this.paymentInfoTaxRefLabelTextView.setTag(null);
        this.paymentInfoTaxRefTextView.setTag(null);
        this.paymentInfoVatIdLabelTextView.setTag(null);
        this.paymentInfoVatIdTextView.setTag(null);
        this.saveContactButton.setTag(null);
        this.toolbarLeftitem.setTag(null);
        this.toolbarRightitem.setTag(null);
        // Tags the root view with this binding, so code that holds only the root view can look the
        // binding up.
        setRootTag(root);
        // listeners
        mCallback27 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 6);
        // Each listener forwards to _internalCallbackOnClick with a fixed source id, which here is
        // always the field's number minus 21: mCallback22 carries 1 and mCallback51 carries 30.
        // The switch in _internalCallbackOnClick must use the same ids.
        mCallback39 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 18);
        mCallback43 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 22);
        mCallback30 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 9);
        mCallback42 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 21);
        mCallback28 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 7);
        mCallback32 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 11);
        mCallback44 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 23);
        mCallback31 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 10);
        mCallback49 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 28);
        mCallback25 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 4);
        mCallback37 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 16);
        mCallback40 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 19);
        mCallback38 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 17);
        mCallback26 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 5);
        mCallback41 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 20);
        mCallback47 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 26);
        mCallback23 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 2);
        mCallback35 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 14);
        mCallback50 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 29);
        mCallback36 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 15);
        mCallback48 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 27);
        mCallback24 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 3);
        mCallback51 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 30);
        mCallback45 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 24);
        mCallback33 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 12);
        mCallback29 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 8);
        mCallback34 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 13);
        mCallback46 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 25);
        mCallback22 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 1);
        // Runs last, so every view and listener field above is assigned before any rebind can read
        // it. It replaces the all-ones starting value of mDirtyFlags with bit 0x800 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ContactCreateViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ContactCreateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding that vm changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSaveContactState((androidx.lifecycle.LiveData<SevButton.State>) object, fieldId);
            case 1 :
                return onChangeVmEmailMain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDefaultTimeToPayHolder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDefaultCashbackTimeHolder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmContact((androidx.lifecycle.LiveData<SevContact>) object, fieldId);
            case 5 :
                return onChangeVmDefaultDiscountAmountHolder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDefaultCashbackPercentHolder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmBirthdayHolder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmPhoneMain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmWebMain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the ten handlers sets the single bit 1 << slot, here 0x1, and only when fieldId is
     * BR._all, which reports a whole-value change. Any other fieldId is ignored and returns false,
     * so nothing is rebound for it.
     */
    private boolean onChangeVmSaveContactState(androidx.lifecycle.LiveData<SevButton.State> VmSaveContactState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. An ORed bit stays set until executeBindings swaps mDirtyFlags to zero,
     * so repeated changes before a pass collapse into one refresh.
     */
    private boolean onChangeVmEmailMain(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmailMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which selects the time-to-pay group (mask 0xc04) and the
     * paymentCondTargetTextView update.
     */
    private boolean onChangeVmDefaultTimeToPayHolder(androidx.lifecycle.MutableLiveData<java.lang.String> VmDefaultTimeToPayHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which selects the cashback-days group (mask 0xc08).
     */
    private boolean onChangeVmDefaultCashbackTimeHolder(androidx.lifecycle.MutableLiveData<java.lang.String> VmDefaultCashbackTimeHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10. This one bit refreshes nine views in executeBindings: the four name
     * and number fields, the organization text and the four payment-info texts.
     */
    private boolean onChangeVmContact(androidx.lifecycle.LiveData<SevContact> VmContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which selects the discount group (mask 0xc20).
     */
    private boolean onChangeVmDefaultDiscountAmountHolder(androidx.lifecycle.MutableLiveData<java.lang.String> VmDefaultDiscountAmountHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which selects the cashback-percent group (mask 0xc40).
     */
    private boolean onChangeVmDefaultCashbackPercentHolder(androidx.lifecycle.MutableLiveData<java.lang.String> VmDefaultCashbackPercentHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which selects the birthday group (mask 0xc80).
     */
    private boolean onChangeVmBirthdayHolder(androidx.lifecycle.MutableLiveData<java.lang.String> VmBirthdayHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100; its group mask is 0xd00, that is 0x800 | 0x400 | 0x100.
     */
    private boolean onChangeVmPhoneMain(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200; its group mask is 0xe00, that is 0x800 | 0x400 | 0x200.
     */
    private boolean onChangeVmWebMain(androidx.lifecycle.MutableLiveData<java.lang.String> VmWebMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a branch that is not taken, or a null link in a chain such
        // as vm.contact.getValue().getParent(), ends in a null value being passed to its view.
        java.lang.String vmContactValueBankAccount = null;
        java.lang.String vmDefaultTimeToPayHolderGetValue = null;
        java.lang.String vmContactValueBankNumber = null;
        SevButton.State vmSaveContactStateGetValue = null;
        java.lang.String vmContactValueTaxNumber = null;
        androidx.lifecycle.LiveData<SevButton.State> vmSaveContactState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDefaultTimeToPayHolder = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmailMain = null;
        java.lang.String vmContactValueCustomerNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDefaultDiscountAmountHolder = null;
        java.lang.String vmDefaultCashbackPercentHolderGetValue = null;
        java.lang.String vmContactValueFamilyname = null;
        SevContact vmContactParent = null;
        java.lang.String vmContactParentDisplayName = null;
        java.lang.String vmEmailMainGetValue = null;
        SevContact vmContactValue = null;
        androidx.lifecycle.LiveData<SevContact> vmContact = null;
        java.lang.String vmBirthdayHolderGetValue = null;
        java.lang.String vmContactValueVatNumber = null;
        java.lang.String vmContactValueName = null;
        java.lang.String vmPhoneMainGetValue = null;
        java.lang.String vmDefaultDiscountAmountHolderGetValue = null;
        java.lang.String vmContactValueSurename = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDefaultCashbackTimeHolder = null;
        java.lang.String vmWebMainGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWebMain = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneMain = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDefaultCashbackPercentHolder = null;
        // mVm is read once, so all groups in this pass use the same view model even if setVm runs
        // at the same time.
        ContactCreateViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBirthdayHolder = null;
        java.lang.String vmDefaultCashbackTimeHolderGetValue = null;

        // 0xfff covers all twelve bits. If none is set, nothing is read, and no setter below runs
        // either, because every later mask lies within 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each group mask is its own bit plus 0x400 (vm replaced) and 0x800 (full
            // invalidation): 0xc01 = 0x800 | 0x400 | 0x1. So a change in saveContactState re-reads
            // only this group, while setVm or invalidateAll re-reads all ten.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.saveContactState
                        vmSaveContactState = vm.getSaveContactState();
                    }
                    // Called even when vm is null. A null drops the observer from whatever
                    // LiveData held slot 0 before, and a new LiveData moves the observer to it,
                    // which is how its later changes reach onFieldChange.
                    updateLiveDataRegistration(0, vmSaveContactState);


                    if (vmSaveContactState != null) {
                        // read vm.saveContactState.getValue()
                        vmSaveContactStateGetValue = vmSaveContactState.getValue();
                    }
            }
            // The same pattern repeats for slots 1 to 9: fetch the LiveData from vm, register it
            // at its slot, and then read its current value if it exists.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.emailMain
                        vmEmailMain = vm.getEmailMain();
                    }
                    updateLiveDataRegistration(1, vmEmailMain);


                    if (vmEmailMain != null) {
                        // read vm.emailMain.getValue()
                        vmEmailMainGetValue = vmEmailMain.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.defaultTimeToPayHolder
                        vmDefaultTimeToPayHolder = vm.getDefaultTimeToPayHolder();
                    }
                    updateLiveDataRegistration(2, vmDefaultTimeToPayHolder);


                    if (vmDefaultTimeToPayHolder != null) {
                        // read vm.defaultTimeToPayHolder.getValue()
                        vmDefaultTimeToPayHolderGetValue = vmDefaultTimeToPayHolder.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.defaultCashbackTimeHolder
                        vmDefaultCashbackTimeHolder = vm.getDefaultCashbackTimeHolder();
                    }
                    updateLiveDataRegistration(3, vmDefaultCashbackTimeHolder);


                    if (vmDefaultCashbackTimeHolder != null) {
                        // read vm.defaultCashbackTimeHolder.getValue()
                        vmDefaultCashbackTimeHolderGetValue = vmDefaultCashbackTimeHolder.getValue();
                    }
            }
            // Reads every contact field from one snapshot of vm.contact.getValue(). When that
            // value is null, every field stays null and the nine contact-backed views are cleared.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.contact
                        vmContact = vm.getContact();
                    }
                    updateLiveDataRegistration(4, vmContact);


                    if (vmContact != null) {
                        // read vm.contact.getValue()
                        vmContactValue = vmContact.getValue();
                    }


                    if (vmContactValue != null) {

                        // read vm.contact.getValue().getBankNumber()
                        vmContactValueBankNumber = vmContactValue.getBankNumber();
                        // read vm.contact.getValue().getCustomerNumber()
                        vmContactValueCustomerNumber = vmContactValue.getCustomerNumber();
                        // read vm.contact.getValue().getVatNumber()
                        vmContactValueVatNumber = vmContactValue.getVatNumber();
                        // read vm.contact.getValue().getSurename()
                        vmContactValueSurename = vmContactValue.getSurename();
                        // read vm.contact.getValue().getName()
                        vmContactValueName = vmContactValue.getName();
                        // read vm.contact.getValue().getFamilyname()
                        vmContactValueFamilyname = vmContactValue.getFamilyname();
                        // read vm.contact.getValue().getParent()
                        vmContactParent = vmContactValue.getParent();
                        // read vm.contact.getValue().getTaxNumber()
                        vmContactValueTaxNumber = vmContactValue.getTaxNumber();
                        // read vm.contact.getValue().getBankAccount()
                        vmContactValueBankAccount = vmContactValue.getBankAccount();
                    }


                    // The parent is read only from a non-null contact, and its display name only
                    // when a parent exists, so a contact without a parent shows no organization
                    // text.
                    if (vmContactParent != null) {

                        // read vm.contact.getValue().getParent().getDisplayName()
                        vmContactParentDisplayName = vmContactParent.getDisplayName();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.defaultDiscountAmountHolder
                        vmDefaultDiscountAmountHolder = vm.getDefaultDiscountAmountHolder();
                    }
                    updateLiveDataRegistration(5, vmDefaultDiscountAmountHolder);


                    if (vmDefaultDiscountAmountHolder != null) {
                        // read vm.defaultDiscountAmountHolder.getValue()
                        vmDefaultDiscountAmountHolderGetValue = vmDefaultDiscountAmountHolder.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.defaultCashbackPercentHolder
                        vmDefaultCashbackPercentHolder = vm.getDefaultCashbackPercentHolder();
                    }
                    updateLiveDataRegistration(6, vmDefaultCashbackPercentHolder);


                    if (vmDefaultCashbackPercentHolder != null) {
                        // read vm.defaultCashbackPercentHolder.getValue()
                        vmDefaultCashbackPercentHolderGetValue = vmDefaultCashbackPercentHolder.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.birthdayHolder
                        vmBirthdayHolder = vm.getBirthdayHolder();
                    }
                    updateLiveDataRegistration(7, vmBirthdayHolder);


                    if (vmBirthdayHolder != null) {
                        // read vm.birthdayHolder.getValue()
                        vmBirthdayHolderGetValue = vmBirthdayHolder.getValue();
                    }
            }
            // Example: a phone-only change leaves dirtyFlags at 0x100, and 0x100 & 0xd00 is
            // non-zero. So only this group and the matching setText on mboundView11 run, and the
            // other nine properties are neither read nor written.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.phoneMain
                        vmPhoneMain = vm.getPhoneMain();
                    }
                    updateLiveDataRegistration(8, vmPhoneMain);


                    if (vmPhoneMain != null) {
                        // read vm.phoneMain.getValue()
                        vmPhoneMainGetValue = vmPhoneMain.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read vm.webMain
                        vmWebMain = vm.getWebMain();
                    }
                    updateLiveDataRegistration(9, vmWebMain);


                    if (vmWebMain != null) {
                        // read vm.webMain.getValue()
                        vmWebMainGetValue = vmWebMain.getValue();
                    }
            }
        }
        // Only a full invalidation sets bit 0x800, so click listeners and text watchers are
        // attached in the first pass after construction and again after any later invalidateAll.
        // setVm and LiveData changes skip this block.
        if ((dirtyFlags & 0x800L) != 0) {

                this.addressAddButton.setOnClickListener(mCallback24);
                this.conditionsAddButton.setOnClickListener(mCallback37);
                this.conditionsDeleteIconImageView.setOnClickListener(mCallback46);
                // Attaches the inverse listener as the watcher's change callback, with no before,
                // on or after hooks. Text typed into the phone field then flows to vm.phoneMain
                // through mboundView11androidTextAttrChanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
                // The four contact text fields get watchers the same way; their listeners feed
                // setCustomerNumber, setName, setSurename and setFamilyname on the current
                // contact.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
                this.moreAddButton.setOnClickListener(mCallback47);
                this.moreBirthdayLabelTextView.setOnClickListener(mCallback48);
                this.moreBirthdayTextView.setOnClickListener(mCallback49);
                this.moreDescriptionTextView.setOnClickListener(mCallback50);
                this.organizationAddButton.setOnClickListener(mCallback25);
                this.organizationDeleteIconImageView.setOnClickListener(mCallback26);
                this.paymentCondCashbackDaysLabelTextView.setOnClickListener(mCallback38);
                this.paymentCondCashbackDaysTextView.setOnClickListener(mCallback39);
                this.paymentCondCashbackPercLabelTextView.setOnClickListener(mCallback40);
                this.paymentCondCashbackPercTextView.setOnClickListener(mCallback41);
                this.paymentCondDiscountLabelTextView.setOnClickListener(mCallback44);
                this.paymentCondDiscountTextView.setOnClickListener(mCallback45);
                this.paymentCondTargetLabelTextView.setOnClickListener(mCallback42);
                this.paymentCondTargetTextView.setOnClickListener(mCallback43);
                // The payment-info add button and its label and value views are the sources with
                // ids 6 to 14, all of which open editPaymentData in the click switch.
                this.paymentInfoAddButton.setOnClickListener(mCallback27);
                this.paymentInfoBicLabelTextView.setOnClickListener(mCallback30);
                this.paymentInfoBicTextView.setOnClickListener(mCallback31);
                this.paymentInfoDeleteIconImageView.setOnClickListener(mCallback36);
                this.paymentInfoIbanLabelTextView.setOnClickListener(mCallback28);
                this.paymentInfoIbanTextView.setOnClickListener(mCallback29);
                this.paymentInfoTaxRefLabelTextView.setOnClickListener(mCallback32);
                this.paymentInfoTaxRefTextView.setOnClickListener(mCallback33);
                this.paymentInfoVatIdLabelTextView.setOnClickListener(mCallback34);
                this.paymentInfoVatIdTextView.setOnClickListener(mCallback35);
                // The save button uses mCallback51, source id 30, which calls vm.saveContact.
                this.saveContactButton.setOnClickListener(mCallback51);
                // The toolbar items use ids 1 and 2, which call navPop and deleteContact.
                this.toolbarLeftitem.setOnClickListener(mCallback22);
                this.toolbarRightitem.setOnClickListener(mCallback23);
        }
        // Writes run after all reads, and each uses the same mask as the read that filled its
        // value, so a view is touched only when the value behind it may have changed.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmPhoneMainGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmEmailMainGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmWebMainGetValue);
        }
        // One bit drives all nine contact-derived views. As read above, the BIC view shows
        // getBankNumber and the IBAN view shows getBankAccount.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmContactValueCustomerNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmContactValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmContactValueSurename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmContactValueFamilyname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizationTextView, vmContactParentDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentInfoBicTextView, vmContactValueBankNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentInfoIbanTextView, vmContactValueBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentInfoTaxRefTextView, vmContactValueTaxNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentInfoVatIdTextView, vmContactValueVatNumber);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreBirthdayTextView, vmBirthdayHolderGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentCondCashbackDaysTextView, vmDefaultCashbackTimeHolderGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentCondCashbackPercTextView, vmDefaultCashbackPercentHolderGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentCondDiscountTextView, vmDefaultDiscountAmountHolderGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentCondTargetTextView, vmDefaultTimeToPayHolderGetValue);
        }
        // The save button's state comes from SevButton.setState, given the current state value.
        // That value is null when vm or saveContactState is null or holds no value.
        if ((dirtyFlags & 0xc01L) != 0) {

            SevButton.setState(this.saveContactButton, vmSaveContactStateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ContactCreateViewModel vm = mVm;
        // vm.editPaymentData()
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.deleteContact()
        // vm.navPop()
        // vm.deletePaymentConditions()
        // vm.addAddress()
        // vm.parentSearch()
        // vm.deletePaymentInformation()
        // vm.editMoreContactData()
        // vm.deleteParent()
        // vm.saveContact()
        // vm.editPaymentConditions()



        switch(sourceId) {
            // _internalCallbackOnClick receives the source id of the listener that fired and reads
            // mVm once per click; each case does nothing when no view model is set. Several ids
            // share an action: 6 to 14 call editPaymentData, 16 to 24 call editPaymentConditions,
            // and 26 to 29 call editMoreContactData. Ids outside 1 to 30 match no case and are
            // ignored.
            case 6: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentData();
                }
                break;
            }
            // Id 18 comes from paymentCondCashbackDaysTextView through mCallback39.
            case 18: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentConditions();
                }
                break;
            }
            // Id 22 comes from paymentCondTargetTextView through mCallback43.
            case 22: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentConditions();
                }
                break;
            }
            // Id 9 comes from paymentInfoBicLabelTextView through mCallback30.
            case 9: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentData();
                }
                break;
            }
            // Id 21 comes from paymentCondTargetLabelTextView through mCallback42.
            case 21: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentConditions();
                }
                break;
            }
            // Id 7 comes from paymentInfoIbanLabelTextView through mCallback28.
            case 7: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentData();
                }
                break;
            }
            // Id 11 comes from paymentInfoTaxRefLabelTextView through mCallback32.
            case 11: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentData();
                }
                break;
            }
            // Id 23 comes from paymentCondDiscountLabelTextView through mCallback44.
            case 23: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentConditions();
                }
                break;
            }
            // Id 10 comes from paymentInfoBicTextView through mCallback31.
            case 10: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentData();
                }
                break;
            }
            // Id 28 comes from moreBirthdayTextView through mCallback49.
            case 28: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editMoreContactData();
                }
                break;
            }
            // Id 4 comes from organizationAddButton through mCallback25 and starts the parent
            // search.
            case 4: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.parentSearch();
                }
                break;
            }
            // Id 16 comes from conditionsAddButton through mCallback37.
            case 16: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentConditions();
                }
                break;
            }
            // Id 19 comes from paymentCondCashbackPercLabelTextView through mCallback40.
            case 19: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentConditions();
                }
                break;
            }
            // Id 17 comes from paymentCondCashbackDaysLabelTextView through mCallback38.
            case 17: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentConditions();
                }
                break;
            }
            // Id 5 comes from organizationDeleteIconImageView through mCallback26.
            case 5: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.deleteParent();
                }
                break;
            }
            // Id 20 comes from paymentCondCashbackPercTextView through mCallback41.
            case 20: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentConditions();
                }
                break;
            }
            // Id 26 comes from moreAddButton through mCallback47.
            case 26: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editMoreContactData();
                }
                break;
            }
            // Id 2 comes from toolbarRightitem through mCallback23.
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.deleteContact();
                }
                break;
            }
            // Id 14 comes from paymentInfoVatIdTextView through mCallback35.
            case 14: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentData();
                }
                break;
            }
            // Id 29 comes from moreDescriptionTextView through mCallback50.
            case 29: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editMoreContactData();
                }
                break;
            }
            // Id 15 comes from paymentInfoDeleteIconImageView through mCallback36.
            case 15: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.deletePaymentInformation();
                }
                break;
            }
            // Id 27 comes from moreBirthdayLabelTextView through mCallback48.
            case 27: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editMoreContactData();
                }
                break;
            }
            // Id 3 comes from addressAddButton through mCallback24.
            case 3: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.addAddress();
                }
                break;
            }
            // Id 30 comes from saveContactButton through mCallback51.
            case 30: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.saveContact();
                }
                break;
            }
            // Id 24 comes from paymentCondDiscountTextView through mCallback45.
            case 24: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentConditions();
                }
                break;
            }
            // Id 25 comes from conditionsDeleteIconImageView through mCallback46.
            case 25: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.deletePaymentConditions();
                }
                break;
            }
            // Id 12 comes from paymentInfoTaxRefTextView through mCallback33.
            case 12: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentData();
                }
                break;
            }
            // Id 8 comes from paymentInfoIbanTextView through mCallback29.
            case 8: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentData();
                }
                break;
            }
            // Id 13 comes from paymentInfoVatIdLabelTextView through mCallback34.
            case 13: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.editPaymentData();
                }
                break;
            }
            // Id 1 comes from toolbarLeftitem through mCallback22.
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.navPop();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.saveContactState
        flag 1 (0x2L): vm.emailMain
        flag 2 (0x4L): vm.defaultTimeToPayHolder
        flag 3 (0x8L): vm.defaultCashbackTimeHolder
        flag 4 (0x10L): vm.contact
        flag 5 (0x20L): vm.defaultDiscountAmountHolder
        flag 6 (0x40L): vm.defaultCashbackPercentHolder
        flag 7 (0x80L): vm.birthdayHolder
        flag 8 (0x100L): vm.phoneMain
        flag 9 (0x200L): vm.webMain
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/
}
