/*
 * Declares the typed view fields of the receipt detail screen layout and the view model variable
 * it binds, and leaves storing the model to a subclass. All the static inflate methods resolve to
 * ViewDataBinding.inflateInternal with the receipt_detail_fragment layout id. Both bind methods
 * resolve to ViewDataBinding's bind with that same id. Each form without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. Views arrive once
 * through the constructor and never change; only the view model reference can be replaced
 * afterwards.
 */
package de.selmevio.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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

import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.receipt.R;
import de.selmevio.receipt.ui.receiptDetail.ReceiptDetailViewModel;

public abstract class ReceiptDetailFragmentBinding extends ViewDataBinding {

  /**
   * Each view field below is final and assigned exactly once in the constructor, in the same
   * alphabetical order as the parameters. The binding therefore holds one fixed reference per
   * layout view for its whole life.
   */
  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentMotionLayout;

  @NonNull
  public final ImageView editReceiptButton;

  @NonNull
  public final TextView feedHeaderTextView;

  @NonNull
  public final View feedHlineHeader;

  /**
   * The six Guideline fields are layout anchors with no content. They are exposed like the other
   * views, so their positions can be read or changed through this object.
   */
  @NonNull
  public final Guideline guidelineBottomToolbar14V;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineCenterH;

  @NonNull
  public final Guideline guidelineMotionTarget;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final View hlineFeeed;

  @NonNull
  public final View hlineSummary;

  @NonNull
  public final View itemHline;

  @NonNull
  public final ProgressBar loadingDocumentProgressBar;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final TextView posHeaderTextView;

  @NonNull
  public final TextView posTotalNetTextView;

  @NonNull
  public final TextView posTotalTextView;

  /**
   * Three fields share the RecyclerView type. Which list each one holds depends only on the
   * argument position a subclass passes to the constructor.
   */
  @NonNull
  public final RecyclerView positionTaxationRecyclerView;

  @NonNull
  public final Button postPaymentButton;

  @NonNull
  public final TextView receiptAmountDueContentTextView;

  @NonNull
  public final TextView receiptAmountDueHeadTextView;

  @NonNull
  public final TextView receiptDateContentTextView;

  @NonNull
  public final TextView receiptDateHeadTextView;

  @NonNull
  public final ImageView receiptImgImageView;

  @NonNull
  public final TextView receiptImgStatus;

  @NonNull
  public final ScrollView receiptScrollView;

  @NonNull
  public final TextView receiptSupplierContentTextView;

  @NonNull
  public final TextView receiptSupplierHeadTextView;

  @NonNull
  public final RecyclerView sevVoucherFeedRecyclerView;

  @NonNull
  public final RecyclerView sevVoucherPosRecyclerView;

  @NonNull
  public final TextView sumLabelTextView;

  @NonNull
  public final TextView sumNetLabelTextView;

  @NonNull
  public final View summaryEndHline;

  @NonNull
  public final TextView summaryHeaderTextView;

  @NonNull
  public final View summaryHlineHeader;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final ImageView toolbarRightitem;

  /**
   * The only mutable field. It stays null until a model is supplied, is protected so subclasses
   * can store it, and is marked Bindable so a change to it can be announced to observers.
   */
  @Bindable
  protected ReceiptDetailViewModel mVm;

  /**
   * Many parameters share a type, such as the TextViews. A subclass that passes views in the wrong
   * order still compiles but puts views in the wrong fields. _localFieldCount goes to the
   * superclass to size its tracking of observed fields.
   */
  protected ReceiptDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar bottomToolbar, ConstraintLayout constraintLayout,
      ConstraintLayout contentMotionLayout, ImageView editReceiptButton,
      TextView feedHeaderTextView, View feedHlineHeader, Guideline guidelineBottomToolbar14V,
      Guideline guidelineBottomToolbarCenterH, Guideline guidelineCenterH,
      Guideline guidelineMotionTarget, Guideline guidelineToolbarCenterH,
      Guideline guidelineToolbarCenterV, View hlineFeeed, View hlineSummary, View itemHline,
      ProgressBar loadingDocumentProgressBar, SevNotification notification,
      TextView posHeaderTextView, TextView posTotalNetTextView, TextView posTotalTextView,
      RecyclerView positionTaxationRecyclerView, Button postPaymentButton,
      TextView receiptAmountDueContentTextView, TextView receiptAmountDueHeadTextView,
      TextView receiptDateContentTextView, TextView receiptDateHeadTextView,
      ImageView receiptImgImageView, TextView receiptImgStatus, ScrollView receiptScrollView,
      TextView receiptSupplierContentTextView, TextView receiptSupplierHeadTextView,
      RecyclerView sevVoucherFeedRecyclerView, RecyclerView sevVoucherPosRecyclerView,
      TextView sumLabelTextView, TextView sumNetLabelTextView, View summaryEndHline,
      TextView summaryHeaderTextView, View summaryHlineHeader, MaterialToolbar toolbar,
      TextView toolbarHeadTextView, TextView toolbarLeftitem, ImageView toolbarRightitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.constraintLayout = constraintLayout;
    this.contentMotionLayout = contentMotionLayout;
    this.editReceiptButton = editReceiptButton;
    this.feedHeaderTextView = feedHeaderTextView;
    this.feedHlineHeader = feedHlineHeader;
    this.guidelineBottomToolbar14V = guidelineBottomToolbar14V;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineCenterH = guidelineCenterH;
    this.guidelineMotionTarget = guidelineMotionTarget;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.hlineFeeed = hlineFeeed;
    this.hlineSummary = hlineSummary;
    this.itemHline = itemHline;
    this.loadingDocumentProgressBar = loadingDocumentProgressBar;
    this.notification = notification;
    this.posHeaderTextView = posHeaderTextView;
    this.posTotalNetTextView = posTotalNetTextView;
    this.posTotalTextView = posTotalTextView;
    this.positionTaxationRecyclerView = positionTaxationRecyclerView;
    this.postPaymentButton = postPaymentButton;
    this.receiptAmountDueContentTextView = receiptAmountDueContentTextView;
    this.receiptAmountDueHeadTextView = receiptAmountDueHeadTextView;
    this.receiptDateContentTextView = receiptDateContentTextView;
    this.receiptDateHeadTextView = receiptDateHeadTextView;
    this.receiptImgImageView = receiptImgImageView;
    this.receiptImgStatus = receiptImgStatus;
    this.receiptScrollView = receiptScrollView;
    this.receiptSupplierContentTextView = receiptSupplierContentTextView;
    this.receiptSupplierHeadTextView = receiptSupplierHeadTextView;
    this.sevVoucherFeedRecyclerView = sevVoucherFeedRecyclerView;
    this.sevVoucherPosRecyclerView = sevVoucherPosRecyclerView;
    this.sumLabelTextView = sumLabelTextView;
    this.sumNetLabelTextView = sumNetLabelTextView;
    this.summaryEndHline = summaryEndHline;
    this.summaryHeaderTextView = summaryHeaderTextView;
    this.summaryHlineHeader = summaryHlineHeader;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
    this.toolbarRightitem = toolbarRightitem;
  }

  /**
   * Abstract, so each subclass decides how a new model is stored into mVm and how rebinding
   * follows. The annotation allows null.
   */
  public abstract void setVm(@Nullable ReceiptDetailViewModel vm);

  @Nullable
  public ReceiptDetailViewModel getVm() {
    // Returns the stored reference as is, so callers must handle null before any model has been
    // set.
    return mVm;
  }

  @NonNull
  public static ReceiptDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload, which holds the
    // parent-aware call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates receipt_detail_fragment, attaching it to root only when
    // attachToRoot is true, and returns its binding typed as this class.
    return ViewDataBinding.<ReceiptDetailFragmentBinding>inflateInternal(inflater, R.layout.receipt_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no parent layout params and nothing is attached, the same as
    // calling inflate with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiptDetailFragmentBinding>inflateInternal(inflater, R.layout.receipt_detail_fragment, null, false, component);
  }

  @NonNull
  public static ReceiptDetailFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view. The view must come from receipt_detail_fragment, because the
    // layout id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the runtime's generic binding result to this class.
    return (ReceiptDetailFragmentBinding)bind(component, view, R.layout.receipt_detail_fragment);
  }
}
