/*
 * Gives typed access to the views of the contact_feed_fragment layout, and carries one bindable
 * ContactFeedViewModel slot that the subclass fills through setVm. The static inflate overloads
 * create the view tree and the binding together, while bind wraps a tree inflated earlier. The
 * overloads that take no component pass DataBindingUtil's default component on to the deprecated
 * ones.
 */
package de.selmevio.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactFeed.ContactFeedViewModel;

public abstract class ContactFeedFragmentBinding extends ViewDataBinding {

    /**
     * These seven view fields are public and final, set once by the constructor from views the
     * subclass has already resolved.
     */
    @NonNull
    public final Guideline guidelineToolbarCenterH;

    @NonNull
    public final Guideline guidelineToolbarCenterV;

    @NonNull
    public final ProgressBar loadingSpinner;

    @NonNull
    public final RecyclerView sevContactFeedRecyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView toolbarHeadTextView;

    @NonNull
    public final TextView toolbarLeftitem;

    /**
     * Written only by the subclass's setVm. Observers see changes under BR.vm.
     */
    @Bindable
    protected ContactFeedViewModel mVm;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields inside the model.
     */
    protected ContactFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
        ProgressBar loadingSpinner, RecyclerView sevContactFeedRecyclerView,
        MaterialToolbar toolbar, TextView toolbarHeadTextView, TextView toolbarLeftitem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineToolbarCenterH = guidelineToolbarCenterH;
        this.guidelineToolbarCenterV = guidelineToolbarCenterV;
        this.loadingSpinner = loadingSpinner;
        this.sevContactFeedRecyclerView = sevContactFeedRecyclerView;
        this.toolbar = toolbar;
        this.toolbarHeadTextView = toolbarHeadTextView;
        this.toolbarLeftitem = toolbarLeftitem;
    }

    /**
     * Stores the model, marks it dirty and schedules a rebind. Null is allowed and turns toolbar
     * clicks into no-ops.
     */
    public abstract void setVm(@Nullable ContactFeedViewModel vm);

    /**
     * Returns null before the first setVm.
     */
    @Nullable
    public ContactFeedViewModel getVm() {
        return mVm;
    }

    /**
     * root supplies layout parameters. The returned binding's root is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ContactFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactFeedFragmentBinding>inflateInternal(inflater, R.layout.contact_feed_fragment, root, attachToRoot, component);
    }

    /**
     * Uses no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static ContactFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ContactFeedFragmentBinding>inflateInternal(inflater, R.layout.contact_feed_fragment, null, false, component);
    }

    /**
     * Expects a view inflated from contact_feed_fragment; the overload below casts the result to
     * this type.
     */
    public static ContactFeedFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactFeedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContactFeedFragmentBinding)bind(component, view, R.layout.contact_feed_fragment);
    }
}
