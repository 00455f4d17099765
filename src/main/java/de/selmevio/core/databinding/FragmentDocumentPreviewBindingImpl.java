/*
 * Concrete binding for fragment_document_preview: it collects the views into slots with
 * mapBindings, hands them to FragmentDocumentPreviewBinding and tracks a single dirty bit. It has
 * no variables or observed fields, so executeBindings only clears that bit.
 */
package de.selmevio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.core.R;

public class FragmentDocumentPreviewBindingImpl extends FragmentDocumentPreviewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so the eight named
    // views take slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_leftitem, 2);
    sViewsWithIds.put(R.id.toolbar_head_TextView, 3);
    sViewsWithIds.put(R.id.guideline_toolbar_center_v, 4);
    sViewsWithIds.put(R.id.guideline_toolbar_center_h, 5);
    sViewsWithIds.put(R.id.document_preview_ImageView, 6);
    sViewsWithIds.put(R.id.document_preview_pager, 7);
    sViewsWithIds.put(R.id.indicator_view, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDocumentPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at 0 plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentDocumentPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0 because nothing is observed. Each slot is cast to the parent
    // constructor's parameter type; for example R.id.toolbar was put at slot 1, so bindings[1]
    // becomes the MaterialToolbar argument.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag, which the mapper needed only to pick this class; setRootTag
    // then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty flag; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so binding only marks the state clean, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
