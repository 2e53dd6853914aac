/*
 * Concrete binding for the cancel layout. Five view ids map to slots 1 to 5, the root takes slot
 * 0, and the constructor casts each slot to the view type of the superclass field it fills. With
 * no bound expressions or observed fields, the dirty-flag methods only track whether a pass is
 * pending. executeBindings resets that state without touching any view.
 */
package com.galsavan.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavan.watermark.R;

public class ActivityCancelBindingImpl extends ActivityCancelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array indices: the constructor reads bindings[1] for the top bar, bindings[3]
        // for the check box and so on, so the two lists must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.back_img, 2);
        sViewsWithIds.put(R.id.cancel_box, 3);
        sViewsWithIds.put(R.id.cancel_agree, 4);
        sViewsWithIds.put(R.id.cancel_acc, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivityCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for observation and onFieldChange reports no
        // change for any input.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Slot 0 is the root, cast to RelativeLayout; a layout with another root type would throw
        // ClassCastException here.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Comes last, after every field is set, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses; executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 goes to setModel through an unchecked cast, so a value of the wrong type throws
        // ClassCastException; any other id returns false.
        boolean variableSet = true;
        // 1 is the "model" variable id
        if (1 == variableId) {
            setModel((com.galsavan.watermark.viewModel.home.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galsavan.watermark.viewModel.home.MainViewModel Model) {
        // Only assigns the field; no rebind follows.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Apart from clearing the flags, the pass does nothing.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
