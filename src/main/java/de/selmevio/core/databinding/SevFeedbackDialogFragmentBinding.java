/*
 * Declares the data-binding type for the sev_feedback_dialog_fragment layout. It has fifteen view
 * fields covering the feedback dialog's toolbar, scrollable content, text input and two SevButton
 * instances, plus a bindable SevFeedbackDialogViewModel variable. The class is abstract: setVm is
 * left to the subclass that reacts to the model, and getVm only returns the stored mVm. The static
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated forms that
 * take a component. Those forms hand the layout id to ViewDataBinding's inflateInternal or bind.
 */
package de.selmevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.selmevio.core.R;
import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.dialogs.sevPlsRate.sevFeedback.SevFeedbackDialogViewModel;

public abstract class SevFeedbackDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final ImageView feedbackBgClipart;

  @NonNull
  public final TextView feedbackContactHint;

  @NonNull
  public final TextInputEditText feedbackEdittext;

  @NonNull
  public final ScrollView feedbackScrollView;

  @NonNull
  public final TextView feedbackSub;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextInputLayout feedbackTextfield;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final SevButton plsRateBtnNegative;

  @NonNull
  public final SevButton sendFeedbackBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  /**
   * The subclass sets this field in setVm, and it stays null until then. Every use in that
   * subclass checks for null first, so a missing model makes clicks and text edits do nothing
   * rather than fail.
   */
  @Bindable
  protected SevFeedbackDialogViewModel mVm;

  /**
   * Subclasses find each view in the inflated layout and pass them in the exact order of these
   * parameters. Passing them in a different order would assign views to the wrong fields.
   */
  protected SevFeedbackDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentConstraintLayout, ImageView feedbackBgClipart,
      TextView feedbackContactHint, TextInputEditText feedbackEdittext, ScrollView feedbackScrollView,
      TextView feedbackSub, TextView feedbackText, TextInputLayout feedbackTextfield,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV,
      SevButton plsRateBtnNegative, SevButton sendFeedbackBtn, MaterialToolbar toolbar,
      TextView toolbarHeadTextView, TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentConstraintLayout = contentConstraintLayout;
    this.feedbackBgClipart = feedbackBgClipart;
    this.feedbackContactHint = feedbackContactHint;
    this.feedbackEdittext = feedbackEdittext;
    this.feedbackScrollView = feedbackScrollView;
    this.feedbackSub = feedbackSub;
    this.feedbackText = feedbackText;
    this.feedbackTextfield = feedbackTextfield;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.plsRateBtnNegative = plsRateBtnNegative;
    this.sendFeedbackBtn = sendFeedbackBtn;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * Implementations store the model and request a rebind, so the views pick up values from the new
   * model on the next binding pass.
   */
  public abstract void setVm(@Nullable SevFeedbackDialogViewModel vm);

  @Nullable
  public SevFeedbackDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SevFeedbackDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers should use this form, because the overload it delegates to, which takes a component,
    // is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevFeedbackDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SevFeedbackDialogFragmentBinding>inflateInternal(inflater, R.layout.sev_feedback_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SevFeedbackDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevFeedbackDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<SevFeedbackDialogFragmentBinding>inflateInternal(inflater, R.layout.sev_feedback_dialog_fragment, null, false, component);
  }

  public static SevFeedbackDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SevFeedbackDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by this layout id before the cast, so view must have been inflated
    // from sev_feedback_dialog_fragment.
    return (SevFeedbackDialogFragmentBinding)bind(component, view, R.layout.sev_feedback_dialog_fragment);
  }
}
