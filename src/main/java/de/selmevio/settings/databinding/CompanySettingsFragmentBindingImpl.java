/*
 * Binds the company settings screen's views to a CompanySettingsViewModel held in mVm, turning
 * taps into view model calls and showing the model's logo Bitmap. The constructor maps the
 * inflated view tree into an array, passes the id-named views to the superclass, keeps the other
 * clickable views locally, builds seven click listeners and marks everything dirty. Bits in
 * mDirtyFlags record what changed: 0x1 the logo LiveData, 0x2 the view model and 0x4 a full
 * rebind. executeBindings reads and clears these bits under the object lock, attaches the
 * listeners on a full rebind and pushes the current logo into the logo ImageView. Each listener
 * carries a numeric id that _internalCallbackOnClick maps to a view model action, skipped while no
 * view model is set.
 */
package de.selmevio.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selmevio.settings.BR;
import de.selmevio.settings.R;

public class CompanySettingsFragmentBindingImpl extends CompanySettingsFragmentBinding implements de.selmevio.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are passed to mapBindings, so only the id map below guides it.
        sIncludes = null;
        // Maps each layout id to its index in the bindings array; the 13 entries take indices 8 to
        // 20, so the array needs 21 slots, the count the public constructor passes to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_head_TextView, 9);
        sViewsWithIds.put(R.id.guideline_toolbar_center_v, 10);
        sViewsWithIds.put(R.id.guideline_toolbar_center_h, 11);
        sViewsWithIds.put(R.id.user_ScrollView, 12);
        sViewsWithIds.put(R.id.address_head_textView, 13);
        sViewsWithIds.put(R.id.address_nav_textView, 14);
        sViewsWithIds.put(R.id.tax_head_textView, 15);
        sViewsWithIds.put(R.id.tax_nav_imageView, 16);
        sViewsWithIds.put(R.id.contact_head_textView, 17);
        sViewsWithIds.put(R.id.contact_nav_imageView, 18);
        sViewsWithIds.put(R.id.payment_head_textView, 19);
        sViewsWithIds.put(R.id.payments_nav_imageView, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Taps on this image and on companyLogoImageView both end in chooseCompanyLogo, through
     * callback ids 3 and 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * The rows at slots 4 to 7 lead to the address, tax, contact and payment screens through
     * callback ids 4 to 7, in that order.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener wraps this binding with a fixed source id; the field number is the id plus 11,
     * e.g. mCallback15 carries id 4 and mCallback12 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public CompanySettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 21-slot array using sViewsWithIds; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CompanySettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, only the logo LiveData that executeBindings
        // registers at index 0. The views follow the superclass parameter order, so these indices
        // must stay in step with sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[12]
            );
        // Clears the tag each bound view carries once the view has been captured into a field.
        this.companyLogoImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbarLeftitem.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback17 = new de.selmevio.settings.generated.callback.OnClickListener(this, 6);
        mCallback15 = new de.selmevio.settings.generated.callback.OnClickListener(this, 4);
        mCallback13 = new de.selmevio.settings.generated.callback.OnClickListener(this, 2);
        mCallback16 = new de.selmevio.settings.generated.callback.OnClickListener(this, 5);
        mCallback14 = new de.selmevio.settings.generated.callback.OnClickListener(this, 3);
        mCallback12 = new de.selmevio.settings.generated.callback.OnClickListener(this, 1);
        mCallback18 = new de.selmevio.settings.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough because it lies inside the 0x7
                // mask, so the next pass runs both the listener block and the logo block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit still waits for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller knows this
        // binding does not hold it.
        if (BR.vm == variableId) {
            setVm((de.selmevio.settings.ui.companySettings.CompanySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.selmevio.settings.ui.companySettings.CompanySettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read vm.companyLogo and move the LiveData observation
            // to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // Notifies observers of the vm property first, then schedules the rebind that applies the
        // new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field, the companyLogo LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompanyLogo((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompanyLogo(androidx.lifecycle.LiveData<android.graphics.Bitmap> VmCompanyLogo, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and asks for a rebind; any other field id
        // returns false and changes nothing.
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
        // Reads and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once into a local so the whole pass works with the same model.
        de.selmevio.settings.ui.companySettings.CompanySettingsViewModel vm = mVm;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> javaLangObjectVmCompanyLogo = null;
        android.graphics.Bitmap vmCompanyLogoGetValue = null;

        // Any of the three bits re-reads the logo, e.g. flags 0x1 after a new Bitmap is posted, or
        // 0x2 after setVm.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.companyLogo
                    javaLangObjectVmCompanyLogo = vm.getCompanyLogo();
                }
                // Called even when vm is null, so a null value replaces, and thereby stops, the
                // observation of a previous model's LiveData at index 0.
                updateLiveDataRegistration(0, javaLangObjectVmCompanyLogo);


                if (javaLangObjectVmCompanyLogo != null) {
                    // read vm.companyLogo.getValue()
                    vmCompanyLogoGetValue = javaLangObjectVmCompanyLogo.getValue();
                }
        }
        // Listeners are attached only when bit 0x4 is set, that is, after construction or
        // invalidateAll, since the listener objects never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.companyLogoImageView.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView5.setOnClickListener(mCallback16);
            this.mboundView6.setOnClickListener(mCallback17);
            this.mboundView7.setOnClickListener(mCallback18);
            this.toolbarLeftitem.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when vm, its LiveData or the LiveData's value is null.
            de.selmevio.core.mvvm.bindingAdapters.BitmapSourceBindingAdapterKt.setBitmapSource(this.companyLogoImageView, vmCompanyLogoGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {



        // sourceId is the id fixed when each listener was built: 1 the toolbar left item, 2 and 3
        // the logo views, 4 to 7 the address, tax, contact and payment rows.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.settings.ui.companySettings.CompanySettingsViewModel vm = mVm;



                // mVm was copied to a local above, so the null check and the call below use the
                // same reference even if setVm runs meanwhile; a tap with no model set does
                // nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.navPop();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.settings.ui.companySettings.CompanySettingsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.navContactSettings();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.settings.ui.companySettings.CompanySettingsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.navAddressSettings();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.settings.ui.companySettings.CompanySettingsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Logo tap: ids 2 and 3 both call chooseCompanyLogo.
                    vm.chooseCompanyLogo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.settings.ui.companySettings.CompanySettingsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.chooseCompanyLogo();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.settings.ui.companySettings.CompanySettingsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.navTaxSettings();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.selmevio.settings.ui.companySettings.CompanySettingsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.navPaymentSettings();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
//flag mapping
//flag 0 (0x1L): vm.companyLogo
//flag 1 (0x2L): vm
//flag mapping end
