/*
 * Finds the back icon, the title and the eighteen rows of fragment_dressing_rule in one scan of
 * the view tree and passes them to FragmentDressingRuleBinding, keeping the NestedScrollView root
 * itself. There are no variables or observable fields. So setVariable, onFieldChange and
 * executeBindings do nothing beyond the flag bookkeeping that lets one empty binding pass run
 * after construction.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class FragmentDressingRuleBindingImpl extends FragmentDressingRuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The back icon takes slot 1 and the title slot 2. The rows follow in order, btn_1 at 3 through
   * btn_18 at 20. With the root at slot 0, the array needs 21 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.btn_1, 3);
    sViewsWithIds.put(R.id.btn_2, 4);
    sViewsWithIds.put(R.id.btn_3, 5);
    sViewsWithIds.put(R.id.btn_4, 6);
    sViewsWithIds.put(R.id.btn_5, 7);
    sViewsWithIds.put(R.id.btn_6, 8);
    sViewsWithIds.put(R.id.btn_7, 9);
    sViewsWithIds.put(R.id.btn_8, 10);
    sViewsWithIds.put(R.id.btn_9, 11);
    sViewsWithIds.put(R.id.btn_10, 12);
    sViewsWithIds.put(R.id.btn_11, 13);
    sViewsWithIds.put(R.id.btn_12, 14);
    sViewsWithIds.put(R.id.btn_13, 15);
    sViewsWithIds.put(R.id.btn_14, 16);
    sViewsWithIds.put(R.id.btn_15, 17);
    sViewsWithIds.put(R.id.btn_16, 18);
    sViewsWithIds.put(R.id.btn_17, 19);
    sViewsWithIds.put(R.id.btn_18, 20);
  }
  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentDressingRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentDressingRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders slots into the superclass's string-sorted parameters. Row btn_n sits at slot n + 2,
    // so btn1 takes slot 3, btn10 slot 12 and btn2 slot 4.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the root's view tag and records this binding on the root view before the first pass
    // is queued.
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
        // Any nonzero value, including the initial -1, means a pass is still pending.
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
        // Only resets the flags, because nothing in this layout is bound to data.
        mDirtyFlags = 0;
    }
  }
}
