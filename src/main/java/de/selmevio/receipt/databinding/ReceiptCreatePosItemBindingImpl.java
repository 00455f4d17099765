/*
 * Wires the receipt position row layout to its views for the data binding runtime, and declares no
 * data variables. A static table gives each view id a slot in a 14-entry array. The public
 * constructor fills that array through mapBindings, and the private one passes each slot to the
 * superclass, with slot 0 holding the swipe-reveal root. The only state is a dirty-flag word
 * guarded by the object's lock, which invalidateAll sets and executeBindings clears.
 */
package de.selmevio.receipt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selmevio.receipt.R;

public class ReceiptCreatePosItemBindingImpl extends ReceiptCreatePosItemBinding
  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Each value is the view's slot in the bindings array. Slot 0 is absent because the root fills
   * it, so these 13 entries plus the root make up the 14 slots requested in the public
   * constructor.
   */
  static
    {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put( R.id.reveal_LinearLayout , 1 );
    sViewsWithIds.put( R.id.swipeDelete_ImageView , 2 );
    sViewsWithIds.put( R.id.top_group_View , 3 );
    sViewsWithIds.put( R.id.accounting_type_label_TextView , 4 );
    sViewsWithIds.put( R.id.accounting_type_TextView , 5 );
    sViewsWithIds.put( R.id.pos_price_label_TextView , 6 );
    sViewsWithIds.put( R.id.pos_price_TextView , 7 );
    sViewsWithIds.put( R.id.tax_label_TextView , 8 );
    sViewsWithIds.put( R.id.tax_TextView , 9 );
    sViewsWithIds.put( R.id.description_label_TextView , 10 );
    sViewsWithIds.put( R.id.pos_description_EditText , 11 );
    sViewsWithIds.put( R.id.item_bline , 12 );
    sViewsWithIds.put( R.id.guideline_description_start , 13 );
    }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 1. So
   * hasPendingBindings reports true until the first executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ReceiptCreatePosItemBindingImpl(@Nullable DataBindingComponent bindingComponent , @NonNull View root )
    {
    this( bindingComponent , root , mapBindings( bindingComponent , root , 14 , sIncludes , sViewsWithIds ) );
    }

  private ReceiptCreatePosItemBindingImpl(
    DataBindingComponent bindingComponent , View root , Object[] bindings )
    {
    // Zero observable local fields are declared, which is why onFieldChange has nothing to handle.
    // The casts must follow the superclass parameter order, because several slots share a type.
    super( bindingComponent , root , 0
      , (android.widget.TextView) bindings[ 4 ]
      , (android.widget.TextView) bindings[ 5 ]
      , (android.widget.TextView) bindings[ 10 ]
      , (androidx.constraintlayout.widget.Guideline) bindings[ 13 ]
      , (android.view.View) bindings[ 12 ]
      , (android.widget.EditText) bindings[ 11 ]
      , (android.widget.TextView) bindings[ 6 ]
      , (android.widget.TextView) bindings[ 7 ]
      , (android.widget.LinearLayout) bindings[ 1 ]
      , (android.widget.ImageView) bindings[ 2 ]
      , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[ 0 ]
      , (android.widget.TextView) bindings[ 8 ]
      , (android.widget.TextView) bindings[ 9 ]
      , (android.view.View) bindings[ 3 ]
    );
    // initialize components
    this.swipeRevealLayout.setTag( null );
    // Tagging the root before invalidating lets the runtime find this binding from the view, and
    // invalidateAll then schedules the first pass.
    setRootTag( root );
    invalidateAll();
    }

  @Override
  public void invalidateAll()
    {
    synchronized( this )
      {
      mDirtyFlags = 0x1L;
      }
    requestRebind();
    }

  @Override
  public boolean hasPendingBindings()
    {
    synchronized( this )
      {
      if( mDirtyFlags != 0 )
        {
        return true;
        }
      }
    return false;
    }

  @Override
  public boolean setVariable( int variableId , @Nullable Object variable )
    {
    boolean variableSet = true;
    return variableSet;
    }

  @Override
  protected boolean onFieldChange( int localFieldId , Object object , int fieldId )
    {
    return false;
    }

  /**
   * With no expressions to evaluate, a binding pass only clears the flags.
   */
  @Override
  protected void executeBindings()
    {
    synchronized( this )
      {
      mDirtyFlags = 0;
      }
    }
  }
