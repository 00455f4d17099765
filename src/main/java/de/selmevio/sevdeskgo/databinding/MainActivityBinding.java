/*
 * Holds typed references to the main activity's views and the MainViewModel bound to them. The
 * static inflate methods inflate R.layout.main_activity and return its binding, while bind wraps a
 * view already inflated from that layout. MainActivityBindingImpl finds the views and does the
 * binding work. Each view field is final and assigned once in the constructor, so callers can read
 * them as soon as inflate or bind returns. The view model is supplied later through setVm and read
 * back through getVm.
 */
package de.selmevio.sevdeskgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.sevdeskgo.MainViewModel;
import de.selmevio.sevdeskgo.R;

/**
 * Binding for R.layout.main_activity: the navigation host, the bottom bar with its module items,
 * the FAB with its action sheet, the splash image and the in-app notification.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView actionContactCreateTextView;

  @NonNull
  public final MaterialTextView actionReceiptCreateTextView;

  @NonNull
  public final MaterialTextView actionReceiptScanTextView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton bottomFab;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialTextView navDashboardTextView;

  @NonNull
  public final MaterialTextView navInvoicesTextView;

  @NonNull
  public final MaterialTextView navMoreTextView;

  @NonNull
  public final MaterialTextView navReceiptTextView;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final LinearLayout sheet;

  @NonNull
  public final ImageView splashInitialImageView;

  @NonNull
  public final FrameLayout touchInterceptorLayout;

  /**
   * Holds the current view model and stays null until setVm is first called. The click handler in
   * MainActivityBindingImpl reads this field at click time and drops the click while it is null.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * Receives the root and each view already found by the subclass. _localFieldCount is the number
   * of observed slots the subclass uses; MainActivityBindingImpl passes 1, for the destination
   * LiveData.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView actionContactCreateTextView, MaterialTextView actionReceiptCreateTextView,
      MaterialTextView actionReceiptScanTextView, BottomAppBar bottomAppBar,
      FloatingActionButton bottomFab, FrameLayout container, MaterialTextView navDashboardTextView,
      MaterialTextView navInvoicesTextView, MaterialTextView navMoreTextView,
      MaterialTextView navReceiptTextView, SevNotification notification, LinearLayout sheet,
      ImageView splashInitialImageView, FrameLayout touchInterceptorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContactCreateTextView = actionContactCreateTextView;
    this.actionReceiptCreateTextView = actionReceiptCreateTextView;
    this.actionReceiptScanTextView = actionReceiptScanTextView;
    this.bottomAppBar = bottomAppBar;
    this.bottomFab = bottomFab;
    this.container = container;
    this.navDashboardTextView = navDashboardTextView;
    this.navInvoicesTextView = navInvoicesTextView;
    this.navMoreTextView = navMoreTextView;
    this.navReceiptTextView = navReceiptTextView;
    this.notification = notification;
    this.sheet = sheet;
    this.splashInitialImageView = splashInitialImageView;
    this.touchInterceptorLayout = touchInterceptorLayout;
  }

  /**
   * MainActivityBindingImpl stores the model, marks it dirty and schedules a rebind, so the views
   * do not change inside this call.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  /**
   * Returns whatever setVm last stored, or null before the first call.
   */
  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the library's default binding component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate variant ends here or in the parentless twin below. Both call inflateInternal with
   * R.layout.main_activity and hand the component on to the new binding.
   */
  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: passes null for root and false for attachToRoot through the overload
   * below.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from main_activity, using the default component. The cast in the
   * overload below expects a binding for that layout.
   */
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
