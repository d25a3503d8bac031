/*
 * Connects the air quality screen's views to an ActivityAirQualityBinding. The public constructor
 * has mapBindings collect the root and sixteen id-tagged views into a 17-slot array. The private
 * constructor hands slots 1 to 16 to the base class and keeps slot 0 as rootLayout. With no
 * variables or observed fields, the only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the object's lock.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Binding without variables: setVariable accepts any id, executeBindings only clears the flag. */
public class ActivityAirQualityBindingImpl extends ActivityAirQualityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root; the casts in the private constructor follow this order.
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its array slot, and the matching cast below must use the same
        // number. Moving an id without changing that cast would pass the wrong view or fail with
        // ClassCastException.
        sViewsWithIds.put(R.id.tv_air_number, 1);
        sViewsWithIds.put(R.id.tv_air_desc, 2);
        sViewsWithIds.put(R.id.tv_air_update_time, 3);
        sViewsWithIds.put(R.id.tv_air_aqi_suggest_desc, 4);
        sViewsWithIds.put(R.id.iv_air_view, 5);
        sViewsWithIds.put(R.id.air_info, 6);
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.fl_ad_content, 8);
        sViewsWithIds.put(R.id.share_view, 9);
        sViewsWithIds.put(R.id.ll_hour_select, 10);
        sViewsWithIds.put(R.id.ll_day_select, 11);
        sViewsWithIds.put(R.id.recycle_hour_weather, 12);
        sViewsWithIds.put(R.id.recycle_day_weather, 13);
        sViewsWithIds.put(R.id.tv_select, 14);
        sViewsWithIds.put(R.id.tv_un_select, 15);
        sViewsWithIds.put(R.id.iv_air_quality_rank, 16);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAirQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is slot 0 for the root plus the sixteen ids above, so adding an id means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAirQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is not cast but passed to WidgetAirQualityBinding.bind, so that view reaches the
        // base class wrapped in its own binding object. The local field count 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , WidgetAirQualityBinding.bind((View) bindings[6])
            , (View) bindings[7]
            , (FrameLayout) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[16]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last because it reads and writes mDirtyFlags, whose initializer has run only
        // once the super call returns. It replaces the all-ones start value with 1.
        invalidateAll();
    }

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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
