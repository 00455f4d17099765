/*
 * Declares typed fields for the views of the receipt-from-PDF screen and a bindable view-model
 * slot. setVm is left to a subclass. The static inflate and bind methods pass this layout's id to
 * the data binding library, which creates the binding class registered for that layout. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). Every view field is
 * final and is set once in the constructor, so the references stay fixed for the binding's life.
 */
package de.selmevio.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import de.selmevio.receipt.R;
import de.selmevio.receipt.ui.receiptFromPdf.ReceiptFromPdfViewModel;

public abstract class ReceiptFromPdfFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final TextView bottomToolbarCenteritem;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineBottomH89p;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineBottomToolbarCenterV;

  @NonNull
  public final Guideline guidelineCenterV;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final TabLayout incomeExpenseTabLayout;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  /**
   * The current view model. getVm reads it, and only the subclass's setVm writes it; it stays null
   * until then.
   */
  @Bindable
  protected ReceiptFromPdfViewModel mVm;

  protected ReceiptFromPdfFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar bottomToolbar, TextView bottomToolbarCenteritem,
      ConstraintLayout constraintLayout, Guideline guidelineBottomH89p,
      Guideline guidelineBottomToolbarCenterH, Guideline guidelineBottomToolbarCenterV,
      Guideline guidelineCenterV, Guideline guidelineToolbarCenterH,
      Guideline guidelineToolbarCenterV, TabLayout incomeExpenseTabLayout, PDFView pdfViewer,
      MaterialToolbar toolbar, TextView toolbarHeadTextView, TextView toolbarLeftitem) {
    // _localFieldCount sizes the base class's observer slots, which must be in place before any
    // LiveData is registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.bottomToolbarCenteritem = bottomToolbarCenteritem;
    this.constraintLayout = constraintLayout;
    this.guidelineBottomH89p = guidelineBottomH89p;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineBottomToolbarCenterV = guidelineBottomToolbarCenterV;
    this.guidelineCenterV = guidelineCenterV;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.incomeExpenseTabLayout = incomeExpenseTabLayout;
    this.pdfViewer = pdfViewer;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is allowed.
   */
  public abstract void setVm(@Nullable ReceiptFromPdfViewModel vm);

  @Nullable
  public ReceiptFromPdfViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ReceiptFromPdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptFromPdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ReceiptFromPdfFragmentBinding>inflateInternal(inflater, R.layout.receipt_from_pdf_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptFromPdfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptFromPdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiptFromPdfFragmentBinding>inflateInternal(inflater, R.layout.receipt_from_pdf_fragment, null, false, component);
  }

  public static ReceiptFromPdfFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptFromPdfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the layout id is used to pick the binding class
    // and the result is cast to this type.
    return (ReceiptFromPdfFragmentBinding)bind(component, view, R.layout.receipt_from_pdf_fragment);
  }
}
