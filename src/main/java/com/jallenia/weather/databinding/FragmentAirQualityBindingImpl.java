/*
 * Finds the views of fragment_air_quality in one scan of the view tree and passes them to the
 * FragmentAirQualityBinding constructor. A static table maps each view id to a slot in the array
 * that mapBindings fills. The dirty-flag methods keep the rebind cycle of ViewDataBinding working,
 * but the layout binds no variables, so a binding pass only clears the flag.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.weather.R;

public class FragmentAirQualityBindingImpl extends FragmentAirQualityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot index. Slot 0 is the root, so the slots run from 1 to 24 and
   * mapBindings needs an array of 25.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clTitleBar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivRight, 4);
    sViewsWithIds.put(R.id.rl_top_content, 5);
    sViewsWithIds.put(R.id.tv_air_updateTime, 6);
    sViewsWithIds.put(R.id.iv_air_view, 7);
    sViewsWithIds.put(R.id.tv_air_number, 8);
    sViewsWithIds.put(R.id.ll_top_start, 9);
    sViewsWithIds.put(R.id.ll_middl_start, 10);
    sViewsWithIds.put(R.id.ll_top_end, 11);
    sViewsWithIds.put(R.id.ll_middl_end, 12);
    sViewsWithIds.put(R.id.tv_air_desc, 13);
    sViewsWithIds.put(R.id.tv_air_aqiSuggestDesc, 14);
    sViewsWithIds.put(R.id.fl_ad_content, 15);
    sViewsWithIds.put(R.id.tv_pm25, 16);
    sViewsWithIds.put(R.id.tv_pm10, 17);
    sViewsWithIds.put(R.id.tv_so2, 18);
    sViewsWithIds.put(R.id.tv_no2, 19);
    sViewsWithIds.put(R.id.tv_co, 20);
    sViewsWithIds.put(R.id.tv_o3, 21);
    sViewsWithIds.put(R.id.iv_banner, 22);
    sViewsWithIds.put(R.id.ll_hour_select, 23);
    sViewsWithIds.put(R.id.recycle_hour_weather, 24);
  }

  /**
   * Bit set of pending work, read and written under this object's lock. It starts at -1 (all bits
   * set), and the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentAirQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the view type in that slot: slot 15 is the CardView flAdContent and slot
   * 24 the hourly RecyclerView. The arguments follow the superclass parameter order, not slot
   * order.
   */
  private FragmentAirQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ConstraintLayout) bindings[1]
        , (CardView) bindings[15]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[22]
        , (ImageView) bindings[4]
        , (ShapeLinearLayout) bindings[23]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[9]
        , (RecyclerView) bindings[24]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[20]
        , (TextView) bindings[19]
        , (TextView) bindings[21]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[3]
        );
    // Clears the root's view tag, records this binding on the root view, then queues the first
    // binding pass.
    this.clRoot.setTag(null);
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
        // Any nonzero value, including the initial -1, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id, stores nothing and returns true in every case.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no field change
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, because there are no expressions to evaluate or views to update.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
