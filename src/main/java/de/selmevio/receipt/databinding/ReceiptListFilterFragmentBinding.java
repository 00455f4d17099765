/*
 * Abstract data-binding base for the receipt list filter screen, holding final references to its
 * views and a bindable ReceiptListFilterViewModel. The views include radio buttons and radio
 * groups, text input layouts, toolbars with text items, a tag selector, a scroll view, guidelines
 * and a search button. A concrete subclass supplies the views through the constructor, implements
 * setVm and does the actual binding. The static inflate and bind methods create instances through
 * ViewDataBinding, keyed by the receipt_list_filter_fragment layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), while the deprecated ones take the
 * component as given.
 */
package de.selmevio.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.hootsuite.nachos.NachoTextView;

import de.selmevio.core.ui.components.SevButton;
import de.selmevio.receipt.R;
import de.selmevio.receipt.ui.receiptListFilter.ReceiptListFilterViewModel;

public abstract class ReceiptListFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton alldocumentsRadioButton;

  @NonNull
  public final MaterialRadioButton amountgrossRadioButton;

  @NonNull
  public final MaterialRadioButton amountnetRadioButton;

  @NonNull
  public final MaterialRadioButton amountopenRadioButton;

  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final MaterialRadioButton createdateRadioButton;

  @NonNull
  public final MaterialRadioButton duedateRadioButton;

  @NonNull
  public final TextInputLayout filterAmountMaxTextInputLayout;

  @NonNull
  public final TextInputLayout filterAmountMinTextInputLayout;

  @NonNull
  public final TextView filterAmountTextView;

  @NonNull
  public final TextView filterDateHeadTextView;

  @NonNull
  public final TextView filterDatePaymentHeadTextView;

  @NonNull
  public final TextInputLayout filterDatePaymentTextInputLayout;

  @NonNull
  public final TextInputLayout filterDateTextInputLayout;

  @NonNull
  public final TextView filterOrderHeadTextView;

  @NonNull
  public final RadioGroup filterOrderRadioGroup;

  @NonNull
  public final TextView filterReceiptDocumentHeadTextView;

  @NonNull
  public final RadioGroup filterReceiptDocumentRadioGroup;

  @NonNull
  public final RadioGroup filterReceiptTypeRadioGroup;

  @NonNull
  public final TextView filterTextHeadTextView;

  @NonNull
  public final TextInputLayout filterTextTextInputLayout;

  @NonNull
  public final TextView filterTypeHeadTextView;

  /**
   * The guidelines are exposed like any other view, but nothing in this class reads them.
   */
  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelineCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final RadioButton hasdocumentRadioButton;

  @NonNull
  public final RadioButton hasnodocumentRadioButton;

  @NonNull
  public final NestedScrollView receiptScrollView;

  @NonNull
  public final MaterialRadioButton receiptdateRadioButton;

  @NonNull
  public final MaterialRadioButton receiptnoRadioButton;

  @NonNull
  public final TextView tagEditorHeadTextView;

  @NonNull
  public final TextInputLayout tagEditorTextInputLayout;

  @NonNull
  public final NachoTextView tagSelector;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @NonNull
  public final TextView toolbarRightitem;

  @NonNull
  public final SevButton triggerSearchButton;

  @NonNull
  public final RadioButton typeAllRadioButton;

  @NonNull
  public final RadioButton typeExpenseRadioButton;

  @NonNull
  public final RadioButton typeIncomeRadioButton;

  @Bindable
  protected ReceiptListFilterViewModel mVm;

  /**
   * The parameters follow the same order as the fields, and the subclass fills them by position
   * from its resolved views. Adding or removing a view means changing the field, this parameter
   * list, the assignments below and the subclass call together. _localFieldCount is passed
   * straight to ViewDataBinding and sets how many observed fields the subclass may track.
   */
  protected ReceiptListFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton alldocumentsRadioButton, MaterialRadioButton amountgrossRadioButton,
      MaterialRadioButton amountnetRadioButton, MaterialRadioButton amountopenRadioButton,
      MaterialToolbar bottomToolbar, MaterialRadioButton createdateRadioButton,
      MaterialRadioButton duedateRadioButton, TextInputLayout filterAmountMaxTextInputLayout,
      TextInputLayout filterAmountMinTextInputLayout, TextView filterAmountTextView,
      TextView filterDateHeadTextView, TextView filterDatePaymentHeadTextView,
      TextInputLayout filterDatePaymentTextInputLayout, TextInputLayout filterDateTextInputLayout,
      TextView filterOrderHeadTextView, RadioGroup filterOrderRadioGroup,
      TextView filterReceiptDocumentHeadTextView, RadioGroup filterReceiptDocumentRadioGroup,
      RadioGroup filterReceiptTypeRadioGroup, TextView filterTextHeadTextView,
      TextInputLayout filterTextTextInputLayout, TextView filterTypeHeadTextView,
      Guideline guidelineBottomToolbarCenterH, Guideline guidelineCenterH,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      RadioButton hasdocumentRadioButton, RadioButton hasnodocumentRadioButton,
      NestedScrollView receiptScrollView, MaterialRadioButton receiptdateRadioButton,
      MaterialRadioButton receiptnoRadioButton, TextView tagEditorHeadTextView,
      TextInputLayout tagEditorTextInputLayout, NachoTextView tagSelector,
      MaterialToolbar toolbar, TextView toolbarHeadTextView, TextView toolbarLeftitem,
      TextView toolbarRightitem, SevButton triggerSearchButton, RadioButton typeAllRadioButton,
      RadioButton typeExpenseRadioButton, RadioButton typeIncomeRadioButton) {
    // The base constructor must run first; it records the binding component, root view and local
    // field count before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alldocumentsRadioButton = alldocumentsRadioButton;
    this.amountgrossRadioButton = amountgrossRadioButton;
    this.amountnetRadioButton = amountnetRadioButton;
    this.amountopenRadioButton = amountopenRadioButton;
    this.bottomToolbar = bottomToolbar;
    this.createdateRadioButton = createdateRadioButton;
    this.duedateRadioButton = duedateRadioButton;
    this.filterAmountMaxTextInputLayout = filterAmountMaxTextInputLayout;
    this.filterAmountMinTextInputLayout = filterAmountMinTextInputLayout;
    this.filterAmountTextView = filterAmountTextView;
    this.filterDateHeadTextView = filterDateHeadTextView;
    this.filterDatePaymentHeadTextView = filterDatePaymentHeadTextView;
    this.filterDatePaymentTextInputLayout = filterDatePaymentTextInputLayout;
    this.filterDateTextInputLayout = filterDateTextInputLayout;
    this.filterOrderHeadTextView = filterOrderHeadTextView;
    this.filterOrderRadioGroup = filterOrderRadioGroup;
    this.filterReceiptDocumentHeadTextView = filterReceiptDocumentHeadTextView;
    this.filterReceiptDocumentRadioGroup = filterReceiptDocumentRadioGroup;
    this.filterReceiptTypeRadioGroup = filterReceiptTypeRadioGroup;
    this.filterTextHeadTextView = filterTextHeadTextView;
    this.filterTextTextInputLayout = filterTextTextInputLayout;
    this.filterTypeHeadTextView = filterTypeHeadTextView;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelineCenterH = guidelineCenterH;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.hasdocumentRadioButton = hasdocumentRadioButton;
    this.hasnodocumentRadioButton = hasnodocumentRadioButton;
    this.receiptScrollView = receiptScrollView;
    this.receiptdateRadioButton = receiptdateRadioButton;
    this.receiptnoRadioButton = receiptnoRadioButton;
    this.tagEditorHeadTextView = tagEditorHeadTextView;
    this.tagEditorTextInputLayout = tagEditorTextInputLayout;
    this.tagSelector = tagSelector;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
    this.toolbarRightitem = toolbarRightitem;
    this.triggerSearchButton = triggerSearchButton;
    this.typeAllRadioButton = typeAllRadioButton;
    this.typeExpenseRadioButton = typeExpenseRadioButton;
    this.typeIncomeRadioButton = typeIncomeRadioButton;
  }

  /**
   * Abstract because storing the view model, marking bindings dirty and refreshing views are left
   * to the subclass.
   */
  public abstract void setVm(@Nullable ReceiptListFilterViewModel vm);

  @Nullable
  public ReceiptListFilterViewModel getVm() {
    // Returns whatever setVm last stored, or null before any view model has been set or after null
    // was passed.
    return mVm;
  }

  @NonNull
  public static ReceiptListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component that DataBindingUtil
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates receipt_list_filter_fragment and returns the binding created for
    // it; the type argument only narrows the result to this class.
    return ViewDataBinding.<ReceiptListFilterFragmentBinding>inflateInternal(inflater, R.layout.receipt_list_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view is not added anywhere; the caller attaches
    // binding.getRoot() itself.
    return ViewDataBinding.<ReceiptListFilterFragmentBinding>inflateInternal(inflater, R.layout.receipt_list_filter_fragment, null, false, component);
  }

  public static ReceiptListFilterFragmentBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example by a fragment or adapter, rather than
    // creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptListFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding that is a subclass of this type.
    return (ReceiptListFilterFragmentBinding)bind(component, view, R.layout.receipt_list_filter_fragment);
  }
}
