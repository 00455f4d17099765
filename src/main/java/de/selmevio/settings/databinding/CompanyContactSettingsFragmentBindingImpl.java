/*
 * Connects the company contact settings screen's views to a CompanyContactSettingsViewModel in
 * both directions. executeBindings copies phone, fax, email and website from the client held in
 * vm.currentClient into four text inputs, and pushes vm.updateClientButtonState into the button.
 * Four InverseBindingListeners write each edit back into that same client object. A long of dirty
 * bits, guarded by synchronized(this), records what changed: setVm, the two observed LiveData
 * fields and invalidateAll each set their own bit and request a rebind, and executeBindings takes
 * and clears the bits, then refreshes only the views those bits affect. Clicks on the button and
 * on the toolbar's left item arrive through numbered OnClickListener callbacks, and
 * _internalCallbackOnClick routes them to vm.saveClient or vm.navPop.
 */
package de.selmevio.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.selmevio.settings.BR;
import de.selmevio.settings.R;

public class CompanyContactSettingsFragmentBindingImpl extends CompanyContactSettingsFragmentBinding implements de.selmevio.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here and finds views only by tag
        // and through the id table below.
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array,
        // using slots 7 to 19. Slots 0 to 6 are the views found by tag: root, toolbar left item,
        // the four edit texts and the button. That is why the array size passed to mapBindings is
        // 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 8);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 9);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 10);
        sViewsWithIds.put(R.id.notification, 11);
        sViewsWithIds.put(R.id.user_ScrollView, 12);
        sViewsWithIds.put(R.id.general_title_textview, 13);
        sViewsWithIds.put(R.id.company_phone_textfield, 14);
        sViewsWithIds.put(R.id.company_fax_textfield, 15);
        sViewsWithIds.put(R.id.company_email_textfield, 16);
        sViewsWithIds.put(R.id.company_web_textfield, 17);
        sViewsWithIds.put(R.id.bottom_toolbar, 18);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The four edit texts are filled from bindings[2] to bindings[5] in the constructor, and each
     * is bound both ways to one SevClient property.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText contactPhoneEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText contactFaxEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText contactEmailEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText websiteEditText;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 and mCallback4 carry source ids 1 and 2, which _internalCallbackOnClick uses to
     * tell a click on the button from a click on the toolbar item.
     */
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Runs when the phone field's text changes: it reads the current text and stores it on the
     * client object inside vm.currentClient. It calls the setter on that object directly and never
     * calls setValue on the LiveData, so onFieldChange is not triggered by the edit and the field
     * is not rewritten.
     */
    private InverseBindingListener contactPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.contactPhone
            //         is vm.currentClient.setContactPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactPhoneEditText);
            // localize variables for thread safety
            // vm
            de.selmevio.settings.ui.companyContactSettings.CompanyContactSettingsViewModel vm = CompanyContactSettingsFragmentBindingImpl.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentClient
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientGetValue = null;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientGetValueJavaLangObjectNull = false;



            // Each link of vm, vm.currentClient and its value is checked in turn. If any is null,
            // the typed text is dropped silently, for example while no vm has been set or while
            // the LiveData holds no client.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {


                    vmCurrentClientGetValue = vmCurrentClient.getValue();

                    vmCurrentClientGetValueJavaLangObjectNull = (vmCurrentClientGetValue) != (null);
                    if (vmCurrentClientGetValueJavaLangObjectNull) {




                        // Stores the text exactly as read from the field, which is an empty string
                        // when the field is cleared; no trimming or validation happens here.
                        vmCurrentClientGetValue.setContactPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null chain and direct write as the phone listener, for the fax field and setContactFax.
     */
    private InverseBindingListener contactFaxTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.contactFax
            //         is vm.currentClient.setContactFax((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactFaxEditText);
            // localize variables for thread safety
            // vm
            de.selmevio.settings.ui.companyContactSettings.CompanyContactSettingsViewModel vm = CompanyContactSettingsFragmentBindingImpl.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentClient
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientGetValue = null;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {


                    vmCurrentClientGetValue = vmCurrentClient.getValue();

                    vmCurrentClientGetValueJavaLangObjectNull = (vmCurrentClientGetValue) != (null);
                    if (vmCurrentClientGetValueJavaLangObjectNull) {




                        vmCurrentClientGetValue.setContactFax(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null chain and direct write as the phone listener, for the email field and
     * setContactEmail.
     */
    private InverseBindingListener contactEmailTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.contactEmail
            //         is vm.currentClient.setContactEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactEmailEditText);
            // localize variables for thread safety
            // vm
            de.selmevio.settings.ui.companyContactSettings.CompanyContactSettingsViewModel vm = CompanyContactSettingsFragmentBindingImpl.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentClient
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientGetValue = null;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {


                    vmCurrentClientGetValue = vmCurrentClient.getValue();

                    vmCurrentClientGetValueJavaLangObjectNull = (vmCurrentClientGetValue) != (null);
                    if (vmCurrentClientGetValueJavaLangObjectNull) {




                        vmCurrentClientGetValue.setContactEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null chain and direct write as the phone listener, for the website field and
     * setWebsite.
     */
    private InverseBindingListener websiteTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.website
            //         is vm.currentClient.setWebsite((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(websiteEditText);
            // localize variables for thread safety
            // vm
            de.selmevio.settings.ui.companyContactSettings.CompanyContactSettingsViewModel vm = CompanyContactSettingsFragmentBindingImpl.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentClient
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
            // vm.currentClient != null
            boolean vmCurrentClientJavaLangObjectNull = false;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientGetValue = null;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClient = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull = (vmCurrentClient) != (null);
                if (vmCurrentClientJavaLangObjectNull) {


                    vmCurrentClientGetValue = vmCurrentClient.getValue();

                    vmCurrentClientGetValueJavaLangObjectNull = (vmCurrentClientGetValue) != (null);
                    if (vmCurrentClientGetValueJavaLangObjectNull) {




                        vmCurrentClientGetValue.setWebsite(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 20-slot array using the layout tags
     * and sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public CompanyContactSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CompanyContactSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 for vm.updateClientButtonState and
        // id 1 for vm.currentClient, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.MaterialToolbar) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (de.selmevio.core.ui.components.SevNotification) bindings[11]
            , (de.selmevio.core.ui.components.SevButton) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags only serve to locate the bound views during mapBindings, so they are
        // cleared once each view has been found.
        this.rootLayout.setTag(null);
        this.contactPhoneEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.contactPhoneEditText.setTag(null);
        this.contactFaxEditText = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.contactFaxEditText.setTag(null);
        this.contactEmailEditText = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.contactEmailEditText.setTag(null);
        this.websiteEditText = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.websiteEditText.setTag(null);
        this.postPaymentButton.setTag(null);
        this.toolbarLeftitem.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback3 = new de.selmevio.settings.generated.callback.OnClickListener(this, 1);
        mCallback4 = new de.selmevio.settings.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings, so the text watchers and
        // click listeners get attached even if setVm is never called.
        invalidateAll();
    }

    /**
     * Sets bit 0x8, the full-invalidation bit. Alone it passes every mask checked in
     * executeBindings (0xf, 0xd, 0xe and 0x8), so every view is refreshed and the listener setup
     * runs. The plain assignment replaces pending bits, and 0x8 already covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings, which clears them all in one
     * step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id leaves the binding unchanged and returns false, telling
     * the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((de.selmevio.settings.ui.companyContactSettings.CompanyContactSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.settings.ui.companyContactSettings.CompanyContactSettingsViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x4 marks a new view model. It lies in both 0xd and 0xe, so the next pass
            // re-reads and re-registers both LiveData fields from the new vm. It is not in 0x8, so
            // the listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        // Announces the new vm under BR.vm to anyone observing this binding, before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration. Returning true asks for a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUpdateClientButtonState((androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State>) object, fieldId);
            case 1 :
                return onChangeVmCurrentClient((androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUpdateClientButtonState(androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> VmUpdateClientButtonState, int fieldId) {
        // Only BR._all is handled. It sets bit 0x1, which only the 0xd mask contains, so only the
        // button state is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentClient(androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> VmCurrentClient, int fieldId) {
        // Bit 0x2 lies only in 0xe, so a new client value rewrites the four texts but leaves the
        // button state alone. For example, flags 0x2 give 0x2 & 0xd = 0 and 0x2 & 0xe = 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Refreshes only the view groups whose dirty bits are set, reading vm once into a local so the
     * whole pass works against one view model even if setVm runs meanwhile.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the same lock that setters use. A change arriving
        // during this pass therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> vmUpdateClientButtonState = null;
        java.lang.String vmCurrentClientWebsite = null;
        de.selmevio.core.ui.components.SevButton.State androidxDatabindingViewDataBindingSafeUnboxVmUpdateClientButtonStateGetValue = null;
        java.lang.String vmCurrentClientContactPhone = null;
        androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClient = null;
        java.lang.String vmCurrentClientContactFax = null;
        java.lang.String vmCurrentClientContactEmail = null;
        de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientGetValue = null;
        // localize variables for thread safety
        de.selmevio.settings.ui.companyContactSettings.CompanyContactSettingsViewModel vm = mVm;

        // 0xf is the union of all four bits, so reading is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined: the button state is re-read when its LiveData
            // emitted, when the vm changed, or when everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.updateClientButtonState
                        vmUpdateClientButtonState = vm.getUpdateClientButtonState();
                    }
                    // Registration happens before the value is read, and is done with null when vm
                    // is null, so local field 0 always follows whatever the current vm returns.
                    updateLiveDataRegistration(0, vmUpdateClientButtonState);


                    if (vmUpdateClientButtonState != null) {
                        // read vm.updateClientButtonState.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmUpdateClientButtonStateGetValue = vmUpdateClientButtonState.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined: the client fields are re-read when the client
            // LiveData emitted, when the vm changed, or on full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.currentClient
                        vmCurrentClient = vm.getCurrentClient();
                    }
                    // Registers the client LiveData as local field 1, the same way as field 0
                    // above, so its emissions reach onChangeVmCurrentClient.
                    updateLiveDataRegistration(1, vmCurrentClient);


                    if (vmCurrentClient != null) {
                        // read vm.currentClient.getValue()
                        vmCurrentClientGetValue = vmCurrentClient.getValue();
                    }


                    // With a null vm, LiveData or client, all four strings stay null, and null is
                    // then passed to setText for each field.
                    if (vmCurrentClientGetValue != null) {
                        // read vm.currentClient.contactPhone
                        vmCurrentClientContactPhone = vmCurrentClientGetValue.getContactPhone();
                        // read vm.currentClient.contactFax
                        vmCurrentClientContactFax = vmCurrentClientGetValue.getContactFax();
                        // read vm.currentClient.contactEmail
                        vmCurrentClientContactEmail = vmCurrentClientGetValue.getContactEmail();
                        // read vm.currentClient.website
                        vmCurrentClientWebsite = vmCurrentClientGetValue.getWebsite();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the field's contents already
            // match, so an unchanged value does not disturb the text the user is editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhoneEditText, vmCurrentClientContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactFaxEditText, vmCurrentClientContactFax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEmailEditText, vmCurrentClientContactEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteEditText, vmCurrentClientWebsite);
        }
        // Only full invalidation (0x8) attaches the watchers and click listeners. setVm and
        // LiveData changes never set 0x8, so this runs after construction and again only when
        // invalidateAll is called.
        if ((dirtyFlags & 0x8L) != 0) {

            // The before, on and after callbacks are null; only the InverseBindingListener is
            // hooked, so each text change runs the matching listener field above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactPhoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactPhoneTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactFaxEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactFaxTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEmailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactEmailTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.websiteEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, websiteTextAttrChanged);
            this.postPaymentButton.setOnClickListener(mCallback3);
            // The font size of 11 is set together with the listeners, so it is applied only on
            // full invalidation.
            de.selmevio.core.ui.components.SevButton.setFontSize(this.postPaymentButton,11);
            this.toolbarLeftitem.setOnClickListener(mCallback4);
        }
        // The value is null when vm or its LiveData is null, or when the LiveData holds no value
        // yet, and it is passed to SevButton.setState as is.
        if ((dirtyFlags & 0xdL) != 0) {

            de.selmevio.core.ui.components.SevButton.setState(this.postPaymentButton, (de.selmevio.core.ui.components.SevButton.State) androidxDatabindingViewDataBindingSafeUnboxVmUpdateClientButtonStateGetValue);
        }
    }
    /**
     * Entry point for the two OnClickListener objects made in the constructor: sourceId 1 comes
     * from the button (mCallback3) and 2 from the toolbar's left item (mCallback4). A click while
     * no vm is set does nothing, and other ids match no case. The clicked view argument is not
     * used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        de.selmevio.settings.ui.companyContactSettings.CompanyContactSettingsViewModel vm = mVm;



        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // saveClient takes no values from the views; edits reach the vm only because
                    // the inverse listeners have already written them into the current client
                    // object.
                    vm.saveClient();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.navPop();
                }
                break;
            }
        }
    }
}
