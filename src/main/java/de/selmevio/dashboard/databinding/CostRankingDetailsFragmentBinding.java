/*
 * Declares the abstract binding for the cost ranking details layout. It exposes the pie chart, the
 * sum text and the list as non-null views, and keeps the bound view model in mVm. Callers obtain
 * an instance through inflate or bind. Both routes reach the layout's concrete binding through the
 * data binding library, which must implement setVm so that setting the view model also schedules a
 * rebind.
 */
package de.selmevio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import de.selmevio.dashboard.R;
import de.selmevio.dashboard.ui.costRankingDetails.CostRankingDetailsViewModel;

/**
 * Base for the cost ranking details sheet: the pie chart, the top-5 sum and the ranking list.
 */
public abstract class CostRankingDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor; the subclass passes them from the mapped bindings
   * array.
   */
  @NonNull public final PieChart costRankingPieChart;

  @NonNull public final TextView costRankingSumTextView;

  @NonNull public final RecyclerView costrankingRecyclerView;

  /**
   * Written only by the subclass's setVm; null until a view model is set.
   */
  @Bindable
  protected CostRankingDetailsViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the implementation
   * passes 1 for its LiveData.
   */
  protected CostRankingDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieChart costRankingPieChart, TextView costRankingSumTextView,
      RecyclerView costrankingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costRankingPieChart = costRankingPieChart;
    this.costRankingSumTextView = costRankingSumTextView;
    this.costrankingRecyclerView = costrankingRecyclerView;
  }

  /**
   * Implementations store vm, notify BR.vm and request a rebind.
   */
  public abstract void setVm(@Nullable CostRankingDetailsViewModel vm);

  /**
   * Returns null before setVm or after setVm(null).
   */
  @Nullable
  public CostRankingDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CostRankingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CostRankingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and builds its binding. With attachToRoot true the inflated view is
    // added to root.
    return ViewDataBinding.<CostRankingDetailsFragmentBinding>inflateInternal(inflater, R.layout.cost_ranking_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CostRankingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CostRankingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no layout parameters come from a parent.
    return ViewDataBinding.<CostRankingDetailsFragmentBinding>inflateInternal(inflater, R.layout.cost_ranking_details_fragment, null, false, component);
  }

  @NonNull
  public static CostRankingDetailsFragmentBinding bind(@NonNull View view) {
    // Binds an already-inflated view. Its tag must be "layout/cost_ranking_details_fragment_0", or
    // the mapper's getDataBinder throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CostRankingDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns CostRankingDetailsFragmentBindingImpl for this
    // layout id.
    return (CostRankingDetailsFragmentBinding)bind(component, view, R.layout.cost_ranking_details_fragment);
  }
}
