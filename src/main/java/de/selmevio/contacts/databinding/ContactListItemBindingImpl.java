/*
 * Binds the contact_list_item layout, which has no variables and no observed data. The constructor
 * collects the views once through mapBindings. The dirty-flag methods only track whether a rebind
 * is pending. executeBindings just clears that state, because no view value depends on bound data.
 */
package de.selmevio.contacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.contacts.R;

public class ContactListItemBindingImpl extends ContactListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // arrives as the SwipeRevealLayout in bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reveal_LinearLayout, 1);
        sViewsWithIds.put(R.id.swipeDelete_ImageView, 2);
        sViewsWithIds.put(R.id.main_ConstraintLayout, 3);
        sViewsWithIds.put(R.id.sev_contact_type_icon, 4);
        sViewsWithIds.put(R.id.contactName_TextView, 5);
        sViewsWithIds.put(R.id.description_TextView, 6);
        sViewsWithIds.put(R.id.type_Chip, 7);
        sViewsWithIds.put(R.id.item_hline, 8);
    }

    public ContactListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses nine slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local field slots, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag once it has been collected. setRootTag then links this binding to
        // the root view, so bind on that view can return it.
        this.swipeRevealLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag and requests a rebind, so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and any non-zero value makes hasPendingBindings report
                // true.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, clearing the flags under the lock is the whole
            // binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
