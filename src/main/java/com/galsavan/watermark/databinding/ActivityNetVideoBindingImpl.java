/*
 * Concrete binding for activity_net_video. A static id table tells mapBindings which views to
 * collect into an 18-slot array, and the private constructor casts those slots into the parent's
 * typed fields. A single long, mDirtyFlags, guarded by this object's lock, records whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings clears it. No view property is written from the model, so a rebind only
 * resets the flags.
 */
package com.galsavan.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavan.watermark.R;

public class ActivityNetVideoBindingImpl extends ActivityNetVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot index in the array mapBindings returns. Slot 0 belongs to the
        // root RelativeLayout, which has no entry here, so the ids run from 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.back_img, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.help_iv, 4);
        sViewsWithIds.put(R.id.show_step1, 5);
        sViewsWithIds.put(R.id.address_et, 6);
        sViewsWithIds.put(R.id.format_bt, 7);
        sViewsWithIds.put(R.id.cont_tv, 8);
        sViewsWithIds.put(R.id.show_step2, 9);
        sViewsWithIds.put(R.id.step_2_addr_ry, 10);
        sViewsWithIds.put(R.id.step_2_addr_tv, 11);
        sViewsWithIds.put(R.id.qingchu_bt, 12);
        sViewsWithIds.put(R.id.video_view, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.left_iv, 15);
        sViewsWithIds.put(R.id.right_iv, 16);
        sViewsWithIds.put(R.id.output_bt, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNetVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 must be the highest slot plus one (17 + 1), so every index used in the
        // casts below exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNetVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.youth.banner.Banner) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.galsavan.dkplayer.VideoView) bindings[13]
            );
        // The root is kept in its own field because it is not one of the parent's named views. Its
        // tag is reset to null once mapping has read it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Comes last, so every field is assigned before the first rebind is scheduled. It replaces
        // the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so this returns true after construction until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled. Any other id leaves the binding unchanged and returns
        // false, telling the caller the variable was not applied.
        if (1 == variableId) {
            setModel((com.galsavan.watermark.viewModel.home.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galsavan.watermark.viewModel.home.MainViewModel Model) {
        // Only stores the model. It sets no dirty bit and requests no rebind, so this call does
        // not refresh any view.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll and hasPendingBindings use,
            // so the 64-bit value is read and written consistently across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
