/*
 * Maps the timeline row's six id views into slots 1 to 6 and hands all of them, in that order, to
 * the ContactFeedItemBinding base. No data is bound, so rebinding just clears dirty flags.
 */
package de.selmevio.contacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.contacts.R;

/**
 * Binds R.layout.contact_feed_item, one entry of the contact timeline; it has no variables.
 */
public class ContactFeedItemBindingImpl extends ContactFeedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 6 in the order the constructor passes them on; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.circle_timeline_view, 1);
        sViewsWithIds.put(R.id.feed_content_TextView, 2);
        sViewsWithIds.put(R.id.feed_date_TextView, 3);
        sViewsWithIds.put(R.id.feed_head_TextView, 4);
        sViewsWithIds.put(R.id.guideline_feed_timeline_v, 5);
        sViewsWithIds.put(R.id.timeline_view, 6);
    }

    public ContactFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContactFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; the views follow slot order 1 to 6, two of them plain View instances and
        // one a Guideline.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Lets the row's root lead back to this binding.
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
        // Every id is accepted and ignored, returning true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
