/*
 * Binds a payment-conditions layout to a PaymentConditionsViewModel held in mVm. It keeps four
 * text fields in two-way sync with four MutableLiveData string holders and sends two clicks to the
 * view model. When a holder's value changes, onFieldChange sets a bit in mDirtyFlags, and the next
 * executeBindings copies the holder values into the fields. Typing in a field runs the matching
 * InverseBindingListener, which writes the text back into its holder. setVm and invalidateAll set
 * wider bits so every holder is read again, and mDirtyFlags is always read and written inside
 * synchronized(this) blocks.
 */
package de.selmevio.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import de.selmevio.contacts.BR;
import de.selmevio.contacts.R;

/**
 * Implements OnClickListener.Listener so that mCallback4 and mCallback5 can call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class PaymentConditionsFragmentBindingImpl extends PaymentConditionsFragmentBinding implements de.selmevio.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout maps no included layouts through this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 7 to
        // 25 are found this way; slots 0 to 6 have no entry here and are the views this
        // constructor clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 8);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 9);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 10);
        sViewsWithIds.put(R.id.notification, 11);
        sViewsWithIds.put(R.id.target_title_textview, 12);
        sViewsWithIds.put(R.id.payment_target_textfield, 13);
        sViewsWithIds.put(R.id.hline_target, 14);
        sViewsWithIds.put(R.id.cashback_title_textview, 15);
        sViewsWithIds.put(R.id.cashback_days_textfield, 16);
        sViewsWithIds.put(R.id.cashback_perc_textfield, 17);
        sViewsWithIds.put(R.id.hline_cashback, 18);
        sViewsWithIds.put(R.id.discount_title_textview, 19);
        sViewsWithIds.put(R.id.discount_type_radiogroup, 20);
        sViewsWithIds.put(R.id.discount_perc_RadioButton, 21);
        sViewsWithIds.put(R.id.discount_abs_RadioButton, 22);
        sViewsWithIds.put(R.id.discount_textfield, 23);
        sViewsWithIds.put(R.id.bottom_toolbar, 24);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These three edit texts are fields of this class because executeBindings writes their text
     * and attaches watchers to them; they come from slots 3, 4 and 5.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText cashbackTimeEdittext;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText cashbackPercentEdittext;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText discountAmountEdittext;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * mCallback4 and mCallback5 are built once in the constructor with source ids 1 and 2, and are
     * attached to views only when executeBindings handles flag 0x20.
     */
    private final View.OnClickListener mCallback5;
    /**
     * Runs after each text change in addressZipEdittext and stores the text in
     * defaultTimeToPayHolder, the same holder whose value executeBindings shows in this field.
     */
    private InverseBindingListener addressZipEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.defaultTimeToPayHolder.getValue()
            //         is viewModel.defaultTimeToPayHolder.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressZipEdittext);
            // localize variables for thread safety
            // viewModel.defaultTimeToPayHolder != null
            boolean viewModelDefaultTimeToPayHolderJavaLangObjectNull = false;
            // viewModel.defaultTimeToPayHolder
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDefaultTimeToPayHolder = null;
            // viewModel
            de.selmevio.contacts.ui.contactCreate.paymentConditions.PaymentConditionsViewModel viewModel = mVm;



            // If mVm is null, or its holder is null at the next check, the typed text is dropped
            // and no holder changes, though the field still shows what was typed.
            viewModelDefaultTimeToPayHolderJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDefaultTimeToPayHolderJavaLangObjectNull) {


                viewModelDefaultTimeToPayHolder = viewModel.getDefaultTimeToPayHolder();
                viewModelDefaultTimeToPayHolderJavaLangObjectNull = (viewModelDefaultTimeToPayHolder) != (null);
                if (viewModelDefaultTimeToPayHolderJavaLangObjectNull) {




                    // setValue notifies this binding through registration 2, which sets flag 0x4
                    // and writes the same text back. TextViewBindingAdapter.setText returns early
                    // when the contents have not changed, so the exchange stops there.
                    viewModelDefaultTimeToPayHolder.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the listener above, for cashbackTimeEdittext and defaultCashbackTimeHolder,
     * whose registration index is 3 and dirty bit 0x8.
     */
    private InverseBindingListener cashbackTimeEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.defaultCashbackTimeHolder.getValue()
            //         is viewModel.defaultCashbackTimeHolder.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cashbackTimeEdittext);
            // localize variables for thread safety
            // viewModel.defaultCashbackTimeHolder
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDefaultCashbackTimeHolder = null;
            // viewModel.defaultCashbackTimeHolder != null
            boolean viewModelDefaultCashbackTimeHolderJavaLangObjectNull = false;
            // viewModel
            de.selmevio.contacts.ui.contactCreate.paymentConditions.PaymentConditionsViewModel viewModel = mVm;



            viewModelDefaultCashbackTimeHolderJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDefaultCashbackTimeHolderJavaLangObjectNull) {


                viewModelDefaultCashbackTimeHolder = viewModel.getDefaultCashbackTimeHolder();
                viewModelDefaultCashbackTimeHolderJavaLangObjectNull = (viewModelDefaultCashbackTimeHolder) != (null);
                if (viewModelDefaultCashbackTimeHolderJavaLangObjectNull) {




                    viewModelDefaultCashbackTimeHolder.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for cashbackPercentEdittext and defaultCashbackPercentHolder, with registration
     * index 1 and dirty bit 0x2.
     */
    private InverseBindingListener cashbackPercentEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.defaultCashbackPercentHolder.getValue()
            //         is viewModel.defaultCashbackPercentHolder.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cashbackPercentEdittext);
            // localize variables for thread safety
            // viewModel
            de.selmevio.contacts.ui.contactCreate.paymentConditions.PaymentConditionsViewModel viewModel = mVm;
            // viewModel.defaultCashbackPercentHolder != null
            boolean viewModelDefaultCashbackPercentHolderJavaLangObjectNull = false;
            // viewModel.defaultCashbackPercentHolder
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDefaultCashbackPercentHolder = null;



            viewModelDefaultCashbackPercentHolderJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDefaultCashbackPercentHolderJavaLangObjectNull) {


                viewModelDefaultCashbackPercentHolder = viewModel.getDefaultCashbackPercentHolder();
                viewModelDefaultCashbackPercentHolderJavaLangObjectNull = (viewModelDefaultCashbackPercentHolder) != (null);
                if (viewModelDefaultCashbackPercentHolderJavaLangObjectNull) {




                    viewModelDefaultCashbackPercentHolder.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for discountAmountEdittext and defaultDiscountAmountHolder, with registration
     * index 0 and dirty bit 0x1.
     */
    private InverseBindingListener discountAmountEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.defaultDiscountAmountHolder.getValue()
            //         is viewModel.defaultDiscountAmountHolder.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(discountAmountEdittext);
            // localize variables for thread safety
            // viewModel.defaultDiscountAmountHolder != null
            boolean viewModelDefaultDiscountAmountHolderJavaLangObjectNull = false;
            // viewModel
            de.selmevio.contacts.ui.contactCreate.paymentConditions.PaymentConditionsViewModel viewModel = mVm;
            // viewModel.defaultDiscountAmountHolder
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDefaultDiscountAmountHolder = null;


            viewModelDefaultDiscountAmountHolderJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDefaultDiscountAmountHolderJavaLangObjectNull) {


                viewModelDefaultDiscountAmountHolder = viewModel.getDefaultDiscountAmountHolder();
                viewModelDefaultDiscountAmountHolderJavaLangObjectNull = (viewModelDefaultDiscountAmountHolder) != (null);
                if (viewModelDefaultDiscountAmountHolderJavaLangObjectNull) {




                    viewModelDefaultDiscountAmountHolder.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PaymentConditionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 26 slots, one for each view index
        // 0 to 25, using sViewsWithIds for the slots found by id. The private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PaymentConditionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the parent how many observable fields this binding tracks, matching the
        // local field ids 0 to 3 used by updateLiveDataRegistration and onFieldChange. The
        // remaining arguments pass the parent its view fields in the order its constructor
        // declares them.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[22]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioGroup) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (de.selmevio.core.ui.components.SevNotification) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (de.selmevio.core.ui.components.SevButton) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view; setRootTag
        // below then stores this binding on the root.
        this.addressZipEdittext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cashbackTimeEdittext = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.cashbackTimeEdittext.setTag(null);
        this.cashbackPercentEdittext = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.cashbackPercentEdittext.setTag(null);
        this.discountAmountEdittext = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.discountAmountEdittext.setTag(null);
        this.saveAddressButton.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 1);
        // The source ids 1 and 2 passed here are the case labels in _internalCallbackOnClick: 1
        // belongs to mCallback4 and 2 to mCallback5.
        mCallback5 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x20 and requests the first executeBindings, which attaches all watchers and
        // listeners and loads all four holder values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough. Every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38) includes that bit, so all four fields
                // are reloaded, and the 0x20 check also reattaches the watchers and click
                // listeners.
                mDirtyFlags = 0x20L;
        }
        // Asks the library to run executeBindings for the flags just set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a holder or the view model changed since the last
            // executeBindings, which clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false and the value is ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under BR.vm.
            setVm((de.selmevio.contacts.ui.contactCreate.paymentConditions.PaymentConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.contacts.ui.contactCreate.paymentConditions.PaymentConditionsViewModel Vm) {
        // mVm is assigned outside the lock; only the flag update is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of each per-holder mask, so the next executeBindings reads all four
            // holders from the new view model and moves the LiveData registrations to them. It
            // does not reattach the watchers; only 0x20 does that.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells anything observing this binding that vm changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0 is
        // the discount holder, 1 cashback percent, 2 time to pay and 3 cashback time. Returning
        // true marks the binding for a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDefaultDiscountAmountHolder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDefaultCashbackPercentHolder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDefaultTimeToPayHolder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDefaultCashbackTimeHolder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDefaultDiscountAmountHolder(androidx.lifecycle.MutableLiveData<java.lang.String> VmDefaultDiscountAmountHolder, int fieldId) {
        // Only BR._all counts as a change. The bit 0x1 then selects just the discount field in
        // executeBindings, since 0x1 matches mask 0x31 but none of 0x32, 0x34 or 0x38.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x32, so only cashbackPercentEdittext is reloaded on the next
     * pass.
     */
    private boolean onChangeVmDefaultCashbackPercentHolder(androidx.lifecycle.MutableLiveData<java.lang.String> VmDefaultCashbackPercentHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0x34, the update of addressZipEdittext.
     */
    private boolean onChangeVmDefaultTimeToPayHolder(androidx.lifecycle.MutableLiveData<java.lang.String> VmDefaultTimeToPayHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0x38, the update of cashbackTimeEdittext.
     */
    private boolean onChangeVmDefaultCashbackTimeHolder(androidx.lifecycle.MutableLiveData<java.lang.String> VmDefaultCashbackTimeHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives during this pass
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.defaultDiscountAmountHolder
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDefaultDiscountAmountHolder = null;
        // viewModel
        de.selmevio.contacts.ui.contactCreate.paymentConditions.PaymentConditionsViewModel viewModel = mVm;
        // viewModel.defaultDiscountAmountHolder.getValue()
        java.lang.String viewModelDefaultDiscountAmountHolderGet = null;
        // viewModel.defaultCashbackPercentHolder.getValue()
        java.lang.String viewModelDefaultCashbackPercentHolderGet = null;
        // viewModel.defaultCashbackPercentHolder
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDefaultCashbackPercentHolder = null;
        // viewModel.defaultTimeToPayHolder
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDefaultTimeToPayHolder = null;
        // viewModel.defaultCashbackTimeHolder.getValue()
        java.lang.String viewModelDefaultCashbackTimeHolderGet = null;
        // viewModel.defaultCashbackTimeHolder
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDefaultCashbackTimeHolder = null;
        // viewModel.defaultTimeToPayHolder.getValue()
        java.lang.String viewModelDefaultTimeToPayHolderGet = null;

        // 0x3f covers all six flag bits; when none is set nothing is read, and the later checks
        // skip too.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Worked example: after setVm, dirtyFlags is 0x10, and 0x10 & 0x31 is 0x10, so
                // this block runs. After only a cashback percent change, dirtyFlags is 0x2, and
                // 0x2 & 0x31 is 0, so the discount holder is not touched.
                if ((dirtyFlags & 0x31L) != 0) {

                        // With mVm null the holder stays null, so registration 0 is cleared and
                        // the field is given null text.
                        if (viewModel != null) {
                            // read viewModel.defaultDiscountAmountHolder
                            viewModelDefaultDiscountAmountHolder = viewModel.getDefaultDiscountAmountHolder();
                        }
                        // Registering links later changes of this holder to onFieldChange with
                        // local id 0. Passing a different or null holder replaces or drops the
                        // earlier observation.
                        updateLiveDataRegistration(0, viewModelDefaultDiscountAmountHolder);


                        if (viewModelDefaultDiscountAmountHolder != null) {
                            // read viewModel.defaultDiscountAmountHolder.getValue()
                            viewModelDefaultDiscountAmountHolderGet = viewModelDefaultDiscountAmountHolder.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.defaultCashbackPercentHolder
                            viewModelDefaultCashbackPercentHolder = viewModel.getDefaultCashbackPercentHolder();
                        }
                        // Local id 1 here must match case 1 in onFieldChange.
                        updateLiveDataRegistration(1, viewModelDefaultCashbackPercentHolder);


                        if (viewModelDefaultCashbackPercentHolder != null) {
                            // read viewModel.defaultCashbackPercentHolder.getValue()
                            viewModelDefaultCashbackPercentHolderGet = viewModelDefaultCashbackPercentHolder.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.defaultTimeToPayHolder
                            viewModelDefaultTimeToPayHolder = viewModel.getDefaultTimeToPayHolder();
                        }
                        // Local id 2 here must match case 2 in onFieldChange.
                        updateLiveDataRegistration(2, viewModelDefaultTimeToPayHolder);


                        if (viewModelDefaultTimeToPayHolder != null) {
                            // read viewModel.defaultTimeToPayHolder.getValue()
                            viewModelDefaultTimeToPayHolderGet = viewModelDefaultTimeToPayHolder.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.defaultCashbackTimeHolder
                            viewModelDefaultCashbackTimeHolder = viewModel.getDefaultCashbackTimeHolder();
                        }
                        // Local id 3 here must match case 3 in onFieldChange.
                        updateLiveDataRegistration(3, viewModelDefaultCashbackTimeHolder);


                        if (viewModelDefaultCashbackTimeHolder != null) {
                            // read viewModel.defaultCashbackTimeHolder.getValue()
                            viewModelDefaultCashbackTimeHolderGet = viewModelDefaultCashbackTimeHolder.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Writes the time-to-pay value into addressZipEdittext, the same field whose watcher
            // feeds defaultTimeToPayHolder.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressZipEdittext, viewModelDefaultTimeToPayHolderGet);
        }
        // 0x20 is set by invalidateAll and by the initial all-ones flag value. setVm and holder
        // changes never set it, so they leave the watchers and click listeners as they are.
        if ((dirtyFlags & 0x20L) != 0) {

            // The last argument of each call is the inverse listener that copies text back to the
            // view model. The null before, on and after callbacks mean no other text hooks are
            // installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressZipEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressZipEdittextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cashbackTimeEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cashbackTimeEdittextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cashbackPercentEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cashbackPercentEdittextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discountAmountEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discountAmountEdittextAttrChanged);
            this.saveAddressButton.setOnClickListener(mCallback5);
            // Passes a font size of 11 to the SevButton static helper each time the listeners are
            // set up.
            de.selmevio.core.ui.components.SevButton.setFontSize(this.saveAddressButton, ((int) 11));
            // Clicks on toolbarLeftitem go through mCallback4 to source id 1, which calls navPop.
            this.toolbarLeftitem.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashbackTimeEdittext, viewModelDefaultCashbackTimeHolderGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashbackPercentEdittext, viewModelDefaultCashbackPercentHolderGet);
        }
        // Each of these writes uses the value read above under the same mask, so a field is
        // written only when its holder, the view model or 0x20 changed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountAmountEdittext, viewModelDefaultDiscountAmountHolderGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Routes each click by the source id given to its OnClickListener: 1 calls navPop and 2
        // calls saveConditions. mVm is copied into a local once, so a setVm between the null check
        // and the call cannot swap it; with no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                de.selmevio.contacts.ui.contactCreate.paymentConditions.PaymentConditionsViewModel viewModel = mVm;
                // viewModel != null
                boolean viewModelNavPopJavaLangObjectNull = false;



                viewModelNavPopJavaLangObjectNull = (viewModel) != (null);
                if (viewModelNavPopJavaLangObjectNull) {


                    viewModel.navPop();
                }
                break;
            }
            // Source id 2 comes from mCallback5, which is set on saveAddressButton.
            case 2: {
                // localize variables for thread safety
                // viewModel
                de.selmevio.contacts.ui.contactCreate.paymentConditions.PaymentConditionsViewModel viewModel = mVm;
                // viewModel != null
                boolean viewModelSaveConditionsJavaLangObjectNull = false;



                viewModelSaveConditionsJavaLangObjectNull = (viewModel) != (null);
                if (viewModelSaveConditionsJavaLangObjectNull) {


                    viewModel.saveConditions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.defaultDiscountAmountHolder
        flag 1 (0x2L): vm.defaultCashbackPercentHolder
        flag 2 (0x4L): vm.defaultTimeToPayHolder
        flag 3 (0x8L): vm.defaultCashbackTimeHolder
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
