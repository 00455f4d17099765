/*
 * Declares the nine views of the receipt list item layout and the factory methods that inflate or
 * bind it through the data binding library; ContactDocumentReceiptItemBindingImpl fills the
 * fields. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads. Those overloads call inflateInternal or bind with
 * R.layout.contact_document_receipt_item.
 */
package de.selmevio.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selmevio.contacts.R;

public abstract class ContactDocumentReceiptItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final ImageView enshrinedImageView;
    @NonNull
    public final TextView enshrinedTextView;
    @NonNull
    public final View itemHline;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final TextView receiptDateTextView;
    @NonNull
    public final TextView statusChip;
    @NonNull
    public final TextView sumGrossTextView;
    @NonNull
    public final TextView supplierNameTextView;

    /**
     * _localFieldCount is forwarded to ViewDataBinding and sets how many observable slots the
     * binding can register. The view fields are assigned once here and never changed.
     */
    protected ContactDocumentReceiptItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView descriptionTextView, ImageView enshrinedImageView,
            TextView enshrinedTextView, View itemHline,
            ConstraintLayout mainConstraintLayout,
            TextView receiptDateTextView, TextView statusChip, TextView sumGrossTextView,
            TextView supplierNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTextView = descriptionTextView;
        this.enshrinedImageView = enshrinedImageView;
        this.enshrinedTextView = enshrinedTextView;
        this.itemHline = itemHline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.receiptDateTextView = receiptDateTextView;
        this.statusChip = statusChip;
        this.sumGrossTextView = sumGrossTextView;
        this.supplierNameTextView = supplierNameTextView;
    }

    @NonNull
    public static ContactDocumentReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactDocumentReceiptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets the library inflate the layout and build its binding; the generic type argument
        // types the result as this class.
        return ViewDataBinding.<ContactDocumentReceiptItemBinding>inflateInternal(inflater, R.layout.contact_document_receipt_item, root, attachToRoot, component);
    }

    @NonNull
    public static ContactDocumentReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactDocumentReceiptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the new hierarchy stands alone.
        return ViewDataBinding.<ContactDocumentReceiptItemBinding>inflateInternal(inflater, R.layout.contact_document_receipt_item, null, false, component);
    }

    public static ContactDocumentReceiptItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactDocumentReceiptItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from contact_document_receipt_item; the result is cast to this
        // type.
        return (ContactDocumentReceiptItemBinding)bind(component, view, R.layout.contact_document_receipt_item);
    }
}
