/*
 * Abstract binding for an address row: it exposes the category, street, city and country texts,
 * the main layout and a delete icon as public final fields, and its factories inflate or bind
 * R.layout.contact_address_item with the default component.
 */
package de.selmevio.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selmevio.contacts.R;

/**
 * Binding of R.layout.contact_address_item. It has no variables; callers write into the views.
 */
public abstract class ContactAddressItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryTextView;

    @NonNull
    public final TextView cityTextView;

    @NonNull
    public final View mainConstraintLayout;

    @NonNull
    public final TextView streetTextView;

    @NonNull
    public final TextView countryTextView;

    @NonNull
    public final ImageView swipeDeleteImageView;

    /**
     * Arguments follow the concrete binding's slot order, not the field order: category comes from
     * slot 4 and city from slot 6.
     */
    protected ContactAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryTextView, TextView cityTextView, View mainConstraintLayout, TextView streetTextView, TextView countryTextView, ImageView swipeDeleteImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryTextView = categoryTextView;
        this.cityTextView = cityTextView;
        this.mainConstraintLayout = mainConstraintLayout;
        this.streetTextView = streetTextView;
        this.countryTextView = countryTextView;
        this.swipeDeleteImageView = swipeDeleteImageView;
    }

    /**
     * With attachToRoot false, root only lends layout params to the inflated row.
     */
    @NonNull
    public static ContactAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContactAddressItemBinding>inflateInternal(inflater, R.layout.contact_address_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent: the same as passing null and false to the three-argument overload.
     */
    @NonNull
    public static ContactAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from R.layout.contact_address_item.
     */
    public static ContactAddressItemBinding bind(@NonNull View view) {
        return (ContactAddressItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.contact_address_item);
    }
}
