/*
 * Concrete activity_vip binding that also drives the included action bar layout. mapBindings fills
 * 15 slots: slot 0 is the root RelativeLayout, slot 1 receives the nested action bar binding, and
 * slots 2 to 14 hold the views listed in the id table. Local field 0 watches that nested binding:
 * a change with field id 0 sets bit 0x1 in mDirtyFlags, invalidateAll sets 0x4, and
 * executeBindings clears both before letting the nested binding run its own pending bindings.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the nested binding, so
 * both stay in step.
 */
package com.galsavan.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavan.watermark.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the binding array. The include is declared under slot 0 (the root),
        // and its binding is written to slot 1 from the layout_action_bar resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar"},
            new int[] {1},
            new int[] {R.layout.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        // The ids start at 2 because slot 0 holds the root and slot 1 holds the include.
        sViewsWithIds.put(R.id.uc_avater, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.user_id, 4);
        sViewsWithIds.put(R.id.middle_cy, 5);
        sViewsWithIds.put(R.id.yue_ly, 6);
        sViewsWithIds.put(R.id.yue_tv, 7);
        sViewsWithIds.put(R.id.yue_tv1, 8);
        sViewsWithIds.put(R.id.yue_tv2, 9);
        sViewsWithIds.put(R.id.nian_ly, 10);
        sViewsWithIds.put(R.id.nian_tv, 11);
        sViewsWithIds.put(R.id.nian_tv1, 12);
        sViewsWithIds.put(R.id.nian_tv2, 13);
        sViewsWithIds.put(R.id.buy_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 covers slots 0 to 14, including the nested binding in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included binding, which is
        // the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (com.galsavan.watermark.databinding.LayoutActionBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.galsavan.watermark.ui.view.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's tag after mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, so any 0x1 bit set earlier by
                // onChangeLayoutActionBar is replaced by the full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        // Also makes the nested binding redo all of its bindings. Without this, only the outer
        // flags would be marked.
        layoutActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the whole screen, even when
        // this binding's own flags are zero.
        if (layoutActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.galsavan.watermark.viewModel.home.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galsavan.watermark.viewModel.home.MainViewModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the nested binding's observers follow the same lifecycle as the
        // outer one.
        layoutActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutActionBar((com.galsavan.watermark.databinding.LayoutActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutActionBar(com.galsavan.watermark.databinding.LayoutActionBarBinding LayoutActionBar, int fieldId) {
        // Only field id 0 marks this binding dirty, with bit 0x1. Other field changes return false
        // and schedule nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the nested binding executes its pending bindings
        // within this same pass. This binding itself writes no view properties.
        executeBindingsOn(layoutActionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
