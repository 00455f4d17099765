/*
 * Gives typed access to the views of the contact_documents_fragment layout and holds one view
 * model slot, mVm. The constructor receives views that were already found in the tree and stores
 * each one in a public final field. Callers get an instance from the static inflate overloads,
 * which inflate the layout first, or from bind, which wraps a tree that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component, so both
 * families reach the same inflateInternal or bind call.
 */
package de.selmevio.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactDocuments.ContactDocumentsViewModel;

public abstract class ContactDocumentsFragmentBinding extends ViewDataBinding {

    /**
     * Every view field is assigned once in the constructor and never reassigned, so a reference a
     * caller keeps stays valid for the life of the binding.
     */
    @NonNull
    public final Guideline guidelineToolbarCenterH;

    @NonNull
    public final Guideline guidelineToolbarCenterV;

    @NonNull
    public final ImageView nodataBackgroundView;

    @NonNull
    public final ImageView nodataForegroundView;

    @NonNull
    public final ImageView nodataOnSearchForegroundView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView sevDocumentsRecyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView toolbarHeadTextView;

    @NonNull
    public final TextView toolbarLeftitem;

    @Bindable
    protected ContactDocumentsViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields to track, and the subclass
     * passes 0. The parameters follow the field names, not the slot each view takes in the
     * subclass's bindings array.
     */
    protected ContactDocumentsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
        ImageView nodataBackgroundView, ImageView nodataForegroundView,
        ImageView nodataOnSearchForegroundView, SwipeRefreshLayout refreshLayout,
        RecyclerView sevDocumentsRecyclerView, MaterialToolbar toolbar,
        TextView toolbarHeadTextView, TextView toolbarLeftitem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineToolbarCenterH = guidelineToolbarCenterH;
        this.guidelineToolbarCenterV = guidelineToolbarCenterV;
        this.nodataBackgroundView = nodataBackgroundView;
        this.nodataForegroundView = nodataForegroundView;
        this.nodataOnSearchForegroundView = nodataOnSearchForegroundView;
        this.refreshLayout = refreshLayout;
        this.sevDocumentsRecyclerView = sevDocumentsRecyclerView;
        this.toolbar = toolbar;
        this.toolbarHeadTextView = toolbarHeadTextView;
        this.toolbarLeftitem = toolbarLeftitem;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted.
     */
    public abstract void setVm(@Nullable ContactDocumentsViewModel vm);

    /**
     * Returns null until setVm has been given a model.
     */
    @Nullable
    public ContactDocumentsViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned root view is
     * not yet in the hierarchy.
     */
    @NonNull
    public static ContactDocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactDocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactDocumentsFragmentBinding>inflateInternal(inflater, R.layout.contact_documents_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no parent layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static ContactDocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactDocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ContactDocumentsFragmentBinding>inflateInternal(inflater, R.layout.contact_documents_fragment, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from contact_documents_fragment. The cast in the
     * component overload relies on that layout.
     */
    public static ContactDocumentsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactDocumentsFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ContactDocumentsFragmentBinding)bind(component, view, R.layout.contact_documents_fragment);
    }
}
