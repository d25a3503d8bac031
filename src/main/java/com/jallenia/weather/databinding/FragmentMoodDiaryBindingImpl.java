/*
 * Concrete binding for fragment_mood_diary. The public constructor asks the library to walk the
 * view tree into a five-slot array, and the private constructor casts those slots into the base
 * fields. A single long, mDirtyFlags, records whether a rebind is pending. invalidateAll sets it
 * and schedules a pass, hasPendingBindings reads it, and executeBindings resets it, and every
 * access to the flag is made while holding the instance lock.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.haibin.calendarview.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Binding without variables: setVariable accepts any id, executeBindings only clears the flag. */
public class FragmentMoodDiaryBindingImpl extends FragmentMoodDiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root; the casts in the private constructor follow this order.
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 follow the order of the base constructor's view parameters. Changing one
        // here without changing the matching cast below hands a view to the wrong field or throws
        // a ClassCastException.
        sViewsWithIds.put(R.id.btn_date, 1);
        sViewsWithIds.put(R.id.btn_forty, 2);
        sViewsWithIds.put(R.id.cv_calendar, 3);
        sViewsWithIds.put(R.id.fl_ad, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentMoodDiaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 is the root in slot 0 plus the four ids mapped above, and every index in
        // the id map must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMoodDiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked, so onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (CalendarView) bindings[3]
            , (FrameLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker tag that the inflated root carries, now that mapping is done.
        // setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. Assigning it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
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
     * Starts with all bits set, so a pending rebind is reported even before the constructor's
     * invalidateAll narrows the flag to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
