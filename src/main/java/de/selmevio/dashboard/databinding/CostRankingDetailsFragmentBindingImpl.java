/*
 * Writes the view model's cost ranking sum into the sum text view. setVm and changes to the
 * observed LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, reads vm.costRankingSum again, moves the LiveData observation to it and
 * formats its value through the currency adapter. Flag bits follow the mapping at the end of the
 * class.
 */
package de.selmevio.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.dashboard.BR;
import de.selmevio.dashboard.R;

/**
 * Binds the cost ranking details sheet: the top-5 sum follows vm.costRankingSum.
 */
public class CostRankingDetailsFragmentBindingImpl extends CostRankingDetailsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The sum text view is absent because it has a binding expression; mapBindings puts it
        // into slot 1 by its binding tag rather than by id.
        sViewsWithIds.put(R.id.costRankingPieChart, 2);
        sViewsWithIds.put(R.id.costranking_RecyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CostRankingDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CostRankingDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for the LiveData vm.costRankingSum, which is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.PieChart) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tag that placed this view in slot 1.
        this.costRankingSumTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which stands for "rebind everything". It falls inside the 0x7
                // mask, so the next pass rereads vm and its sum.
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
        // Any id other than BR.vm is refused with false and left untouched.
        if (BR.vm == variableId) {
            setVm((de.selmevio.dashboard.ui.costRankingDetails.CostRankingDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.dashboard.ui.costRankingDetails.CostRankingDetailsViewModel Vm) {
        // The field is written before the flag, so the rebind reads the new view model.
        // setVm(null) still rebinds, which ends the LiveData observation and passes null to the
        // adapter.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field; any other slot returns false.
            case 0 :
                return onChangeVmCostRankingSum((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCostRankingSum(androidx.lifecycle.LiveData<java.lang.Float> VmCostRankingSum, int fieldId) {
        // A LiveData change arrives as BR._all. Only that case marks flag 0x1 and returns true,
        // which asks the caller to rebind.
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
        // The flags are copied and zeroed under the lock. A flag set while views are being updated
        // then starts a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float vmCostRankingSumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> vmCostRankingSum = null;
        de.selmevio.dashboard.ui.costRankingDetails.CostRankingDetailsViewModel vm = mVm;

        // The mask 0x7 covers all three flags. For example, setVm leaves 0x2, and 0x2 & 0x7 = 2 is
        // non-zero, so the sum is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.costRankingSum
                    vmCostRankingSum = vm.getCostRankingSum();
                }
                // Observes the current LiveData in slot 0 and drops the earlier one. With a null
                // vm it passes null, which unregisters the slot.
                updateLiveDataRegistration(0, vmCostRankingSum);


                // The value stays null when vm is null, the LiveData is null or it has no value
                // yet. The adapter receives that null as it is.
                if (vmCostRankingSum != null) {
                    // read vm.costRankingSum.getValue()
                    vmCostRankingSumGetValue = vmCostRankingSum.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every dirty pass, even when the only change was the view model itself.
            de.selmevio.core.mvvm.bindingAdapters.CurrencyAmountBindingAdapterKt.setAmountWithCurrency(this.costRankingSumTextView, vmCostRankingSumGetValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): vm.costRankingSum
            flag 1 (0x2L): vm
            flag 2 (0x4L): null
    flag mapping end*/
}
