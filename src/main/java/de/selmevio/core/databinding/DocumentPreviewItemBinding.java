/*
 * Abstract data binding for the document_preview_item layout, holding its single image view; the
 * static inflate and bind methods hand the layout id to the data-binding runtime, which builds the
 * concrete subclass.
 */
package de.selmevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView documentImageView;

  /**
   * The image view is supplied by the concrete subclass after it has found the view in the
   * inflated hierarchy.
   */
  protected DocumentPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView documentImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImageView = documentImageView;
  }

  @NonNull
  public static DocumentPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<DocumentPreviewItemBinding>inflateInternal(inflater, de.selmevio.core.R.layout.document_preview_item, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentPreviewItemBinding>inflateInternal(inflater, de.selmevio.core.R.layout.document_preview_item, null, false, component);
  }

  public static DocumentPreviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentPreviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns DocumentPreviewItemBindingImpl for this layout
    // when the tag is layout/document_preview_item_0; any other tag throws
    // IllegalArgumentException.
    return (DocumentPreviewItemBinding)bind(component, view, de.selmevio.core.R.layout.document_preview_item);
  }
}
