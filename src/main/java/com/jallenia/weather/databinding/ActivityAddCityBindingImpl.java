/*
 * Maps the twelve ids of activity_add_city into ActivityAddCityBinding and tracks one dirty flag.
 * The public constructor lets mapBindings fill an array from the root. The private one casts each
 * slot into the base constructor and wraps slot 12 with IncludeSplashLayoutLoadingBinding.bind.
 * invalidateAll then marks the binding dirty, and requestRebind schedules executeBindings. Nothing
 * is written to the views during a pass.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Binding without variables: setVariable accepts any id, executeBindings only clears the flag. */
public class ActivityAddCityBindingImpl extends ActivityAddCityBinding {

    /**
     * No include is mapped through IncludedLayouts. The included loading view is found by its id
     * like the others, then wrapped by hand in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root; the casts in the private constructor follow this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_location, 1);
        sViewsWithIds.put(R.id.recycle_hot_place, 2);
        sViewsWithIds.put(R.id.recycle_search_place, 3);
        sViewsWithIds.put(R.id.recycle_place, 4);
        sViewsWithIds.put(R.id.fl_req_location, 5);
        sViewsWithIds.put(R.id.et_place, 6);
        sViewsWithIds.put(R.id.tv_city, 7);
        sViewsWithIds.put(R.id.tv_hot_city, 8);
        sViewsWithIds.put(R.id.tv_search, 9);
        sViewsWithIds.put(R.id.splash_ad_container, 10);
        sViewsWithIds.put(R.id.ll_add_city, 11);
        sViewsWithIds.put(R.id.loading, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAddCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (View) bindings[5]
            , (EditText) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , IncludeSplashLayoutLoadingBinding.bind((View) bindings[12])
            );
        // Slot 0 is the LinearLayout root. Its tag is cleared, and setRootTag stores this binding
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
     * Every bit starts set; the constructor's invalidateAll narrows it to 1 before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
