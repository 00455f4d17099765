/*
 * Holds direct references to the views of the contact detail menu layout; one of the two inflate
 * overloads or bind produces an instance, and bind is the only place the views are looked up.
 * Lookup stops at the first id that findViewById cannot find and throws, so a returned binding has
 * every field non-null. The object does not change after construction.
 */
package de.selmevio.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.selmevio.contacts.R;

/**
 * A view binding for the layout <code>contact_detail_menu_fragment.xml</code>. Provides
 * direct references to all views that have an ID.
 * <p>
 * To get an instance of this class, call one of the inflate methods:
 * <ul>
 *   <li>{@link ContactDetailMenuFragmentBinding#inflate(LayoutInflater)} to inflate the layout into
 *       a new view hierarchy.</li>
 *   <li>{@link ContactDetailMenuFragmentBinding#inflate(LayoutInflater, ViewGroup, boolean)} to
 *       inflate the layout into an existing view group.</li>
 *   <li>{@link ContactDetailMenuFragmentBinding#bind(android.view.View)} to bind
 *       the layout to an existing view hierarchy.</li>
 * </ul>
 */
public final class ContactDetailMenuFragmentBinding implements ViewBinding {

    /**
     * The view hierarchy's root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The {@code item_hline1}.
     */
    @NonNull
    public final View itemHline1;
    /**
     * The {@code item_hline2}.
     */
    @NonNull
    public final View itemHline2;
    /**
     * The {@code item_hline3}.
     */
    @NonNull
    public final View itemHline3;
    /**
     * The {@code item_hline4}.
     */
    @NonNull
    public final View itemHline4;
    /**
     * The {@code sev_action_contact_price}.
     */
    @NonNull
    public final TextView sevActionContactPrice;
    /**
     * The {@code sev_action_edit_contact}.
     */
    @NonNull
    public final TextView sevActionEditContact;
    /**
     * The {@code sev_action_file_upload_contact}.
     */
    @NonNull
    public final TextView sevActionFileUploadContact;
    /**
     * The {@code sev_action_merge_contact}.
     */
    @NonNull
    public final TextView sevActionMergeContact;
    /**
     * The {@code sev_action_pdf_download}.
     */
    @NonNull
    public final TextView sevActionPdfDownload;
    /**
     * The {@code sev_menu_head}.
     */
    @NonNull
    public final TextView sevMenuHead;

    /**
     * Private; instances come only from bind, which has already checked every view for null.
     */
    private ContactDetailMenuFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull View itemHline1, @NonNull View itemHline2, @NonNull View itemHline3,
            @NonNull View itemHline4, @NonNull TextView sevActionContactPrice,
            @NonNull TextView sevActionEditContact, @NonNull TextView sevActionFileUploadContact,
            @NonNull TextView sevActionMergeContact, @NonNull TextView sevActionPdfDownload,
            @NonNull TextView sevMenuHead) {
        this.rootView = rootView;
        this.itemHline1 = itemHline1;
        this.itemHline2 = itemHline2;
        this.itemHline3 = itemHline3;
        this.itemHline4 = itemHline4;
        this.sevActionContactPrice = sevActionContactPrice;
        this.sevActionEditContact = sevActionEditContact;
        this.sevActionFileUploadContact = sevActionFileUploadContact;
        this.sevActionMergeContact = sevActionMergeContact;
        this.sevActionPdfDownload = sevActionPdfDownload;
        this.sevMenuHead = sevMenuHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind, already cast to ConstraintLayout there.
        return rootView;
    }

    @NonNull
    public static ContactDetailMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes have no container to resolve
        // against and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactDetailMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, then adds the root by hand.
        // parent still supplies layout params, while bind receives the layout's own root rather
        // than parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.contact_detail_menu_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactDetailMenuFragmentBinding bind(@NonNull View rootView) {
        // Looks up every required view; the id of the first missing one is reported below.
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the id just tried,
        // while a full run returns from inside and never reaches the code after the block.
        missingId: {
            id = R.id.item_hline1;
            View itemHline1 = rootView.findViewById(id);
            if (itemHline1 == null) {
                break missingId;
            }

            id = R.id.item_hline2;
            View itemHline2 = rootView.findViewById(id);
            if (itemHline2 == null) {
                break missingId;
            }

            id = R.id.item_hline3;
            View itemHline3 = rootView.findViewById(id);
            if (itemHline3 == null) {
                break missingId;
            }

            id = R.id.item_hline4;
            View itemHline4 = rootView.findViewById(id);
            if (itemHline4 == null) {
                break missingId;
            }

            id = R.id.sev_action_contact_price;
            // The cast succeeds only if the view with this id is a TextView; a view of another
            // type throws ClassCastException rather than being reported as missing.
            TextView sevActionContactPrice = (TextView) rootView.findViewById(id);
            if (sevActionContactPrice == null) {
                break missingId;
            }

            id = R.id.sev_action_edit_contact;
            TextView sevActionEditContact = (TextView) rootView.findViewById(id);
            if (sevActionEditContact == null) {
                break missingId;
            }

            id = R.id.sev_action_file_upload_contact;
            TextView sevActionFileUploadContact = (TextView) rootView.findViewById(id);
            if (sevActionFileUploadContact == null) {
                break missingId;
            }

            id = R.id.sev_action_merge_contact;
            TextView sevActionMergeContact = (TextView) rootView.findViewById(id);
            if (sevActionMergeContact == null) {
                break missingId;
            }

            id = R.id.sev_action_pdf_download;
            TextView sevActionPdfDownload = (TextView) rootView.findViewById(id);
            if (sevActionPdfDownload == null) {
                break missingId;
            }

            id = R.id.sev_menu_head;
            TextView sevMenuHead = (TextView) rootView.findViewById(id);
            if (sevMenuHead == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws after all lookups
            // have passed.
            return new ContactDetailMenuFragmentBinding((ConstraintLayout) rootView, itemHline1,
                    itemHline2, itemHline3, itemHline4, sevActionContactPrice, sevActionEditContact,
                    sevActionFileUploadContact, sevActionMergeContact, sevActionPdfDownload,
                    sevMenuHead);
        }
        // Turns the numeric id into its resource name, in the form package:type/entry, so the
        // message names the layout entry that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
