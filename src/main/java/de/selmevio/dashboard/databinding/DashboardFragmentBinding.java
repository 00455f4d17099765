/*
 * Declares the abstract binding for the dashboard layout. It exposes every view with an id as a
 * non-null field and keeps the bound view model in mVm. Instances come from inflate or bind, which
 * route through the data binding library to the layout's concrete binding. That class must
 * implement setVm and decide how the view model drives these views. The constructor only stores
 * the views it is given, so which view model data reaches which view is set by the subclass, not
 * here.
 */
package de.selmevio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import de.selmevio.dashboard.R;
import de.selmevio.dashboard.ui.dashboard.DashboardViewModel;

/**
 * Base for the dashboard screen: the layout's views and the bound view model. The subclass
 * implements setVm and the binding itself.
 */
public abstract class DashboardFragmentBinding extends ViewDataBinding {
  /**
   * Views of the balance card: the card, its header, image, divider line, value, currency,
   * last-refresh text and the linear group that holds them.
   */
  @NonNull public final MaterialCardView balanceCardView;

  @NonNull public final TextView balanceCurrencyTextView;

  @NonNull public final TextView balanceHeaderTextView;

  @NonNull public final View balanceHline;

  @NonNull public final ImageView balanceImageView;

  @NonNull public final TextView balanceLastRefresh;

  @NonNull public final LinearLayout balanceLayoutGroup;

  @NonNull public final TextView balanceValueTextView;

  /**
   * Tab strip used to pick a timeframe on the dashboard.
   */
  @NonNull public final TabLayout chooseTimeframeTabLayout;

  /**
   * The image that opens the cost ranking details and the dashboard's own pie chart, separate from
   * the details sheet's chart.
   */
  @NonNull public final ImageView costRankingDetailsImageView;

  @NonNull public final PieChart costRankingPieChart;

  /**
   * Wraps the screen's content for pull-to-refresh.
   */
  @NonNull public final SwipeRefreshLayout dashboardRefreshLayout;

  /**
   * The two greeting texts at the top of the screen.
   */
  @NonNull public final TextView greetingTodayTxtView;

  @NonNull public final TextView greetingTxtView;

  /**
   * Layout guidelines; they hold no data and are exposed only because they have ids.
   */
  @NonNull public final Guideline guidelineBalanceCardCenterV;

  @NonNull public final Guideline guidelineToolbarCenterH;

  @NonNull public final Guideline guidelineToolbarCenterV;

  /**
   * Views of the revcst card: card, header, divider, the costs and revenue labels with their
   * values, and the overall value text.
   */
  @NonNull public final MaterialCardView revcstCardView;

  @NonNull public final TextView revcstCostsTextView;

  @NonNull public final TextView revcstCostsValueTextView;

  @NonNull public final TextView revcstHeaderTextView;

  @NonNull public final View revcstHline;

  @NonNull public final TextView revcstRevenueTextView;

  @NonNull public final TextView revcstRevenueValueTextView;

  @NonNull public final TextView revcstValueTextView;

  /**
   * Toolbar and its right-hand image.
   */
  @NonNull public final MaterialToolbar toolbar;

  @NonNull public final ImageView toolbarRightitem;

  /**
   * Card, header and value text for the top-5 expense summary.
   */
  @NonNull public final MaterialCardView top5expenseCardView;

  @NonNull public final TextView top5expenseHeaderTextView;

  @NonNull public final TextView top5expenseValueTextView;

  /**
   * Set only through the subclass's setVm; null until then.
   */
  @Bindable
  protected DashboardViewModel mVm;

  /**
   * Parameters are in name order. The subclass must pass its mapped views in exactly this order,
   * or views are assigned to the wrong fields or fail their casts.
   */
  protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView balanceCardView,
      TextView balanceCurrencyTextView,
      TextView balanceHeaderTextView,
      View balanceHline,
      ImageView balanceImageView,
      TextView balanceLastRefresh,
      LinearLayout balanceLayoutGroup,
      TextView balanceValueTextView,
      TabLayout chooseTimeframeTabLayout,
      ImageView costRankingDetailsImageView,
      PieChart costRankingPieChart,
      SwipeRefreshLayout dashboardRefreshLayout,
      TextView greetingTodayTxtView,
      TextView greetingTxtView,
      Guideline guidelineBalanceCardCenterV,
      Guideline guidelineToolbarCenterH,
      Guideline guidelineToolbarCenterV,
      MaterialCardView revcstCardView,
      TextView revcstCostsTextView,
      TextView revcstCostsValueTextView,
      TextView revcstHeaderTextView,
      View revcstHline,
      TextView revcstRevenueTextView,
      TextView revcstRevenueValueTextView,
      TextView revcstValueTextView,
      MaterialToolbar toolbar,
      ImageView toolbarRightitem,
      MaterialCardView top5expenseCardView,
      TextView top5expenseHeaderTextView,
      TextView top5expenseValueTextView) {
    // _localFieldCount sizes the base class's table of observed fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceCardView = balanceCardView;
    this.balanceCurrencyTextView = balanceCurrencyTextView;
    this.balanceHeaderTextView = balanceHeaderTextView;
    this.balanceHline = balanceHline;
    this.balanceImageView = balanceImageView;
    this.balanceLastRefresh = balanceLastRefresh;
    this.balanceLayoutGroup = balanceLayoutGroup;
    this.balanceValueTextView = balanceValueTextView;
    this.chooseTimeframeTabLayout = chooseTimeframeTabLayout;
    this.costRankingDetailsImageView = costRankingDetailsImageView;
    this.costRankingPieChart = costRankingPieChart;
    this.dashboardRefreshLayout = dashboardRefreshLayout;
    this.greetingTodayTxtView = greetingTodayTxtView;
    this.greetingTxtView = greetingTxtView;
    this.guidelineBalanceCardCenterV = guidelineBalanceCardCenterV;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.revcstCardView = revcstCardView;
    this.revcstCostsTextView = revcstCostsTextView;
    this.revcstCostsValueTextView = revcstCostsValueTextView;
    this.revcstHeaderTextView = revcstHeaderTextView;
    this.revcstHline = revcstHline;
    this.revcstRevenueTextView = revcstRevenueTextView;
    this.revcstRevenueValueTextView = revcstRevenueValueTextView;
    this.revcstValueTextView = revcstValueTextView;
    this.toolbar = toolbar;
    this.toolbarRightitem = toolbarRightitem;
    this.top5expenseCardView = top5expenseCardView;
    this.top5expenseHeaderTextView = top5expenseHeaderTextView;
    this.top5expenseValueTextView = top5expenseValueTextView;
  }

  /**
   * Implementations are expected to store vm and schedule a rebind so the views pick up the new
   * model.
   */
  public abstract void setVm(@Nullable DashboardViewModel vm);

  @Nullable
  public DashboardViewModel getVm() {
    // Returns null until setVm has been called with a non-null model.
    return mVm;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and builds its binding. When attachToRoot is true the view is also
    // added to root.
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no layout parameters are taken from a container.
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, null, false, component);
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout. If its tag is missing, getDataBinder
    // throws a RuntimeException; if the tag is not "layout/dashboard_fragment_0", it throws an
    // IllegalArgumentException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because getDataBinder returns DashboardFragmentBindingImpl for this layout
    // id.
    return (DashboardFragmentBinding)bind(component, view, R.layout.dashboard_fragment);
  }
}
