/*
 * Binds the data agreement screen: it wires the toolbar left item and the next button to the view
 * model, and keeps the next button's state in step with the view model's register button state
 * LiveData. setVm, invalidateAll and onFieldChange record what changed as bits in mDirtyFlags.
 * executeBindings then takes and clears those bits and updates only the views that depend on them.
 * Clicks reach _internalCallbackOnClick through the two OnClickListener objects, whose source ids
 * choose the view model method to call.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.sevdeskgo.R;

public class RegisterDataAgreementFragmentBindingImpl extends RegisterDataAgreementFragmentBinding implements de.selmevio.sevdeskgo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 9 of the bindings array. Slots 0 to 2 (root layout, toolbar left
     * item, next button) are not listed; these are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 4);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 5);
        sViewsWithIds.put(R.id.notification, 6);
        sViewsWithIds.put(R.id.register_gdpr_head_TextView, 7);
        sViewsWithIds.put(R.id.terms_of_use_WebView, 8);
        sViewsWithIds.put(R.id.agree_gdpr_switch, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    // dirty flags, all set initially
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RegisterDataAgreementFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RegisterDataAgreementFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, slot 0, for the register button state LiveData. The array
        // indices here must agree with sViewsWithIds; for example, index 9 is the GDPR switch.
        super(bindingComponent, root, 1
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (de.selmevio.core.ui.components.SevButton) bindings[2]
            , (de.selmevio.core.ui.components.SevNotification) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 1);
        mCallback19 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are created, so the first executeBindings, which sees bit 0x4,
        // can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because 0x4 alone passes both the 0x7 and
                // the 0x4 checks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // id of the vm variable
        if (1 == variableId) {
            setVm((de.selmevio.sevdeskgo.ui.register.stepDataAgreement.RegisterDataAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.selmevio.sevdeskgo.ui.register.stepDataAgreement.RegisterDataAgreementViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRegisterButtonState((androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRegisterButtonState(androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> VmRegisterButtonState, int fieldId) {
        // 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets ViewDataBinding schedule a rebind for bit 0x1. Any other field
            // id is ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // while views are being updated therefore sets fresh bits for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.sevdeskgo.ui.register.stepDataAgreement.RegisterDataAgreementViewModel vm = mVm;
        androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> vmRegisterButtonState = null;
        de.selmevio.core.ui.components.SevButton.State vmRegisterButtonStateGetValue = null;

        // Any of the three bits means the LiveData must be read again, because a new view model or
        // a full refresh may supply a different instance.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.registerButtonState
                    vmRegisterButtonState = vm.getRegisterButtonState();
                }
                // Points slot 0 at the current LiveData so that later value changes come back
                // through onFieldChange.
                updateLiveDataRegistration(0, vmRegisterButtonState);


                if (vmRegisterButtonState != null) {
                    // read vm.registerButtonState.getValue()
                    vmRegisterButtonStateGetValue = vmRegisterButtonState.getValue();
                }
        }
        // Example: after setVm alone, dirtyFlags is 0x2. This block is skipped and the listeners
        // set earlier stay in place, while the state update below still runs because 0x2 & 0x7 is
        // nonzero.
        if ((dirtyFlags & 0x4L) != 0) {

            this.nextButton.setOnClickListener(mCallback19);
            this.toolbarLeftitem.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            de.selmevio.core.ui.components.SevButton.setState(this.nextButton, vmRegisterButtonStateGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the toolbar left item. mVm is read once so the null check and the call
            // see the same object, and a click with no view model does nothing.
            case 1: {
                // localize variables for thread safety
                // vm
                de.selmevio.sevdeskgo.ui.register.stepDataAgreement.RegisterDataAgreementViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.navPop();
                }
                break;
            }
            // Source 2 is the next button, which finishes registration through the view model.
            case 2: {
                // localize variables for thread safety
                // vm
                de.selmevio.sevdeskgo.ui.register.stepDataAgreement.RegisterDataAgreementViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.completeRegister();
                }
                break;
            }
        }
    }
}
