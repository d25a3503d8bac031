/*
 * Connects the share dialog layout to its base binding. mapBindings fills a four-slot array with
 * the LinearLayout root and three identified views, and the private constructor casts them into
 * the superclass fields in slot order. After construction only the dirty bit changes:
 * invalidateAll sets it along with a rebind request, and executeBindings clears it and writes
 * nothing to the views.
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
public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root; the casts in the private constructor follow this order.
        sViewsWithIds = new SparseIntArray();
        // R.id.iv_share takes slot 1, R.id.tv_cancel slot 2 and R.id.tv_share slot 3, matching the
        // superclass parameters ivShare, tvCancel and tvShare.
        sViewsWithIds.put(R.id.iv_share, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_share, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 equals the three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both TextView casts compile either way, so only the slot numbers keep tvCancel and
        // tvShare from being swapped.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // The value is never stored; true tells the caller the id was handled.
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
