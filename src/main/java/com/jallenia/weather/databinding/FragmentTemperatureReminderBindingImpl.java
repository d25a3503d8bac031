/*
 * Concrete binding for fragment_temperature_reminder. The public constructor has the library map
 * the view tree into a nine-slot array, and the private constructor casts slots 1 to 8 into the
 * base fields and keeps slot 0 as the LinearLayout root. One dirty flag records whether a rebind
 * is pending: invalidateAll sets it and schedules a pass, hasPendingBindings reads it, and
 * executeBindings resets it, with each access made under the instance lock.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Binding without variables: setVariable accepts any id, executeBindings only clears the flag. */
public class FragmentTemperatureReminderBindingImpl extends FragmentTemperatureReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root; the casts in the private constructor follow this order.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 must follow the base constructor order. Slots 4 and 6 both hold
        // FrameLayouts, and slots 5 and 7 both hold TextViews, so swapping either pair would pass
        // the casts yet bind the wrong field.
        sViewsWithIds.put(R.id.tv_location, 1);
        sViewsWithIds.put(R.id.tv_temperature, 2);
        sViewsWithIds.put(R.id.tv_temperature_body, 3);
        sViewsWithIds.put(R.id.fl_reminder_h, 4);
        sViewsWithIds.put(R.id.tv_reminder_h, 5);
        sViewsWithIds.put(R.id.fl_reminder_day, 6);
        sViewsWithIds.put(R.id.tv_reminder_day, 7);
        sViewsWithIds.put(R.id.vp_view, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentTemperatureReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids mapped above. Every mapped index must stay
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 6 must be FrameLayouts, slot 8 a ViewPager2, and the rest TextViews, or the
        // matching cast throws a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[7]
            , (ViewPager2) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so the first scheduled pass runs executeBindings.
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
            // Returns true from construction until executeBindings first runs, and again after
            // each invalidateAll.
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
    /**
     * Starts with all bits set, so a pending rebind is reported before the constructor's
     * invalidateAll narrows the flag to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
