/*
 * Holds the seven views of fragment_rank that other code reads: two LinearLayouts, two TextViews,
 * two plain Views and a WebView. The static methods inflate that layout or bind an inflated view
 * with the default binding component. The library then builds the concrete subclass, which passes
 * the views it found to the protected constructor.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for fragment_rank, with the views the code reads. */
public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llQw;

  @NonNull
  public final TextView tvQw;

  /**
   * Typed as a plain View, so any view class in the layout fits here. Code that needs more than
   * View offers must cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final LinearLayout llKq;

  @NonNull
  public final TextView tvKq;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final WebView web;

  /**
   * The arguments arrive in the order the subclass casts its mapped slots 1 to 7, and each is
   * stored as given.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llQw, TextView tvQw, View viewBg, LinearLayout llKq, TextView tvKq, View viewBg2, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQw = llQw;
    this.tvQw = tvQw;
    this.viewBg = viewBg;
    this.llKq = llKq;
    this.tvKq = tvKq;
    this.viewBg2 = viewBg2;
    this.web = web;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the root in XML are not applied until the caller adds
    // the view somewhere.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot true also
    // adds it as a child.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_rank. The cast relies on that layout id
    // resolving to this class.
    return (FragmentRankBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rank);
  }
}
