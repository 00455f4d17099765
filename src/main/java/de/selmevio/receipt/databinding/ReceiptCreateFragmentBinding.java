/*
 * Holds typed references to the views of the receipt_create_fragment layout, plus the
 * ReceiptCreateViewModel bound to that layout. Callers obtain an instance through the static
 * inflate overloads, which build the view tree from R.layout.receipt_create_fragment, or through
 * bind, which wraps a view tree that already exists. Every overload passes a data binding
 * component to ViewDataBinding: the plain overloads use DataBindingUtil.getDefaultComponent(), and
 * the deprecated ones take it from the caller. The class is abstract, so the object returned is a
 * subclass, and that subclass supplies setVm, the only path by which a view model reaches the
 * protected mVm field.
 */
package de.selmevio.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.receipt.R;
import de.selmevio.receipt.ui.receiptCreate.ReceiptCreateViewModel;

/**
 * Declared abstract with one abstract method, so inflate and bind return a subclass that
 * implements setVm; code that holds this type reaches the views only through the public final
 * fields below.
 */
public abstract class ReceiptCreateFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a reference stays the same
   * for the life of the binding and cannot be swapped later.
   */
  @NonNull
  public final SevButton amountAddButton;

  @NonNull
  public final View blineAmounts;

  @NonNull
  public final View blineDocument;

  @NonNull
  public final View blineSupplier;

  @NonNull
  public final View blineTax;

  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentMotionLayout;

  @NonNull
  public final ImageButton createExpenseImageButton;

  @NonNull
  public final ImageButton createIncomeImageButton;

  @NonNull
  public final TextView dataTitleTextview;

  @NonNull
  public final SevButton documentAddButton;

  @NonNull
  public final ImageView documentDeleteIconImageView;

  @NonNull
  public final TextView documentTextView;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineCenterV;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final View hlineDocument;

  @NonNull
  public final View hlineSupplier;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final TextView posTotalNetTextView;

  @NonNull
  public final TextView posTotalTextView;

  @NonNull
  public final RecyclerView positionTaxationRecyclerView;

  @NonNull
  public final TextView receiptAmountTitleTextview;

  @NonNull
  public final TextInputLayout receiptDateTextfield;

  @NonNull
  public final TextInputLayout receiptDeliveryDateTextfield;

  @NonNull
  public final TextView receiptDocumentTitleTextview;

  @NonNull
  public final TextInputLayout receiptNoTextfield;

  @NonNull
  public final ScrollView receiptScrollView;

  @NonNull
  public final TextView receiptSummaryTitleTextview;

  @NonNull
  public final TextView receiptTaxTitleTextview;

  @NonNull
  public final SevButton saveReceiptButton;

  @NonNull
  public final RecyclerView sevVoucherCreatePosRecyclerView;

  @NonNull
  public final TextView sumErrorTextview;

  @NonNull
  public final TextView sumLabelTextView;

  @NonNull
  public final TextView sumNetLabelTextView;

  @NonNull
  public final View summaryLine1;

  @NonNull
  public final View summaryLine2;

  @NonNull
  public final SevButton supplierAddButton;

  @NonNull
  public final ImageView supplierDeleteIconImageView;

  @NonNull
  public final TextView supplierErrorTextview;

  @NonNull
  public final TextView supplierTextView;

  @NonNull
  public final TextView supplierTitleTextview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final ImageView toolbarRightitem;

  @NonNull
  public final TextView typeTitleTextview;

  /**
   * The editable drop-down inside vatTypeTextfield is exposed as its own field, so callers can set
   * its adapter or read its text without looking it up through the layout.
   */
  @NonNull
  public final AutoCompleteTextView vatTypeSelector;

  @NonNull
  public final TextInputLayout vatTypeTextfield;

  @Bindable
  protected ReceiptCreateViewModel mVm;

  /**
   * Parameters arrive in the same order as the field declarations, one view per field; swapping
   * two arguments of the same type, such as two TextViews, would compile but attach the wrong
   * widgets.
   */
  protected ReceiptCreateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SevButton amountAddButton, View blineAmounts, View blineDocument, View blineSupplier,
      View blineTax, MaterialToolbar bottomToolbar, ConstraintLayout constraintLayout,
      ConstraintLayout contentMotionLayout, ImageButton createExpenseImageButton,
      ImageButton createIncomeImageButton, TextView dataTitleTextview, SevButton documentAddButton,
      ImageView documentDeleteIconImageView, TextView documentTextView,
      Guideline guidelineBottomToolbarCenterH, Guideline guidelineCenterV,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV, View hlineDocument,
      View hlineSupplier, SevNotification notification, TextView posTotalNetTextView,
      TextView posTotalTextView, RecyclerView positionTaxationRecyclerView,
      TextView receiptAmountTitleTextview, TextInputLayout receiptDateTextfield,
      TextInputLayout receiptDeliveryDateTextfield, TextView receiptDocumentTitleTextview,
      TextInputLayout receiptNoTextfield, ScrollView receiptScrollView,
      TextView receiptSummaryTitleTextview, TextView receiptTaxTitleTextview,
      SevButton saveReceiptButton, RecyclerView sevVoucherCreatePosRecyclerView,
      TextView sumErrorTextview, TextView sumLabelTextView, TextView sumNetLabelTextView,
      View summaryLine1, View summaryLine2, SevButton supplierAddButton,
      ImageView supplierDeleteIconImageView, TextView supplierErrorTextview,
      TextView supplierTextView, TextView supplierTitleTextview, MaterialToolbar toolbar,
      TextView toolbarHeadTextView, TextView toolbarLeftitem, ImageView toolbarRightitem,
      TextView typeTitleTextview, AutoCompleteTextView vatTypeSelector,
      TextInputLayout vatTypeTextfield) {
    // The binding component, root view and local field count go to ViewDataBinding first, as Java
    // requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountAddButton = amountAddButton;
    this.blineAmounts = blineAmounts;
    this.blineDocument = blineDocument;
    this.blineSupplier = blineSupplier;
    this.blineTax = blineTax;
    this.bottomToolbar = bottomToolbar;
    this.constraintLayout = constraintLayout;
    this.contentMotionLayout = contentMotionLayout;
    this.createExpenseImageButton = createExpenseImageButton;
    this.createIncomeImageButton = createIncomeImageButton;
    this.dataTitleTextview = dataTitleTextview;
    this.documentAddButton = documentAddButton;
    this.documentDeleteIconImageView = documentDeleteIconImageView;
    this.documentTextView = documentTextView;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineCenterV = guidelineCenterV;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.hlineDocument = hlineDocument;
    this.hlineSupplier = hlineSupplier;
    this.notification = notification;
    this.posTotalNetTextView = posTotalNetTextView;
    this.posTotalTextView = posTotalTextView;
    this.positionTaxationRecyclerView = positionTaxationRecyclerView;
    this.receiptAmountTitleTextview = receiptAmountTitleTextview;
    this.receiptDateTextfield = receiptDateTextfield;
    this.receiptDeliveryDateTextfield = receiptDeliveryDateTextfield;
    this.receiptDocumentTitleTextview = receiptDocumentTitleTextview;
    this.receiptNoTextfield = receiptNoTextfield;
    this.receiptScrollView = receiptScrollView;
    this.receiptSummaryTitleTextview = receiptSummaryTitleTextview;
    this.receiptTaxTitleTextview = receiptTaxTitleTextview;
    this.saveReceiptButton = saveReceiptButton;
    this.sevVoucherCreatePosRecyclerView = sevVoucherCreatePosRecyclerView;
    this.sumErrorTextview = sumErrorTextview;
    this.sumLabelTextView = sumLabelTextView;
    this.sumNetLabelTextView = sumNetLabelTextView;
    this.summaryLine1 = summaryLine1;
    this.summaryLine2 = summaryLine2;
    this.supplierAddButton = supplierAddButton;
    this.supplierDeleteIconImageView = supplierDeleteIconImageView;
    this.supplierErrorTextview = supplierErrorTextview;
    this.supplierTextView = supplierTextView;
    this.supplierTitleTextview = supplierTitleTextview;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
    this.toolbarRightitem = toolbarRightitem;
    this.typeTitleTextview = typeTitleTextview;
    this.vatTypeSelector = vatTypeSelector;
    this.vatTypeTextfield = vatTypeTextfield;
  }

  /**
   * This is the only entry point for attaching a view model, and passing null is allowed by the
   * annotation; what the subclass does with the value is not defined here.
   */
  public abstract void setVm(@Nullable ReceiptCreateViewModel vm);

  @Nullable
  public ReceiptCreateViewModel getVm() {
    // Returns the current contents of mVm without any lookup, so it stays null until a subclass
    // stores a value.
    return mVm;
  }

  @NonNull
  public static ReceiptCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but supplies the default component so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.receipt_create_fragment using root for layout parameters; when
    // attachToRoot is true, the new tree is also added to root. The result is cast to this type
    // through the generic type argument.
    return ViewDataBinding.<ReceiptCreateFragmentBinding>inflateInternal(inflater, R.layout.receipt_create_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent variant with the default component; it forwards to the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view tree has no parent and gets no
    // parent layout parameters; the caller must add the view to a container.
    return ViewDataBinding.<ReceiptCreateFragmentBinding>inflateInternal(inflater, R.layout.receipt_create_fragment, null, false, component);
  }

  public static ReceiptCreateFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptCreateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the expected layout id together with the view to ViewDataBinding.bind, then casts the
    // result to this binding type, so the view should come from receipt_create_fragment.
    return (ReceiptCreateFragmentBinding)bind(component, view, R.layout.receipt_create_fragment);
  }
}
