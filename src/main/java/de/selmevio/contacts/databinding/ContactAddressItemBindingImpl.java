/*
 * Maps the address row's views by id and hands six of them to the abstract base, keeping no data
 * or observers. Its rebind cycle only raises and clears dirty flags, because the layout binds no
 * expressions.
 */
package de.selmevio.contacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.contacts.R;

/**
 * Binds R.layout.contact_address_item, a swipeable address row; it has no variables.
 */
public class ContactAddressItemBindingImpl extends ContactAddressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // reveal_LinearLayout takes slot 1 but is not passed to the base class, so it gets no
        // field.
        sViewsWithIds.put(R.id.reveal_LinearLayout, 1);
        sViewsWithIds.put(R.id.swipeDelete_ImageView, 2);
        sViewsWithIds.put(R.id.main_ConstraintLayout, 3);
        sViewsWithIds.put(R.id.category_TextView, 4);
        sViewsWithIds.put(R.id.street_TextView, 5);
        sViewsWithIds.put(R.id.city_TextView, 6);
        sViewsWithIds.put(R.id.country_TextView, 7);
    }

    public ContactAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContactAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order: 4 category, 6 city, 3 main layout, 5
        // street, 7 country, 2 delete icon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Ties the root to this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so there is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
