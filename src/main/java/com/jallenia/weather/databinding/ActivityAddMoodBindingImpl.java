/*
 * Maps the thirteen ids of activity_add_mood into ActivityAddMoodBinding and keeps a single dirty
 * flag. The public constructor lets mapBindings fill an array from the root view. The private one
 * casts slots 1 to 13 into the base constructor in the order of the static table. invalidateAll
 * then marks the binding dirty, and requestRebind schedules executeBindings, which writes nothing
 * to the views.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Binding without variables: setVariable accepts any id, executeBindings only clears the flag. */
public class ActivityAddMoodBindingImpl extends ActivityAddMoodBinding {

    /**
     * No include is mapped, so every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root; the casts in the private constructor follow this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.ll_check_type, 2);
        sViewsWithIds.put(R.id.btn_type1, 3);
        sViewsWithIds.put(R.id.btn_type2, 4);
        sViewsWithIds.put(R.id.btn_type3, 5);
        sViewsWithIds.put(R.id.btn_type4, 6);
        sViewsWithIds.put(R.id.ll_type, 7);
        sViewsWithIds.put(R.id.iv_type, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.et_des, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
        sViewsWithIds.put(R.id.btn_del, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAddMoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for the root and one for each of the thirteen ids, the highest being
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (EditText) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // Slot 0 is cast to LinearLayout. Its tag is cleared, and setRootTag stores this binding
        // on the root, so the view leads back to this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set under the same lock that hasPendingBindings and executeBindings take;
     * requestRebind then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    /**
     * The local field count is 0, so no observable field is watched and this never asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll narrows it to 1, and executeBindings
     * zeroes it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
