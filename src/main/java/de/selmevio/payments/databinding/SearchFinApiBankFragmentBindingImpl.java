/*
 * Connects a search screen layout to the view model held in mVm. The search text field is two-way
 * bound to vm.searchBanksText, the toolbar's left item calls vm.navPop(), and five shortcut
 * buttons each call vm.useBankShortcut with a fixed code. The three bits of mDirtyFlags drive the
 * work: setVm, changes in the observed LiveData and invalidateAll set bits and request a rebind,
 * and executeBindings later consumes them all in one pass. Each click listener carries a source id
 * from 1 to 6 that routes the tap back into _internalCallbackOnClick. A tap does nothing until the
 * first full pass has attached those listeners.
 */
package de.selmevio.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.selmevio.payments.BR;
import de.selmevio.payments.R;
import de.selmevio.payments.ui.searchFinApiBank.SearchFinApiBankViewModel;

/**
 * Implements the callback Listener so that each shared OnClickListener object can call back into
 * this binding with its own source id.
 */
public class SearchFinApiBankFragmentBindingImpl extends SearchFinApiBankFragmentBinding implements de.selmevio.payments.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts needing their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get slots 8 to 15 of the bindings array.
        // Slots 0 to 7 hold the root and the views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_centerItem, 9);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 10);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 11);
        sViewsWithIds.put(R.id.notification, 12);
        sViewsWithIds.put(R.id.searchBanks_header_textField, 13);
        sViewsWithIds.put(R.id.bank_search_textfield, 14);
        sViewsWithIds.put(R.id.finapi_banks_RecyclerView, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener below is created once in the constructor with a fixed source id, equal to the
     * number in its name minus four (mCallback8 carries id 4). It is reused across every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public SearchFinApiBankFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 16 slots, indexed 0 to
        // 15, with the views found through tags and through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SearchFinApiBankFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings uses for
        // vm.searchBanksText. The bindings indexes in the casts must stay in step with
        // sViewsWithIds and the layout's tags, or views land in the wrong fields.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (de.selmevio.core.ui.components.SevNotification) bindings[12]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        // The tags only served mapBindings to locate bound views, so they are cleared once each
        // view sits in its field.
        this.bankSearchEdittext.setTag(null);
        this.comdirectButton.setTag(null);
        this.fyrstButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pentaButton.setTag(null);
        this.sparkasseButton.setTag(null);
        this.toolbarLeftitem.setTag(null);
        this.volksbankButton.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new de.selmevio.payments.generated.callback.OnClickListener(this, 4);
        mCallback6 = new de.selmevio.payments.generated.callback.OnClickListener(this, 2);
        mCallback10 = new de.selmevio.payments.generated.callback.OnClickListener(this, 6);
        mCallback9 = new de.selmevio.payments.generated.callback.OnClickListener(this, 5);
        mCallback7 = new de.selmevio.payments.generated.callback.OnClickListener(this, 3);
        mCallback5 = new de.selmevio.payments.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass (flag 0x4). That pass attaches the text watcher and all
        // six click listeners.
        invalidateAll();
    }
    /**
     * Runs when the user edits the search field and copies the text into vm.searchBanksText. If vm
     * or its LiveData is null, the edit is not stored. Trace: typing "abc" calls setValue("abc"),
     * the observer sets flag 0x1, and executeBindings calls setText with "abc".
     * TextViewBindingAdapter.setText returns early when the contents are unchanged, so the round
     * trip ends there instead of looping.
     */
    private InverseBindingListener bankSearchEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchBanksText
            //         is vm.setSearchBanksText((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(bankSearchEdittext);
            // localize variables for thread safety
            // vm.searchBanksText != null
            boolean vmSearchBanksTextJavaLangObjectNull = false;
            // vm.searchBanksText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchBanksText = null;
            // vm
            SearchFinApiBankViewModel vm = mVm;
            // vm.setSearchBanksText((String) callbackArg_0)
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchBanksText = vm.getSearchBanksText();

                vmSearchBanksTextJavaLangObjectNull = (vmSearchBanksText) != (null);
                if (vmSearchBanksTextJavaLangObjectNull) {




                    // setValue is the main-thread LiveData setter. It fits here because
                    // text-change callbacks arrive on the UI thread.
                    vmSearchBanksText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. Nothing is lost, because
                // 0x4 lies inside the 0x7 mask and so makes executeBindings redo both of its
                // blocks.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings. Without this call the new flag would sit unused until some
        // other change requested a pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits awaits a pass. This binding has no included child
            // bindings whose pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((de.selmevio.payments.ui.searchFinApiBank.SearchFinApiBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.selmevio.payments.ui.searchFinApiBank.SearchFinApiBankViewModel Vm) {
        // Null is allowed. The next pass then binds null text, and every tap becomes a no-op.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read vm.searchBanksText and move the LiveData
            // observer. It does not re-attach listeners, because 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered by updateLiveDataRegistration(0, ...) in
        // executeBindings. Changes reported for any other slot return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchBanksText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchBanksText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchBanksText, int fieldId) {
        // Only a BR._all notification counts. Returning true tells the base class the change needs
        // a rebind, and flag 0x1 makes that rebind refresh the text.
        if (fieldId == BR._all) {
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
            // Snapshot and clear happen under the same lock that setters use. A bit set while this
            // pass runs therefore survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.searchBanksText
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchBanksText = null;
        // vm
        SearchFinApiBankViewModel vm = mVm;
        // vmSearchBanksText.getValue()
        java.lang.String vmSearchBanksTextGetValue = null;

        // Mask 0x7 matches any of the three flags. Example: after only a LiveData change,
        // dirtyFlags is 0x1, so the value is re-read and the text set, while the 0x4 block is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.searchBanksText
                    vmSearchBanksText = vm.getSearchBanksText();
                }
                // Points observable slot 0 at the current LiveData, or drops the observer when it
                // is null. After setVm swaps models, the old model's LiveData no longer triggers
                // rebinds here.
                updateLiveDataRegistration(0, vmSearchBanksText);


                if (vmSearchBanksText != null) {
                    // read vm.searchBanksText.getValue()
                    vmSearchBanksTextGetValue = vmSearchBanksText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankSearchEdittext, vmSearchBanksTextGetValue);
        }
        // Only full passes (invalidateAll) enter this block. The watcher and listeners are final
        // objects, so attaching them once is enough for the binding's lifetime.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankSearchEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankSearchEdittextandroidTextAttrChanged);
            // Source ids: 1 is the toolbar's left item, and 2 to 6 go to the five shortcut
            // buttons. Which code a button sends is fixed solely by which mCallback it receives
            // here.
            this.comdirectButton.setOnClickListener(mCallback8);
            this.fyrstButton.setOnClickListener(mCallback10);
            this.pentaButton.setOnClickListener(mCallback9);
            this.sparkasseButton.setOnClickListener(mCallback7);
            this.toolbarLeftitem.setOnClickListener(mCallback5);
            this.volksbankButton.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm once into a local and ignores the tap when it is null. An id outside
        // 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                SearchFinApiBankViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 1 (mCallback5, the toolbar's left item) asks the view model to
                    // navigate back.
                    vm.navPop();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                SearchFinApiBankViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Cases 2 to 6 differ only in the string code handed to useBankShortcut.
                    vm.useBankShortcut("VB");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                SearchFinApiBankViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.useBankShortcut("SK");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                SearchFinApiBankViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.useBankShortcut("CD");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                SearchFinApiBankViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.useBankShortcut("5");
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                SearchFinApiBankViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.useBankShortcut("1");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchBanksText
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
