/*
 * Connects the company payment settings screen to a CompanyPaymentSettingsViewModel in both
 * directions. Five text fields show the bank details of the client held in the view model's
 * currentClient LiveData, and user edits are written back into that client object. Two click
 * callbacks send the save button to saveClient and the toolbar's left item to navPop. All updates
 * run through the mDirtyFlags bitmask, which is guarded by synchronized(this): setVm and the two
 * LiveData change handlers set bits and request a rebind, then executeBindings takes a snapshot of
 * the mask, clears it, and refreshes only the views whose bits are set.
 */
package de.selmevio.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.selmevio.settings.BR;
import de.selmevio.settings.R;
import de.selmevio.settings.generated.callback.OnClickListener;

public class CompanyPaymentSettingsFragmentBindingImpl extends CompanyPaymentSettingsFragmentBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to resolve while mapping views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that have no binding expression to their slots in the
        // bindings array (8 to 21). Slots 0 to 7 hold the views that do carry expressions, which
        // are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 9);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 10);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 11);
        sViewsWithIds.put(R.id.notification, 12);
        sViewsWithIds.put(R.id.user_ScrollView, 13);
        sViewsWithIds.put(R.id.general_title_textview, 14);
        sViewsWithIds.put(R.id.bank_name_textfield, 15);
        sViewsWithIds.put(R.id.bank_code_textfield, 16);
        sViewsWithIds.put(R.id.bank_account_number_textfield, 17);
        sViewsWithIds.put(R.id.bank_iban_textfield, 18);
        sViewsWithIds.put(R.id.bank_bic_textfield, 19);
        sViewsWithIds.put(R.id.bottom_toolbar, 20);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 21);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 through mboundView6 are the edit fields for bank, bank number, account number,
     * IBAN and BIC. executeBindings fills them, and the matching inverse listeners read them back.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Both click callbacks are created once in the constructor and attached on the full-refresh
     * pass. Their source ids 1 and 2 tell _internalCallbackOnClick which view was clicked.
     */
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the bank field. It walks vm, then currentClient, then that
        // LiveData's value, and silently drops the edit if any link is null. It mutates the held
        // SevClient in place and never calls setValue on currentClient.
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.getBank()
            //         is vm.currentClient.setBank((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            de.selmevio.settings.ui.companyPaymentSettings.CompanyPaymentSettingsViewModel vm = mVm;

            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.currentClient : null
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClientJavaLangObjectNull = null;
            // vm.currentClient != null
            boolean vmCurrentClientJavaLangObjectNull_1 = false;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientValueJavaLangObjectNull = false;

            // If setVm has not been called yet, mVm is null and the typed text is not stored
            // anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClientJavaLangObjectNull = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull_1 = (vmCurrentClientJavaLangObjectNull) != (null);
                if (vmCurrentClientJavaLangObjectNull_1) {




                    vmCurrentClientValue = vmCurrentClientJavaLangObjectNull.getValue();

                    vmCurrentClientValueJavaLangObjectNull = (vmCurrentClientValue) != (null);
                    if (vmCurrentClientValueJavaLangObjectNull) {


                        // The text is stored as the plain String returned by getTextString.
                        vmCurrentClientValue.setBank(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same null-guarded walk as the bank field, writing the bank number field into the client
        // through setBankNumber.
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.getBankNumber()
            //         is vm.currentClient.setBankNumber((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm
            de.selmevio.settings.ui.companyPaymentSettings.CompanyPaymentSettingsViewModel vm = mVm;

            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.currentClient : null
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClientJavaLangObjectNull = null;
            // vm.currentClient != null
            boolean vmCurrentClientJavaLangObjectNull_1 = false;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientValueJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClientJavaLangObjectNull = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull_1 = (vmCurrentClientJavaLangObjectNull) != (null);
                if (vmCurrentClientJavaLangObjectNull_1) {




                    vmCurrentClientValue = vmCurrentClientJavaLangObjectNull.getValue();

                    vmCurrentClientValueJavaLangObjectNull = (vmCurrentClientValue) != (null);
                    if (vmCurrentClientValueJavaLangObjectNull) {


                        vmCurrentClientValue.setBankNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same null-guarded walk, writing the account number field through setBankAccountNumber.
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.getBankAccountNumber()
            //         is vm.currentClient.setBankAccountNumber((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            de.selmevio.settings.ui.companyPaymentSettings.CompanyPaymentSettingsViewModel vm = mVm;

            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.currentClient : null
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClientJavaLangObjectNull = null;
            // vm.currentClient != null
            boolean vmCurrentClientJavaLangObjectNull_1 = false;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientValueJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClientJavaLangObjectNull = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull_1 = (vmCurrentClientJavaLangObjectNull) != (null);
                if (vmCurrentClientJavaLangObjectNull_1) {




                    vmCurrentClientValue = vmCurrentClientJavaLangObjectNull.getValue();

                    vmCurrentClientValueJavaLangObjectNull = (vmCurrentClientValue) != (null);
                    if (vmCurrentClientValueJavaLangObjectNull) {


                        vmCurrentClientValue.setBankAccountNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same null-guarded walk, writing the IBAN field through setBankIban.
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.getBankIban()
            //         is vm.currentClient.setBankIban((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm
            de.selmevio.settings.ui.companyPaymentSettings.CompanyPaymentSettingsViewModel vm = mVm;

            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.currentClient : null
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClientJavaLangObjectNull = null;
            // vm.currentClient != null
            boolean vmCurrentClientJavaLangObjectNull_1 = false;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientValueJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClientJavaLangObjectNull = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull_1 = (vmCurrentClientJavaLangObjectNull) != (null);
                if (vmCurrentClientJavaLangObjectNull_1) {




                    vmCurrentClientValue = vmCurrentClientJavaLangObjectNull.getValue();

                    vmCurrentClientValueJavaLangObjectNull = (vmCurrentClientValue) != (null);
                    if (vmCurrentClientValueJavaLangObjectNull) {


                        vmCurrentClientValue.setBankIban(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same null-guarded walk, writing the BIC field through setBankBic.
        @Override
        public void onChange() {
            // Inverse of vm.currentClient.getBankBic()
            //         is vm.currentClient.setBankBic((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm
            de.selmevio.settings.ui.companyPaymentSettings.CompanyPaymentSettingsViewModel vm = mVm;

            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.currentClient : null
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClientJavaLangObjectNull = null;
            // vm.currentClient != null
            boolean vmCurrentClientJavaLangObjectNull_1 = false;
            // vm.currentClient.getValue()
            de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
            // vm.currentClient.getValue() != null
            boolean vmCurrentClientValueJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentClientJavaLangObjectNull = vm.getCurrentClient();

                vmCurrentClientJavaLangObjectNull_1 = (vmCurrentClientJavaLangObjectNull) != (null);
                if (vmCurrentClientJavaLangObjectNull_1) {




                    vmCurrentClientValue = vmCurrentClientJavaLangObjectNull.getValue();

                    vmCurrentClientValueJavaLangObjectNull = (vmCurrentClientValue) != (null);
                    if (vmCurrentClientValueJavaLangObjectNull) {


                        vmCurrentClientValue.setBankBic(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public CompanyPaymentSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: slots 0 to 21 cover both the tagged views and the
        // id-mapped views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CompanyPaymentSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange.
        // Each cast picks a view by its slot, so the slot numbers must stay in line with
        // sViewsWithIds and the layout.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (de.selmevio.core.ui.components.SevNotification) bindings[12]
            , (de.selmevio.core.ui.components.SevButton) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[13]
            );
        // Each tagged view has its tag cleared once it has been located, so the tag used for the
        // lookup does not stay on the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.postPaymentButton.setTag(null);
        this.toolbarLeftitem.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 2);
        // Called last, after every view field and callback is set, because the first binding pass
        // uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing into it, which replaces the all-ones
                // starting value with flag 3 alone. Flag 3 is inside all three masks used by
                // executeBindings (0x8 & 0xd = 0x8, 0x8 & 0xe = 0x8), so this single pass
                // refreshes every view and also installs the watchers and listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means at least one change has been recorded but executeBindings has
            // not applied it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; for any other id the method returns false and stores
        // nothing.
        if (BR.vm == variableId) {
            setVm((de.selmevio.settings.ui.companyPaymentSettings.CompanyPaymentSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.settings.ui.companyPaymentSettings.CompanyPaymentSettingsViewModel Vm) {
        // mVm is written before the flag is set, so the next binding pass reads the new view
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) is inside both 0xd and 0xe, so a new view model causes both LiveData
            // objects to be fetched and registered again.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the @Bindable vm property before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0 is
        // the button state and 1 is the current client.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUpdateClientButtonState((androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State>) object, fieldId);
            case 1 :
                return onChangeVmCurrentClient((androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUpdateClientButtonState(androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> VmUpdateClientButtonState, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 (0x1) matches only mask 0xd (0x1 & 0xe = 0), so a button-state change
                    // refreshes the button but not the text fields.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentClient(androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> VmCurrentClient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 (0x2) matches only mask 0xe (0x2 & 0xd = 0), so a client change
                    // refreshes the five text fields but not the button.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock. A change that arrives while
            // this pass runs therefore sets a fresh bit and is applied by a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> vmUpdateClientButtonState = null;
        java.lang.String vmCurrentClientBankAccountNumber = null;
        java.lang.String vmCurrentClientBank = null;
        de.selmevio.core.ui.components.SevButton.State vmUpdateClientButtonStateGetValue = null;
        androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.sevclient.base.SevClient> vmCurrentClientJavaLangObjectNull = null;
        java.lang.String vmCurrentClientBankBic = null;
        java.lang.String vmCurrentClientBankNumber = null;
        de.selmevio.api.domain.sevclient.base.SevClient vmCurrentClientValue = null;
        java.lang.String vmCurrentClientBankIban = null;
        // mVm is read into a local once, so the whole pass uses one consistent view model even if
        // setVm runs at the same time.
        de.selmevio.settings.ui.companyPaymentSettings.CompanyPaymentSettingsViewModel vm = mVm;

        // 0xf covers all four flags; with a zero mask the pass does nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3, meaning the button state LiveData changed, the view
            // model changed, or a full refresh was requested.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.updateClientButtonState
                        vmUpdateClientButtonState = vm.getUpdateClientButtonState();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 always tracks
                    // whatever the current view model supplies.
                    updateLiveDataRegistration(0, vmUpdateClientButtonState);



                // If there is no view model or no LiveData, the state stays null and is still
                // passed to setState below.
                if (vmUpdateClientButtonState != null) {
                    // read vm.updateClientButtonState.getValue()
                    vmUpdateClientButtonStateGetValue = vmUpdateClientButtonState.getValue();
                }
            }
            // 0xe covers flags 1, 2 and 3, meaning the client LiveData changed, the view model
            // changed, or a full refresh was requested.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.currentClient
                        vmCurrentClientJavaLangObjectNull = vm.getCurrentClient();
                    }
                    // Slot 1 follows the current currentClient LiveData, in the same way slot 0
                    // follows the button state.
                    updateLiveDataRegistration(1, vmCurrentClientJavaLangObjectNull);



                    if (vmCurrentClientJavaLangObjectNull != null) {
                        // read vm.currentClient.getValue()
                        vmCurrentClientValue = vmCurrentClientJavaLangObjectNull.getValue();
                    }


                    // With no client, all five strings stay null and the text fields are set from
                    // null values.
                    if (vmCurrentClientValue != null) {
                        // read vm.currentClient.getBankAccountNumber()
                        vmCurrentClientBankAccountNumber = vmCurrentClientValue.getBankAccountNumber();
                        // read vm.currentClient.getBank()
                        vmCurrentClientBank = vmCurrentClientValue.getBank();
                        // read vm.currentClient.getBankBic()
                        vmCurrentClientBankBic = vmCurrentClientValue.getBankBic();
                        // read vm.currentClient.getBankIban()
                        vmCurrentClientBankIban = vmCurrentClientValue.getBankIban();
                        // read vm.currentClient.getBankNumber()
                        vmCurrentClientBankNumber = vmCurrentClientValue.getBankNumber();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Writes each field from the matching client property, in slot order 2 to 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCurrentClientBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCurrentClientBankNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCurrentClientBankAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCurrentClientBankIban);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCurrentClientBankBic);
        }
        // Flag 3 is set only by invalidateAll, so watchers and click listeners are attached on
        // full-refresh passes and not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is passed; the before-change and on-change hooks are null.
            // Each text change then calls the matching inverse listener, which writes back into
            // the client.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);

            // mCallback41 carries source id 2, which leads to saveClient.
            this.postPaymentButton.setOnClickListener(mCallback41);
            // Sets the save button's font size to the fixed value 11 through SevButton's static
            // setter.
            de.selmevio.core.ui.components.SevButton.setFontSize(this.postPaymentButton, 11);
            // mCallback40 carries source id 1, which leads to navPop.
            this.toolbarLeftitem.setOnClickListener(mCallback40);
        }
        // The button state is applied last; it may be null when no view model or LiveData is
        // present.
        if ((dirtyFlags & 0xdL) != 0) {

            de.selmevio.core.ui.components.SevButton.setState(this.postPaymentButton, vmUpdateClientButtonStateGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        de.selmevio.settings.ui.companyPaymentSettings.CompanyPaymentSettingsViewModel vm = mVm;



        // sourceId comes from the OnClickListener created in the constructor. With a null view
        // model, either click does nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The save button asks the view model to save the client.
                    vm.saveClient();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The toolbar's left item asks the view model to navigate back.
                    vm.navPop();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.updateClientButtonState
        flag 1 (0x2L): vm.currentClient
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
