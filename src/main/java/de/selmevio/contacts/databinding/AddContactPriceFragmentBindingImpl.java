/*
 * Views are mapped once into a bindings array; invalidateAll and setVm then raise dirty bits and
 * ask for a rebind, and onFieldChange does the same when an observed LiveData changes. Each
 * executeBindings pass re-registers the four LiveData of the current vm, writes part name, part
 * number, price text and button state, and only after invalidateAll attaches the click listeners
 * and the price text watcher. Clicks travel through the generated OnClickListener with source ids
 * 1 to 3 into _internalCallbackOnClick, while price edits go back through the inverse listener.
 */
package de.selmevio.contacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.selmevio.api.domain.part.base.SevPart;
import de.selmevio.contacts.BR;
import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactDetail.addContactPrice.AddContactPriceViewModel;
import de.selmevio.core.ui.components.SevButton;

/**
 * Binds the customer price sheet to an AddContactPriceViewModel: the price text is two-way, the
 * chosen part's name and number and the save button state follow the view model, and back, delete
 * part and save forward their clicks. vm.client is observed so that its value is loaded.
 */
public class AddContactPriceFragmentBindingImpl extends AddContactPriceFragmentBinding implements de.selmevio.contacts.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 6 are views found by their binding tags; this table
        // puts the id-only views in slots 7 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 8);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 9);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 10);
        sViewsWithIds.put(R.id.notification, 11);
        sViewsWithIds.put(R.id.top_group_view, 12);
        sViewsWithIds.put(R.id.customer_part_price_form, 13);
        sViewsWithIds.put(R.id.contact_part_title_textview, 14);
        sViewsWithIds.put(R.id.customer_part_add_button, 15);
        sViewsWithIds.put(R.id.customer_part_layout, 16);
        sViewsWithIds.put(R.id.guideline_product_box, 17);
        sViewsWithIds.put(R.id.product_price_TextView, 18);
        sViewsWithIds.put(R.id.customer_part_price_textfield, 19);
        sViewsWithIds.put(R.id.customer_part_search, 20);
        sViewsWithIds.put(R.id.contact_part_search_title_textview, 21);
        sViewsWithIds.put(R.id.part_search_TextField, 22);
        sViewsWithIds.put(R.id.part_search_EditText, 23);
        sViewsWithIds.put(R.id.parts_RecyclerView, 24);
        sViewsWithIds.put(R.id.bottom_toolbar, 25);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 26);
    }

    /**
     * The price field is not passed to the base class, so this class keeps it for the one-way and
     * inverse price binding.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Built once in the constructor and attached only on a pass that follows invalidateAll.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    // inverse binding: each edit of the price field is written back into vm.currentPriceHolder
    private final InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mVm is read when the edit happens; with no vm yet the edit is not stored.
            AddContactPriceViewModel vm = mVm;
            if (vm != null) {
                // Setting the LiveData marks it changed, so onFieldChange queues a rebind that
                // writes the same price back into the field.
                vm.getCurrentPriceHolder().setValue(TextViewBindingAdapter.getTextString(mboundView2));
            }
        }
    };

    public AddContactPriceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root, six tagged views and twenty views from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private AddContactPriceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 selectedPart, 1 currentPriceHolder, 2 saveContactPriceButtonState, 3 client.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.MaterialToolbar) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (SevButton) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (de.selmevio.core.ui.components.SevNotification) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (SevButton) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (View) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        // Clears the binding tags that located these views once they are mapped.
        this.mboundView2.setTag(null);
        this.toolbarLeftitem.setTag(null);
        this.customerPartDeleteIconImageView.setTag(null);
        this.saveAddressButton.setTag(null);
        this.productNameTextView.setTag(null);
        this.productNumberTextView.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Source ids 1, 2 and 3 match the back, delete part and save cases in
        // _internalCallbackOnClick.
        mCallback1 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 2);
        mCallback3 = new de.selmevio.contacts.generated.callback.OnClickListener(this, 3);
        // Queues the first pass with bit 0x1, which installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing, so pending 0x2 and 0x4 bits are dropped; each
            // pass rewrites every value anyway.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any bit is raised, from construction until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm belongs to this layout; any other id returns false.
        if (BR.vm == variableId) {
            setVm((AddContactPriceViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * A null vm is accepted: the next pass then writes null for both part texts and the price and
     * passes a null state to the button.
     */
    public void setVm(@Nullable AddContactPriceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vm changed, then queues executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is not examined, so a change of any of the four LiveData raises the same 0x4
     * bit; returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData reports whole-value changes as BR._all; each one rebinds all.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change arriving during the pass
        // raises new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy of mVm keeps the whole pass on one model.
        AddContactPriceViewModel vm = mVm;
        SevPart part = null;
        String price = null;
        SevButton.State state = null;
        if (vm != null) {
            // Slots match the constructor's local field list; registering on every pass moves the
            // observers to the LiveData of a newly set vm.
            updateLiveDataRegistration(0, vm.getSelectedPart());
            updateLiveDataRegistration(1, vm.getCurrentPriceHolder());
            updateLiveDataRegistration(2, vm.getSaveContactPriceButtonState());
            updateLiveDataRegistration(3, vm.getClient());
            // A LiveData without a value yet yields null, which clears the text it feeds.
            part = vm.getSelectedPart().getValue();
            price = vm.getCurrentPriceHolder().getValue();
            state = vm.getSaveContactPriceButtonState().getValue();
        }
        TextViewBindingAdapter.setText(this.productNameTextView, part != null ? part.getName() : null);
        TextViewBindingAdapter.setText(this.productNumberTextView, part != null ? part.getPartNumber() : null);
        // TextViewBindingAdapter.setText skips text equal to what the field already shows, so
        // writing back the edited price does not reset the cursor or loop.
        TextViewBindingAdapter.setText(this.mboundView2, price);
        SevButton.setState(this.saveAddressButton, state);
        // Only a pass after invalidateAll attaches listeners; data changes reuse the ones already
        // set.
        if ((dirtyFlags & 0x1L) != 0) {
            this.toolbarLeftitem.setOnClickListener(mCallback1);
            this.customerPartDeleteIconImageView.setOnClickListener(mCallback2);
            this.saveAddressButton.setOnClickListener(mCallback3);
            // Only the after-change hook is set, and it feeds the inverse listener above.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AddContactPriceViewModel vm = mVm;
        // Clicks that come before a vm is set do nothing.
        if (vm == null) return;
        switch (sourceId) {
            case 1: vm.navPop(); break;
            case 2: vm.deletePart(); break;
            case 3: vm.saveContactPrice(); break;
        }
    }

    // 0x1 first bind (listeners), 0x2 vm set, 0x4 an observed LiveData changed
    private long mDirtyFlags = 0xffffffffffffffffL;
}
