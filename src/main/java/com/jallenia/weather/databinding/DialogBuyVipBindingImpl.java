/*
 * Wires the buy-VIP dialog layout to its base binding. mapBindings collects the root and eleven
 * identified views into a twelve-slot array; these include a check box, three image views, a
 * RecyclerView, a shape layout, two LinearLayouts and three TextViews. The private constructor
 * casts each slot to its view type and passes the views to the superclass in slot order. A single
 * dirty bit, locked on this object, records whether a rebind is pending, and executeBindings only
 * clears it.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeRelativeLayout;
import com.jallenia.weather.view.SmoothCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Binding without variables: setVariable accepts any id, executeBindings only clears the flag. */
public class DialogBuyVipBindingImpl extends DialogBuyVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root; the casts in the private constructor follow this order.
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 for R.id.check_box to 11 for R.id.tv_pay. Inserting an id here shifts
        // every later slot, so the constructor's casts and the superclass parameters must move
        // with it.
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.iv_dialog_cancle, 2);
        sViewsWithIds.put(R.id.iv_select_wechat, 3);
        sViewsWithIds.put(R.id.iv_select_zfb, 4);
        sViewsWithIds.put(R.id.rcv_view, 5);
        sViewsWithIds.put(R.id.rl_pay, 6);
        sViewsWithIds.put(R.id.rl_rule, 7);
        sViewsWithIds.put(R.id.rl_wechat, 8);
        sViewsWithIds.put(R.id.rl_zfb, 9);
        sViewsWithIds.put(R.id.tv_ov_title, 10);
        sViewsWithIds.put(R.id.tv_pay, 11);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public DialogBuyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogBuyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, then the eleven views in slot order. For example,
        // bindings[6] is the rl_pay view cast to ShapeRelativeLayout, and bindings[7] is rl_rule
        // cast to TextView.
        super(bindingComponent, root, 0
            , (SmoothCheckBox) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ShapeRelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.rootLayout = (FrameLayout) bindings[0];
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
     * All bits are set until invalidateAll in the constructor narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
