/*
 * Turns inflated layout roots of this module into their generated ViewDataBinding classes and
 * answers the reverse lookups the data-binding runtime asks for. A layout resource id is first
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to an internal code from 1 to 17. getDataBinder then
 * checks the root view's tag against the one string expected for that code and builds the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString maps binding variable ids to names through
 * InnerBrLookup. collectDependencies returns mappers from the base adapters library and the core
 * module.
 */
package de.selmevio.contacts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selmevio.contacts.databinding.AddAddressFragmentBindingImpl;
import de.selmevio.contacts.databinding.AddContactPriceFragmentBindingImpl;
import de.selmevio.contacts.databinding.AddContactPricePartItemBindingImpl;
import de.selmevio.contacts.databinding.ContactAddressItemBindingImpl;
import de.selmevio.contacts.databinding.ContactCreateFragmentBindingImpl;
import de.selmevio.contacts.databinding.ContactDetailFragmentBindingImpl;
import de.selmevio.contacts.databinding.ContactDocumentReceiptItemBindingImpl;
import de.selmevio.contacts.databinding.ContactDocumentsFragmentBindingImpl;
import de.selmevio.contacts.databinding.ContactFeedFragmentBindingImpl;
import de.selmevio.contacts.databinding.ContactFeedItemBindingImpl;
import de.selmevio.contacts.databinding.ContactListFilterFragmentBindingImpl;
import de.selmevio.contacts.databinding.ContactListFragmentBindingImpl;
import de.selmevio.contacts.databinding.ContactListItemBindingImpl;
import de.selmevio.contacts.databinding.ContactMergeFragmentBindingImpl;
import de.selmevio.contacts.databinding.ContactMoreFragmentBindingImpl;
import de.selmevio.contacts.databinding.EditPaymentDataFragmentBindingImpl;
import de.selmevio.contacts.databinding.PaymentConditionsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal codes run 1 through 17 with no gaps and no zero, because SparseIntArray.get returns
     * 0 for an absent key and getDataBinder treats any code that is not positive as a layout this
     * mapper does not handle.
     */
    private static final int LAYOUT_ADDADDRESSFRAGMENT = 1;

    private static final int LAYOUT_ADDCONTACTPRICEFRAGMENT = 2;

    private static final int LAYOUT_ADDCONTACTPRICEPARTITEM = 3;

    private static final int LAYOUT_CONTACTADDRESSITEM = 4;

    private static final int LAYOUT_CONTACTCREATEFRAGMENT = 5;

    private static final int LAYOUT_CONTACTDETAILFRAGMENT = 6;

    private static final int LAYOUT_CONTACTDOCUMENTRECEIPTITEM = 7;

    private static final int LAYOUT_CONTACTDOCUMENTSFRAGMENT = 8;

    private static final int LAYOUT_CONTACTFEEDFRAGMENT = 9;

    private static final int LAYOUT_CONTACTFEEDITEM = 10;

    private static final int LAYOUT_CONTACTLISTFILTERFRAGMENT = 11;

    private static final int LAYOUT_CONTACTLISTFRAGMENT = 12;

    private static final int LAYOUT_CONTACTLISTITEM = 13;

    private static final int LAYOUT_CONTACTMERGEFRAGMENT = 14;

    private static final int LAYOUT_CONTACTMOREFRAGMENT = 15;

    private static final int LAYOUT_EDITPAYMENTDATAFRAGMENT = 16;

    private static final int LAYOUT_PAYMENTCONDITIONSFRAGMENT = 17;

    /**
     * Maps an R.layout resource id to one of the internal codes above; its initial capacity of 17
     * equals the number of entries, and the static block below fills it once, before any method
     * can read it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Each layout registered here also needs a case in the switch of getDataBinder and a tag
        // entry in InnerLayoutIdLookup; a layout added to only some of these would either get null
        // from getDataBinder or fail to resolve from its tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.add_address_fragment, LAYOUT_ADDADDRESSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.add_contact_price_fragment, LAYOUT_ADDCONTACTPRICEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.add_contact_price_part_item, LAYOUT_ADDCONTACTPRICEPARTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.contact_address_item, LAYOUT_CONTACTADDRESSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.contact_create_fragment, LAYOUT_CONTACTCREATEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.contact_detail_fragment, LAYOUT_CONTACTDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.contact_document_receipt_item, LAYOUT_CONTACTDOCUMENTRECEIPTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.contact_documents_fragment, LAYOUT_CONTACTDOCUMENTSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.contact_feed_fragment, LAYOUT_CONTACTFEEDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.contact_feed_item, LAYOUT_CONTACTFEEDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.contact_list_filter_fragment, LAYOUT_CONTACTLISTFILTERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.contact_list_fragment, LAYOUT_CONTACTLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.contact_list_item, LAYOUT_CONTACTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.contact_merge_fragment, LAYOUT_CONTACTMERGEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.contact_more_fragment, LAYOUT_CONTACTMOREFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.edit_payment_data_fragment, LAYOUT_EDITPAYMENTDATAFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.contacts.R.layout.payment_conditions_fragment, LAYOUT_PAYMENTCONDITIONSFRAGMENT);
    }

    /**
     * Builds the binding for a single-root layout: the resource id is translated to an internal
     * code, the root's tag is required, and the case for that code accepts only its exact tag
     * string.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id not in the table the lookup yields 0, so the whole block is skipped
        // and null is returned; for R.layout.contact_list_item it yields 13 and leads to the
        // LAYOUT_CONTACTLISTITEM case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read and checked only for registered layouts, so a view whose layout id
            // is unknown here gets null without its tag being looked at.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: an exact equals on the tag string that returns a new
            // binding built from the given component and view, or else an IllegalArgumentException
            // reporting the tag actually received. No case falls through, since each one either
            // returns or throws.
            switch (localizedLayoutId) {
                case  LAYOUT_ADDADDRESSFRAGMENT: {
                    // Example: a view inflated from add_address_fragment must carry the tag
                    // "layout/add_address_fragment_0"; equals is called on the literal, so any
                    // other tag object, including one of a different type, fails the test.
                    if ("layout/add_address_fragment_0".equals(tag)) {
                        return new AddAddressFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_address_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDCONTACTPRICEFRAGMENT: {
                    if ("layout/add_contact_price_fragment_0".equals(tag)) {
                        return new AddContactPriceFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_contact_price_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDCONTACTPRICEPARTITEM: {
                    if ("layout/add_contact_price_part_item_0".equals(tag)) {
                        return new AddContactPricePartItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_contact_price_part_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTADDRESSITEM: {
                    if ("layout/contact_address_item_0".equals(tag)) {
                        return new ContactAddressItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_address_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTCREATEFRAGMENT: {
                    if ("layout/contact_create_fragment_0".equals(tag)) {
                        return new ContactCreateFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_create_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTDETAILFRAGMENT: {
                    if ("layout/contact_detail_fragment_0".equals(tag)) {
                        return new ContactDetailFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_detail_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTDOCUMENTRECEIPTITEM: {
                    if ("layout/contact_document_receipt_item_0".equals(tag)) {
                        return new ContactDocumentReceiptItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_document_receipt_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTDOCUMENTSFRAGMENT: {
                    if ("layout/contact_documents_fragment_0".equals(tag)) {
                        return new ContactDocumentsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_documents_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTFEEDFRAGMENT: {
                    if ("layout/contact_feed_fragment_0".equals(tag)) {
                        return new ContactFeedFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_feed_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTFEEDITEM: {
                    if ("layout/contact_feed_item_0".equals(tag)) {
                        return new ContactFeedItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_feed_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTLISTFILTERFRAGMENT: {
                    if ("layout/contact_list_filter_fragment_0".equals(tag)) {
                        return new ContactListFilterFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_list_filter_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTLISTFRAGMENT: {
                    if ("layout/contact_list_fragment_0".equals(tag)) {
                        return new ContactListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTLISTITEM: {
                    if ("layout/contact_list_item_0".equals(tag)) {
                        return new ContactListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTMERGEFRAGMENT: {
                    if ("layout/contact_merge_fragment_0".equals(tag)) {
                        return new ContactMergeFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_merge_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTMOREFRAGMENT: {
                    if ("layout/contact_more_fragment_0".equals(tag)) {
                        return new ContactMoreFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_more_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITPAYMENTDATAFRAGMENT: {
                    if ("layout/edit_payment_data_fragment_0".equals(tag)) {
                        return new EditPaymentDataFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_payment_data_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PAYMENTCONDITIONSFRAGMENT: {
                    if ("layout/payment_conditions_fragment_0".equals(tag)) {
                        return new PaymentConditionsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for payment_conditions_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not registered here, because every case inside the
        // switch returns or throws.
        return null;
    }

    /**
     * Variant for layouts whose inflation yields several root views; it looks only at the first
     * view's tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] below
        // from throwing ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a registered layout a missing tag on views[0] still throws, as in the
            // single-view method; the remaining views are not inspected.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // With no per-layout cases in this method, every call that gets past the tag check returns
        // null, whatever the layout id.
        return null;
    }

    /**
     * Resolves a root tag string back to its R.layout id, returning 0 when the tag is null or is
     * not one of this module's tags.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The null check on the boxed Integer is needed before unboxing; for example
        // "layout/contact_feed_item_0" yields R.layout.contact_feed_item, while
        // "layout/contact_feed_item_1" is absent and yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the variable name for a BR id; SparseArray.get returns null for an unknown id, so 1
     * gives "vm", 0 gives "_all" and 2 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a fresh list on each call holding two new mapper instances, the base adapters
     * library's and then de.selmevio.core's.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.selmevio.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder class whose table the JVM builds during class initialization on first access,
     * which happens only when convertBrIdToString runs. Its keys 0 and 1 must stay in step with
     * BR._all and BR.vm.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "vm");
        }
    }

    /**
     * Holder for the tag-to-layout table used by getLayoutId, likewise built only on first use.
     * Its 17 keys are the same strings the switch in getDataBinder accepts.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Each entry is the inverse of one switch case: the tag a case compares against maps
            // back to the layout id that selected that case.
            sKeys.put("layout/add_address_fragment_0", de.selmevio.contacts.R.layout.add_address_fragment);
            sKeys.put("layout/add_contact_price_fragment_0", de.selmevio.contacts.R.layout.add_contact_price_fragment);
            sKeys.put("layout/add_contact_price_part_item_0", de.selmevio.contacts.R.layout.add_contact_price_part_item);
            sKeys.put("layout/contact_address_item_0", de.selmevio.contacts.R.layout.contact_address_item);
            sKeys.put("layout/contact_create_fragment_0", de.selmevio.contacts.R.layout.contact_create_fragment);
            sKeys.put("layout/contact_detail_fragment_0", de.selmevio.contacts.R.layout.contact_detail_fragment);
            sKeys.put("layout/contact_document_receipt_item_0", de.selmevio.contacts.R.layout.contact_document_receipt_item);
            sKeys.put("layout/contact_documents_fragment_0", de.selmevio.contacts.R.layout.contact_documents_fragment);
            sKeys.put("layout/contact_feed_fragment_0", de.selmevio.contacts.R.layout.contact_feed_fragment);
            sKeys.put("layout/contact_feed_item_0", de.selmevio.contacts.R.layout.contact_feed_item);
            sKeys.put("layout/contact_list_filter_fragment_0", de.selmevio.contacts.R.layout.contact_list_filter_fragment);
            sKeys.put("layout/contact_list_fragment_0", de.selmevio.contacts.R.layout.contact_list_fragment);
            sKeys.put("layout/contact_list_item_0", de.selmevio.contacts.R.layout.contact_list_item);
            sKeys.put("layout/contact_merge_fragment_0", de.selmevio.contacts.R.layout.contact_merge_fragment);
            sKeys.put("layout/contact_more_fragment_0", de.selmevio.contacts.R.layout.contact_more_fragment);
            sKeys.put("layout/edit_payment_data_fragment_0", de.selmevio.contacts.R.layout.edit_payment_data_fragment);
            sKeys.put("layout/payment_conditions_fragment_0", de.selmevio.contacts.R.layout.payment_conditions_fragment);
        }
    }
}
