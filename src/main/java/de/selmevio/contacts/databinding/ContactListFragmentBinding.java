/*
 * Abstract binding for the contact_list_fragment layout. Each view that has an id is exposed as a
 * public final field, and the bindable ContactListViewModel is held in mVm. Static inflate and
 * bind methods obtain an instance for that layout through ViewDataBinding helpers and cast it to
 * this type. The variants without a component pass DataBindingUtil's default component. A subclass
 * supplies setVm and the actual binding of model values to these fields.
 */
package de.selmevio.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactList.ContactListViewModel;

/**
 * Callers use this type and its fields. The concrete subclass chosen for the layout fills the
 * fields and keeps them in step with the model.
 */
public abstract class ContactListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineToolbarCenterH;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineToolbarCenterV;
    @NonNull
    public final android.view.View itemHline;
    @NonNull
    public final android.widget.ImageView nodataBackgroundView;
    @NonNull
    public final android.widget.TextView nodataBodyTextview;
    @NonNull
    public final android.widget.ImageView nodataForegroundView;
    @NonNull
    public final android.widget.TextView nodataHeadTextview;
    @NonNull
    public final android.widget.ImageView nodataOnSearchForegroundView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.EditText searchEditText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sevContactsRecyclerView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarHeadTextView;
    @NonNull
    public final android.widget.ImageView toolbarRightitemFilter;
    @NonNull
    public final android.widget.FrameLayout toolbarRightitemSearch;
    @NonNull
    public final android.widget.ImageView toolbarRightitemSearchBadge;
    @NonNull
    public final android.widget.ImageView toolbarRightitemSearchImageView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout typefilterTabLayout;
    @Bindable
    protected ContactListViewModel mVm;
    /**
     * _localFieldCount is how many observable values the subclass can watch at once. The views
     * must arrive in the same order as these parameters, since each one is assigned to the field
     * of the same name.
     */
    protected ContactListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineToolbarCenterH
        , androidx.constraintlayout.widget.Guideline guidelineToolbarCenterV
        , android.view.View itemHline
        , android.widget.ImageView nodataBackgroundView
        , android.widget.TextView nodataBodyTextview
        , android.widget.ImageView nodataForegroundView
        , android.widget.TextView nodataHeadTextview
        , android.widget.ImageView nodataOnSearchForegroundView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.EditText searchEditText
        , androidx.recyclerview.widget.RecyclerView sevContactsRecyclerView
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.TextView toolbarHeadTextView
        , android.widget.ImageView toolbarRightitemFilter
        , android.widget.FrameLayout toolbarRightitemSearch
        , android.widget.ImageView toolbarRightitemSearchBadge
        , android.widget.ImageView toolbarRightitemSearchImageView
        , com.google.android.material.tabs.TabLayout typefilterTabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineToolbarCenterH = guidelineToolbarCenterH;
        this.guidelineToolbarCenterV = guidelineToolbarCenterV;
        this.itemHline = itemHline;
        this.nodataBackgroundView = nodataBackgroundView;
        this.nodataBodyTextview = nodataBodyTextview;
        this.nodataForegroundView = nodataForegroundView;
        this.nodataHeadTextview = nodataHeadTextview;
        this.nodataOnSearchForegroundView = nodataOnSearchForegroundView;
        this.refreshLayout = refreshLayout;
        this.searchEditText = searchEditText;
        this.sevContactsRecyclerView = sevContactsRecyclerView;
        this.toolbar = toolbar;
        this.toolbarHeadTextView = toolbarHeadTextView;
        this.toolbarRightitemFilter = toolbarRightitemFilter;
        this.toolbarRightitemSearch = toolbarRightitemSearch;
        this.toolbarRightitemSearchBadge = toolbarRightitemSearchBadge;
        this.toolbarRightitemSearchImageView = toolbarRightitemSearchImageView;
        this.typefilterTabLayout = typefilterTabLayout;
    }

    /**
     * Implemented by the subclass, which stores the model, marks the bindings dirty and asks for a
     * rebind.
     */
    public abstract void setVm(@Nullable de.selmevio.contacts.ui.contactList.ContactListViewModel vm);
    @Nullable
    public de.selmevio.contacts.ui.contactList.ContactListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true. The cast holds because the
        // layout id selects a binding of this type.
        return (ContactListFragmentBinding)inflateInternal(inflater, R.layout.contact_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view stays detached and no parent layout
        // params are applied to it.
        return (ContactListFragmentBinding)inflateInternal(inflater, R.layout.contact_list_fragment, null, false, component);
    }
    public static ContactListFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from contact_list_fragment, bind wraps it with
        // DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that a view from a different layout is not bound as this
        // type.
        return (ContactListFragmentBinding)bind(component, view, R.layout.contact_list_fragment);
    }
}
