/*
 * Holds typed references to the views of the fragment_fin_api_web_form layout and carries the
 * bindable FinApiWebFormViewModel in mVm. That layout combines a web view, a bank header, an
 * account list with loading and error views, and toolbars with an import button. Static factories
 * inflate or bind the layout, and the ones without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Assigning the model goes through the abstract
 * setVm, and getVm only returns whatever mVm holds.
 */
package de.selmevio.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import de.selmevio.core.ui.components.SevButton;
import de.selmevio.payments.R;
import de.selmevio.payments.ui.finapiWebForm.FinApiWebFormViewModel;

public abstract class FragmentFinApiWebFormBinding extends ViewDataBinding {
  @Bindable
  protected FinApiWebFormViewModel mVm;

  @NonNull
  public final TextView bankBicTextView;

  @NonNull
  public final ConstraintLayout bankHeaderLayout;

  @NonNull
  public final ImageView bankLogoImageview;

  @NonNull
  public final TextView bankNameTextView;

  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final ConstraintLayout connectCheckAccountsLayout;

  @NonNull
  public final RecyclerView finapiBankAccountsRecyclerView;

  @NonNull
  public final TextView finapiErrorBodyTextview;

  @NonNull
  public final TextView finapiErrorHeadTextview;

  @NonNull
  public final ImageView finapiErrorImageView;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final SevButton importAccountsButton;

  @NonNull
  public final ProgressBar loadingAccountsProgressBar;

  @NonNull
  public final TextView loadingAccountsTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final WebView webformWebview;

  /**
   * Only stores the given views. _localFieldCount tells the base class how many observed fields
   * the concrete binding tracks.
   */
  protected FragmentFinApiWebFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bankBicTextView, ConstraintLayout bankHeaderLayout,
      ImageView bankLogoImageview, TextView bankNameTextView, MaterialToolbar bottomToolbar,
      ConstraintLayout connectCheckAccountsLayout, RecyclerView finapiBankAccountsRecyclerView,
      TextView finapiErrorBodyTextview, TextView finapiErrorHeadTextview,
      ImageView finapiErrorImageView, Guideline guidelineBottomToolbarCenterH,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      SevButton importAccountsButton, ProgressBar loadingAccountsProgressBar,
      TextView loadingAccountsTextView, MaterialToolbar toolbar, TextView toolbarHeadTextView,
      TextView toolbarLeftitem, WebView webformWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankBicTextView = bankBicTextView;
    this.bankHeaderLayout = bankHeaderLayout;
    this.bankLogoImageview = bankLogoImageview;
    this.bankNameTextView = bankNameTextView;
    this.bottomToolbar = bottomToolbar;
    this.connectCheckAccountsLayout = connectCheckAccountsLayout;
    this.finapiBankAccountsRecyclerView = finapiBankAccountsRecyclerView;
    this.finapiErrorBodyTextview = finapiErrorBodyTextview;
    this.finapiErrorHeadTextview = finapiErrorHeadTextview;
    this.finapiErrorImageView = finapiErrorImageView;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.importAccountsButton = importAccountsButton;
    this.loadingAccountsProgressBar = loadingAccountsProgressBar;
    this.loadingAccountsTextView = loadingAccountsTextView;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
    this.webformWebview = webformWebview;
  }

  /**
   * Abstract, so a concrete binding decides how a new model is stored in mVm and how the views are
   * refreshed. Null is allowed.
   */
  public abstract void setVm(@Nullable FinApiWebFormViewModel vm);

  @Nullable
  public FinApiWebFormViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the fragment's view is not
   * added to it.
   */
  @NonNull
  public static FragmentFinApiWebFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinApiWebFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinApiWebFormBinding>inflateInternal(inflater, R.layout.fragment_fin_api_web_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinApiWebFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinApiWebFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<FragmentFinApiWebFormBinding>inflateInternal(inflater, R.layout.fragment_fin_api_web_form, null, false, component);
  }

  @NonNull
  public static FragmentFinApiWebFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinApiWebFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_fin_api_web_form layout for the result to be this
    // binding type.
    return (FragmentFinApiWebFormBinding)bind(component, view, R.layout.fragment_fin_api_web_form);
  }
}
