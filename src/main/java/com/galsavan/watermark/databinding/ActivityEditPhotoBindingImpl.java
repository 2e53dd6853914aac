/*
 * Builds the photo editor's binding. Fifteen view ids map to slots 1 to 15, mapBindings collects
 * the views and the root into a sixteen-slot array, and the private constructor casts each slot
 * into the superclass fields. Nothing is bound to the model, so the cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a dirty bit. Adding a view means
 * giving it a new slot, enlarging the array size and passing it in the superclass constructor's
 * order.
 */
package com.galsavan.watermark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavan.watermark.R;

public class ActivityEditPhotoBindingImpl extends ActivityEditPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 15 with the mosaic view last; bindings[0] is kept for the root, so
        // no view id uses 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ry, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.imgSave, 4);
        sViewsWithIds.put(R.id.step_2_ly, 5);
        sViewsWithIds.put(R.id.eraser_iv, 6);
        sViewsWithIds.put(R.id.shapeColors, 7);
        sViewsWithIds.put(R.id.shapeOpacity, 8);
        sViewsWithIds.put(R.id.touming_tv, 9);
        sViewsWithIds.put(R.id.size_1_iv, 10);
        sViewsWithIds.put(R.id.size_2_iv, 11);
        sViewsWithIds.put(R.id.size_3_iv, 12);
        sViewsWithIds.put(R.id.size_4_iv, 13);
        sViewsWithIds.put(R.id.size_5_iv, 14);
        sViewsWithIds.put(R.id.mosaic, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivityEditPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the 15 mapped views plus the root; every index the constructor reads must be below
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's class and the superclass parameter position: for
        // example, bindings[15] becomes the mosaic field and bindings[10] to bindings[14] become
        // the five size text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (cn.jarlen.photoedit.mosaic.DrawMosaicView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // The layout root must be a RelativeLayout for this cast to succeed.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is scheduled only after all fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this class uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles only variable id 1, the model. The cast throws if the value is not a
        // MainViewModel, and any other id returns false.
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
        // A plain assignment: no dirty bit is set and no rebind is requested, so the views stay as
        // they are.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole binding pass: reset the flags and write nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
