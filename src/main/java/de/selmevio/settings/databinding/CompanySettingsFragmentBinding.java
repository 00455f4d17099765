/*
 * Abstract binding for the company settings screen. It exposes that layout's views as final fields
 * and holds a bindable CompanySettingsViewModel. The static inflate and bind factories all use
 * R.layout.company_settings_fragment; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setVm and receive the views through the
 * protected constructor.
 */
package de.selmevio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import de.selmevio.settings.R;
import de.selmevio.settings.ui.companySettings.CompanySettingsViewModel;

public abstract class CompanySettingsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressHeadTextView;

    @NonNull
    public final ImageView addressNavTextView;

    @NonNull
    public final ImageView companyLogoImageView;

    @NonNull
    public final TextView contactHeadTextView;

    @NonNull
    public final ImageView contactNavImageView;

    @NonNull
    public final Guideline guidelineToolbarCenterH;

    @NonNull
    public final Guideline guidelineToolbarCenterV;

    @NonNull
    public final TextView paymentHeadTextView;

    @NonNull
    public final ImageView paymentsNavImageView;

    @NonNull
    public final TextView taxHeadTextView;

    @NonNull
    public final ImageView taxNavImageView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView toolbarHeadTextView;

    @NonNull
    public final TextView toolbarLeftitem;

    @NonNull
    public final ScrollView userScrollView;

    /**
     * Bindable view model, read through getVm and written by subclasses in setVm; it stays null
     * until set.
     */
    @Bindable
    protected CompanySettingsViewModel mVm;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. The remaining
     * arguments are stored unchanged as the public view fields.
     */
    protected CompanySettingsFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView addressHeadTextView, ImageView addressNavTextView,
            ImageView companyLogoImageView, TextView contactHeadTextView,
            ImageView contactNavImageView, Guideline guidelineToolbarCenterH,
            Guideline guidelineToolbarCenterV, TextView paymentHeadTextView,
            ImageView paymentsNavImageView, TextView taxHeadTextView, ImageView taxNavImageView,
            MaterialToolbar toolbar, TextView toolbarHeadTextView, TextView toolbarLeftitem,
            ScrollView userScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressHeadTextView = addressHeadTextView;
        this.addressNavTextView = addressNavTextView;
        this.companyLogoImageView = companyLogoImageView;
        this.contactHeadTextView = contactHeadTextView;
        this.contactNavImageView = contactNavImageView;
        this.guidelineToolbarCenterH = guidelineToolbarCenterH;
        this.guidelineToolbarCenterV = guidelineToolbarCenterV;
        this.paymentHeadTextView = paymentHeadTextView;
        this.paymentsNavImageView = paymentsNavImageView;
        this.taxHeadTextView = taxHeadTextView;
        this.taxNavImageView = taxNavImageView;
        this.toolbar = toolbar;
        this.toolbarHeadTextView = toolbarHeadTextView;
        this.toolbarLeftitem = toolbarLeftitem;
        this.userScrollView = userScrollView;
    }

    /**
     * getVm only reads mVm, so a subclass's setVm is the point where mVm gets its value.
     */
    public abstract void setVm(@Nullable CompanySettingsViewModel vm);

    @Nullable
    public CompanySettingsViewModel getVm() {
        // Returns null if no view model has been set.
        return mVm;
    }

    @NonNull
    public static CompanySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CompanySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through inflateInternal with this binding's layout id, so the result is
        // typed as CompanySettingsFragmentBinding.
        return ViewDataBinding.<CompanySettingsFragmentBinding>inflateInternal(inflater, R.layout.company_settings_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static CompanySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CompanySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached to any parent.
        return ViewDataBinding.<CompanySettingsFragmentBinding>inflateInternal(inflater, R.layout.company_settings_fragment, null, false, component);
    }

    public static CompanySettingsFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompanySettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from company_settings_fragment, since
        // that layout id is the one passed to bind.
        return (CompanySettingsFragmentBinding)bind(component, view, R.layout.company_settings_fragment);
    }
}
