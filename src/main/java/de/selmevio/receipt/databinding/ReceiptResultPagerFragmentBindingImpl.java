/*
 * Connects the layout's four clickable TextViews to a ReceiptResultPagerViewModel held in mVm. The
 * constructor takes the 17-slot array from mapBindings, passes slots 1 to 16 to the superclass
 * fields and keeps slot 0 as the root. It also builds one OnClickListener per button, with source
 * ids 1 to 4. invalidateAll sets dirty bit 0x2, and the next executeBindings attaches the four
 * listeners. setVm only sets bit 0x1, which executeBindings never tests, so the listeners are
 * attached once and read mVm at click time. _internalCallbackOnClick switches on the source id to
 * pick the view model call.
 */
package de.selmevio.receipt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import de.selmevio.core.ui.components.SevNotification;
import de.selmevio.receipt.BR;
import de.selmevio.receipt.R;
import de.selmevio.receipt.generated.callback.OnClickListener;
import de.selmevio.receipt.ui.receiptResultPager.ReceiptResultPagerViewModel;

/**
 * Binds the scanned pages screen: back, new page, upload and page editor go to the view model.
 */
public class ReceiptResultPagerFragmentBindingImpl extends ReceiptResultPagerFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and slots 1 to 4 are not in this table; only the views in slots 5 to
        // 16 are looked up by id here.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 6);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 7);
        sViewsWithIds.put(R.id.receiptImage_Pager, 8);
        sViewsWithIds.put(R.id.indicator_view, 9);
        sViewsWithIds.put(R.id.notification, 10);
        sViewsWithIds.put(R.id.bottom_toolbar, 11);
        sViewsWithIds.put(R.id.bottom_toolbar_progress_centeritem, 12);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_v, 13);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_1_4_v, 14);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_3_4_v, 15);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 16);
    }
    @NonNull
    private final View mboundView0;
    /**
     * Starting at -1L sets every bit, until the constructor's invalidateAll replaces it with 0x2.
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

    public ReceiptResultPagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReceiptResultPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialToolbar) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[12]
            , (TextView) bindings[4]
            , (Guideline) bindings[14]
            , (Guideline) bindings[15]
            , (Guideline) bindings[16]
            , (Guideline) bindings[13]
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , (TabLayout) bindings[9]
            , (SevNotification) bindings[10]
            , (ViewPager2) bindings[8]
            , (MaterialToolbar) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomToolbarCenteritem.setTag(null);
        this.bottomToolbarLeftitem.setTag(null);
        this.bottomToolbarRightitem.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // Each listener carries its source id, which _internalCallbackOnClick uses to tell the
        // buttons apart; id 1 is attached to toolbarLeftitem in executeBindings.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x2 is set, the bit that
                // executeBindings tests before attaching listeners; a pending 0x1 is overwritten.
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
        // Any id other than BR.vm returns false, so the caller learns that this binding has no
        // such variable.
        if (BR.vm == variableId) {
            setVm((ReceiptResultPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReceiptResultPagerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 only keeps hasPendingBindings true; executeBindings does not act on it,
            // because the listeners read mVm when clicked.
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
            // Copying and zeroing the flags under the lock lets a flag set during the rebind
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll; a view model change alone does not
        // reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarLeftitem.setOnClickListener(mCallback1);
            this.bottomToolbarLeftitem.setOnClickListener(mCallback2);
            this.bottomToolbarCenteritem.setOnClickListener(mCallback3);
            this.bottomToolbarRightitem.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mVm is read once into a local, so one click uses a single view model. With no view model
        // set, the click is dropped.
        ReceiptResultPagerViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        // Source ids other than 1 to 4 match no case and cause no call.
        switch(sourceId) {
            case 1: {
                // Example: a tap on toolbarLeftitem carries source id 1 and lands here, calling
                // popNav with both flags false.
                vm.popNav(false, false);
                break;
            }
            case 2: {
                vm.newPage();
                break;
            }
            case 3: {
                vm.uploadImages();
                break;
            }
            case 4: {
                vm.navImageEditor();
                break;
            }
        }
    }
}
