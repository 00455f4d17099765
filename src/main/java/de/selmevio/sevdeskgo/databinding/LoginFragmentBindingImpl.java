/*
 * Keeps the login text fields and the LoginViewModel in step in both directions and routes three
 * taps to the vm. From model to view, executeBindings registers observers on vm.getUsername() and
 * vm.getPassword() in local slots 0 and 1, and onFieldChange turns their changes into dirty bits
 * that decide which field the next pass rewrites. From view to model, text watchers installed on
 * the full pass call the InverseBindingListener fields, which push the typed text into the same
 * LiveData. mDirtyFlags is read and cleared under the binding's lock.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.sevdeskgo.R;

/**
 * Two-way text for e-mail and password; the toolbar item, the login button and the QR entry
 * route their clicks through _internalCallbackOnClick, told apart by source id.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding implements de.selmevio.sevdeskgo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views come after the six tagged ones (0 to 5): toolbar 6, the two input layouts
        // 7 and 8, notification 9 and head text 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.email_TextInputLayout, 7);
        sViewsWithIds.put(R.id.password_TextInputLayout, 8);
        sViewsWithIds.put(R.id.notification, 9);
        sViewsWithIds.put(R.id.login_head_TextView, 10);
    }
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Runs when the e-mail text changes; the text is dropped if no vm is set or getUsername
     * returns null, so nothing is stored until a vm is bound.
     */
    private androidx.databinding.InverseBindingListener emailTextInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailTextInputEditText);
            de.selmevio.sevdeskgo.ui.login.LoginViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = vm.getUsername();
                if (vmUsername != null) {
                    // setValue notifies observers at once, including this binding's slot 0, which
                    // raises 0x1 so the next pass writes the same text back to the field.
                    vmUsername.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordTextInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordTextInputEditText);
            de.selmevio.sevdeskgo.ui.login.LoginViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = vm.getPassword();
                if (vmPassword != null) {
                    // This follows the same path as the e-mail listener, feeding slot 1 and bit
                    // 0x2.
                    vmPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the six tagged views plus the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, used as updateLiveDataRegistration indices 0
        // (username) and 1 (password).
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (de.selmevio.core.ui.components.SevButton) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (de.selmevio.core.ui.components.SevNotification) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.emailTextInputEditText.setTag(null);
        this.login.setTag(null);
        this.loginButton.setTag(null);
        this.passwordTextInputEditText.setTag(null);
        this.qrLoginTextView.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        mCallback1 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the vm id in BR; any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setVm((de.selmevio.sevdeskgo.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.selmevio.sevdeskgo.ui.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, 0xd and 0xe, so a new vm makes the next pass fetch both
            // LiveData again, move the observers to them and rewrite both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the first argument of updateLiveDataRegistration; a slot without a
        // case is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsername, int fieldId) {
        // LiveData changes arrive with fieldId 0 (BR._all); any other id is not treated as a
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.sevdeskgo.ui.login.LoginViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
        java.lang.String vmUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordGetValue = null;

        // The masks choose what to refresh: 0xd is username, vm or full (0x1|0x4|0x8), and 0xe is
        // password, vm or full (0x2|0x4|0x8). Example: a password change raises only 0x2, so 0xe
        // matches, 0xd does not, and only the password field is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        vmUsername = vm.getUsername();
                    }
                    // Points slot 0 at the current LiveData and drops the previous one; with no vm
                    // it passes null, which only unregisters, and the field is then given null
                    // text.
                    updateLiveDataRegistration(0, vmUsername);


                    if (vmUsername != null) {
                        vmUsernameGetValue = vmUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        vmPassword = vm.getPassword();
                    }
                    updateLiveDataRegistration(1, vmPassword);


                    if (vmPassword != null) {
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // echoing the user's own input back neither resets the field nor triggers the watcher
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextInputEditText, vmUsernameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordTextInputEditText, vmPasswordGetValue);
        }
        // Installed only on a full pass, after this pass's text writes, so the initial model
        // values do not echo back through the inverse listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextInputEditTextandroidTextAttrChanged);
            this.toolbarLeftitem.setOnClickListener(mCallback1);
            this.loginButton.setOnClickListener(mCallback2);
            this.qrLoginTextView.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at tap time, so a vm set after the listeners were attached is still used.
        de.selmevio.sevdeskgo.ui.login.LoginViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        // 1 is the toolbar item, 2 the login button and 3 the QR text view, as paired in
        // executeBindings; other ids do nothing.
        switch(sourceId) {
            case 1: vm.popNav(); break;
            case 2: vm.doLogin(); break;
            case 3: vm.navigateQrLogin(); break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.username
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
