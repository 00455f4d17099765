/*
 * Ties five views of the scan layout to a ReceiptScanViewModel kept in mVm. mapBindings fills a
 * 14-slot array; slots 1 to 13 go to the superclass fields and slot 0 is the root. The constructor
 * creates five OnClickListener objects numbered 1 to 5 and then calls invalidateAll. Its bit 0x2
 * makes the first executeBindings attach them to the two toolbar items, the shutter button, the
 * gallery text and the flash text. Clicks return through _internalCallbackOnClick, which reads mVm
 * at that moment, so setting the view model later needs no reattachment.
 */
package de.selmevio.receipt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.geniusscansdk.camera.FocusIndicator;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.receipt.BR;
import de.selmevio.receipt.R;
import de.selmevio.receipt.generated.callback.OnClickListener;
import de.selmevio.receipt.ui.receiptScan.ReceiptScanViewModel;

/**
 * Binds the scan screen: back, pages, shutter, gallery and flash go to the view model.
 */
public class ReceiptScanFragmentBindingImpl extends ReceiptScanFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views in slots 6 to 13 are listed; slots 1 to 5 belong to the clickable views
        // and are not looked up through this table.
        sViewsWithIds.put(R.id.scan_fragment_container, 6);
        sViewsWithIds.put(R.id.focus_indicator, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.notification, 9);
        sViewsWithIds.put(R.id.expenseIncome_RadioGroup, 10);
        sViewsWithIds.put(R.id.expense_RadioButton, 11);
        sViewsWithIds.put(R.id.income_RadioButton, 12);
        sViewsWithIds.put(R.id.take_photo_fab_progress, 13);
    }
    @NonNull
    private final View mboundView0;
    /**
     * -1L marks every bit dirty until invalidateAll, at the end of the constructor, sets the flags
     * to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;

    public ReceiptScanFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReceiptScanFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[11]
            , (RadioGroup) bindings[10]
            , (TextView) bindings[5]
            , (FocusIndicator) bindings[7]
            , (TextView) bindings[4]
            , (RadioButton) bindings[12]
            , (SevNotification) bindings[9]
            , (FragmentContainerView) bindings[6]
            , (FloatingActionButton) bindings[3]
            , (ProgressBar) bindings[13]
            , (MaterialToolbar) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.flashTextView.setTag(null);
        this.galleryTextView.setTag(null);
        this.takePhotoFab.setTag(null);
        this.toolbarLeftitem.setTag(null);
        this.toolbarRightitem.setTag(null);
        setRootTag(root);
        // These source ids must match the cases in _internalCallbackOnClick; for example, 3 goes
        // to takePhotoFab, whose case calls takePictureManually.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1 and requests the pass that attaches all
                // five listeners.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id but BR.vm, which tells the caller that the variable belongs
        // elsewhere.
        if (BR.vm == variableId) {
            setVm((ReceiptScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReceiptScanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records the new view model only for hasPendingBindings; executeBindings
            // never reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a flag set during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If only setVm ran since the last pass, dirtyFlags is 0x1 and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarLeftitem.setOnClickListener(mCallback1);
            this.toolbarRightitem.setOnClickListener(mCallback2);
            this.takePhotoFab.setOnClickListener(mCallback3);
            this.galleryTextView.setOnClickListener(mCallback4);
            this.flashTextView.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A single read of mVm serves the whole switch; without a view model the click does
        // nothing.
        ReceiptScanViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        // Source ids outside 1 to 5 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // Example: a tap on toolbarLeftitem carries source id 1 and calls navPop;
                // toolbarRightitem carries 2 and calls navResults.
                vm.navPop();
                break;
            }
            case 2: {
                vm.navResults();
                break;
            }
            case 3: {
                vm.takePictureManually();
                break;
            }
            case 4: {
                vm.pickFromGallery();
                break;
            }
            case 5: {
                vm.toggleFlash();
                break;
            }
        }
    }
}
