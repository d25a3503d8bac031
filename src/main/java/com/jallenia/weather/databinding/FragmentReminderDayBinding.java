/*
 * Exposes a LineChart and a RecyclerView from fragment_reminder_day, and offers static methods
 * that inflate that layout or bind a view already inflated from it. Every entry uses the default
 * binding component. The library builds the concrete subclass, which finds both views and passes
 * them to the protected constructor.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.LineChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for fragment_reminder_day, with the views the code reads. */
public abstract class FragmentReminderDayBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lcTranscripts;

  @NonNull
  public final RecyclerView rcvView;

  /**
   * Stores the chart and the list that the subclass cast from its mapped slots 1 and 2.
   */
  protected FragmentReminderDayBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChart lcTranscripts, RecyclerView rcvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lcTranscripts = lcTranscripts;
    this.rcvView = rcvView;
  }

  @NonNull
  public static FragmentReminderDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params on the root in XML are ignored until the caller
    // attaches the view.
    return ViewDataBinding.<FragmentReminderDayBinding>inflateInternal(inflater, R.layout.fragment_reminder_day, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReminderDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // it.
    return ViewDataBinding.<FragmentReminderDayBinding>inflateInternal(inflater, R.layout.fragment_reminder_day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReminderDayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_reminder_day. The cast assumes that layout id
    // resolves to this class.
    return (FragmentReminderDayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reminder_day);
  }
}
