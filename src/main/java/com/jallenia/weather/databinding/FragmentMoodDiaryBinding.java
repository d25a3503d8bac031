/*
 * Exposes the four views of the fragment_mood_diary layout that other code reads: two TextViews, a
 * CalendarView and a FrameLayout. The static methods either inflate that layout or wrap a view
 * already inflated from it, and each one passes the default binding component to the data binding
 * library. The library then builds the concrete subclass, which finds the views and hands them to
 * the protected constructor.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.haibin.calendarview.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for fragment_mood_diary, with the views the code reads. */
public abstract class FragmentMoodDiaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDate;

  @NonNull
  public final TextView btnForty;

  @NonNull
  public final CalendarView cvCalendar;

  @NonNull
  public final FrameLayout flAd;

  /**
   * Only a subclass can call this, since the class is abstract. Each view argument is stored as
   * given, so the final fields hold whatever the subclass cast from its mapped slots.
   */
  protected FragmentMoodDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDate, TextView btnForty, CalendarView cvCalendar, FrameLayout flAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDate = btnDate;
    this.btnForty = btnForty;
    this.cvCalendar = cvCalendar;
    this.flAd = flAd;
  }

  @NonNull
  public static FragmentMoodDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the layout params written on the root in XML
    // are not applied until the caller adds the view to a parent.
    return ViewDataBinding.<FragmentMoodDiaryBinding>inflateInternal(inflater, R.layout.fragment_mood_diary, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoodDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root lets that parent supply layout params for the inflated root, and
    // attachToRoot true also adds the view to it as a child.
    return ViewDataBinding.<FragmentMoodDiaryBinding>inflateInternal(inflater, R.layout.fragment_mood_diary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMoodDiaryBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from fragment_mood_diary without going through inflate. The
    // cast relies on that layout id resolving to this binding class.
    return (FragmentMoodDiaryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mood_diary);
  }
}
