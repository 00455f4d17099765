/*
 * Connects the user settings views to UserSettingsViewModel: it shows the current user's first
 * name, last name, email and member code in four edit fields, writes edits back into that user
 * object, sets the update button's state from a LiveData, and routes two clicks to navPop and
 * updateUser. Changes are recorded as bits in mDirtyFlags by setVm, invalidateAll and the two
 * LiveData observers. requestRebind later runs executeBindings, which takes and clears the bits
 * under the lock and updates only the views whose bits are set. The bits are 0x1 for button state
 * changed, 0x2 for current user changed, 0x4 for model replaced and 0x8 for a full rebind.
 */
package de.selmevio.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.settings.BR;
import de.selmevio.settings.R;
import de.selmevio.settings.generated.callback.OnClickListener;

/**
 * Implements the click callback listener so both click wrappers call back into
 * _internalCallbackOnClick with their own source id.
 */
public class UserSettingsFragmentBindingImpl extends UserSettingsFragmentBinding implements de.selmevio.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 6 are found through binding
        // tags and slots 7 to 23 by id, and these numbers must match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 8);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 9);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 10);
        sViewsWithIds.put(R.id.notification, 11);
        sViewsWithIds.put(R.id.user_ScrollView, 12);
        sViewsWithIds.put(R.id.salutation_title_textview, 13);
        sViewsWithIds.put(R.id.male_ImageButton, 14);
        sViewsWithIds.put(R.id.female_ImageButton, 15);
        sViewsWithIds.put(R.id.supplier_details_textview, 16);
        sViewsWithIds.put(R.id.firstname_textfield, 17);
        sViewsWithIds.put(R.id.lastname_textfield, 18);
        sViewsWithIds.put(R.id.email_textfield, 19);
        sViewsWithIds.put(R.id.abbr_textfield, 20);
        sViewsWithIds.put(R.id.guideline_center_v, 21);
        sViewsWithIds.put(R.id.bottom_toolbar, 22);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Edit fields held in slots 2 to 5, bound in that order to first name, last name, email and
     * member code.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // listeners
    private OnClickListener mCallback35;
    /**
     * Click wrappers created once in the constructor: id 1 for the left toolbar item and id 2 for
     * the post payment button.
     */
    private OnClickListener mCallback36;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all 24 slots from the root view before delegating; mapBindings places each view by
        // its tag or by the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: slot 0 for the button state LiveData and slot 1 for the current user
        // LiveData, matching updateLiveDataRegistration in executeBindings and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.ImageButton) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.ImageButton) bindings[14]
            , (de.selmevio.core.ui.components.SevNotification) bindings[11]
            , (de.selmevio.core.ui.components.SevButton) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[12]
            );
        // The tags used to find these views are cleared once mapping is done.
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
        this.postPaymentButton.setTag(null);
        this.toolbarLeftitem.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this object.
        setRootTag(root);
        // listeners
        mCallback35 = new de.selmevio.settings.generated.callback.OnClickListener(this, 1);
        mCallback36 = new de.selmevio.settings.generated.callback.OnClickListener(this, 2);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in. 0x8 is contained in every mask
                // executeBindings tests (0xd, 0xe and 0x8), so every view is rewritten and the
                // listeners are attached again.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings and does not run it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial one, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is known here; any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((de.selmevio.settings.ui.userSettings.UserSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.selmevio.settings.ui.userSettings.UserSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 matches both 0xd and 0xe but not 0x8, so the next pass rereads the button
            // state and the user fields without attaching the listeners again.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of the bindable vm property; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true marks the
        // binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUpdateUserButtonState((androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State>) object, fieldId);
            case 1 :
                return onChangeVmCurrentUser((androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.auth.SevUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUpdateUserButtonState(androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> VmUpdateUserButtonState, int fieldId) {
        // Only BR._all counts, since a LiveData reports a change of its whole value. Bit 0x1 feeds
        // only the 0xd mask, so just the button state is applied again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentUser(androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.auth.SevUser> VmCurrentUser, int fieldId) {
        // Bit 0x2 feeds only the 0xe mask. For flags 0x2, 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so
        // the four texts are rewritten and the button is left as it is.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a change arriving during
            // this pass sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<de.selmevio.core.ui.components.SevButton.State> vmUpdateUserButtonState = null;
        java.lang.String vmCurrentUserGetEmail = null;
        java.lang.String vmCurrentUserGetMemberCode = null;
        // The model is read once into a local, so a setVm call during the pass cannot swap it
        // halfway through.
        de.selmevio.settings.ui.userSettings.UserSettingsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.auth.SevUser> vmCurrentUser = null;
        java.lang.String vmCurrentUserGetLastName = null;
        de.selmevio.api.domain.auth.SevUser vmCurrentUserGetValue = null;
        java.lang.String vmCurrentUserGetFirstName = null;
        de.selmevio.core.ui.components.SevButton.State vmUpdateUserButtonStateGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, meaning button state changed, model replaced or full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.updateUserButtonState
                        vmUpdateUserButtonState = vm.getUpdateUserButtonState();
                    }
                    // This runs in the branch even when the value is null, so the LiveData of a
                    // replaced or removed model stops feeding slot 0.
                    updateLiveDataRegistration(0, vmUpdateUserButtonState);


                    if (vmUpdateUserButtonState != null) {
                        // read vm.updateUserButtonState.getValue()
                        vmUpdateUserButtonStateGetValue = vmUpdateUserButtonState.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, meaning current user changed, model replaced or full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.currentUser
                        vmCurrentUser = vm.getCurrentUser();
                    }
                    updateLiveDataRegistration(1, vmCurrentUser);


                    if (vmCurrentUser != null) {
                        // read vm.currentUser.getValue()
                        vmCurrentUserGetValue = vmCurrentUser.getValue();
                    }


                    // If the model, its LiveData or the user value is missing, all four strings
                    // stay null and the fields receive null text.
                    if (vmCurrentUserGetValue != null) {
                        // read vm.currentUser.getValue().getEmail()
                        vmCurrentUserGetEmail = vmCurrentUserGetValue.getEmail();
                        // read vm.currentUser.getValue().getMemberCode()
                        vmCurrentUserGetMemberCode = vmCurrentUserGetValue.getMemberCode();
                        // read vm.currentUser.getValue().getLastName()
                        vmCurrentUserGetLastName = vmCurrentUserGetValue.getLastName();
                        // read vm.currentUser.getValue().getFirstName()
                        vmCurrentUserGetFirstName = vmCurrentUserGetValue.getFirstName();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the cursor in place and stops edits from bouncing back through the text
            // watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCurrentUserGetFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCurrentUserGetLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCurrentUserGetEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCurrentUserGetMemberCode);
        }
        // Bit 0x8 is set only by invalidateAll, so the watchers, click listeners and font size 11
        // are applied once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            // The last argument is the inverse listener that copies edits back into the user; the
            // three null hooks register no other text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.postPaymentButton.setOnClickListener(mCallback36);
            de.selmevio.core.ui.components.SevButton.setFontSize(this.postPaymentButton, 11);
            this.toolbarLeftitem.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the model or the LiveData value is missing, a null state is handed to setState
            // as it is.
            de.selmevio.core.ui.components.SevButton.setState(this.postPaymentButton, vmUpdateUserButtonStateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.selmevio.settings.ui.userSettings.UserSettingsViewModel vm = mVm;

        // sourceId 1 is the left toolbar item and 2 is the post payment button, as set in the
        // constructor; a click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.navPop();
                }
                break;
            }
            case 2: {
                // vm
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.updateUser();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the first-name field: it reads the field's text and calls
        // setFirstName on the user held by currentUser, stopping at the first null among the
        // model, its LiveData and the user value.
        @Override
        public void onChange() {
            // Inverse of vm.currentUser.getValue().getFirstName()
            //         is vm.currentUser.getValue().setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            de.selmevio.settings.ui.userSettings.UserSettingsViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            // vm.currentUser.getValue()
            de.selmevio.api.domain.auth.SevUser vmCurrentUserGetValue = null;
            // vm.currentUser
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.auth.SevUser> vmCurrentUser = null;
            // vm.currentUser != null
            boolean vmCurrentUserJavaLangObjectNull = false;
            // vm.currentUser.getValue() != null
            boolean vmJavaLangObjectNullVmCurrentUserGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentUser = vm.getCurrentUser();

                vmCurrentUserJavaLangObjectNull = (vmCurrentUser) != (null);
                if (vmCurrentUserJavaLangObjectNull) {




                    vmCurrentUserGetValue = vmCurrentUser.getValue();

                    vmJavaLangObjectNullVmCurrentUserGetValueJavaLangObjectNull = (vmCurrentUserGetValue) != (null);
                    if (vmJavaLangObjectNullVmCurrentUserGetValueJavaLangObjectNull) {




                        // The user object is changed in place on every keystroke, before
                        // updateUser is clicked; the LiveData itself is not given a new value.
                        vmCurrentUserGetValue.setFirstName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same chain as the first-name listener, but writing the last-name field through
        // setLastName.
        @Override
        public void onChange() {
            // Inverse of vm.currentUser.getValue().getLastName()
            //         is vm.currentUser.getValue().setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm
            de.selmevio.settings.ui.userSettings.UserSettingsViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            // vm.currentUser.getValue()
            de.selmevio.api.domain.auth.SevUser vmCurrentUserGetValue = null;
            // vm.currentUser
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.auth.SevUser> vmCurrentUser = null;
            // vm.currentUser != null
            boolean vmCurrentUserJavaLangObjectNull = false;
            // vm.currentUser.getValue() != null
            boolean vmJavaLangObjectNullVmCurrentUserGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentUser = vm.getCurrentUser();

                vmCurrentUserJavaLangObjectNull = (vmCurrentUser) != (null);
                if (vmCurrentUserJavaLangObjectNull) {




                    vmCurrentUserGetValue = vmCurrentUser.getValue();

                    vmJavaLangObjectNullVmCurrentUserGetValueJavaLangObjectNull = (vmCurrentUserGetValue) != (null);
                    if (vmJavaLangObjectNullVmCurrentUserGetValueJavaLangObjectNull) {




                        // Changes the held user in place, in the same way as the first-name
                        // listener.
                        vmCurrentUserGetValue.setLastName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same chain as the first-name listener, but writing the email field through setEmail.
        @Override
        public void onChange() {
            // Inverse of vm.currentUser.getValue().getEmail()
            //         is vm.currentUser.getValue().setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            de.selmevio.settings.ui.userSettings.UserSettingsViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            // vm.currentUser.getValue()
            de.selmevio.api.domain.auth.SevUser vmCurrentUserGetValue = null;
            // vm.currentUser
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.auth.SevUser> vmCurrentUser = null;
            // vm.currentUser != null
            boolean vmCurrentUserJavaLangObjectNull = false;
            // vm.currentUser.getValue() != null
            boolean vmJavaLangObjectNullVmCurrentUserGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentUser = vm.getCurrentUser();

                vmCurrentUserJavaLangObjectNull = (vmCurrentUser) != (null);
                if (vmCurrentUserJavaLangObjectNull) {




                    vmCurrentUserGetValue = vmCurrentUser.getValue();

                    vmJavaLangObjectNullVmCurrentUserGetValueJavaLangObjectNull = (vmCurrentUserGetValue) != (null);
                    if (vmJavaLangObjectNullVmCurrentUserGetValueJavaLangObjectNull) {




                        // Changes the held user in place, in the same way as the first-name
                        // listener.
                        vmCurrentUserGetValue.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same chain as the first-name listener, but writing the member code field through
        // setMemberCode.
        @Override
        public void onChange() {
            // Inverse of vm.currentUser.getValue().getMemberCode()
            //         is vm.currentUser.getValue().setMemberCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm
            de.selmevio.settings.ui.userSettings.UserSettingsViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            // vm.currentUser.getValue()
            de.selmevio.api.domain.auth.SevUser vmCurrentUserGetValue = null;
            // vm.currentUser
            androidx.lifecycle.MutableLiveData<de.selmevio.api.domain.auth.SevUser> vmCurrentUser = null;
            // vm.currentUser != null
            boolean vmCurrentUserJavaLangObjectNull = false;
            // vm.currentUser.getValue() != null
            boolean vmJavaLangObjectNullVmCurrentUserGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentUser = vm.getCurrentUser();

                vmCurrentUserJavaLangObjectNull = (vmCurrentUser) != (null);
                if (vmCurrentUserJavaLangObjectNull) {




                    vmCurrentUserGetValue = vmCurrentUser.getValue();

                    vmJavaLangObjectNullVmCurrentUserGetValueJavaLangObjectNull = (vmCurrentUserGetValue) != (null);
                    if (vmJavaLangObjectNullVmCurrentUserGetValueJavaLangObjectNull) {




                        // Text typed here changes the held user at once, in the same way as the
                        // other three fields.
                        vmCurrentUserGetValue.setMemberCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
}
