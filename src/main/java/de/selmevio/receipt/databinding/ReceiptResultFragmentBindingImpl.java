/*
 * Applies a ReceiptResultViewModel to the receipt result screen. It finds the layout's views,
 * wires five click listeners to view-model actions, and keeps the scan result image in step with
 * the model's image LiveData. Changes are recorded as bits in mDirtyFlags under the object's
 * monitor and handled later in executeBindings. That pass takes and clears the bits, re-reads the
 * LiveData when the model or image changed, and sets listeners only on a full invalidation. Clicks
 * arrive in _internalCallbackOnClick, tagged with source ids 1 to 5.
 */
package de.selmevio.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.receipt.BR;
import de.selmevio.receipt.R;

public class ReceiptResultFragmentBindingImpl extends ReceiptResultFragmentBinding implements de.selmevio.receipt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps layout ids to slots in the array built by mapBindings. Slots 6 to 20 are views
        // located only by id; slots 0 to 5 are not listed here and hold the root and the views
        // that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 7);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 8);
        sViewsWithIds.put(R.id.crop_wrapper_RelativeLayout, 9);
        sViewsWithIds.put(R.id.image_view, 10);
        sViewsWithIds.put(R.id.magnifier_view, 11);
        sViewsWithIds.put(R.id.bottom_toolbar, 12);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_v, 13);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_1_4_v, 14);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_3_4_v, 15);
        sViewsWithIds.put(R.id.guideline_bottom_toolbar_center_h, 16);
        sViewsWithIds.put(R.id.guideline_center_v, 17);
        sViewsWithIds.put(R.id.guideline_center_h, 18);
        sViewsWithIds.put(R.id.guideline_bottom_h_82p, 19);
        sViewsWithIds.put(R.id.guideline_bottom_h_94p, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    public ReceiptResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ReceiptResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only slot 0, the image LiveData handled in
        // onFieldChange. Casts follow the superclass parameter order; for example, toolbarLeftitem
        // comes from slot 1, scanResultImageView from slot 2, and the bottom toolbar's left,
        // center and right items from slots 3, 4 and 5.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.geniusscansdk.ui.BorderDetectionImageView) bindings[10]
            , (com.geniusscansdk.ui.MagnifierView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each of the five bound views and on the root before setRootTag stores
        // this binding on the root.
        this.bottomToolbarCenteritem.setTag(null);
        this.bottomToolbarLeftitem.setTag(null);
        this.bottomToolbarRightitem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanResultImageView.setTag(null);
        this.toolbarLeftitem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 4);
        mCallback21 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 2);
        mCallback20 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 1);
        mCallback24 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 5);
        mCallback22 = new de.selmevio.receipt.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Because it also lies inside the 0x7 mask, a single
                // pass both re-reads the image and sets the listeners.
                mDirtyFlags = 0x4L;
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
        // Only the vm variable is recognised; any other id leaves the binding untouched and
        // returns false.
        if (BR.vm == variableId) {
            setVm((de.selmevio.receipt.ui.receiptResult.ReceiptResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.receipt.ui.receiptResult.ReceiptResultViewModel Vm) {
        // The field is written before the flag, so the next pass reads the new model. Bit 0x2
        // causes an image re-read but not a listener reset, because the listeners read mVm when
        // clicked.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made by updateLiveDataRegistration(0, ...) in
                // executeBindings, so object is the model's image LiveData.
                return onChangeVmImgData((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImgData(androidx.lifecycle.LiveData<android.graphics.Bitmap> VmImgData, int fieldId) {
        // Only BR._all marks the image dirty; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selmevio.receipt.ui.receiptResult.ReceiptResultViewModel vm = mVm;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> vmImgData = null;
        android.graphics.Bitmap vmImgDataGetValue = null;

        // Any of the three bits reaches this block. For example, setVm sets 0x2, and 0x2 & 0x7 is
        // nonzero, so the LiveData is fetched again from the new model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.imgData
                    vmImgData = vm.getImgData();
                }
                // Runs even when vmImgData is null. This moves the slot-0 observation to the
                // current LiveData, or drops it when there is none, so a replaced model's image no
                // longer marks this binding dirty.
                updateLiveDataRegistration(0, vmImgData);


                if (vmImgData != null) {
                    // read vm.imgData.getValue()
                    vmImgDataGetValue = vmImgData.getValue();
                }
        }
        // Only invalidateAll sets 0x4, so listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bottomToolbarCenteritem.setOnClickListener(mCallback23);
            this.bottomToolbarLeftitem.setOnClickListener(mCallback22);
            this.bottomToolbarRightitem.setOnClickListener(mCallback24);
            this.scanResultImageView.setOnClickListener(mCallback21);
            this.toolbarLeftitem.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // vmImgDataGetValue stays null when there is no model or no LiveData, and that null is
            // passed on to setBitmapSource.
            de.selmevio.core.mvvm.bindingAdapters.BitmapSourceBindingAdapterKt.setBitmapSource(this.scanResultImageView, vmImgDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids as wired in executeBindings: 1, the toolbar left item, pops navigation. 2,
        // the scan result image, and 5, the bottom right item, both start manual cropping. 3, the
        // bottom left item, rotates. 4, the bottom center item, runs the edit action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                de.selmevio.receipt.ui.receiptResult.ReceiptResultViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.popNav();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm.manualCrop()
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.receipt.ui.receiptResult.ReceiptResultViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.manualCrop();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                de.selmevio.receipt.ui.receiptResult.ReceiptResultViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.rotateImage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm.performEditAction()
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.receipt.ui.receiptResult.ReceiptResultViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.performEditAction();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                de.selmevio.receipt.ui.receiptResult.ReceiptResultViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.manualCrop();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imgData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
