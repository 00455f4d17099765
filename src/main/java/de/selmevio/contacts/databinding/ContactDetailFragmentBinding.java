/*
 * Holds typed references to the views of the contact detail layout and to the
 * ContactDetailViewModel bound to it, so a fragment can fill the header, the data cards, the
 * document entries and the map without id lookups. Instances come from the static inflate methods,
 * which inflate R.layout.contact_detail_fragment, or from bind on a view already inflated from
 * that layout. ViewDataBinding builds the subclass and passes the resolved views to the protected
 * constructor. setVm attaches the view model, and getVm returns it or null before one is set.
 */
package de.selmevio.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;

import de.selmevio.contacts.R;
import de.selmevio.contacts.ui.contactDetail.ContactDetailViewModel;
import de.selmevio.core.ui.components.SevButton;
import de.selmevio.core.ui.components.SevNotification;

/**
 * Abstract because setVm is left to a subclass. Every view field is final and is assigned once in
 * the constructor.
 */
public abstract class ContactDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View addressSeparator;

  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final TextView contactAddressLabelTextView;

  /**
   * A Google Maps MapView does not follow the fragment lifecycle by itself. The host must forward
   * onCreate, onStart, onResume, onPause, onStop, onDestroy, onLowMemory and onSaveInstanceState
   * to it, or the map stays blank or holds on to resources.
   */
  @NonNull
  public final MapView contactAddressMapView;

  @NonNull
  public final TextView contactAddressTextView;

  @NonNull
  public final ImageButton contactBottomMenuButton;

  @NonNull
  public final TextView contactCompanyTextView;

  @NonNull
  public final CardView contactDataCardView;

  @NonNull
  public final TextView contactDocumentsLabelTextView;

  @NonNull
  public final CardView contactHeadCardView;

  @NonNull
  public final ImageView contactIconImageView;

  /**
   * Document entries come as an item TextView followed by a separator View, for invoices, letters,
   * orders and receipts. Hiding an item without its separator leaves a stray divider on screen.
   */
  @NonNull
  public final TextView contactInvoicesItem;

  @NonNull
  public final View contactInvoicesSeparator;

  @NonNull
  public final TextView contactLettersItem;

  @NonNull
  public final View contactLettersSeparator;

  @NonNull
  public final ImageView contactMailImageView;

  @NonNull
  public final TextView contactMailLabelTextView;

  @NonNull
  public final TextView contactMailTextView;

  @NonNull
  public final ImageView contactMessageImageView;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView contactOrdersItem;

  @NonNull
  public final View contactOrdersSeparator;

  @NonNull
  public final ImageView contactPhoneImageView;

  @NonNull
  public final TextView contactPhoneLabelTextView;

  @NonNull
  public final TextView contactPhoneTextView;

  @NonNull
  public final TextView contactReceiptsItem;

  @NonNull
  public final View contactReceiptsSeparator;

  /**
   * Invisible ConstraintLayout anchors that other views in the layout are positioned against.
   */
  @NonNull
  public final Guideline guidelineBottomToolbarCenterH;

  @NonNull
  public final Guideline guidelinePlacementIcon;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final View mailSeparator;

  @NonNull
  public final SevNotification notification;

  @NonNull
  public final View phoneSeparator;

  @NonNull
  public final ScrollView receiptScrollView;

  @NonNull
  public final SevButton saveReceiptButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  @Bindable
  protected ContactDetailViewModel mVm;

  /**
   * Stores each resolved view in the field of the same name, in the same alphabetical order as the
   * declarations. The first three arguments go to ViewDataBinding, where _localFieldCount sizes
   * the set of observable fields the binding listens to.
   */
  protected ContactDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addressSeparator, MaterialToolbar bottomToolbar,
      TextView contactAddressLabelTextView, MapView contactAddressMapView,
      TextView contactAddressTextView, ImageButton contactBottomMenuButton,
      TextView contactCompanyTextView, CardView contactDataCardView,
      TextView contactDocumentsLabelTextView, CardView contactHeadCardView,
      ImageView contactIconImageView, TextView contactInvoicesItem, View contactInvoicesSeparator,
      TextView contactLettersItem, View contactLettersSeparator, ImageView contactMailImageView,
      TextView contactMailLabelTextView, TextView contactMailTextView,
      ImageView contactMessageImageView, TextView contactNameTextView, TextView contactOrdersItem,
      View contactOrdersSeparator, ImageView contactPhoneImageView,
      TextView contactPhoneLabelTextView, TextView contactPhoneTextView,
      TextView contactReceiptsItem, View contactReceiptsSeparator,
      Guideline guidelineBottomToolbarCenterH, Guideline guidelinePlacementIcon,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV, View mailSeparator,
      SevNotification notification, View phoneSeparator, ScrollView receiptScrollView,
      SevButton saveReceiptButton, MaterialToolbar toolbar, TextView toolbarHeadTextView,
      TextView toolbarLeftitem) {
    // Must come first; ViewDataBinding records the root here and allocates its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSeparator = addressSeparator;
    this.bottomToolbar = bottomToolbar;
    this.contactAddressLabelTextView = contactAddressLabelTextView;
    this.contactAddressMapView = contactAddressMapView;
    this.contactAddressTextView = contactAddressTextView;
    this.contactBottomMenuButton = contactBottomMenuButton;
    this.contactCompanyTextView = contactCompanyTextView;
    this.contactDataCardView = contactDataCardView;
    this.contactDocumentsLabelTextView = contactDocumentsLabelTextView;
    this.contactHeadCardView = contactHeadCardView;
    this.contactIconImageView = contactIconImageView;
    this.contactInvoicesItem = contactInvoicesItem;
    this.contactInvoicesSeparator = contactInvoicesSeparator;
    this.contactLettersItem = contactLettersItem;
    this.contactLettersSeparator = contactLettersSeparator;
    this.contactMailImageView = contactMailImageView;
    this.contactMailLabelTextView = contactMailLabelTextView;
    this.contactMailTextView = contactMailTextView;
    this.contactMessageImageView = contactMessageImageView;
    this.contactNameTextView = contactNameTextView;
    this.contactOrdersItem = contactOrdersItem;
    this.contactOrdersSeparator = contactOrdersSeparator;
    this.contactPhoneImageView = contactPhoneImageView;
    this.contactPhoneLabelTextView = contactPhoneLabelTextView;
    this.contactPhoneTextView = contactPhoneTextView;
    this.contactReceiptsItem = contactReceiptsItem;
    this.contactReceiptsSeparator = contactReceiptsSeparator;
    this.guidelineBottomToolbarCenterH = guidelineBottomToolbarCenterH;
    this.guidelinePlacementIcon = guidelinePlacementIcon;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.mailSeparator = mailSeparator;
    this.notification = notification;
    this.phoneSeparator = phoneSeparator;
    this.receiptScrollView = receiptScrollView;
    this.saveReceiptButton = saveReceiptButton;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  /**
   * Left abstract; the subclass decides how mVm is stored and how the layout reacts to it. getVm
   * returns null until a view model has been stored.
   */
  public abstract void setVm(@Nullable ContactDetailViewModel vm);

  /**
   * Returns mVm directly, with no default.
   */
  @Nullable
  public ContactDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates into an optional parent using the default binding component, which may be null if
   * none was set. With attachToRoot true, the view is also added to root.
   */
  @NonNull
  public static ContactDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the other overloads pass DataBindingUtil's
   * default instead.
   */
  @Deprecated
  @NonNull
  public static ContactDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.contact_detail_fragment and builds the binding for it.
    return ViewDataBinding.<ContactDetailFragmentBinding>inflateInternal(inflater, R.layout.contact_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_* attributes on the top view are not resolved and the
   * caller must attach the view itself.
   */
  @NonNull
  public static ContactDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactDetailFragmentBinding>inflateInternal(inflater, R.layout.contact_detail_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating one. The view must come from
   * contact_detail_fragment, because the layout id selects this binding class.
   */
  public static ContactDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is declared to return the base type.
    return (ContactDetailFragmentBinding)bind(component, view, R.layout.contact_detail_fragment);
  }
}
