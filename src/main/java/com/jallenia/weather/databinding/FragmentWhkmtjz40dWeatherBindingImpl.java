/*
 * Concrete binding for fragment_whkmtjz_40d_weather. The public constructor collects the thirteen
 * id-tagged views plus the root into an array. The private constructor casts slots 1 to 13 to the
 * base-class fields and keeps slot 0 as the root LinearLayout. A single dirty flag tracks whether
 * a rebind is pending: invalidateAll sets it and schedules a rebind, executeBindings only clears
 * it, and hasPendingBindings reads it.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Binding without variables: setVariable accepts any id, executeBindings only clears the flag. */
public class FragmentWhkmtjz40dWeatherBindingImpl extends FragmentWhkmtjz40dWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root; the casts in the private constructor follow this order.
        sViewsWithIds = new SparseIntArray();
        // Indices run 1 to 13 in the same alphabetical order as the base-class constructor
        // parameters.
        sViewsWithIds.put(R.id.must_ad_fl, 1);
        sViewsWithIds.put(R.id.must_desc_any, 2);
        sViewsWithIds.put(R.id.must_pressure_tv, 3);
        sViewsWithIds.put(R.id.must_rain_trend_tv, 4);
        sViewsWithIds.put(R.id.must_sun_end_tv, 5);
        sViewsWithIds.put(R.id.must_sun_start_tv, 6);
        sViewsWithIds.put(R.id.must_temperature_body_tv, 7);
        sViewsWithIds.put(R.id.must_temperature_trend_tv, 8);
        sViewsWithIds.put(R.id.must_temperature_tv, 9);
        sViewsWithIds.put(R.id.must_visibility_tv, 10);
        sViewsWithIds.put(R.id.must_wet_tv, 11);
        sViewsWithIds.put(R.id.must_wind_level_tv, 12);
        sViewsWithIds.put(R.id.must_wind_tv, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentWhkmtjz40dWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 14 is one root slot plus the thirteen entries in sViewsWithIds; the count
        // and the map have to grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWhkmtjz40dWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index in the layout; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later lookup of that root returns this
        // instance.
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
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
        // No observable fields are registered, because the local field count passed to super is 0,
        // so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs before the constructor body, so the all-ones value only lasts until
     * invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
