/*
 * Abstract data binding for the fragment_document_preview layout, exposing a toolbar with a left
 * item and head text, two guidelines, an image view, a ViewPager2 and a TabLayout. The concrete
 * FragmentDocumentPreviewBindingImpl finds these views and passes them to the protected
 * constructor. The static inflate and bind methods obtain that concrete class through the
 * data-binding runtime and DataBinderMapperImpl, which checks the root's tag first.
 */
package de.selmevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDocumentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView documentPreviewImageView;

  @NonNull
  public final ViewPager2 documentPreviewPager;

  @NonNull
  public final Guideline guidelineToolbarCenterH;

  @NonNull
  public final Guideline guidelineToolbarCenterV;

  @NonNull
  public final TabLayout indicatorView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarHeadTextView;

  @NonNull
  public final TextView toolbarLeftitem;

  /**
   * Argument order matters: FragmentDocumentPreviewBindingImpl passes the views it finds by
   * position in exactly this order, so reordering these parameters without changing it would
   * assign views to the wrong fields or fail its casts.
   */
  protected FragmentDocumentPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView documentPreviewImageView, ViewPager2 documentPreviewPager,
      Guideline guidelineToolbarCenterH, Guideline guidelineToolbarCenterV, TabLayout indicatorView,
      MaterialToolbar toolbar, TextView toolbarHeadTextView, TextView toolbarLeftitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentPreviewImageView = documentPreviewImageView;
    this.documentPreviewPager = documentPreviewPager;
    this.guidelineToolbarCenterH = guidelineToolbarCenterH;
    this.guidelineToolbarCenterV = guidelineToolbarCenterV;
    this.indicatorView = indicatorView;
    this.toolbar = toolbar;
    this.toolbarHeadTextView = toolbarHeadTextView;
    this.toolbarLeftitem = toolbarLeftitem;
  }

  @NonNull
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id, root and attach flag to inflateInternal, which inflates and binds in
    // one step; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentDocumentPreviewBinding>inflateInternal(inflater, de.selmevio.core.R.layout.fragment_document_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentDocumentPreviewBinding>inflateInternal(inflater, de.selmevio.core.R.layout.fragment_document_preview, null, false, component);
  }

  public static FragmentDocumentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding an already inflated view goes through the mapper, which throws
    // IllegalArgumentException unless the tag is layout/fragment_document_preview_0.
    return (FragmentDocumentPreviewBinding)bind(component, view, de.selmevio.core.R.layout.fragment_document_preview);
  }
}
