/*
 * Abstract binding for one part row: it exposes the row's four views as public final fields and
 * offers inflate and bind factories that build the concrete binding for
 * R.layout.add_contact_price_part_item with DataBindingUtil's default component.
 */
package de.selmevio.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selmevio.contacts.R;

/**
 * Binding of R.layout.add_contact_price_part_item. It has no variables; callers write into the views.
 */
public abstract class AddContactPricePartItemBinding extends ViewDataBinding {

    @NonNull
    public final View mainConstraintLayout;

    @NonNull
    public final TextView partNameTextView;

    @NonNull
    public final TextView partNumberTextView;

    @NonNull
    public final TextView priceTextView;

    /**
     * The concrete binding passes 0 for _localFieldCount, since the row observes no data.
     */
    protected AddContactPricePartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View mainConstraintLayout, TextView partNameTextView, TextView partNumberTextView, TextView priceTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainConstraintLayout = mainConstraintLayout;
        this.partNameTextView = partNameTextView;
        this.partNumberTextView = partNumberTextView;
        this.priceTextView = priceTextView;
    }

    /**
     * inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
     * only supplies layout params.
     */
    @NonNull
    public static AddContactPricePartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AddContactPricePartItemBinding>inflateInternal(inflater, R.layout.add_contact_price_part_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the row has no parent layout params until it is added to one.
     */
    @NonNull
    public static AddContactPricePartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static AddContactPricePartItemBinding bind(@NonNull View view) {
        return (AddContactPricePartItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.add_contact_price_part_item);
    }
}
