/*
 * Binds the receipt-from-PDF screen to a ReceiptFromPdfViewModel, wiring two toolbar text views as
 * click targets that forward to the view model. The constructor resolves views through
 * mapBindings, hands them to the base binding, creates two click listeners tagged with source ids
 * 1 and 2, and schedules a first bind. executeBindings attaches those listeners when the 0x2 dirty
 * bit is set. Clicks arrive in _internalCallbackOnClick, which reads mVm at click time, so a later
 * setVm needs no re-attachment. The dirty flags are shared state, read and written only while
 * synchronized on this.
 */
package de.selmevio.receipt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import de.selmevio.receipt.BR;
import de.selmevio.receipt.R;
import de.selmevio.receipt.generated.callback.OnClickListener;
import de.selmevio.receipt.ui.receiptFromPdf.ReceiptFromPdfViewModel;

public class ReceiptFromPdfFragmentBindingImpl extends ReceiptFromPdfFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are not listed here; the constructor takes the root and the two clickable
        // text views from bindings[0], bindings[1] and bindings[2].
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 4);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 5);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 6);
        sViewsWithIds.put(R.id.incomeExpense_TabLayout, 7);
        sViewsWithIds.put(R.id.pdfViewer, 8);
        sViewsWithIds.put(R.id.bottom_toolbar, 9);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_v, 10);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 11);
        sViewsWithIds.put(R.id.guideline_center_v, 12);
        sViewsWithIds.put(R.id.guideline_bottom_h_89p, 13);
    }
    // bit 0x1: vm changed, bit 0x2: initial binding of the click listeners
    private long mDirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener mCallback36;
    @NonNull
    private final View.OnClickListener mCallback35;

    public ReceiptFromPdfFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13, matching the highest slot 13 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReceiptFromPdfFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialToolbar) bindings[9]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[13]
            , (Guideline) bindings[11]
            , (Guideline) bindings[10]
            , (Guideline) bindings[12]
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (TabLayout) bindings[7]
            , (PDFView) bindings[8]
            , (MaterialToolbar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these three views.
        this.bottomToolbarCenteritem.setTag(null);
        this.constraintLayout.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // The numbers are the source ids _internalCallbackOnClick switches on: 2 goes to
        // bottomToolbarCenteritem and uploadPdf, 1 goes to toolbarLeftitem and popNav(false).
        mCallback36 = new OnClickListener(this, 2);
        mCallback35 = new OnClickListener(this, 1);
        // Ensures the first executeBindings pass sees 0x2 and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 covers everything executeBindings does,
                // because that method tests no other bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after construction this is 0x2 until executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the object unused, while a
        // vm of the wrong type throws ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((ReceiptFromPdfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReceiptFromPdfViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings tests only 0x2, so a vm change alone attaches nothing; the click
            // callbacks pick up the new mVm themselves.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable vm property, such as those reading getVm, learn of the
        // change.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so there is no observed field whose
        // change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change arriving during this pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiptFromPdfViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            this.bottomToolbarCenteritem.setOnClickListener(mCallback36);
            this.toolbarLeftitem.setOnClickListener(mCallback35);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ReceiptFromPdfViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                // Clicks that come before setVm, or after setVm(null), are ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.popNav(false);
                }
                break;
            }
            case 2: {
                ReceiptFromPdfViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.uploadPdf();
                }
                break;
            }
        }
    }
}
