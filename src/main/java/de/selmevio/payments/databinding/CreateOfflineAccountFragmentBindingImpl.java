/*
 * Binds the create-offline-account screen to its view model. The name and IBAN fields show the
 * name and IBAN of the newOfflineAccount LiveData value, and edits in those fields are written
 * back into that value. The save button's state follows createAccountState. A new model, a change
 * in either LiveData, or invalidateAll sets bits in mDirtyFlags, and executeBindings later reads
 * and clears those bits and refreshes only the affected views. Click callbacks route the toolbar
 * left item to navPop and the save button to createAccount, and clicks do nothing while no model
 * is set.
 */
package de.selmevio.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.payments.BR;
import de.selmevio.payments.R;
import de.selmevio.payments.ui.createOfflineAccount.CreateOfflineAccountViewModel;

public class CreateOfflineAccountFragmentBindingImpl extends CreateOfflineAccountFragmentBinding implements de.selmevio.payments.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because mapBindings has no included sub-layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id without a binding expression to its slot in the bindings array. The
        // views that have bindings use slots 0 to 4, so the indices here run from 5 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 6);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 7);
        sViewsWithIds.put(R.id.notification, 8);
        sViewsWithIds.put(R.id.scrollableLayout, 9);
        sViewsWithIds.put(R.id.createOfflineHelp_TextView, 10);
        sViewsWithIds.put(R.id.name_head_TextView, 11);
        sViewsWithIds.put(R.id.offline_account_name_textfield, 12);
        sViewsWithIds.put(R.id.iban_head_TextView, 13);
        sViewsWithIds.put(R.id.offline_account_iban_textfield, 14);
        sViewsWithIds.put(R.id.bottom_toolbar, 15);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The name field has no field in the superclass (slot 2 is not passed to super), so it is kept
     * here for text updates and its watcher.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Both callbacks are built with this binding as listener, mCallback15 with id 1 and
     * mCallback16 with id 2, which are the ids _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback16;

    /**
     * mapBindings walks root and fills a 17-slot array (indices 0 to 16), then hands that array to
     * the private constructor.
     */
    public CreateOfflineAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CreateOfflineAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching registration ids 0 and 1 in
        // executeBindings and onFieldChange. The casts take slots by index, so each index must
        // agree with the table above and with the layout.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (de.selmevio.core.ui.components.SevNotification) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (de.selmevio.core.ui.components.SevButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.offlineAccountIbanTextedit.setTag(null);
        this.saveReceiptButton.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new de.selmevio.payments.generated.callback.OnClickListener(this, 1);
        mCallback16 = new de.selmevio.payments.generated.callback.OnClickListener(this, 2);
        // Queues the first full pass. Flag 0x8 is part of every mask executeBindings tests, so
        // every view is filled and the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x8 alone already reaches all branches: 0xf,
                // 0xd (0x1|0x4|0x8), 0xe (0x2|0x4|0x8) and 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a refresh is still queued. No child bindings are checked here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the vm id is accepted, and any other id returns false so the caller can try elsewhere.
     * A non-null object of another type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((CreateOfflineAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 matches both 0xd and 0xe, so the next pass reads both LiveData fields from the new
     * model and re-registers them. With a null model, the views receive null.
     */
    public void setVm(@Nullable CreateOfflineAccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is newOfflineAccount and 1 is createAccountState, the same ids passed to
        // updateLiveDataRegistration. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNewOfflineAccount((androidx.lifecycle.LiveData<de.selmevio.api.domain.checkAccount.base.SevCheckAccount>) object, fieldId);
            case 1 :
                return onChangeVmCreateAccountState((androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNewOfflineAccount(androidx.lifecycle.LiveData<de.selmevio.api.domain.checkAccount.base.SevCheckAccount> VmNewOfflineAccount, int fieldId) {
        // Only a whole-value change (BR._all) sets a flag, and returning true is what lets the
        // base class schedule a rebind. For example, a new account value sets 0x1, which matches
        // 0xd but not 0xe, so only the two text fields are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreateAccountState(androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> VmCreateAccountState, int fieldId) {
        // Flag 0x2 matches 0xe but not 0xd, so a state change only re-applies the save button
        // state and leaves the text fields untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null whenever vm, a LiveData or its value is null, and that null is
        // passed on to the views.
        java.lang.String vmNewOfflineAccountName = null;
        androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> vmCreateAccountState = null;
        java.lang.String vmNewOfflineAccountIban = null;
        androidx.lifecycle.LiveData<de.selmevio.api.domain.checkAccount.base.SevCheckAccount> vmNewOfflineAccount = null;
        de.selmevio.core.ui.components.SevButton.State vmCreateAccountStateGetValue = null;
        de.selmevio.api.domain.checkAccount.base.SevCheckAccount vmNewOfflineAccountGetValue = null;
        CreateOfflineAccountViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.newOfflineAccount
                    vmNewOfflineAccount = vm.getNewOfflineAccount();
                }
                // Runs even when vmNewOfflineAccount is null, so slot 0 is always pointed at the
                // current object after the model changes.
                updateLiveDataRegistration(0, vmNewOfflineAccount);


                if (vmNewOfflineAccount != null) {
                    // read vm.newOfflineAccount.getValue()
                    vmNewOfflineAccountGetValue = vmNewOfflineAccount.getValue();
                }


                // Name and IBAN come from the same value object in one pass, so both fields show
                // one snapshot of the account.
                if (vmNewOfflineAccountGetValue != null) {
                    // read vm.newOfflineAccount.getValue().getName()
                    vmNewOfflineAccountName = vmNewOfflineAccountGetValue.getName();
                    // read vm.newOfflineAccount.getValue().getIban()
                    vmNewOfflineAccountIban = vmNewOfflineAccountGetValue.getIban();
                }
            }
        }
        // This read block uses the same mask as the button update below. When only 0x1 is set,
        // both are skipped together, so the unread null state is never applied to the button.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.createAccountState
                    vmCreateAccountState = vm.getCreateAccountState();
                }
                updateLiveDataRegistration(1, vmCreateAccountState);


                if (vmCreateAccountState != null) {
                    // read vm.createAccountState.getValue()
                    vmCreateAccountStateGetValue = vmCreateAccountState.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read block, so these values come from the current model
            // chain. They are null only when that chain has a null link.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNewOfflineAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineAccountIbanTextedit, vmNewOfflineAccountIban);
        }
        // Runs only when 0x8 is set, that is after invalidateAll. The inverse listeners go in as
        // the text-attribute hook, and the before, on and after hooks stay null.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.offlineAccountIbanTextedit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, offlineAccountIbanTexteditandroidTextAttrChanged);
            this.saveReceiptButton.setOnClickListener(mCallback16);
            this.toolbarLeftitem.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The state is null when vm or its LiveData is null, and it is passed to
            // SevButton.setState as is.
            de.selmevio.core.ui.components.SevButton.setState(this.saveReceiptButton, vmCreateAccountStateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        CreateOfflineAccountViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click while no model is set is dropped without any action.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {









            // Id 1 comes from the toolbar left item and id 2 from the save button. Any other id
            // falls through with no action.
            switch(sourceId) {
                case 1: {

                    vm.navPop();
                    break;
                }
                case 2: {

                    vm.createAccount();
                    break;
                }
            }
        }
    }
    /**
     * Copies the name field's text into the current account value through setName, changing that
     * object in place without posting a new LiveData value. If vm, its LiveData or the value is
     * null, the edit is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newOfflineAccount.getValue().setName(vmNewOfflineAccountName)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.newOfflineAccount.getValue()
            de.selmevio.api.domain.checkAccount.base.SevCheckAccount vmNewOfflineAccountGetValue = null;
            // vm
            CreateOfflineAccountViewModel vm = mVm;
            // vm.newOfflineAccount.getValue() != null
            boolean vmNewOfflineAccountGetValueJavaLangObjectNull = false;
            // vm.newOfflineAccount
            androidx.lifecycle.LiveData<de.selmevio.api.domain.checkAccount.base.SevCheckAccount> vmNewOfflineAccount = null;
            // vm.newOfflineAccount != null
            boolean vmNewOfflineAccountJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.newOfflineAccount
                vmNewOfflineAccount = vm.getNewOfflineAccount();
                // vm.newOfflineAccount != null
                vmNewOfflineAccountJavaLangObjectNull = (vmNewOfflineAccount) != (null);
                if (vmNewOfflineAccountJavaLangObjectNull) {


                    vmNewOfflineAccountGetValue = vmNewOfflineAccount.getValue();

                    vmNewOfflineAccountGetValueJavaLangObjectNull = (vmNewOfflineAccountGetValue) != (null);
                    if (vmNewOfflineAccountGetValueJavaLangObjectNull) {


                        vmNewOfflineAccountGetValue.setName((java.lang.String) callbackArg0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the IBAN field through setIban, with the same null handling: a missing
     * link in the chain drops the edit.
     */
    private androidx.databinding.InverseBindingListener offlineAccountIbanTexteditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newOfflineAccount.getValue().setIban(vmNewOfflineAccountIban)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(offlineAccountIbanTextedit);
            // localize variables for thread safety
            // vm.newOfflineAccount.getValue()
            de.selmevio.api.domain.checkAccount.base.SevCheckAccount vmNewOfflineAccountGetValue = null;
            // vm
            CreateOfflineAccountViewModel vm = mVm;
            // vm.newOfflineAccount.getValue() != null
            boolean vmNewOfflineAccountGetValueJavaLangObjectNull = false;
            // vm.newOfflineAccount
            androidx.lifecycle.LiveData<de.selmevio.api.domain.checkAccount.base.SevCheckAccount> vmNewOfflineAccount = null;
            // vm.newOfflineAccount != null
            boolean vmNewOfflineAccountJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.newOfflineAccount
                vmNewOfflineAccount = vm.getNewOfflineAccount();
                // vm.newOfflineAccount != null
                vmNewOfflineAccountJavaLangObjectNull = (vmNewOfflineAccount) != (null);
                if (vmNewOfflineAccountJavaLangObjectNull) {


                    vmNewOfflineAccountGetValue = vmNewOfflineAccount.getValue();

                    vmNewOfflineAccountGetValueJavaLangObjectNull = (vmNewOfflineAccountGetValue) != (null);
                    if (vmNewOfflineAccountGetValueJavaLangObjectNull) {


                        vmNewOfflineAccountGetValue.setIban((java.lang.String) callbackArg0);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.newOfflineAccount
        flag 1 (0x2L): vm.createAccountState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
