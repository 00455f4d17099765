/*
 * Connects the receipt-list filter screen's views to a ReceiptListFilterViewModel held in mVm. Six
 * string LiveData values from the view model are observed under local field ids 0 to 5. Each
 * change sets one bit in mDirtyFlags, and executeBindings later takes and clears the flags and
 * pushes only the affected values into the views. Three text watchers write typed text back into
 * the view model's MutableLiveData fields. Five click listeners with source ids 1 to 5 all route
 * through _internalCallbackOnClick to view-model actions. While mVm is null, clicks and typed text
 * are dropped and the bound texts receive null.
 */
package de.selmevio.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.selmevio.receipt.BR;
import de.selmevio.receipt.R;
import de.selmevio.receipt.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that one method receives every bound click, told apart
 * only by the integer source id each listener was created with.
 */
public class ReceiptListFilterFragmentBindingImpl extends ReceiptListFilterFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes in the bindings array built by mapBindings. Slots 11 to 47
     * hold views that have ids but no bound expression. Slots 0 to 10 belong to views with bound
     * expressions, which are located without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 12);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 13);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 14);
        sViewsWithIds.put(R.id.receipt_ScrollView, 15);
        sViewsWithIds.put(R.id.filter_order_head_TextView, 16);
        sViewsWithIds.put(R.id.filter_order_RadioGroup, 17);
        sViewsWithIds.put(R.id.receiptno_RadioButton, 18);
        sViewsWithIds.put(R.id.createdate_RadioButton, 19);
        sViewsWithIds.put(R.id.duedate_RadioButton, 20);
        sViewsWithIds.put(R.id.receiptdate_RadioButton, 21);
        sViewsWithIds.put(R.id.amountnet_RadioButton, 22);
        sViewsWithIds.put(R.id.amountgross_RadioButton, 23);
        sViewsWithIds.put(R.id.amountopen_RadioButton, 24);
        sViewsWithIds.put(R.id.filter_text_head_TextView, 25);
        sViewsWithIds.put(R.id.filter_text_TextInputLayout, 26);
        sViewsWithIds.put(R.id.tagEditor_head_TextView, 27);
        sViewsWithIds.put(R.id.tag_editor_TextInputLayout, 28);
        sViewsWithIds.put(R.id.tag_selector, 29);
        sViewsWithIds.put(R.id.filter_amount_TextView, 30);
        sViewsWithIds.put(R.id.filter_date_head_TextView, 31);
        sViewsWithIds.put(R.id.filter_date_TextInputLayout, 32);
        sViewsWithIds.put(R.id.filter_date_payment_head_TextView, 33);
        sViewsWithIds.put(R.id.filter_date_payment_TextInputLayout, 34);
        sViewsWithIds.put(R.id.filter_type_head_TextView, 35);
        sViewsWithIds.put(R.id.filter_receipt_type_RadioGroup, 36);
        sViewsWithIds.put(R.id.type_all_RadioButton, 37);
        sViewsWithIds.put(R.id.type_expense_RadioButton, 38);
        sViewsWithIds.put(R.id.type_income_RadioButton, 39);
        sViewsWithIds.put(R.id.filter_receipt_document_head_TextView, 40);
        sViewsWithIds.put(R.id.filter_receipt_document_RadioGroup, 41);
        sViewsWithIds.put(R.id.alldocuments_RadioButton, 42);
        sViewsWithIds.put(R.id.hasdocument_RadioButton, 43);
        sViewsWithIds.put(R.id.hasnodocument_RadioButton, 44);
        sViewsWithIds.put(R.id.guideline_center_h, 45);
        sViewsWithIds.put(R.id.bottom_toolbar, 46);
        // 47 is the highest slot, which is why the constructor asks mapBindings for a 48-element
        // array.
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The five edit texts are kept here rather than in the superclass because their text or
     * listeners are set in executeBindings and read by the text watchers.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText fulltextEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText amountStartEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText amountEndEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText dateRangeEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText payDateRangeEditText;
    /**
     * Each click listener wraps this binding together with a fixed source id. The ids are set in
     * the constructor and must match the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mDatePickerClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPopNavClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPayDatePickerClickListener;
    @Nullable
    private final android.view.View.OnClickListener mResetFilterClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSearchClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener fulltextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit to the full-text field and copies the field's current text into
            // vm.fulltext. Setting the value makes onChangeVmFulltext mark bit 0x4, so the text is
            // written back to the same field on the next pass. TextViewBindingAdapter.setText
            // leaves the view alone when the text is unchanged, which keeps this round trip from
            // looping.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fulltextEditText);
            // vm
            de.selmevio.receipt.ui.receiptListFilter.ReceiptListFilterViewModel vm = mVm;
            // vm.fulltext
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFulltext = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.fulltext != null
            boolean vmFulltextJavaLangObjectNull = false;



            // mVm is read once into a local, so the null check and the write both act on the same
            // view model even if setVm runs in between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFulltext = vm.getFulltext();

                vmFulltextJavaLangObjectNull = (vmFulltext) != (null);
                if (vmFulltextJavaLangObjectNull) {




                    // The write is skipped, with the typed text dropped, when either vm or its
                    // fulltext LiveData is null.
                    vmFulltext.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same two-way path as fulltextAttrChanged, but for the minimum amount field. The raw text
     * string is stored without any parsing here, and the write sets dirty bit 0x1.
     */
    private InverseBindingListener amountStartAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountStartEditText);
            // vm
            de.selmevio.receipt.ui.receiptListFilter.ReceiptListFilterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.amountStartBindable
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAmountStartBindable = null;
            // vm.amountStartBindable != null
            boolean vmAmountStartBindableJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAmountStartBindable = vm.getAmountStartBindable();

                vmAmountStartBindableJavaLangObjectNull = (vmAmountStartBindable) != (null);
                if (vmAmountStartBindableJavaLangObjectNull) {




                    vmAmountStartBindable.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same two-way path for the maximum amount field. Its write reaches
     * onChangeVmAmountEndBindable and sets dirty bit 0x2.
     */
    private InverseBindingListener amountEndAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEndEditText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            de.selmevio.receipt.ui.receiptListFilter.ReceiptListFilterViewModel vm = mVm;
            // vm.amountEndBindable != null
            boolean vmAmountEndBindableJavaLangObjectNull = false;
            // vm.amountEndBindable
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAmountEndBindable = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAmountEndBindable = vm.getAmountEndBindable();

                vmAmountEndBindableJavaLangObjectNull = (vmAmountEndBindable) != (null);
                if (vmAmountEndBindableJavaLangObjectNull) {




                    vmAmountEndBindable.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 amount start, 0x2 amount end, 0x4 fulltext, 0x8 date range text, 0x10
     * currency, 0x20 pay-date range text, 0x40 new view model, 0x80 full invalidation. The
     * all-ones start value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * mapBindings walks the root view tree and fills a 48-slot array. It places id-only views by
     * the sViewsWithIds table and bound views in slots 0 to 10.
     */
    public ReceiptListFilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ReceiptListFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, which matches the ids 0 to 5 handled in
        // onFieldChange. The remaining views are handed to the superclass by their slot index.
        super(bindingComponent, root, 6
            , (android.widget.RadioButton) bindings[42]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[23]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[22]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[24]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[46]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[19]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[21]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.hootsuite.nachos.NachoTextView) bindings[29]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (de.selmevio.core.ui.components.SevButton) bindings[10]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            );
        // Tags on bound views are cleared once their slot has been filled, so the views keep no
        // leftover tag from the lookup.
        this.filterAmountMaxTextInputLayout.setTag(null);
        this.filterAmountMinTextInputLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fulltextEditText = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.fulltextEditText.setTag(null);
        this.amountStartEditText = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.amountStartEditText.setTag(null);
        this.amountEndEditText = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.amountEndEditText.setTag(null);
        this.dateRangeEditText = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.dateRangeEditText.setTag(null);
        this.payDateRangeEditText = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.payDateRangeEditText.setTag(null);
        this.toolbarLeftitem.setTag(null);
        this.toolbarRightitem.setTag(null);
        this.triggerSearchButton.setTag(null);
        // Links this binding to the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mDatePickerClickListener = new de.selmevio.receipt.generated.callback.OnClickListener(this, 3);
        mPopNavClickListener = new de.selmevio.receipt.generated.callback.OnClickListener(this, 1);
        mPayDatePickerClickListener = new de.selmevio.receipt.generated.callback.OnClickListener(this, 4);
        mResetFilterClickListener = new de.selmevio.receipt.generated.callback.OnClickListener(this, 2);
        mSearchClickListener = new de.selmevio.receipt.generated.callback.OnClickListener(this, 5);
        // Schedules the first complete bind, which also attaches the text watchers and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x80 instead of OR-ing all bits. This is enough because every mask
                // tested in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0x80, 0xff)
                // contains 0x80, so every block runs.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a LiveData change not yet processed, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((de.selmevio.receipt.ui.receiptListFilter.ReceiptListFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.receipt.ui.receiptListFilter.ReceiptListFilterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData changes. localFieldId is the index that was passed to
        // updateLiveDataRegistration, and a true return marks the binding for a rebind. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAmountStartBindable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAmountEndBindable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFulltext((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDateRangeDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCurrency((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPayDateRangeDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All six handlers follow this pattern: only a BR._all change, which is how LiveData changes
     * arrive, sets the field's own bit. Any other fieldId is reported as no change.
     */
    private boolean onChangeVmAmountStartBindable(androidx.lifecycle.MutableLiveData<java.lang.String> VmAmountStartBindable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmountEndBindable(androidx.lifecycle.MutableLiveData<java.lang.String> VmAmountEndBindable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFulltext(androidx.lifecycle.MutableLiveData<java.lang.String> VmFulltext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateRangeDisplay(androidx.lifecycle.LiveData<java.lang.String> VmDateRangeDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrency(androidx.lifecycle.LiveData<java.lang.String> VmCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayDateRangeDisplay(androidx.lifecycle.LiveData<java.lang.String> VmPayDateRangeDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives during this
        // pass then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAmountStartBindable = null;
        java.lang.String vmAmountEndBindableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDateRangeDisplay = null;
        java.lang.String vmDateRangeDisplayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAmountEndBindable = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCurrency = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFulltext = null;
        java.lang.String vmFulltextGetValue = null;
        java.lang.String vmAmountStartBindableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPayDateRangeDisplay = null;
        java.lang.String vmCurrencyGetValue = null;
        java.lang.String vmPayDateRangeDisplayGetValue = null;
        de.selmevio.receipt.ui.receiptListFilter.ReceiptListFilterViewModel vm = mVm;

        // 0xff covers all eight bits, so the fetch section is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: when only the minimum amount changed, the flags are 0x1. Since 0x1 & 0xc1
            // is non-zero this block and its setText run, while 0x1 & 0xc2 and the other masks
            // give 0, so their blocks are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        vmAmountStartBindable = vm.getAmountStartBindable();
                    }
                    // Moves the observer for slot 0 onto the current LiveData. When vm is null the
                    // null value drops any earlier registration, and the field then receives null
                    // text.
                    updateLiveDataRegistration(0, vmAmountStartBindable);


                    if (vmAmountStartBindable != null) {
                        vmAmountStartBindableGetValue = vmAmountStartBindable.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        vmAmountEndBindable = vm.getAmountEndBindable();
                    }
                    updateLiveDataRegistration(1, vmAmountEndBindable);


                    if (vmAmountEndBindable != null) {
                        vmAmountEndBindableGetValue = vmAmountEndBindable.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        vmFulltext = vm.getFulltext();
                    }
                    updateLiveDataRegistration(2, vmFulltext);


                    if (vmFulltext != null) {
                        vmFulltextGetValue = vmFulltext.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        vmDateRangeDisplay = vm.getDateRangeDisplay();
                    }
                    updateLiveDataRegistration(3, vmDateRangeDisplay);


                    if (vmDateRangeDisplay != null) {
                        vmDateRangeDisplayGetValue = vmDateRangeDisplay.getValue();
                    }
            }
            // Mask 0xd0 is full invalidation, new view model, or the currency bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        vmCurrency = vm.getCurrency();
                    }
                    updateLiveDataRegistration(4, vmCurrency);


                    if (vmCurrency != null) {
                        vmCurrencyGetValue = vmCurrency.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        vmPayDateRangeDisplay = vm.getPayDateRangeDisplay();
                    }
                    updateLiveDataRegistration(5, vmPayDateRangeDisplay);


                    if (vmPayDateRangeDisplay != null) {
                        vmPayDateRangeDisplayGetValue = vmPayDateRangeDisplay.getValue();
                    }
            }
        }
        // The one currency string becomes the suffix of both the minimum and maximum amount
        // layouts.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.filterAmountMaxTextInputLayout.setSuffixText(vmCurrencyGetValue);
            this.filterAmountMinTextInputLayout.setSuffixText(vmCurrencyGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fulltextEditText, vmFulltextGetValue);
        }
        // Runs only on full invalidation, meaning once after construction or on a later
        // invalidateAll call. setVm alone does not reach this block.
        if ((dirtyFlags & 0x80L) != 0) {

            // Registers only the inverse listener, with the before, on and after callbacks null.
            // Each text change then calls fulltextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fulltextEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fulltextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountStartEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountStartAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEndEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountEndAttrChanged);
            this.dateRangeEditText.setOnClickListener(mDatePickerClickListener);
            this.payDateRangeEditText.setOnClickListener(mPayDatePickerClickListener);
            this.toolbarLeftitem.setOnClickListener(mPopNavClickListener);
            this.toolbarRightitem.setOnClickListener(mResetFilterClickListener);
            this.triggerSearchButton.setOnClickListener(mSearchClickListener);
            // Applies a fixed value of 11 through SevButton's static setFontSize each time this
            // block runs.
            de.selmevio.core.ui.components.SevButton.setFontSize(this.triggerSearchButton, 11);
        }
        // The amount fields receive the stored strings unchanged, so whatever the view model holds
        // is shown as it is.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountStartEditText, vmAmountStartBindableGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEndEditText, vmAmountEndBindableGetValue);
        }
        // Both date fields only display text prepared by the view model. Their values are changed
        // through the click listeners on dateRangeEditText and payDateRangeEditText, not by
        // typing.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRangeEditText, vmDateRangeDisplayGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payDateRangeEditText, vmPayDateRangeDisplayGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        de.selmevio.receipt.ui.receiptListFilter.ReceiptListFilterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm != null
        boolean vmJavaLangObjectNull2 = false;
        // vm != null
        boolean vmJavaLangObjectNull3 = false;
        // vm != null
        boolean vmJavaLangObjectNull4 = false;



        // Each case checks vm on its own. A click made before setVm, or after it was set to null,
        // is silently ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull3 = (vm) != (null);
                if (vmJavaLangObjectNull3) {
                    vm.popNav();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull4 = (vm) != (null);
                if (vmJavaLangObjectNull4) {
                    vm.resetFilter();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {
                    vm.showDatePicker();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {
                    vm.showPayDatePicker();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.doSearch();
                }
                break;
            }
        }
    }
}
