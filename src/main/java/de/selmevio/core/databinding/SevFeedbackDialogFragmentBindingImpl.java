/*
 * Concrete binding that keeps the feedback dialog's views in step with a
 * SevFeedbackDialogViewModel. The constructor collects the layout's views into an array with
 * mapBindings, passes them to the abstract parent, creates three click callbacks and marks a full
 * bind as pending. Changes to vm, to its feedback LiveData and to its feedbackButtonState LiveData
 * set bits in mDirtyFlags. executeBindings takes and clears those bits under a lock and updates
 * only the views that depend on them. Text typed into feedbackEdittext flows back to vm.feedback
 * through an InverseBindingListener, and clicks are routed by source id to dismissDialog or
 * sendFeedback.
 */
package de.selmevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.core.BR;
import de.selmevio.core.R;

public class SevFeedbackDialogFragmentBindingImpl extends SevFeedbackDialogFragmentBinding implements de.selmevio.core.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these views get slots 5 to 15.
        // Slots 0 to 4 belong to the root and the four views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 6);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 7);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 8);
        sViewsWithIds.put(R.id.feedback_ScrollView, 9);
        sViewsWithIds.put(R.id.content_ConstraintLayout, 10);
        sViewsWithIds.put(R.id.feedback_bg_clipart, 11);
        sViewsWithIds.put(R.id.feedback_sub, 12);
        sViewsWithIds.put(R.id.feedback_text, 13);
        sViewsWithIds.put(R.id.feedback_contact_hint, 14);
        sViewsWithIds.put(R.id.feedback_textfield, 15);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener feedbackEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text changes. It reads the current text and writes it into
        // vm.feedback, and does nothing if vm or its feedback LiveData is null. This is the
        // reverse direction of the setText call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of vm.feedback.getValue()
            //         is vm.feedback.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackEdittext);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback.SevFeedbackDialogViewModel vm = mVm;
            // vm.feedback
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFeedback = null;
            // vm.feedback != null
            boolean vmFeedbackJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFeedback = vm.getFeedback();

                vmFeedbackJavaLangObjectNull = (vmFeedback) != (null);
                if (vmFeedbackJavaLangObjectNull) {




                    vmFeedback.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, and invalidateAll in the constructor replaces it with 0x8. Bit
     * 0x1 stands for vm.feedback, 0x2 for vm.feedbackButtonState, 0x4 for vm itself, and 0x8
     * forces a full bind that includes the one-time listener setup.
     */
    private long mDirtyFlags = -1L;
    public SevFeedbackDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, which matches slots 0 to 15 as read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SevFeedbackDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: index 0 is vm.feedback and index 1 is
        // vm.feedbackButtonState, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (de.selmevio.core.ui.components.SevButton) bindings[4]
            , (de.selmevio.core.ui.components.SevButton) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the five views that mapBindings located by tag, so the views keep no
        // leftover tag after binding.
        this.feedbackEdittext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plsRateBtnNegative.setTag(null);
        this.sendFeedbackBtn.setTag(null);
        this.toolbarLeftitem.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback17 = new de.selmevio.core.generated.callback.OnClickListener(this, 3);
        // Each callback carries a source id that _internalCallbackOnClick switches on: 1 for the
        // toolbar left item, 2 for the send button, and 3 (mCallback17, created above) for the
        // negative button.
        mCallback15 = new de.selmevio.core.generated.callback.OnClickListener(this, 1);
        mCallback16 = new de.selmevio.core.generated.callback.OnClickListener(this, 2);
        // Marks a full bind as pending, so the first executeBindings attaches the listeners and
        // reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x8 alone matches every mask in
            // executeBindings (0xd, 0xe and 0x8), so every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here. Any other id returns false, so the caller learns
        // that the value was not applied.
        if (BR.vm == variableId) {
            setVm((de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback.SevFeedbackDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback.SevFeedbackDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass read both LiveData fields again from the new vm and move
            // the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs anyone observing the vm property, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateLiveDataRegistration: 0 for feedback
        // and 1 for the button state.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFeedback((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFeedbackButtonState((androidx.lifecycle.MutableLiveData<de.selmevio.core.ui.components.SevButton.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFeedback(androidx.lifecycle.MutableLiveData<java.lang.String> VmFeedback, int fieldId) {
        // Only BR._all is acted on. Returning true lets the base class schedule a rebind, while
        // any other field id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFeedbackButtonState(androidx.lifecycle.MutableLiveData<de.selmevio.core.ui.components.SevButton.State> VmFeedbackButtonState, int fieldId) {
        // Follows the same rule as above, but sets bit 0x2 so that only the send button's state is
        // refreshed.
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
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // new bits and get a rebind of their own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFeedbackGetValue = null;
        java.lang.String textFeedbackBtn = null;
        de.selmevio.core.ui.components.SevButton.State vmFeedbackButtonStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFeedback = null;
        de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback.SevFeedbackDialogViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<de.selmevio.core.ui.components.SevButton.State> vmFeedbackButtonState = null;

        // 0xf covers all four bits, so nothing is read from the model if none of them is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the feedback text is read again when its LiveData changed,
            // when vm was replaced, or when a full bind is pending. For example, after only setVm
            // the flags are 0x4, 0x4 & 0xd is nonzero, and feedback is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.feedback
                        vmFeedback = vm.getFeedback();
                    }
                // Registering a null LiveData removes any observer left on the previous vm's
                // feedback, so a replaced or cleared vm no longer drives this view.
                updateLiveDataRegistration(0, vmFeedback);


                if (vmFeedback != null) {
                    // read vm.feedback.getValue()
                    vmFeedbackGetValue = vmFeedback.getValue();
                }
            }
            // 0xe is 0x2|0x4|0x8 and applies the same rule to the button state. A change to
            // feedback alone (0x1) skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.feedbackButtonState
                        vmFeedbackButtonState = vm.get_feedbackButtonState();
                    }
                updateLiveDataRegistration(1, vmFeedbackButtonState);


                if (vmFeedbackButtonState != null) {
                    // read vm.feedbackButtonState.getValue()
                    vmFeedbackButtonStateGetValue = vmFeedbackButtonState.getValue();
                }
            }
        }
        // If vm or its feedback is null, vmFeedbackGetValue stays null and the edit text is given
        // null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackEdittext, vmFeedbackGetValue);
        }
        // Runs only on a full bind: it attaches the text watcher that feeds the inverse listener,
        // sets the three click callbacks, and sets the send button's loading text from
        // R.string.feedback_sending.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackEdittextandroidTextAttrChanged);
            this.plsRateBtnNegative.setOnClickListener(mCallback17);
            this.sendFeedbackBtn.setOnClickListener(mCallback16);
            android.content.res.Resources sendFeedbackBtnResources = sendFeedbackBtn.getResources();
            textFeedbackBtn = sendFeedbackBtnResources.getString(R.string.feedback_sending);
            de.selmevio.core.ui.components.SevButton.setLoadingText(this.sendFeedbackBtn, textFeedbackBtn);
            this.toolbarLeftitem.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes null to SevButton.setState when vm, its LiveData or the LiveData's value is
            // null.
            de.selmevio.core.ui.components.SevButton.setState(this.sendFeedbackBtn, vmFeedbackButtonStateGetValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener instances created in the constructor. Each case
        // does nothing when vm is null, for example on a tap before setVm has been called.
        switch(sourceId) {
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback.SevFeedbackDialogViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The negative button only calls dismissDialog.
                    vm.dismissDialog();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback.SevFeedbackDialogViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The toolbar left item also only calls dismissDialog.
                    vm.dismissDialog();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback.SevFeedbackDialogViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The send button hands off to vm.sendFeedback, and this method reads no
                    // result back from it.
                    vm.sendFeedback();
                }
                break;
            }
        }
    }
}
