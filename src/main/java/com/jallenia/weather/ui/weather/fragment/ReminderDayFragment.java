/*
 * Shows multi-day weather for one location as a list plus a two-line temperature chart. `initView`
 * reads the city code and coordinates that `Companion.newInstance` put in the arguments, then
 * attaches the list adapter. `lazyLoadData` and `updateData` ask the view model for data. The
 * observer registered in `initDataObserver` fills the adapter, rebuilds the x labels and entries,
 * and passes a max set and a min set to `setLineChart`, which draws the chart. The label list and
 * the dataset list are shared between the observer and the chart, so each update clears them
 * first.
 */
package com.jallenia.weather.ui.weather.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.weather.R;
import com.jallenia.weather.base.AdBaseLazyFragment;
import com.jallenia.weather.databinding.FragmentReminderDayBinding;
import com.jallenia.weather.extension.BusinessExtensionKt;
import com.jallenia.weather.ui.weather.adapter.TemperatureReminder15DayAdapter;
import com.jallenia.weather.ui.weather.viewmodel.ReminderDayViewModel;
import com.jallenia.weather.util.TimeUtil;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderDayFragment extends AdBaseLazyFragment<ReminderDayViewModel, FragmentReminderDayBinding> {

    public static final String CITY_CODE = "cityCode";
    public static final String LAT = "lat";
    public static final String LON = "lon";
    public static final Companion Companion = new Companion(null);

    private int cityCode;
    private String lon = "";
    private String lat = "";

    private TemperatureReminder15DayAdapter mAdapter;

    /**
     * Datasets currently shown on the chart. `setLineChart` appends to this list and rebuilds
     * `LineData` from all of it.
     */
    private final List<ILineDataSet> lineDataSets = new ArrayList<>();
    private final List<Float> xLabelKey = new ArrayList<>();
    /**
     * X-axis labels indexed by day position; the chart's formatter reads them by casting the x
     * value to int.
     */
    private final List<String> xLabelValue = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reminder_day;
    }

    @Override
    protected void initDataObserver() {

        getMViewModel().getMDayWeatherLiveData().observe(this, new FunctionObserver<>(new Function1<WeatherHomeBean, Unit>() {
            @Override
            public Unit invoke(WeatherHomeBean weatherDailyBean) {
                if (weatherDailyBean != null) {
                    // The observer uses `mAdapter`, so it relies on `initView` having run before
                    // the first value arrives.
                    mAdapter.setList(weatherDailyBean.getWeatherDailyList());
                    //构建折线图数据对象
                    List<Entry> maxValues = new ArrayList<>();
                    List<Entry> minValues = new ArrayList<>();
                    int i = 0;
                    // each update labels its own days
                    xLabelValue.clear();
                    xLabelKey.clear();
                    for (WeatherHomeBean.ItemDailyBean itemTodayBean : weatherDailyBean.getWeatherDailyList()) {
                        // The label for index i comes from offset i-1: i=0 asks for -1, and i=2
                        // asks for 1. A null result is stored as an empty string, so the formatter
                        // never returns null.
                        String delayDay = TimeUtil.INSTANCE.getDelayDay(i - 1);
                        xLabelValue.add(delayDay == null ? "" : delayDay);
                        xLabelKey.add((float) i);
                        // x is the day index and y the temperature as float, so both lines share
                        // the same x positions as the labels.
                        maxValues.add(new Entry((float) i, (float) itemTodayBean.getMaxTemperature()));
                        minValues.add(new Entry((float) i, (float) itemTodayBean.getMinTemperature()));
                        i++;
                    }

                    LineDataSet maxDataSet = new LineDataSet(maxValues, "");//构建折线图对于的数据集
                    LineDataSet minDataSet = new LineDataSet(minValues, "");

                    // Both helpers sort this same list in place, so they run only after the labels
                    // and entries have been built in the list's delivered order.
                    float maxV2 = getMaxV2(weatherDailyBean.getWeatherDailyList());
                    float minV2 = getMinV2(weatherDailyBean.getWeatherDailyList());

                    // Cleared before the two calls, because each call appends one set. After both
                    // calls, `setData` holds the max set followed by the min set.
                    lineDataSets.clear();
                    setLineChart(maxDataSet, false, maxV2, minV2);
                    setLineChart(minDataSet, true, maxV2, minV2);
                }
                return Unit.INSTANCE;
            }
        }));


    }

    /**
     * Styles one dataset, appends it, and reapplies every axis and chart setting each time. On the
     * second call per update, the chart is given both lines.
     */
    private void setLineChart(LineDataSet lineDataSet, boolean isMin, float max, float min) {

        // 自定义X轴标签
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // An x value outside the label list's range would throw, so labels must exist for
                // every entry index.
                return xLabelValue.get((int) value);
            }
        };

        int lineColor = isMin ? (BusinessExtensionKt.isWhxmjsweather() ? Color.parseColor("#FFE500") : Color.parseColor("#FFA200")) : (BusinessExtensionKt.isWhxmjsweather() ? Color.parseColor("#02EEFF") : Color.parseColor("#2151E7"));
        lineDataSet.setColor(lineColor);
        lineDataSet.setCircleColor(lineColor);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        lineDataSets.add(lineDataSet);

        LineData lineData = new LineData(lineDataSets);

        XAxis xAxis = getMDataBinding().lcTranscripts.getXAxis();
        YAxis yAxis = getMDataBinding().lcTranscripts.getAxisLeft();
        YAxis rightAxis = getMDataBinding().lcTranscripts.getAxisRight();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(formatter);
        xAxis.setTextColor(BusinessExtensionKt.isWhxmjsweather() ? Color.parseColor("#8C8C8C") : Color.parseColor("#999999"));

        rightAxis.setEnabled(false);

        yAxis.setDrawAxisLine(true);
        yAxis.setGridColor(BusinessExtensionKt.isWhxmjsweather() ? Color.parseColor("#E7EBEC") : Color.parseColor("#EAEBF0"));
        yAxis.setAxisLineColor(BusinessExtensionKt.isWhxmjsweather() ? Color.parseColor("#00000000") : Color.parseColor("#EAEBF0"));
        yAxis.setEnabled(true);
        // The y range comes from the helpers: a highest max of 31 and a lowest min of 18 give an
        // axis from 13 to 36.
        yAxis.setAxisMinimum(min);
        yAxis.setAxisMaximum(max);

        yAxis.setTextColor(BusinessExtensionKt.isWhxmjsweather() ? Color.parseColor("#8C8C8C") : Color.parseColor("#999999"));

        getMDataBinding().lcTranscripts.getLegend().setEnabled(false);


        getMDataBinding().lcTranscripts.setDrawGridBackground(false);
        getMDataBinding().lcTranscripts.getDescription().setText("");
        getMDataBinding().lcTranscripts.setData(lineData);
        getMDataBinding().lcTranscripts.setTouchEnabled(false); // Disable touch
        getMDataBinding().lcTranscripts.setDragEnabled(false);

        getMDataBinding().lcTranscripts.setScaleEnabled(false); // Disable scaling
        getMDataBinding().lcTranscripts.invalidate(); // Refresh the chart

    }

    /**
     * Sorts the list descending by max temperature truncated to int, then takes the first and adds
     * 5. For example, maxes 28.6, 31.2 and 25 give (int)31.2+5 = 36. An empty list returns 20. The
     * int result is widened to float by the caller.
     */
    private int getMaxV2(List<WeatherHomeBean.ItemDailyBean> weatherFutureList) {
        if (weatherFutureList.size() == 0)
            return 20;
        if (weatherFutureList.size() > 1) {
            CollectionsKt.sortWith(weatherFutureList, new Comparator<WeatherHomeBean.ItemDailyBean>() {
                @Override
                public int compare(WeatherHomeBean.ItemDailyBean o1, WeatherHomeBean.ItemDailyBean o2) {
                    return Integer.compare((int) o2.getMaxTemperature(), (int) o1.getMaxTemperature());
                }
            });
        }
        return (int) weatherFutureList.get(0).getMaxTemperature() + 5;
    }

    /**
     * Sorts the list ascending by truncated min temperature and subtracts 5 from the first. For
     * example, mins 18.4 and 20 give 13. Truncation goes toward zero, so -3.7 gives -3-5 = -8. An
     * empty list returns -20.
     */
    private int getMinV2(List<WeatherHomeBean.ItemDailyBean> weatherFutureList) {
        if (weatherFutureList.size() == 0)
            return -20;
        if (weatherFutureList.size() > 1) {
            CollectionsKt.sortWith(weatherFutureList, new Comparator<WeatherHomeBean.ItemDailyBean>() {
                @Override
                public int compare(WeatherHomeBean.ItemDailyBean o1, WeatherHomeBean.ItemDailyBean o2) {
                    return Integer.compare((int) o1.getMinTemperature(), (int) o2.getMinTemperature());
                }
            });
        }
        return (int) weatherFutureList.get(0).getMinTemperature() - 5;
    }

    @Override
    protected void initView() {
        // Without arguments, the city code falls back to 0.
        cityCode = getArguments() != null ? getArguments().getInt(CITY_CODE) : 0;
        // `String.valueOf` on a null string yields the text "null", so a missing coordinate is
        // stored as that text rather than as null.
        lon = String.valueOf(getArguments() != null ? getArguments().getString(LON) : null);
        lat = String.valueOf(getArguments() != null ? getArguments().getString(LAT) : null);
        RecyclerView rcvView = getMDataBinding().rcvView;
        rcvView.setLayoutManager(new LinearLayoutManager(rcvView.getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new TemperatureReminder15DayAdapter();
        rcvView.setAdapter(mAdapter);

    }

    @Override
    public void lazyLoadData() {
        // Sends whatever `cityCode`, `lon` and `lat` are stored when the lazy load fires,
        // including values replaced earlier by `updateData`.
        getMViewModel().getData(cityCode, lon, lat);
    }


    /**
     * 更新数据
     */
    public final void updateData(int cityCode, String lon, String lat) {
        Intrinsics.checkNotNullParameter(lon, "lon");
        Intrinsics.checkNotNullParameter(lat, "lat");
        this.cityCode = cityCode;
        this.lon = lon;
        this.lat = lat;
        // Before the view model exists, the new values are only stored; `lazyLoadData` later sends
        // them.
        if (isVMInitialized()) {
            getMViewModel().getData(cityCode, lon, lat);
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            // Delegates to the private constructor; the marker argument is ignored.
            this();
        }

        /**
         * Writes the values under the same keys that `initView` reads back.
         */
        public static ReminderDayFragment newInstance(int cityCode, String lon, String lat) {
            Intrinsics.checkNotNullParameter(lon, "lon");
            Intrinsics.checkNotNullParameter(lat, "lat");
            ReminderDayFragment fragment = new ReminderDayFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(CITY_CODE, cityCode);
            bundle.putString(LON, lon);
            bundle.putString(LAT, lat);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {}
    }

}
