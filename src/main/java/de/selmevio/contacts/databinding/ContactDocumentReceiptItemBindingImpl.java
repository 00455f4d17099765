/*
 * Implements the receipt item binding with no variables and no observed data. It maps the item's
 * views into a nine-slot array and passes them to the superclass, and each binding pass only
 * clears the pending flag. The root ConstraintLayout sits at slot 0 and the eight views with ids
 * at slots 1 to 8.
 */
package de.selmevio.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.contacts.R;

public class ContactDocumentReceiptItemBindingImpl extends ContactDocumentReceiptItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are filled by id; slot 0 is left for the root, found through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.supplierName_TextView, 1);
        sViewsWithIds.put(R.id.description_TextView, 2);
        sViewsWithIds.put(R.id.status_Chip, 3);
        sViewsWithIds.put(R.id.enshrined_TextView, 4);
        sViewsWithIds.put(R.id.enshrined_ImageView, 5);
        sViewsWithIds.put(R.id.sumGross_TextView, 6);
        sViewsWithIds.put(R.id.receiptDate_TextView, 7);
        sViewsWithIds.put(R.id.item_hline, 8);
    }
    private long mDirtyFlags = -1L;

    public ContactDocumentReceiptItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactDocumentReceiptItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing here registers a LiveData or observable.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; it marks that a pass is pending.
                mDirtyFlags = 0x1L;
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
        // Reports true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag so hasPendingBindings returns false; there are no view values to
            // update.
            mDirtyFlags = 0;
        }
    }
}
