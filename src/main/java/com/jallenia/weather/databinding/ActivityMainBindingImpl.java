/*
 * Concrete binding for activity_main. mapBindings walks the tree once, sViewsWithIds places the
 * FrameLayout and four TextViews in slots 1 to 5, and the private constructor casts them into the
 * fields of ActivityMainBinding. With nothing to bind, the only state is mDirtyFlags, which is set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under the
 * instance lock.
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
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts are merged in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root; the casts in the private constructor follow this order.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must stay a FrameLayout and slots 2 to 5 TextViews to match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.tab_home, 2);
        sViewsWithIds.put(R.id.tab_tool, 3);
        sViewsWithIds.put(R.id.tab_mood, 4);
        sViewsWithIds.put(R.id.tab_earn, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Throws ClassCastException unless the layout root is a LinearLayout. Clearing its tag and
        // then calling setRootTag leaves this binding recorded on the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and queues one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that executeBindings uses to clear it, so it never sees a
     * half-finished update.
     */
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
     * No observables are registered, so this reports no change for any field.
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
     * All bits are set until the constructor body's invalidateAll stores 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
