/*
 * Connects this fragment layout's views to a FinApiWebFormViewModel. The constructor fills all 21
 * view slots from the root, passes typed references to the superclass, creates two click callbacks
 * and marks the binding for a first full pass. Calls to setVm and changes to the two observed
 * LiveData values set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the affected LiveData, and pushes the bank logo
 * bitmap and the import button state into the views. Clicks come back through
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package de.selmevio.payments.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.core.mvvm.bindingAdapters.BitmapSourceBindingAdapterKt;
import de.selmevio.core.ui.components.SevButton;
import de.selmevio.payments.BR;
import de.selmevio.payments.R;

/**
 * Implementing the callback listener lets both click callbacks route back here, each carrying its
 * own source id.
 */
public class FragmentFinApiWebFormBindingImpl extends FragmentFinApiWebFormBinding implements de.selmevio.payments.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array for slots 4 to 20; the root at slot 0
     * and slots 1 to 3 are not listed and are found by their view tags, which the constructor
     * clears afterward.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 5);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 6);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 7);
        sViewsWithIds.put(R.id.webform_webview, 8);
        sViewsWithIds.put(R.id.connectCheckAccountsLayout, 9);
        sViewsWithIds.put(R.id.finapi_error_imageView, 10);
        sViewsWithIds.put(R.id.finapi_error_head_textview, 11);
        sViewsWithIds.put(R.id.finapi_error_body_textview, 12);
        sViewsWithIds.put(R.id.loadingAccounts_ProgressBar, 13);
        sViewsWithIds.put(R.id.loadingAccounts_TextView, 14);
        sViewsWithIds.put(R.id.bank_header_layout, 15);
        sViewsWithIds.put(R.id.bankName_TextView, 16);
        sViewsWithIds.put(R.id.bankBic_TextView, 17);
        sViewsWithIds.put(R.id.finapi_bank_accounts_RecyclerView, 18);
        sViewsWithIds.put(R.id.bottom_toolbar, 19);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    /**
     * mCallback13 carries source id 1 and goes on toolbarLeftitem; mCallback14 carries id 2 and
     * goes on importAccountsButton.
     */
    private final android.view.View.OnClickListener mCallback13;

    public FragmentFinApiWebFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 21 is the total slot count: the root at 0 plus the indices 1 to 20 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentFinApiWebFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds the button state LiveData and slot 1
        // the bank logo LiveData, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (de.selmevio.core.ui.components.SevButton) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[8]
            );
        this.bankLogoImageview.setTag(null);
        this.importAccountsButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new de.selmevio.payments.generated.callback.OnClickListener(this, 1);
        mCallback14 = new de.selmevio.payments.generated.callback.OnClickListener(this, 2);
        // Sets flag 3 so the first pass attaches the click listeners and reads both LiveData
        // groups, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value; 0x8 alone
                // still matches the 0xd and 0xe masks in executeBindings, so this one bit forces
                // every binding.
                mDirtyFlags = 8L;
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
        // Only the vm variable is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((de.selmevio.payments.ui.finapiWebForm.FinApiWebFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.payments.ui.finapiWebForm.FinApiWebFormViewModel Vm) {
        // The field is written before the flag is set, so the rebind sees the new model; bit 0x4
        // makes both LiveData groups re-read and re-register.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImportAccountsButtonState((androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State>) object, fieldId);
            case 1 :
                return onChangeVmBankLogo((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImportAccountsButtonState(androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> VmImportAccountsButtonState, int fieldId) {
        // Only a whole-value change (BR._all) marks the button state dirty and returns true to
        // request a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmBankLogo(androidx.lifecycle.LiveData<android.graphics.Bitmap> VmBankLogo, int fieldId) {
        // Same rule as for the button state, but sets bit 0x2 for the bank logo.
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
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.payments.ui.finapiWebForm.FinApiWebFormViewModel vm = mVm;
        de.selmevio.core.ui.components.SevButton.State vmImportAccountsButtonStateGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> vmBankLogo = null;
        androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> vmImportAccountsButtonState = null;
        android.graphics.Bitmap vmBankLogoGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: the button state is re-read when its LiveData changes, when
            // vm is replaced, or on a full invalidate, but not when only the logo changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.importAccountsButtonState
                        vmImportAccountsButtonState = vm.getImportAccountsButtonState();
                    }
                    // Registration runs even with a null vm, so slot 0 always tracks the current
                    // model's LiveData, or nothing.
                    updateLiveDataRegistration(0, vmImportAccountsButtonState);


                    if (vmImportAccountsButtonState != null) {
                        // read vm.importAccountsButtonState.getValue()
                        vmImportAccountsButtonStateGetValue = vmImportAccountsButtonState.getValue();
                    }
            }
            // 0xe is bits 1, 2 and 3, so a button-state-only change (0x1) skips the logo.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.bankLogo
                        vmBankLogo = vm.getBankLogo();
                    }
                    updateLiveDataRegistration(1, vmBankLogo);


                    if (vmBankLogo != null) {
                        // read vm.bankLogo.getValue()
                        vmBankLogoGetValue = vmBankLogo.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when vm, the LiveData or its value is null.
            BitmapSourceBindingAdapterKt.setBitmapSource(this.bankLogoImageview, vmBankLogoGetValue);
        }
        // Bit 3 is set only by invalidateAll, so listeners are attached on the first pass and
        // after a full invalidate, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.importAccountsButton.setOnClickListener(mCallback14);
            this.toolbarLeftitem.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: dirtyFlags 0x1 passes 0xd here, while the 0xe logo update above is skipped.
            SevButton.setState(this.importAccountsButton, vmImportAccountsButtonStateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.selmevio.payments.ui.finapiWebForm.FinApiWebFormViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm was read once into a local, so the null check and the call use the same object;
        // source 1 is the toolbar item and 2 the import button, and a click with no view model
        // does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.navPop();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.importAccounts();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.importAccountsButtonState
        flag 1 (0x2L): vm.bankLogo
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
