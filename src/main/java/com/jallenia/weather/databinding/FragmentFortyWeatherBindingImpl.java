/*
 * Finds the root and six id-bearing views of fragment_forty_weather in one walk of the view tree,
 * hands them to the base constructor, and then tracks only whether a rebind is pending. That state
 * is one 64-bit dirty word guarded by the object's monitor. invalidateAll sets the word and asks
 * the library for a rebind, executeBindings clears it, and hasPendingBindings reads it. No
 * variables are stored and no fields are observed, so a rebind writes nothing to the views and
 * only resets the word.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.tabs.TabLayout;
import com.jallenia.weather.view.MyViewPager2;
import com.jallenia.weather.weight.ChartView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Binding without variables: setVariable accepts any id, executeBindings only clears the flag. */
public class FragmentFortyWeatherBindingImpl extends FragmentFortyWeatherBinding {

    /**
     * Null means mapBindings has no include tags to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root; the casts in the private constructor follow this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_ad_content, 1);
        sViewsWithIds.put(R.id.share_view, 2);
        sViewsWithIds.put(R.id.my_view_pager, 3);
        sViewsWithIds.put(R.id.indicator_forty_view, 4);
        sViewsWithIds.put(R.id.tv_forty_temp_day, 5);
        sViewsWithIds.put(R.id.chart_view, 6);
    }
    /**
     * The cast in the private constructor throws ClassCastException if the layout root is not a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentFortyWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six ids mapped above. So bindings[1]
        // through bindings[6] line up with the six casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFortyWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is registered for observation, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (NestedScrollView) bindings[2]
            , (MyViewPager2) bindings[3]
            , (TabLayout) bindings[4]
            , (TextView) bindings[5]
            , (ChartView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that the layout placed on its root. setRootTag then links the root view
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves exactly one pending rebind, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero word counts as pending, including the all-ones start value.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Written under the same monitor as invalidateAll and hasPendingBindings, so neither
            // of them sees a half-written long.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set. Field initializers run after the base constructor returns, so the word stays
     * non-zero until invalidateAll in the constructor body replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
