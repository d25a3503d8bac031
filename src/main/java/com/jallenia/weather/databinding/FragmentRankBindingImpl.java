/*
 * Concrete binding for fragment_rank. The public constructor has the library walk the tree into an
 * eight-slot array, and the private constructor casts slots 1 to 7 into the base fields and keeps
 * slot 0 as the root. One dirty flag tracks a pending rebind: the constructor sets it through
 * invalidateAll, hasPendingBindings reads it, and executeBindings resets it, each access being
 * made under the instance lock.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Binding without variables: setVariable accepts any id, executeBindings only clears the flag. */
public class FragmentRankBindingImpl extends FragmentRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root; the casts in the private constructor follow this order.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 match the base constructor's parameter order: llQw, tvQw, viewBg, llKq,
        // tvKq, viewBg2, then web. Changing an index needs the matching cast below changed too.
        sViewsWithIds.put(R.id.llQw, 1);
        sViewsWithIds.put(R.id.tvQw, 2);
        sViewsWithIds.put(R.id.viewBg, 3);
        sViewsWithIds.put(R.id.llKq, 4);
        sViewsWithIds.put(R.id.tvKq, 5);
        sViewsWithIds.put(R.id.viewBg2, 6);
        sViewsWithIds.put(R.id.web, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids mapped above. Every mapped index must stay
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 6 are cast only to View, so any view class works there. Slot 7 must be a
        // WebView or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (WebView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root now that the views are mapped, before
        // setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the first scheduled pass runs executeBindings once.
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
     * Starts with all bits set, so a pending rebind is reported before invalidateAll narrows the
     * flag to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
