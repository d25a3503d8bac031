/*
 * Connects the home "more" popup layout to its binding: the public constructor has mapBindings
 * gather the root and nine views with ids into a ten-slot array, and the private constructor casts
 * each slot into a base class field in slot order. The binding holds no variables or observed
 * fields. Its only state is mDirtyFlags, guarded by this object's lock, which invalidateAll sets
 * and executeBindings clears.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Binding without variables: setVariable accepts any id, executeBindings only clears the flag. */
public class PopupwindowHomeMoreBindingImpl extends PopupwindowHomeMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root; the casts in the private constructor follow this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_city, 1);
        sViewsWithIds.put(R.id.ll_refresh_gap, 2);
        sViewsWithIds.put(R.id.ll_feedback, 3);
        sViewsWithIds.put(R.id.tv_city, 4);
        sViewsWithIds.put(R.id.tv_refresh_gap, 5);
        sViewsWithIds.put(R.id.tv_feedback, 6);
        sViewsWithIds.put(R.id.iv_select_city, 7);
        sViewsWithIds.put(R.id.iv_select_refresh_gap, 8);
        sViewsWithIds.put(R.id.iv_select_feedback, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public PopupwindowHomeMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root plus the nine ids in the table above; each id's number is its
        // slot, so R.id.tv_city lands in bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupwindowHomeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            );
        // Clearing the root's tag and then calling setRootTag attaches this binding to root in
        // place of the layout's own tag.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so this replaces the all-ones start value
        // with 1 and schedules a first rebind.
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
            // Any set bit counts as pending, which holds from construction until executeBindings
            // runs.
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
        // With no observable fields registered, no field change ever asks for a rebind.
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
