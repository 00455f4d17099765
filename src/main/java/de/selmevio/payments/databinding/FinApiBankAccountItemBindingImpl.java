/*
 * Binds the bank account row layout, which has no variables or expressions, so the binding only
 * locates its views and runs the dirty-flag cycle with nothing to bind. The constructor collects
 * the root and nine id-marked views into ten slots, hands them to the superclass and calls
 * invalidateAll. executeBindings then just clears the flag.
 */
package de.selmevio.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selmevio.payments.R;

public class FinApiBankAccountItemBindingImpl extends FinApiBankAccountItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 holds the root layout, which gives the 10 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.selectAccount_CheckBox, 1);
    sViewsWithIds.put(R.id.bankName_TextView, 2);
    sViewsWithIds.put(R.id.amount_TextView, 3);
    sViewsWithIds.put(R.id.iban_TextView, 4);
    sViewsWithIds.put(R.id.transactions_TextView, 5);
    sViewsWithIds.put(R.id.noTransactions_TextView, 6);
    sViewsWithIds.put(R.id.transfer_TextView, 7);
    sViewsWithIds.put(R.id.noTransfer_TextView, 8);
    sViewsWithIds.put(R.id.item_hline, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FinApiBankAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FinApiBankAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not the slot order. The first argument is
    // slot 3 and the checkbox is the seventh, so reordering either side passes a view to the wrong
    // parameter or fails the cast.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the layout marker used for matching; setRootTag then links
    // the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, so a pending rebind shows as 1 until executeBindings runs.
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
    // Nothing is stored, as the layout declares no variables.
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
      // With no expressions, binding consists only of clearing the flag, which makes
      // hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
