/*
 * Maps this module's layout resources to their generated data-binding classes and back. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a private code from 1 to
 * 10. The switch in getDataBinder picks the binding class for that code, but only after the view's
 * tag equals that layout's "layout/<name>_0" string. getLayoutId goes the other way, from that tag
 * string to the resource id, through InnerLayoutIdLookup, and convertBrIdToString names the
 * variable ids declared in BR. Layouts from other modules are left to the mapper returned by
 * collectDependencies.
 */
package de.selmevio.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selmevio.core.databinding.ComingSoonDialogViewBindingImpl;
import de.selmevio.core.databinding.DocumentPreviewItemBindingImpl;
import de.selmevio.core.databinding.FragmentDocumentPreviewBindingImpl;
import de.selmevio.core.databinding.FragmentSevLoadingDialogBindingImpl;
import de.selmevio.core.databinding.SevFeedbackDialogFragmentBindingImpl;
import de.selmevio.core.databinding.SevNotificationBindingImpl;
import de.selmevio.core.databinding.SevNumericEntryFragmentBindingImpl;
import de.selmevio.core.databinding.SevPlsRateDialogFragmentBindingImpl;
import de.selmevio.core.databinding.SevSupplierSearchFragmentBindingImpl;
import de.selmevio.core.databinding.SimpleInputDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private codes start at 1 because a miss in the SparseIntArray yields 0, and 0 must mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_COMINGSOONDIALOGVIEW = 1;

  private static final int LAYOUT_DOCUMENTPREVIEWITEM = 2;

  private static final int LAYOUT_FRAGMENTDOCUMENTPREVIEW = 3;

  private static final int LAYOUT_FRAGMENTSEVLOADINGDIALOG = 4;

  private static final int LAYOUT_SEVFEEDBACKDIALOGFRAGMENT = 5;

  private static final int LAYOUT_SEVNOTIFICATION = 6;

  private static final int LAYOUT_SEVNUMERICENTRYFRAGMENT = 7;

  private static final int LAYOUT_SEVPLSRATEDIALOGFRAGMENT = 8;

  private static final int LAYOUT_SEVSUPPLIERSEARCHFRAGMENT = 9;

  private static final int LAYOUT_SIMPLEINPUTDIALOG = 10;

  /**
   * Keyed by R.layout id, with the private code as the value; it is sized for the ten layouts and
   * filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.core.R.layout.coming_soon_dialog_view, LAYOUT_COMINGSOONDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.core.R.layout.document_preview_item, LAYOUT_DOCUMENTPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.core.R.layout.fragment_document_preview, LAYOUT_FRAGMENTDOCUMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.core.R.layout.fragment_sev_loading_dialog, LAYOUT_FRAGMENTSEVLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.core.R.layout.sev_feedback_dialog_fragment, LAYOUT_SEVFEEDBACKDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.core.R.layout.sev_notification, LAYOUT_SEVNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.core.R.layout.sev_numeric_entry_fragment, LAYOUT_SEVNUMERICENTRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.core.R.layout.sev_pls_rate_dialog_fragment, LAYOUT_SEVPLSRATEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.core.R.layout.sev_supplier_search_fragment, LAYOUT_SEVSUPPLIERSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.selmevio.core.R.layout.simple_input_dialog, LAYOUT_SIMPLEINPUTDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that is not in the table, so such a layout
    // falls through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag tells which layout variant the view was inflated from, and the binding class
      // cannot be chosen without it, so a null tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMINGSOONDIALOGVIEW: {
          // Each case accepts exactly one tag, the _0 variant; any other tag throws, and the
          // received value is put in the message.
          if ("layout/coming_soon_dialog_view_0".equals(tag)) {
            return new ComingSoonDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coming_soon_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTPREVIEWITEM: {
          if ("layout/document_preview_item_0".equals(tag)) {
            return new DocumentPreviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_preview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTPREVIEW: {
          if ("layout/fragment_document_preview_0".equals(tag)) {
            return new FragmentDocumentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEVLOADINGDIALOG: {
          if ("layout/fragment_sev_loading_dialog_0".equals(tag)) {
            return new FragmentSevLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sev_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SEVFEEDBACKDIALOGFRAGMENT: {
          if ("layout/sev_feedback_dialog_fragment_0".equals(tag)) {
            return new SevFeedbackDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sev_feedback_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEVNOTIFICATION: {
          if ("layout/sev_notification_0".equals(tag)) {
            return new SevNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sev_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_SEVNUMERICENTRYFRAGMENT: {
          if ("layout/sev_numeric_entry_fragment_0".equals(tag)) {
            return new SevNumericEntryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sev_numeric_entry_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEVPLSRATEDIALOGFRAGMENT: {
          if ("layout/sev_pls_rate_dialog_fragment_0".equals(tag)) {
            return new SevPlsRateDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sev_pls_rate_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEVSUPPLIERSEARCHFRAGMENT: {
          if ("layout/sev_supplier_search_fragment_0".equals(tag)) {
            return new SevSupplierSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sev_supplier_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEINPUTDIALOG: {
          if ("layout/simple_input_dialog_0".equals(tag)) {
            return new SimpleInputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_input_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup table, because every mapped code has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout in the table this overload returns null once
      // the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 both for a null tag and for a tag not in the map, so 0 means "no layout of this
    // module".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are present; SparseArray.get yields null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns one dependency, the base-adapters library's own mapper, so the data-binding runtime
    // can consult it as well as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table of BR, from variable id to name, read by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Tag string to R.layout id for the same ten layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the
   * tag strings that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/coming_soon_dialog_view_0", de.selmevio.core.R.layout.coming_soon_dialog_view);
      sKeys.put("layout/document_preview_item_0", de.selmevio.core.R.layout.document_preview_item);
      sKeys.put("layout/fragment_document_preview_0", de.selmevio.core.R.layout.fragment_document_preview);
      sKeys.put("layout/fragment_sev_loading_dialog_0", de.selmevio.core.R.layout.fragment_sev_loading_dialog);
      sKeys.put("layout/sev_feedback_dialog_fragment_0", de.selmevio.core.R.layout.sev_feedback_dialog_fragment);
      sKeys.put("layout/sev_notification_0", de.selmevio.core.R.layout.sev_notification);
      sKeys.put("layout/sev_numeric_entry_fragment_0", de.selmevio.core.R.layout.sev_numeric_entry_fragment);
      sKeys.put("layout/sev_pls_rate_dialog_fragment_0", de.selmevio.core.R.layout.sev_pls_rate_dialog_fragment);
      sKeys.put("layout/sev_supplier_search_fragment_0", de.selmevio.core.R.layout.sev_supplier_search_fragment);
      sKeys.put("layout/simple_input_dialog_0", de.selmevio.core.R.layout.simple_input_dialog);
    }
  }
}
