/*
 * Resolves this module's layouts to their binding classes. getDataBinder turns a layout resource
 * id into a small internal id and then checks the root view's tag before it builds the matching
 * binding. getLayoutId works the other way, from tag to layout resource. convertBrIdToString names
 * binding variable ids, and collectDependencies lists the mappers of the modules this one builds
 * on.
 */
package de.selmevio.dashboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selmevio.dashboard.databinding.CostRankingDetailsFragmentBindingImpl;
import de.selmevio.dashboard.databinding.DashboardFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can mean
   * "not this module's layout".
   */
  private static final int LAYOUT_COSTRANKINGDETAILSFRAGMENT = 1;

  private static final int LAYOUT_DASHBOARDFRAGMENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cost_ranking_details_fragment, LAYOUT_COSTRANKINGDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view inflated from one of these layouts must carry its layout tag. Without it the
        // right binding cannot be chosen, so this throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COSTRANKINGDETAILSFRAGMENT: {
          // The tag names the layout and its variant; "_0" is the only variant accepted. Any other
          // tag throws, for example one left by a different layout that has the same id.
          if ("layout/cost_ranking_details_fragment_0".equals(tag)) {
            return new CostRankingDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cost_ranking_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDFRAGMENT: {
          if ("layout/dashboard_fragment_0".equals(tag)) {
            return new DashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Returning null lets the dependency mappers handle the layout instead.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty or null array yields null without a lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For these layouts this method only checks the tag. It then returns null, so it either throws
    // or returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, because SparseArray.get does.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Covers the library's base adapters and the core module, whose layouts this module's bindings
    // may use.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.selmevio.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Each key must equal the constant of the same name in BR, or variable names are reported
      // wrongly.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Must stay the inverse of INTERNAL_LAYOUT_ID_LOOKUP's tags, so that a tag resolves to the
      // same layout getDataBinder accepts.
      sKeys.put("layout/cost_ranking_details_fragment_0", R.layout.cost_ranking_details_fragment);
      sKeys.put("layout/dashboard_fragment_0", R.layout.dashboard_fragment);
    }
  }
}
