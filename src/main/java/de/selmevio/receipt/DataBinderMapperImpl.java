/*
 * Maps this module's ten data-bound layouts to their binding classes. INTERNAL_LAYOUT_ID_LOOKUP
 * first turns layout resource ids into dense numbers 1 to 10. getDataBinder then checks the root
 * view's tag against the expected string and constructs the matching binding. The nested
 * InnerLayoutIdLookup and InnerBrLookup tables run the same data in reverse, from tag to layout id
 * and from BR id to name. collectDependencies lists the other mappers this one relies on.
 */
package de.selmevio.receipt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selmevio.receipt.databinding.AccountingTypeSelectionFragmentBindingImpl;
import de.selmevio.receipt.databinding.ReceiptCreateFragmentBindingImpl;
import de.selmevio.receipt.databinding.ReceiptCreatePosItemBindingImpl;
import de.selmevio.receipt.databinding.ReceiptDetailFragmentBindingImpl;
import de.selmevio.receipt.databinding.ReceiptFromPdfFragmentBindingImpl;
import de.selmevio.receipt.databinding.ReceiptListFilterFragmentBindingImpl;
import de.selmevio.receipt.databinding.ReceiptListFragmentBindingImpl;
import de.selmevio.receipt.databinding.ReceiptResultFragmentBindingImpl;
import de.selmevio.receipt.databinding.ReceiptResultPagerFragmentBindingImpl;
import de.selmevio.receipt.databinding.ReceiptScanFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The dense numbers start at 1 because SparseIntArray.get returns 0 for a missing key. In
   * getDataBinder, 0 therefore means the layout is not one of these ten.
   */
  private static final int LAYOUT_ACCOUNTINGTYPESELECTIONFRAGMENT = 1;

  private static final int LAYOUT_RECEIPTCREATEFRAGMENT = 2;

  private static final int LAYOUT_RECEIPTCREATEPOSITEM = 3;

  private static final int LAYOUT_RECEIPTDETAILFRAGMENT = 4;

  private static final int LAYOUT_RECEIPTFROMPDFFRAGMENT = 5;

  private static final int LAYOUT_RECEIPTLISTFILTERFRAGMENT = 6;

  private static final int LAYOUT_RECEIPTLISTFRAGMENT = 7;

  private static final int LAYOUT_RECEIPTRESULTFRAGMENT = 8;

  private static final int LAYOUT_RECEIPTRESULTPAGERFRAGMENT = 9;

  private static final int LAYOUT_RECEIPTSCANFRAGMENT = 10;

  /**
   * Capacity 10 matches the ten entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accounting_type_selection_fragment, LAYOUT_ACCOUNTINGTYPESELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_create_fragment, LAYOUT_RECEIPTCREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_create_pos_item, LAYOUT_RECEIPTCREATEPOSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_detail_fragment, LAYOUT_RECEIPTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_from_pdf_fragment, LAYOUT_RECEIPTFROMPDFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_list_filter_fragment, LAYOUT_RECEIPTLISTFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_list_fragment, LAYOUT_RECEIPTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_result_fragment, LAYOUT_RECEIPTRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_result_pager_fragment, LAYOUT_RECEIPTRESULTPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_scan_fragment, LAYOUT_RECEIPTSCANFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.receipt_list_fragment yields 7, while an id from another module yields the
    // default 0 and the method falls straight through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding, so construction
        // fails hard rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTINGTYPESELECTIONFRAGMENT: {
          // The tag must equal the expected string exactly. A view of a known layout with any
          // other tag raises IllegalArgumentException naming the tag received.
          if ("layout/accounting_type_selection_fragment_0".equals(tag)) {
            return new AccountingTypeSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accounting_type_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTCREATEFRAGMENT: {
          if ("layout/receipt_create_fragment_0".equals(tag)) {
            return new ReceiptCreateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_create_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTCREATEPOSITEM: {
          if ("layout/receipt_create_pos_item_0".equals(tag)) {
            return new ReceiptCreatePosItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_create_pos_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTDETAILFRAGMENT: {
          if ("layout/receipt_detail_fragment_0".equals(tag)) {
            return new ReceiptDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTFROMPDFFRAGMENT: {
          if ("layout/receipt_from_pdf_fragment_0".equals(tag)) {
            return new ReceiptFromPdfFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_from_pdf_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTLISTFILTERFRAGMENT: {
          if ("layout/receipt_list_filter_fragment_0".equals(tag)) {
            return new ReceiptListFilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_list_filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTLISTFRAGMENT: {
          if ("layout/receipt_list_fragment_0".equals(tag)) {
            return new ReceiptListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTRESULTFRAGMENT: {
          if ("layout/receipt_result_fragment_0".equals(tag)) {
            return new ReceiptResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTRESULTPAGERFRAGMENT: {
          if ("layout/receipt_result_pager_fragment_0".equals(tag)) {
            return new ReceiptResultPagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_result_pager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTSCANFRAGMENT: {
          if ("layout/receipt_scan_fragment_0".equals(tag)) {
            return new ReceiptScanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_scan_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for layout ids outside this module's ten. Every known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for this module's layouts. A missing tag
      // throws there.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The method returns null in every case, including a known layout with a tagged first view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Null maps to 0, the same "not found" value returned for an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored layout id, and an absent key becomes 0 instead of a NullPointerException
    // on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds three mappers: the library's base adapters plus two other modules. New
    // instances are built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.selmevio.core.DataBinderMapperImpl());
    result.add(new de.selmevio.payments.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built on first use rather than when the mapper loads.
   * Its entries must mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must match exactly the tag strings tested in getDataBinder. Otherwise getLayoutId and
     * getDataBinder would disagree about which tags are valid.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/accounting_type_selection_fragment_0", R.layout.accounting_type_selection_fragment);
      sKeys.put("layout/receipt_create_fragment_0", R.layout.receipt_create_fragment);
      sKeys.put("layout/receipt_create_pos_item_0", R.layout.receipt_create_pos_item);
      sKeys.put("layout/receipt_detail_fragment_0", R.layout.receipt_detail_fragment);
      sKeys.put("layout/receipt_from_pdf_fragment_0", R.layout.receipt_from_pdf_fragment);
      sKeys.put("layout/receipt_list_filter_fragment_0", R.layout.receipt_list_filter_fragment);
      sKeys.put("layout/receipt_list_fragment_0", R.layout.receipt_list_fragment);
      sKeys.put("layout/receipt_result_fragment_0", R.layout.receipt_result_fragment);
      sKeys.put("layout/receipt_result_pager_fragment_0", R.layout.receipt_result_pager_fragment);
      sKeys.put("layout/receipt_scan_fragment_0", R.layout.receipt_scan_fragment);
    }
  }
}
