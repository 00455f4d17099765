/*
 * Finds the main activity's views, keeps the bottom bar in step with the view model's
 * current-destination LiveData and hands every click to the view model. Changes are recorded as
 * bits in mDirtyFlags: 0x1 for the destination LiveData, 0x2 for a new view model and 0x4 for a
 * full refresh. setVm, onFieldChange and invalidateAll set these bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only what they name. The
 * eight click listeners are built once in the constructor and are attached only on a full refresh.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.sevdeskgo.R;

/**
 * The bottom bar follows vm.currentDestinationResourceId; every bar item, the FAB and the action
 * sheet entries route their clicks through _internalCallbackOnClick, told apart by source id.
 */
public class MainActivityBindingImpl extends MainActivityBinding implements de.selmevio.sevdeskgo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions get fixed slots 10 to 14 here. Slots 0 to 9 hold the
     * root and the bound views, which is why mapBindings is asked for 15 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.touch_interceptor_layout, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.sheet, 12);
        sViewsWithIds.put(R.id.splash_initial_ImageView, 13);
        sViewsWithIds.put(R.id.notification, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * One listener per clickable view, each carrying its own source id from 1 to 8. They are kept
     * as fields so that a full refresh reattaches the same objects.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before the
     * first binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers must agree with sViewsWithIds and with the layout's bound views; for
     * example, the FAB is slot 6 and the container is slot 11. The 1 passed up is the single
     * observed slot, used for the destination LiveData.
     */
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (de.selmevio.core.ui.components.SevNotification) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears the tags that mapBindings read to place these views in slots. setRootTag then
        // links the root to this binding.
        this.actionContactCreateTextView.setTag(null);
        this.actionReceiptCreateTextView.setTag(null);
        this.actionReceiptScanTextView.setTag(null);
        this.bottomAppBar.setTag(null);
        this.bottomFab.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navDashboardTextView.setTag(null);
        this.navInvoicesTextView.setTag(null);
        this.navMoreTextView.setTag(null);
        this.navReceiptTextView.setTag(null);
        setRootTag(root);
        // Each listener holds this binding and its id, and each id matches a case in
        // _internalCallbackOnClick.
        mCallback1 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 3);
        mCallback4 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 4);
        mCallback5 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 5);
        mCallback6 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 6);
        mCallback7 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 7);
        mCallback8 = new de.selmevio.sevdeskgo.generated.callback.OnClickListener(this, 8);
        // Schedules the first pass, which attaches the listeners and reads the destination.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them. 0x4 alone still passes the 0x7 test in
     * executeBindings, so a full refresh redoes both the bottom bar and the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from a change until the executeBindings pass that clears its bit.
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
     * Only variable id 1, the view model, is known. Any other id returns false and leaves the
     * binding unchanged, and a value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((de.selmevio.sevdeskgo.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 only, so the next pass rereads the destination and updates the bar but does not
     * reattach the listeners. The listeners read mVm when clicked, so they reach the new model
     * anyway. For example, after setVm(null) the LiveData is unobserved and the bar receives 0.
     */
    public void setVm(@Nullable de.selmevio.sevdeskgo.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property 1, the same id that setVariable accepts for vm.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed slot reports a change; slot 0 is the destination LiveData. A true
     * result means the change was recorded and a rebind is due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentDestinationResourceId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentDestinationResourceId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentDestinationResourceId, int fieldId) {
        // LiveData reports a new value with field id 0, which marks the destination bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A change that arrives while the views are being
     * updated sets fresh bits and is picked up by the next pass, so it is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.sevdeskgo.MainViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentDestinationResourceId = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmCurrentDestinationResourceIdGetValue = 0;
        java.lang.Integer vmCurrentDestinationResourceIdGetValue = null;

        // Any of the three bits makes this pass reread the LiveData from the current model. With a
        // null model or a null LiveData, the slot-0 observation is dropped and the id stays 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    vmCurrentDestinationResourceId = vm.getCurrentDestinationResourceId();
                }
                // Moves the slot-0 observation to this LiveData, so a replaced model's LiveData no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, vmCurrentDestinationResourceId);


                if (vmCurrentDestinationResourceId != null) {
                    vmCurrentDestinationResourceIdGetValue = vmCurrentDestinationResourceId.getValue();
                }
                // safeUnbox turns a null value into 0, so setCurrent receives 0 while no
                // destination is set.
                androidxDatabindingViewDataBindingSafeUnboxVmCurrentDestinationResourceIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentDestinationResourceIdGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            de.selmevio.core.mvvm.bindingAdapters.BottomAppBarCurrentBindingAdapterKt.setCurrent(this.bottomAppBar, androidxDatabindingViewDataBindingSafeUnboxVmCurrentDestinationResourceIdGetValue);
        }
        // Only a full refresh attaches listeners. The ids are dashboard 1, receipt 2, invoices 3,
        // more 4, FAB 5, scan 6, receipt create 7 and contact create 8.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionContactCreateTextView.setOnClickListener(mCallback8);
            this.actionReceiptCreateTextView.setOnClickListener(mCallback7);
            this.actionReceiptScanTextView.setOnClickListener(mCallback6);
            this.bottomFab.setOnClickListener(mCallback5);
            this.navDashboardTextView.setOnClickListener(mCallback1);
            this.navInvoicesTextView.setOnClickListener(mCallback3);
            this.navMoreTextView.setOnClickListener(mCallback4);
            this.navReceiptTextView.setOnClickListener(mCallback2);
        }
    }
    /**
     * Reads mVm at click time, so clicks made before setVm or after setVm(null) are dropped. An id
     * outside 1 to 8 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        de.selmevio.sevdeskgo.MainViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1: vm.navDashboard(); break;
            case 2: vm.navReceipt(); break;
            case 3: vm.navInvoices(); break;
            case 4: vm.navMore(); break;
            case 5: vm.toggleMainActionSheet(); break;
            case 6: vm.actionReceiptScan(); break;
            case 7: vm.actionReceiptCreate(); break;
            case 8: vm.actionContactCreate(); break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.currentDestinationResourceId
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
