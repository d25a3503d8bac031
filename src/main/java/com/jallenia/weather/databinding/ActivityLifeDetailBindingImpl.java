/*
 * Builds the binding for the activity_life_detail layout. The public constructor walks the
 * inflated tree once through mapBindings, and sViewsWithIds puts each captured view into a fixed
 * array slot. The private constructor then casts those slots into the typed view fields of
 * ActivityLifeDetailBinding. Nothing is bound to the views, so the only state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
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
public class ActivityLifeDetailBindingImpl extends ActivityLifeDetailBinding {

    /**
     * No included layouts are merged into this one, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; here slots 1 to 19 are used.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root; the casts in the private constructor follow this order.
        sViewsWithIds = new SparseIntArray();
        // Moving a slot number requires moving the matching cast in the private constructor, or a
        // view of the wrong type is cast and construction throws ClassCastException.
        sViewsWithIds.put(R.id.tv_tem_des, 1);
        sViewsWithIds.put(R.id.tv_detail, 2);
        sViewsWithIds.put(R.id.tv_des_des, 3);
        sViewsWithIds.put(R.id.tv_tem, 4);
        sViewsWithIds.put(R.id.tv_y_weather_des, 5);
        sViewsWithIds.put(R.id.tv_y_weather, 6);
        sViewsWithIds.put(R.id.tv_t_weather_des, 7);
        sViewsWithIds.put(R.id.tv_t_weather, 8);
        sViewsWithIds.put(R.id.tv_des_title, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.ll_yt_weather, 11);
        sViewsWithIds.put(R.id.ll_root, 12);
        sViewsWithIds.put(R.id.iv_y_des, 13);
        sViewsWithIds.put(R.id.iv_t_des, 14);
        sViewsWithIds.put(R.id.iv_des, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.ll_ad_content, 17);
        sViewsWithIds.put(R.id.iv_share, 18);
        sViewsWithIds.put(R.id.ivBack, 19);
    }
    /**
     * Cast from slot 0, so construction fails unless the layout root is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityLifeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 for the root plus the 19 numbered slots, so adding a slot
        // above 19 needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLifeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is tracked, and the 19 views go up in
        // the same slot order as sViewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (RecyclerView) bindings[16]
            , (FrameLayout) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker the data binding library placed there, and
        // setRootTag then records this binding on the root view so a later lookup from that view
        // returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and queues the first executeBindings.
        invalidateAll();
    }

    /**
     * The dirty bit is written under the lock, and requestRebind runs after the lock is released
     * so that scheduling the rebind does not hold this object's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or any invalidateAll until executeBindings stores 0; right
     * after the constructor it is true because the flag is 0x1.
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
     * No observable fields are registered, so a field change never triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole bind step; hasPendingBindings stays false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set. Field initializers run after super() returns and before the
     * constructor body, so the constructor's invalidateAll then narrows the flag to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
