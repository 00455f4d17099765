/*
 * Binds the email registration screen. It keeps a two-way link between the email field and the
 * view model's email MutableLiveData, sets the next button's state from the check-email button
 * state LiveData, and wires clicks on the toolbar left item and the next button. Setters and
 * LiveData callbacks record what changed as bits in mDirtyFlags, and executeBindings takes and
 * clears them to update only the affected views. Typing flows the other way through
 * emailTextInputEditTextandroidTextAttrChanged into vm.email. Clicks reach
 * _internalCallbackOnClick, whose source id chooses navPop or registerStepCompanyName.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.sevdeskgo.R;

public class RegisterFragmentBindingImpl extends RegisterFragmentBinding implements de.selmevio.sevdeskgo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 8 of the bindings array. Slots 0 to 3 (root layout, toolbar left
     * item, email edit text, next button) are not listed; these are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 5);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 6);
        sViewsWithIds.put(R.id.register_email_head_TextView, 7);
        sViewsWithIds.put(R.id.email_TextInputLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailTextInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email
            java.lang.String vmEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailTextInputEditText);
            // localize variables for thread safety
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail1 = null;
            // vm
            de.selmevio.sevdeskgo.ui.register.RegisterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmEmail1 = vm.getEmail();

                vmEmailJavaLangObjectNull = (vmEmail1) != (null);
                if (vmEmailJavaLangObjectNull) {




                    // Setting the LiveData triggers onChangeVmEmail, and the resulting rebind
                    // writes the same text back. TextViewBindingAdapter.setText leaves the field
                    // alone when the text is unchanged, so the cycle stops there.
                    vmEmail1.setValue(((java.lang.String) (vmEmail)));
                }
            }
        }
    };
    // dirty flags, all set initially
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RegisterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RegisterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field slots: slot 0 for the check-email button state and slot 1 for
        // the email LiveData, matching onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (de.selmevio.core.ui.components.SevButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.emailTextInputEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 1);
        mCallback6 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 2);
        // Called last, so the listeners already exist when the first pass sees bit 0x8 and
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x8 falls inside both 0xe and 0xd, so every
                // view binding is refreshed.
                mDirtyFlags = 0x8L;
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
            setVm((de.selmevio.sevdeskgo.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.selmevio.sevdeskgo.ui.register.RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCheckEmailButtonState((androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State>) object, fieldId);
            case 1 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCheckEmailButtonState(androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> VmCheckEmailButtonState, int fieldId) {
        // 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        // 0 stands for any property
        if (fieldId == 0) {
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
        // Flags are taken and cleared under the lock the setters use, so changes that arrive
        // during this pass set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.sevdeskgo.ui.register.RegisterViewModel vm = mVm;
        java.lang.String vmEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> vmCheckEmailButtonState = null;
        de.selmevio.core.ui.components.SevButton.State vmCheckEmailButtonStateGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe covers an email change, a new view model or a full refresh, the cases in which
            // the email LiveData or its value may differ.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                // Keeps slot 1 observing the current email LiveData, so later changes come back as
                // bit 0x2.
                updateLiveDataRegistration(1, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.getValue()
                    vmEmailGetValue = vmEmail.getValue();
                }
            }


            // 0xd covers a button state change, a new view model or a full refresh. A change of
            // the email alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.checkEmailButtonState
                        vmCheckEmailButtonState = vm.getCheckEmailButtonState();
                    }
                    updateLiveDataRegistration(0, vmCheckEmailButtonState);


                    if (vmCheckEmailButtonState != null) {
                        // read vm.checkEmailButtonState.getValue()
                        vmCheckEmailButtonStateGetValue = vmCheckEmailButtonState.getValue();
                    }
            }
        }
        // Example: typing sets vm.email, which gives dirtyFlags 0x2. 0x2 & 0xe is nonzero, so the
        // text is set; 0x2 & 0xd is zero, so the button state is left as it was.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextInputEditText, vmEmailGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The text watcher, carrying only the inverse listener, and both click listeners are
            // attached only on a full refresh (0x8), never on a view model or LiveData change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextInputEditTextandroidTextAttrChanged);
            this.nextButton.setOnClickListener(mCallback6);
            this.toolbarLeftitem.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            de.selmevio.core.ui.components.SevButton.setState(this.nextButton, vmCheckEmailButtonStateGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the toolbar left item. mVm is read once so the null check and the call
            // use the same object, and a click with no view model does nothing.
            case 1: {
                // localize variables for thread safety
                // vm
                de.selmevio.sevdeskgo.ui.register.RegisterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.navPop();
                }
                break;
            }
            // Source 2 is the next button, which moves on through registerStepCompanyName.
            case 2: {
                // localize variables for thread safety
                // vm
                de.selmevio.sevdeskgo.ui.register.RegisterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.registerStepCompanyName();
                }
                break;
            }
        }
    }
}
