/*
 * Connects the numeric-entry layout to SevNumericEntryViewModel. It shows vm.currentStringValue in
 * numericValueTextField and turns clicks on fourteen views into calls on the model. State is a
 * three-bit dirty mask, guarded by synchronized(this). setVm sets bit 0x2, a change to the
 * observed LiveData sets 0x1, and invalidateAll sets 0x4. executeBindings takes and clears the
 * mask in one step, then reads the model. Each click listener carries an id from 1 to 14, and
 * _internalCallbackOnClick maps that id to a model call. It reads mVm at click time, so a model
 * set later is picked up, and clicks made before any model is set do nothing.
 */
package de.selmevio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.core.BR;
import de.selmevio.core.R;
import de.selmevio.core.generated.callback.OnClickListener;

public class SevNumericEntryFragmentBindingImpl extends SevNumericEntryFragmentBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 25 of the 26-entry array from mapBindings are found through these resource
        // ids. The constructor reads the toolbar, toolbar title, guidelines, spinner and amount
        // text from exactly these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 17);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 18);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 19);
        sViewsWithIds.put(R.id.selectVatSpinner, 20);
        sViewsWithIds.put(R.id.amountOpen_textview, 21);
        sViewsWithIds.put(R.id.guideline_center_v, 22);
        sViewsWithIds.put(R.id.guideline_1_4_v, 23);
        sViewsWithIds.put(R.id.guideline_3_4_v, 24);
        sViewsWithIds.put(R.id.guideline_bottom_start, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each listener holds this binding and one id; the number in a field's name equals the id that
     * reaches _internalCallbackOnClick. For example, mCallback8 is set on sevenKeyTextView and
     * arrives as case 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and returns an array of 26 views, which the private constructor
     * splits into fields.
     */
    public SevNumericEntryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SevNumericEntryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order exactly; bindings[21] becomes
        // amountOpenTextview and bindings[13] becomes zeroKeyTextView. The 1 reserves one
        // observable slot, which holds the currentStringValue LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (de.selmevio.core.ui.components.SevButton) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Only views taken from slots 0 to 15 get a null tag; the ten views found by id through
        // sViewsWithIds keep theirs.
        this.backspaceKeyImageView.setTag(null);
        this.continueButton.setTag(null);
        this.eightKeyTextView.setTag(null);
        this.fiveKeyTextView.setTag(null);
        this.fourKeyTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nineKeyTextView.setTag(null);
        this.numericValueTextField.setTag(null);
        this.oneKeyTextView.setTag(null);
        this.sevenKeyTextView.setTag(null);
        this.signedKeyTextView.setTag(null);
        this.sixKeyTextView.setTag(null);
        this.threeKeyTextView.setTag(null);
        this.toolbarLeftitem.setTag(null);
        this.twoKeyTextView.setTag(null);
        this.zeroKeyTextView.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 13);
        mCallback11 = new OnClickListener(this, 11);
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 14);
        mCallback12 = new OnClickListener(this, 12);
        mCallback10 = new OnClickListener(this, 10);
        mCallback9 = new OnClickListener(this, 9);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Makes the first executeBindings attach all listeners and set the text.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in; this loses no work, because 0x4 also passes the 0x7
     * test that refreshes the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a change until the next executeBindings
     * clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.vm. Other ids are ignored and report false. A value of the wrong
     * type for BR.vm throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryViewModel Vm) {
        // The field is written before the dirty bit so that the rebind it triggers reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the vm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentStringValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every LiveData change arrives with BR._all and marks bit 0x1; any other fieldId is ignored.
     */
    private boolean onChangeVmCurrentStringValue(androidx.lifecycle.LiveData<java.lang.String> VmCurrentStringValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step keeps the bits: a change during binding
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmCurrentStringValueGetValue = null;
        de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmCurrentStringValue = null;

        // Any of the three bits re-reads the value. For example, setVm alone leaves 0x2, and 0x2 &
        // 0x7 = 0x2, which is not 0, so the text is refreshed while the listener block (0x4) is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.currentStringValue
                    vmCurrentStringValue = vm.getCurrentStringValue();
                }
                // Replaces the LiveData watched in slot 0, or stops watching when it is null, as
                // happens after setVm(null). This runs before getValue, so changes to the new
                // LiveData trigger later passes.
                updateLiveDataRegistration(0, vmCurrentStringValue);


                if (vmCurrentStringValue != null) {
                    // read vm.currentStringValue.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmCurrentStringValueGetValue = vmCurrentStringValue.getValue();
                }
        }
        // Listeners are attached only on a full invalidation. They read mVm when clicked, so they
        // never need replacing when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backspaceKeyImageView.setOnClickListener(mCallback13);
            this.continueButton.setOnClickListener(mCallback14);
            this.eightKeyTextView.setOnClickListener(mCallback9);
            this.fiveKeyTextView.setOnClickListener(mCallback6);
            this.fourKeyTextView.setOnClickListener(mCallback5);
            this.nineKeyTextView.setOnClickListener(mCallback10);
            this.oneKeyTextView.setOnClickListener(mCallback2);
            this.sevenKeyTextView.setOnClickListener(mCallback8);
            this.signedKeyTextView.setOnClickListener(mCallback11);
            this.sixKeyTextView.setOnClickListener(mCallback7);
            this.threeKeyTextView.setOnClickListener(mCallback4);
            this.toolbarLeftitem.setOnClickListener(mCallback1);
            this.twoKeyTextView.setOnClickListener(mCallback3);
            this.zeroKeyTextView.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text becomes null when there is no model, no LiveData or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numericValueTextField, androidxDatabindingViewDataBindingSafeUnboxVmCurrentStringValueGetValue);
        }
    }
    /**
     * Ids 2 to 10 come from the one to nine keys and send "1" to "9", id 12 sends "0" and id 11
     * (the signed key) sends "s". Id 1 (toolbarLeftitem) dismisses, 13 is backspace and 14 is
     * continue. mVm is read once into a local, so a concurrent setVm cannot change the model
     * partway through a case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.selmevio.core.ui.dialogs.sevNumericEntry.SevNumericEntryViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // Each case repeats this null check, so a click with no model bound is dropped.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.dismissDialog();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.numKeyTapped("1");
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.numKeyTapped("2");
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.numKeyTapped("3");
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.numKeyTapped("4");
                }
                break;
            }
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.numKeyTapped("5");
                }
                break;
            }
            case 7: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.numKeyTapped("6");
                }
                break;
            }
            case 8: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.numKeyTapped("7");
                }
                break;
            }
            case 9: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.numKeyTapped("8");
                }
                break;
            }
            case 10: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.numKeyTapped("9");
                }
                break;
            }
            case 11: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // The signed key passes the string "s" through the same numKeyTapped path as
                    // the digits; its handling is left to the model.
                    vm.numKeyTapped("s");
                }
                break;
            }
            case 12: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.numKeyTapped("0");
                }
                break;
            }
            case 13: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.backspaceTapped();
                }
                break;
            }
            case 14: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.continueTapped();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentStringValue
        flag 1 (0x2L): vm
        flag 2 (0x4L): listeners
    flag mapping end*/
}
