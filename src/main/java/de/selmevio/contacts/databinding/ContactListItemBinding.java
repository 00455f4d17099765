/*
 * Gives typed access to the views of the contact_list_item layout. The static inflate and bind
 * methods create a binding for that layout or attach one to a view that already exists. The final
 * fields hold the nine views that a concrete subclass passes to the constructor. Each overload
 * without a component argument uses DataBindingUtil's default component and delegates to a
 * deprecated overload. Every path ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id.
 */
package de.selmevio.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import de.selmevio.contacts.R;

public abstract class ContactListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View itemHline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final LinearLayout revealLinearLayout;

  @NonNull
  public final ImageView sevContactTypeIcon;

  @NonNull
  public final ImageView swipeDeleteImageView;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView typeChip;

  /**
   * Stores views that the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve; the list item subclass passes zero.
   */
  protected ContactListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactNameTextView, TextView descriptionTextView, View itemHline,
      ConstraintLayout mainConstraintLayout, LinearLayout revealLinearLayout,
      ImageView sevContactTypeIcon, ImageView swipeDeleteImageView,
      SwipeRevealLayout swipeRevealLayout, TextView typeChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactNameTextView = contactNameTextView;
    this.descriptionTextView = descriptionTextView;
    this.itemHline = itemHline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.revealLinearLayout = revealLinearLayout;
    this.sevContactTypeIcon = sevContactTypeIcon;
    this.swipeDeleteImageView = swipeDeleteImageView;
    this.swipeRevealLayout = swipeRevealLayout;
    this.typeChip = typeChip;
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root. When it is false, root only
    // supplies layout parameters, which matters inside a list container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactListItemBinding>inflateInternal(inflater, R.layout.contact_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given layout parameters from a
    // container, and the caller must add it itself.
    return ViewDataBinding.<ContactListItemBinding>inflateInternal(inflater, R.layout.contact_list_item, null, false, component);
  }

  public static ContactListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a contact_list_item layout, because that layout id is
    // what this call binds against.
    return (ContactListItemBinding)bind(component, view, R.layout.contact_list_item);
  }
}
