/*
 * Finds the five id'd views and the ConstraintLayout root of fragment_alarm in one scan and hands
 * the views to FragmentAlarmBinding. There are no variables or observable fields, so the
 * dirty-flag methods only let one empty binding pass run after construction.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;
import com.jallenia.weather.view.StatusBarView;

public class FragmentAlarmBindingImpl extends FragmentAlarmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot. Slot 0 is the root, so mapBindings gets an array of 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.rl_title, 2);
    sViewsWithIds.put(R.id.iv_back_white, 3);
    sViewsWithIds.put(R.id.iv_alarm, 4);
    sViewsWithIds.put(R.id.iv_open, 5);
  }
  /**
   * Root ConstraintLayout, kept here because the superclass has no field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in superclass parameter order: slot 4 holds ivAlarm and slot 1 the
    // StatusBarView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[2]
        , (StatusBarView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's view tag and records this binding on the root view. invalidateAll then
    // sets the flag so one binding pass is queued.
    this.mboundView0.setTag(null);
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
    // Accepts any variable id and stores nothing.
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
}
