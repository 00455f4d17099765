/*
 * Finds the two-factor dialog's views and keeps the code field and vm.tfa in step both ways.
 * executeBindings writes the LiveData value into the field, and a text watcher writes typed text
 * back into the LiveData. Bits in mDirtyFlags name what changed: 0x1 for vm.tfa, 0x2 for a new
 * model and 0x4 for a full refresh. setVm, onFieldChange and invalidateAll set them, and
 * executeBindings consumes them. The watcher and the click listener are attached only on a full
 * refresh.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.sevdeskgo.R;

/**
 * Two-way text for the code field; the login text starts the login through
 * _internalCallbackOnClick.
 */
public class TfaTokenDialogFragmentBindingImpl extends TfaTokenDialogFragmentBinding implements de.selmevio.sevdeskgo.generated.callback.OnClickListener.Listener {

    /**
     * There are no includes; four views without bindings are found by id in slots 3 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_locked_ImageView, 3);
        sViewsWithIds.put(R.id.app_unlocked_ImageView, 4);
        sViewsWithIds.put(R.id.login_pending_ProgressBar, 5);
        sViewsWithIds.put(R.id.tfa_head_TextView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs on each text change: it reads the field's text and stores it in vm.tfa, and does
     * nothing while the model or its LiveData is null. setValue notifies observers before
     * returning, which marks bit 0x1 through onChangeVmTfa and leads to a rebind.
     */
    private androidx.databinding.InverseBindingListener tfaTextInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tfaTextInputEditText);
            de.selmevio.sevdeskgo.ui.tfa.TfaTokenViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmTfa = vm.getTfa();
                if (vmTfa != null) {
                    vmTfa.setValue(text);
                }
            }
        }
    };
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TfaTokenDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The code field is slot 1 and the login text is slot 2. The 1 passed up is the single
     * observed slot, used for vm.tfa.
     */
    private TfaTokenDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.loginTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tfaTextInputEditText.setTag(null);
        setRootTag(root);
        mCallback1 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets 0x4 alone, which still passes the 0x7 test. A full refresh therefore rewrites the text
     * and also reattaches the watcher and the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setVm((de.selmevio.sevdeskgo.ui.tfa.TfaTokenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, so the next pass observes the new model's tfa and copies its value into the field.
     * The watcher stays as attached and reads mVm on each change.
     */
    public void setVm(@Nullable de.selmevio.sevdeskgo.ui.tfa.TfaTokenViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 is vm.tfa; a true result means the change was recorded and a rebind is due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTfa((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is how LiveData reports a new value, and it marks bit 0x1.
     */
    private boolean onChangeVmTfa(androidx.lifecycle.MutableLiveData<java.lang.String> VmTfa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        de.selmevio.sevdeskgo.ui.tfa.TfaTokenViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTfa = null;
        java.lang.String vmTfaGetValue = null;

        // With a null model or a null LiveData, the slot-0 observation is dropped and the field is
        // given null text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    vmTfa = vm.getTfa();
                }
                updateLiveDataRegistration(0, vmTfa);


                if (vmTfa != null) {
                    vmTfaGetValue = vmTfa.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText leaves the field alone when its content already matches. A value the watcher
            // has just written back therefore does not reset the field or start another round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tfaTextInputEditText, vmTfaGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is passed only as the inverse listener, with no before, on or after
            // callbacks, so each text change goes only to vm.tfa.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tfaTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tfaTextInputEditTextandroidTextAttrChanged);
            this.loginTextView.setOnClickListener(mCallback1);
        }
    }
    /**
     * There is a single listener, so sourceId is not checked. A click while mVm is null does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        de.selmevio.sevdeskgo.ui.tfa.TfaTokenViewModel vm = mVm;
        if (vm != null) {
            vm.doLogin();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.tfa
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
