/*
 * Gives typed access to the views of the contact_list_filter_fragment layout and holds a bindable
 * ContactListFilterViewModel slot that only the concrete subclass writes. The constructor takes
 * twenty views that are already resolved and stores each in a public final field, so fragment code
 * can reach the radio buttons, text inputs, tag field and search button without looking them up.
 * Instances come from the static inflate overloads, which create the view tree, or from bind,
 * which adopts an existing one. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated variants.
 */
package de.selmevio.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.hootsuite.nachos.NachoTextView;

import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactListFilter.ContactListFilterViewModel;
import de.selmevio.core.ui.components.SevButton;

/**
 * Abstract because setVm is left to the subclass, which also holds the dirty-flag and rebind
 * logic.
 */
public abstract class ContactListFilterFragmentBinding extends ViewDataBinding {

    /**
     * There are two toolbars: toolbar at the top with a head text and left and right items, and
     * bottomToolbar with its own guideline.
     */
    @NonNull
    public final MaterialToolbar bottomToolbar;

    @NonNull
    public final MaterialRadioButton customerIdRadioButton;

    @NonNull
    public final MaterialRadioButton customerNameRadioButton;

    @NonNull
    public final TextView filterOrderHeadTextView;

    /**
     * filterOrderRadioGroup is the parent group of customerIdRadioButton and
     * customerNameRadioButton. Read the checked choice from the group or from the buttons.
     */
    @NonNull
    public final RadioGroup filterOrderRadioGroup;

    @NonNull
    public final TextView filterTextHeadTextView;

    @NonNull
    public final TextInputLayout filterTextTextInputLayout;

    @NonNull
    public final Guideline guidelineBottomToolbarCenterH;

    @NonNull
    public final Guideline guidelineCenterH;

    @NonNull
    public final Guideline guidelineToolbarCenterH;

    @NonNull
    public final Guideline guidelineToolbarCenterV;

    @NonNull
    public final NestedScrollView receiptScrollView;

    @NonNull
    public final TextView tagEditorHeadTextView;

    @NonNull
    public final TextInputLayout tagEditorTextInputLayout;

    /**
     * tagSelector is a NachoTextView from the nachos library, held inside
     * tagEditorTextInputLayout. Fragment code reads and writes its tags through this field.
     */
    @NonNull
    public final NachoTextView tagSelector;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView toolbarHeadTextView;

    @NonNull
    public final TextView toolbarLeftitem;

    @NonNull
    public final TextView toolbarRightitem;

    /**
     * triggerSearchButton uses SevButton from the core ui components module, not a platform button
     * type.
     */
    @NonNull
    public final SevButton triggerSearchButton;

    @Bindable
    protected ContactListFilterViewModel mVm;

    /**
     * Views arrive in the same order as the fields are declared. _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected ContactListFilterFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialToolbar bottomToolbar,
        MaterialRadioButton customerIdRadioButton, MaterialRadioButton customerNameRadioButton,
        TextView filterOrderHeadTextView, RadioGroup filterOrderRadioGroup,
        TextView filterTextHeadTextView, TextInputLayout filterTextTextInputLayout,
        Guideline guidelineBottomToolbarCenterH, Guideline guidelineCenterH,
        Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
        NestedScrollView receiptScrollView, TextView tagEditorHeadTextView,
        TextInputLayout tagEditorTextInputLayout, NachoTextView tagSelector, MaterialToolbar toolbar,
        TextView toolbarHeadTextView, TextView toolbarLeftitem, TextView toolbarRightitem,
        SevButton triggerSearchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomToolbar = bottomToolbar;
        this.customerIdRadioButton = customerIdRadioButton;
        this.customerNameRadioButton = customerNameRadioButton;
        this.filterOrderHeadTextView = filterOrderHeadTextView;
        this.filterOrderRadioGroup = filterOrderRadioGroup;
        this.filterTextHeadTextView = filterTextHeadTextView;
        this.filterTextTextInputLayout = filterTextTextInputLayout;
        this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
        this.guidelineCenterH = guidelineCenterH;
        this.guidelineToolbarCenterH = guidelineToolbarCenterH;
        this.guidelineToolbarCenterV = guidelineToolbarCenterV;
        this.receiptScrollView = receiptScrollView;
        this.tagEditorHeadTextView = tagEditorHeadTextView;
        this.tagEditorTextInputLayout = tagEditorTextInputLayout;
        this.tagSelector = tagSelector;
        this.toolbar = toolbar;
        this.toolbarHeadTextView = toolbarHeadTextView;
        this.toolbarLeftitem = toolbarLeftitem;
        this.toolbarRightitem = toolbarRightitem;
        this.triggerSearchButton = triggerSearchButton;
    }

    /**
     * Null is accepted. The subclass decides how a missing model affects bound behaviour.
     */
    public abstract void setVm(@Nullable ContactListFilterViewModel vm);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public ContactListFilterViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated tree.
     */
    @NonNull
    public static ContactListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactListFilterFragmentBinding>inflateInternal(inflater, R.layout.contact_list_filter_fragment, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller adds the returned root view itself.
     */
    @NonNull
    public static ContactListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ContactListFilterFragmentBinding>inflateInternal(inflater, R.layout.contact_list_filter_fragment, null, false, component);
    }

    /**
     * Wraps a view tree inflated from contact_list_filter_fragment, using the default component.
     */
    public static ContactListFilterFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding ViewDataBinding returns for this layout id to this class.
     */
    @Deprecated
    public static ContactListFilterFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ContactListFilterFragmentBinding)bind(component, view, R.layout.contact_list_filter_fragment);
    }
}
