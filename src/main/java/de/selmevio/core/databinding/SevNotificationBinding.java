/*
 * Binding type for the sev_notification layout, exposing its body TextView and its base
 * ConstraintLayout as fields. It has no bindable variables. The static inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated forms that take a component, and
 * those forms resolve the concrete binding by layout id through ViewDataBinding.
 */
package de.selmevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selmevio.core.R;

public abstract class SevNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationBodyTextView;

  @NonNull
  public final ConstraintLayout sevNotificationBaseLayout;

  /**
   * The subclass passes in the two views after finding them in the inflated layout.
   */
  protected SevNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notificationBodyTextView, ConstraintLayout sevNotificationBaseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBodyTextView = notificationBodyTextView;
    this.sevNotificationBaseLayout = sevNotificationBaseLayout;
  }

  @NonNull
  public static SevNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return ViewDataBinding.<SevNotificationBinding>inflateInternal(inflater, R.layout.sev_notification, root, attachToRoot, component);
  }

  @NonNull
  public static SevNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SevNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes from XML have no container to apply to until
    // the caller adds the view to one.
    return ViewDataBinding.<SevNotificationBinding>inflateInternal(inflater, R.layout.sev_notification, null, false, component);
  }

  public static SevNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SevNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by this layout id, so the cast relies on view having been
    // inflated from sev_notification.
    return (SevNotificationBinding)bind(component, view, R.layout.sev_notification);
  }
}
