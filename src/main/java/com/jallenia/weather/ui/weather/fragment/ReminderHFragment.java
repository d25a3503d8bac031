/*
 * Shows a temperature forecast for one location as a list and as a smoothed line chart. initView
 * reads the city code, coordinates and index from the fragment arguments, picks the adapter mode
 * and x-axis time labels by whether index is 1, and numbers those labels 0, 1, 2 ... as chart x
 * positions. lazyLoadData or updateData asks the view model for data. Each forecast the LiveData
 * emits goes through DataObserver, which fills the adapter, turns the temperatures into chart
 * entries and hands them to setLineChart with a y range from getMaxV2 and getMinV2.
 * Companion.newInstance builds the arguments under the key constants at the bottom.
 */
package com.jallenia.weather.ui.weather.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.base.data.bean.WeatherDailyBeanV2;
import com.jallenia.weather.R;
import com.jallenia.weather.base.AdBaseLazyFragment;
import com.jallenia.weather.databinding.FragmentReminderHBinding;
import com.jallenia.weather.extension.BusinessExtensionKt;
import com.jallenia.weather.ui.weather.adapter.TemperatureReminderAdapter;
import com.jallenia.weather.ui.weather.viewmodel.ReminderHViewModel;
import com.jallenia.weather.util.TimeUtil;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReminderHFragment extends AdBaseLazyFragment<ReminderHViewModel, FragmentReminderHBinding> {

    private String city;

    private TemperatureReminderAdapter mAdapter;

    private int index;


    private int cityCode;
    private String lon;
    private String lat;

    /**
     * Holds the single data set drawn on the chart; DataObserver clears it before each redraw so a
     * new forecast replaces the old line instead of adding a second one.
     */
    private final List<ILineDataSet> lineDataSets = new ArrayList<>();

    /**
     * Chart x positions 0, 1, 2 ... paired by index with the time labels in xLabelValue: forecast
     * item i is placed at xLabelKey.get(i), and the axis formatter turns that value back into
     * xLabelValue.get(i).
     */
    private final List<Float> xLabelKey = new ArrayList<>();
    private final List<String> xLabelValue = new ArrayList<>();

    /**
     * Blank strings keep the location fields non-null until initView or updateData sets them.
     */
    public ReminderHFragment() {
        this.city = "";
        this.lon = "";
        this.lat = "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reminder_h;
    }

    @Override
    protected void initDataObserver() {
        // The fragment itself is the lifecycle owner, so LiveData stops delivering updates once
        // the fragment is destroyed.
        getMViewModel().getM24hWeatherLiveData().observe(this, new ReminderHFragment.DataObserver()::invoke);
    }

    // Fills the list and redraws the temperature chart from the received forecast.
    final class DataObserver extends Lambda<Unit> implements Function1<WeatherDailyBeanV2.ItemWeatherDailyBeanV2, Unit> {

        DataObserver() {
            super(1);
        }

        @Override
        public Unit invoke(WeatherDailyBeanV2.ItemWeatherDailyBeanV2 it) {
            List<Entry> values = new ArrayList<Entry>();

            if (it != null) {
                mAdapter.setList(it.getFutureWeatherList());
                List<WeatherDailyBeanV2.ItemFutureWeatherV2> futureWeatherList = it.getFutureWeatherList();
                int index = 0;
                for (WeatherDailyBeanV2.ItemFutureWeatherV2 item : futureWeatherList) {
                    int index1 = index++;
                    // The counter only turns negative after int overflow, past Integer.MAX_VALUE
                    // items.
                    if (index1 < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    values.add(
                            new Entry(
                                    xLabelKey.get(index1),
                                    Float.parseFloat(item.getTemperature())
                            )
                    );
                }

                LineDataSet set1 = new LineDataSet(values, "");
                lineDataSets.clear();

                // Entries are built before this call because getMaxV2 and getMinV2 sort the
                // forecast list in place; building them afterwards would plot the points in
                // temperature order rather than list order. With temperatures 12.7, 18.3 and 9.5
                // the y axis runs from 4 to 23.
                setLineChart(set1, getMaxV2(it.getFutureWeatherList()),
                        getMinV2(it.getFutureWeatherList())
                );

            }
            return Unit.INSTANCE;
        }
    }

    @Override
    protected void initView() {
        // String.valueOf turns missing arguments or absent keys into the text "null", not an empty
        // string, for city, lon and lat; the int keys fall back to 0.
        city = String.valueOf(getArguments() != null ? getArguments().getString("city") : null);
        cityCode = getArguments() != null ? getArguments().getInt("cityCode") : 0;
        lon = String.valueOf(getArguments() != null ? getArguments().getString("lon") : null);
        lat = String.valueOf(getArguments() != null ? getArguments().getString("lat") : null);
        index = getArguments() != null ? getArguments().getInt("index") : 0;

        RecyclerView recyclerView = getMDataBinding().rcvView;
        // Index 1 selects the future-time labels and the adapter's today mode; any other value
        // uses TimeUtil.getTimeStrings.
        boolean toDay = index == 1;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new TemperatureReminderAdapter(toDay);
        recyclerView.setAdapter(mAdapter);

        if (toDay) {
            xLabelValue.addAll(TimeUtil.INSTANCE.getFutureTimeStrings());
        }else {
            CollectionsKt.addAll(xLabelValue, TimeUtil.INSTANCE.getTimeStrings());
        }

        // DataObserver reads these keys by position, so one key is added here per label.
        int index = 0;
        for (String item : xLabelValue) {
            int a = index++;
            if (a < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            xLabelKey.add((float) a);
        }
    }

    @Override
    public void lazyLoadData() {
        // Uses whatever location was stored last, either from the arguments or from an earlier
        // updateData call.
        getMViewModel().getData(this.cityCode, this.lon, this.lat, this.index);
    }


    public final void updateData(int cityCode, String lon, String lat, int index) {
        this.cityCode = cityCode;
        this.lon = lon;
        this.lat = lat;
        this.index = index;
        // Before the view model exists the new values are only stored, and lazyLoadData fetches
        // them later. The adapter mode and x labels chosen in initView are not rebuilt when index
        // changes.
        if (isVMInitialized()) {
            getMViewModel().getData(this.cityCode, this.lon, this.lat, this.index);
        }
    }

    /**
     * maxX and minY are the top and bottom of the y axis in degrees.
     */
    private void setLineChart(LineDataSet mGreLineDataSet, float maxX, float minY) {

        // Chart x values are the integer positions from xLabelKey, so casting back to int recovers
        // the label index.
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return xLabelValue.get((int) value);
            }
        };

        // Line color depends on the BusinessExtensionKt checks: the colorPrimary resource for the
        // first two, one fixed color for isWhxmjsweather, and another fixed color otherwise.
        int colorPrimary;
        if (BusinessExtensionKt.isPrecisionWeather() || BusinessExtensionKt.isHnszmFrecast()) {
            int color = getResources().getColor(R.color.colorPrimary);
            colorPrimary = color;
        }else {
            if (BusinessExtensionKt.isWhxmjsweather()) {
                colorPrimary = Color.parseColor("#02EEFF");
            }else {
                colorPrimary = Color.parseColor("#2151E7");
            }
        }
        // The isHnszmFrecast case gets a thinner line. The circle radius only matters if circles
        // are drawn, and setDrawCircles(false) below turns them off.
        float lineWidth = BusinessExtensionKt.isHnszmFrecast()?1f:2f;
        float f2 = BusinessExtensionKt.isHnszmFrecast()?2f:4f;
        mGreLineDataSet.setColor(colorPrimary);
        mGreLineDataSet.setCircleColor(colorPrimary);
        mGreLineDataSet.setLineWidth(lineWidth);
        mGreLineDataSet.setCircleRadius(f2);
        mGreLineDataSet.setDrawCircles(false);
        mGreLineDataSet.setDrawValues(false);
        mGreLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        lineDataSets.add(mGreLineDataSet);
        LineData lineData = new LineData(lineDataSets);
        XAxis xAxis = getMDataBinding().lcTranscripts.getXAxis();
        YAxis yAxis = getMDataBinding().lcTranscripts.getAxisLeft();
        YAxis yAxisRight = getMDataBinding().lcTranscripts.getAxisRight();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(formatter);
        if (BusinessExtensionKt.isWhxmjsweather()) {
            xAxis.setTextColor(Color.parseColor("#8C8C8C"));
        }else {
            xAxis.setTextColor(Color.parseColor("#999999"));
        }

        yAxisRight.setDrawGridLines(false);
        // its labels too: only the left axis is read
        yAxisRight.setEnabled(false);
        yAxis.setDrawAxisLine(true);
        if (BusinessExtensionKt.isWhxmjsweather()) {
            yAxis.setGridColor(Color.parseColor("#E7EBEC"));
            yAxis.setAxisLineColor(Color.parseColor("#00000000"));
        }else {
            yAxis.setGridColor(Color.parseColor("#EAEBF0"));
            yAxis.setAxisLineColor(Color.parseColor("#EAEBF0"));
        }




        yAxis.setDrawGridLines(true);

        // Fixing both ends keeps the 5-degree margins from getMaxV2 and getMinV2 instead of
        // letting the chart fit its range to the data.
        yAxis.setAxisMinimum(minY);
        yAxis.setAxisMaximum(maxX);
        if (BusinessExtensionKt.isWhxmjsweather()) {
            yAxis.setTextColor(Color.parseColor("#8C8C8C"));
        }else {
            yAxis.setTextColor(Color.parseColor("#999999"));
        }


        // The single line needs no legend and the description is blanked; invalidate redraws the
        // chart with the new data.
        getMDataBinding().lcTranscripts.getLegend().setEnabled(false);
        getMDataBinding().lcTranscripts.setDrawGridBackground(false);
        getMDataBinding().lcTranscripts.getDescription().setText("");
        getMDataBinding().lcTranscripts.setData(lineData);
        getMDataBinding().lcTranscripts.setTouchEnabled(false); // 是否可以触摸
        getMDataBinding().lcTranscripts.setDragEnabled(false);// 是否可以拖拽
        getMDataBinding().lcTranscripts.setScaleEnabled(false);// 是否可以缩放
        getMDataBinding().lcTranscripts.invalidate();
    }

    // Highest temperature plus a margin of 5; sorts the given list in place.
    private int getMaxV2(List<WeatherDailyBeanV2.ItemFutureWeatherV2> dataList) {
        // An empty list gives 20, and a single item needs no sorting. The comparator orders by
        // truncated temperature, highest first, so 18.3 and 18.9 tie; either way the cast gives 18
        // and the result is 23. Truncation goes toward zero, so -3.7 gives -3 + 5 = 2.
        if (dataList.size() == 0) {
            return 20;
        }else if (dataList.size() > 1) {
            Collections.sort(dataList, new Comparator<WeatherDailyBeanV2.ItemFutureWeatherV2>() {
                @Override
                public int compare(WeatherDailyBeanV2.ItemFutureWeatherV2 o1, WeatherDailyBeanV2.ItemFutureWeatherV2 o2) {
                    return Integer.compare((int) Double.parseDouble(o2.getTemperature()), (int) Double.parseDouble(o1.getTemperature()));
                }
            });
        }
        return (int) Double.parseDouble(dataList.get(0).getTemperature()) + 5;
    }

    // Lowest temperature minus a margin of 5; sorts the given list in place.
    private int getMinV2(List<WeatherDailyBeanV2.ItemFutureWeatherV2> dataList) {
        // An empty list gives -20. Sorting ascending puts the lowest truncated temperature first:
        // 9.5 gives 9 - 5 = 4, and -3.7 gives -3 - 5 = -8. Because this runs after getMaxV2, the
        // shared list is left in ascending order.
        if (dataList.size() == 0) {
            return -20;
        }else if (dataList.size() > 1) {
            Collections.sort(dataList, new Comparator<WeatherDailyBeanV2.ItemFutureWeatherV2>() {
                @Override
                public int compare(WeatherDailyBeanV2.ItemFutureWeatherV2 o1, WeatherDailyBeanV2.ItemFutureWeatherV2 o2) {
                    return Integer.compare((int) Double.parseDouble(o1.getTemperature()), (int) Double.parseDouble(o2.getTemperature()));
                }

            });
        }
        return (int) Double.parseDouble(dataList.get(0).getTemperature()) - 5;
    }

    public final static class Companion {

        /**
         * Stores the values under the key constants below. initView reads them back using the same
         * strings written as literals, so both must stay equal.
         */
        public static ReminderHFragment newInstance(String city, int cityCode, String lon, String lat, int index) {
            ReminderHFragment fragment = new ReminderHFragment();
            Bundle args = new Bundle();
            args.putString(ReminderHFragment.CITY, city);
            args.putInt(ReminderHFragment.CITY_CODE, cityCode);
            args.putString(ReminderHFragment.LON, lon);
            args.putString(ReminderHFragment.LAT, lat);
            args.putInt(ReminderHFragment.INDEX, index);
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }

    }


    /**
     * Single static holder, so callers write ReminderHFragment.Companion.newInstance(...).
     */
    public final static Companion Companion = new ReminderHFragment.Companion();

    public final static String CITY = "city";

    public final static String CITY_CODE = "cityCode";

    public final static String LON = "lon";

    public final static String LAT = "lat";

    public final static String INDEX = "index";
}
