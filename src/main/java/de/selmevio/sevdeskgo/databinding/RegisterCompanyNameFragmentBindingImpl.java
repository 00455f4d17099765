/*
 * Two-way binds the company, first-name and last-name inputs to three MutableLiveData<String>
 * fields of RegisterCompanyNameViewModel. It also sends toolbar and next-button clicks to the view
 * model. Each LiveData has a local field slot (0 company, 1 last name, 2 first name) and a dirty
 * bit (0x1, 0x2, 0x4); a new vm sets 0x8 and a full invalidate sets 0x10. executeBindings takes
 * the bits, re-registers and reads only the LiveData whose mask matches, and writes the values
 * into the EditTexts. The inverse listeners carry typed text back with setValue, and only a 0x10
 * pass attaches the text watchers and click listeners.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.sevdeskgo.R;

public class RegisterCompanyNameFragmentBindingImpl extends RegisterCompanyNameFragmentBinding implements de.selmevio.sevdeskgo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 13 hold views without expressions. Slots 0 to 5 (root, three EditTexts,
        // nextButton, toolbarLeftitem) are the bound views and are not listed here.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 7);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 8);
        sViewsWithIds.put(R.id.register_company_head_TextView, 9);
        sViewsWithIds.put(R.id.company_TextInputLayout, 10);
        sViewsWithIds.put(R.id.company_name_hint_textView, 11);
        sViewsWithIds.put(R.id.firstname_TextInputLayout, 12);
        sViewsWithIds.put(R.id.lastname_TextInputLayout, 13);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener companyTextInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to vm.companyName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyTextInputEditText);
            de.selmevio.sevdeskgo.ui.register.stepCompanyName.RegisterCompanyNameViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyName = vm.getCompanyName();
                if (vmCompanyName != null) {
                    vmCompanyName.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern as the company listener, but for firstName; setValue here marks dirty bit 0x4
     * through local field slot 2.
     */
    private androidx.databinding.InverseBindingListener firstnameTextInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to vm.firstName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstnameTextInputEditText);
            de.selmevio.sevdeskgo.ui.register.stepCompanyName.RegisterCompanyNameViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstName = vm.getFirstName();
                if (vmFirstName != null) {
                    vmFirstName.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern again for lastName; its setValue marks dirty bit 0x2 through local field slot
     * 1.
     */
    private androidx.databinding.InverseBindingListener lastnameTextInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to vm.lastName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastnameTextInputEditText);
            de.selmevio.sevdeskgo.ui.register.stepCompanyName.RegisterCompanyNameViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmLastName = vm.getLastName();
                if (vmLastName != null) {
                    vmLastName.setValue(text);
                }
            }
        }
    };

    public RegisterCompanyNameFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 14 slots, indices 0 to 13, up to lastname_TextInputLayout in slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RegisterCompanyNameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local field slots, one for each observed LiveData; the slot numbers match the
        // updateLiveDataRegistration indices in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (de.selmevio.core.ui.components.SevButton) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.companyTextInputEditText.setTag(null);
        this.firstnameTextInputEditText.setTag(null);
        this.lastnameTextInputEditText.setTag(null);
        this.nextButton.setTag(null);
        this.registerLayout.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 2);
        mCallback16 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones field initializer with 0x10 and schedules the first pass, which
        // reads all three fields and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every read mask (0x19, 0x1a, 0x1c) contains 0x10, so a
                // full invalidate still rereads all three LiveData.
                mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            setVm((de.selmevio.sevdeskgo.ui.register.stepCompanyName.RegisterCompanyNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.sevdeskgo.ui.register.stepCompanyName.RegisterCompanyNameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three read masks, so swapping the view model rereads and re-registers
            // all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCompanyName, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; only that case marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastName(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> VmFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String vmCompanyNameGet = null;
        java.lang.String vmLastNameGet = null;
        de.selmevio.sevdeskgo.ui.register.stepCompanyName.RegisterCompanyNameViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyName = null;
        java.lang.String vmFirstNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstName = null;

        // 0x1f covers every bit, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines full (0x10), vm (0x8) and company (0x1). For example, typing a first
            // name sets only 0x4, and 0x4 & 0x19 is 0, so the company field is neither reread nor
            // reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.companyName
                        vmCompanyName = vm.getCompanyName();
                    }
                    // Re-registers slot 0 on the current LiveData, replacing the previous
                    // observation. With no vm it registers null, so an old model's LiveData no
                    // longer marks this binding dirty.
                    updateLiveDataRegistration(0, vmCompanyName);


                    if (vmCompanyName != null) {
                        // read vm.companyName.get()
                        vmCompanyNameGet = vmCompanyName.getValue();
                    }
            }
            // 0x1a combines full, vm and last name (0x2).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.lastName
                        vmLastName = vm.getLastName();
                    }
                    updateLiveDataRegistration(1, vmLastName);


                    if (vmLastName != null) {
                        // read vm.lastName.get()
                        vmLastNameGet = vmLastName.getValue();
                    }
            }
            // 0x1c combines full, vm and first name (0x4).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.firstName
                        vmFirstName = vm.getFirstName();
                    }
                    updateLiveDataRegistration(2, vmFirstName);


                    if (vmFirstName != null) {
                        // read vm.firstName.get()
                        vmFirstNameGet = vmFirstName.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so the text is written only when vmCompanyNameGet
        // was actually refreshed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyTextInputEditText, vmCompanyNameGet);
        }
        // Only a full invalidate attaches the watchers and click listeners. The null before, on
        // and after callbacks leave only the inverse listener, whose object is a field and so is
        // reused on each attach.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyTextInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstnameTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstnameTextInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastnameTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastnameTextInputEditTextandroidTextAttrChanged);
            this.nextButton.setOnClickListener(mCallback17);
            this.toolbarLeftitem.setOnClickListener(mCallback16);
        }
        // Firstname text is written only under its own mask 0x1c, so an unrelated change does not
        // overwrite what the user is typing.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstnameTextInputEditText, vmFirstNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastnameTextInputEditText, vmLastNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // Copies mVm into a local, so the null check and the call see the same object;
                // with no vm the next click is ignored.
                de.selmevio.sevdeskgo.ui.register.stepCompanyName.RegisterCompanyNameViewModel vm = mVm;
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.registerStepDataAgreement();
                }
                break;
            }
            case 1: {
                // Same local-copy guard for the toolbar item; with no vm the click does nothing.
                de.selmevio.sevdeskgo.ui.register.stepCompanyName.RegisterCompanyNameViewModel vm = mVm;
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;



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
        flag 0 (0x1L): vm.companyName
        flag 1 (0x2L): vm.lastName
        flag 2 (0x4L): vm.firstName
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
