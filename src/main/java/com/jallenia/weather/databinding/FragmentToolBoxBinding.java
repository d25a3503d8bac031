/*
 * Holds references to the four tool text views and the ad frame of the fragment_tool_box layout,
 * and offers static factories that either inflate that layout or bind a tree already inflated from
 * it. Every factory passes the default binding component. The concrete subclass finds the views
 * and hands them to the protected constructor in a fixed order.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for fragment_tool_box, with the views the code reads. */
public abstract class FragmentToolBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTool1;

  @NonNull
  public final TextView btnTool2;

  @NonNull
  public final TextView btnTool3;

  @NonNull
  public final TextView btnTool4;

  @NonNull
  public final FrameLayout flAd;

  /**
   * Views arrive in the same order as slots 1 to 5 of the subclass's binding array, so a reordered
   * argument list would put the wrong view behind a field without any error while the types still
   * match.
   */
  protected FragmentToolBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnTool1, TextView btnTool2, TextView btnTool3, TextView btnTool4, FrameLayout flAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTool1 = btnTool1;
    this.btnTool2 = btnTool2;
    this.btnTool3 = btnTool3;
    this.btnTool4 = btnTool4;
    this.flAd = flAd;
  }

  @NonNull
  public static FragmentToolBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated tree unattached, so the caller adds getRoot()
    // to its own container.
    return ViewDataBinding.<FragmentToolBoxBinding>inflateInternal(inflater, R.layout.fragment_tool_box, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentToolBoxBinding>inflateInternal(inflater, R.layout.fragment_tool_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives the binding for a view already inflated from fragment_tool_box, reusing the inherited
   * lookup with the default component and casting the result to this type.
   */
  public static FragmentToolBoxBinding bind(@NonNull View view) {
    return (FragmentToolBoxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tool_box);
  }
}
