/*
 * Turns a list of air-quality records into a line chart covering the last 7 or 30 days, ending
 * today. Each set method builds its day list and finds the first record that falls on each day by
 * calendar date, using 0 if there is none. It plots that value at x = day index and installs an
 * X-axis formatter that maps the index back to a date label. Both set methods share one data-set
 * style. setupChartStyle configures touch, animation and axes, including a fixed 0 to 35 Y range,
 * and sets no data itself.
 */
package com.jallenia.weather.util;

import android.graphics.Color;

import com.jallenia.weather.database.AirQualityBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * 图表数据管理工具类
 * 用于生成和管理折线图的数据
 */
public final class ChartDataManager {
    
    /**
     * 生成最近30天的日期列表
     */
    private final List<Date> generateLast30Days() {
        // getInstance keeps the current time of day, so every returned Date carries it; isSameDay
        // compares only year, month and day, so that time never affects matching.
        Calendar calendar = Calendar.getInstance();
        final List<Date> dates = new ArrayList<>();

        
        // 倒退29天到今天（总共30天）
        calendar.add(Calendar.DAY_OF_YEAR, -29);

        // Day offsets run from -29 to 0: index 0 is 29 days before today and index 29 is today.
        // Calendar.add normalizes, so crossing a month or year boundary just rolls the fields
        // over.
        for (int i = 0; i < 30; i++) {
            final Date currentDate = calendar.getTime();
            Intrinsics.checkNotNull(currentDate);
            dates.add(currentDate);
            
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        
        return dates;
    }

    /**
     * 生成最近7天的日期列表
     */
    private final List<Date> generateLast7Days() {
        Calendar calendar = Calendar.getInstance();
        final List<Date> dates = new ArrayList<>();

        
        // 倒退6天到今天（总共7天）
        calendar.add(Calendar.DAY_OF_YEAR, -6);

        // Same walk over 7 days: index 0 is six days back, index 6 is today.
        for (int i = 0; i < 7; i++) {
            final Date currentDate = calendar.getTime();
            Intrinsics.checkNotNull(currentDate);
            dates.add(currentDate);
            
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        
        return dates;
    }
    
    /**
     * 判断两个日期是否为同一天
     */
    private final boolean isSameDay(Date date1, Date date2) {
        // Both dates are broken down in the default time zone, so two instants count as the same
        // day only if their local year, month and day all match.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
               cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
               cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }
    
    /**
     * 设置折线图数据
     * @param lineChart 折线图控件
     */
    public final void set30DaysData(LineChart lineChart, List<AirQualityBean> airQualityList) {
        final List<Date> dates = generateLast30Days();

        final ArrayList<Entry> entries = new ArrayList<>();
        final ArrayList<String> formattedDates = new ArrayList<>();
        
        // 转换数据
        SimpleDateFormat dateFormat = new SimpleDateFormat("M/d", Locale.getDefault());
        // The running index becomes the entry's x value and the position in formattedDates,
        // keeping chart points and labels aligned one to one.
        int index = 0;
        for (Date date : dates) { 
            // 根据实际日期查找对应的空气质量值
            float value = 0f;
            // Linear scan per day, so the cost is 30 times the list size. The first record on that
            // day wins, later records on the same day are ignored, and a day with no record is
            // plotted as 0.
            for (AirQualityBean item : airQualityList) {
                if (isSameDay(item.getRecordDate(), date)) {
                value = item.getAirQuality();
                    break;
                }
            }
            entries.add(new Entry(index, value));
            formattedDates.add(dateFormat.format(date));
            index++;
        }
        
        // 创建数据集
        LineDataSet dataSet = new LineDataSet(entries, "空气质量");
        setupDataSetStyle(dataSet);
        
        // 设置X轴标签
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates, so an axis value of 2.9 maps to label 2; values outside
                // 0..29 get no label.
                int index = (int) value;
                if (index < 0 || index >= formattedDates.size()) {
                    return "";
                }
                // 每3天显示一个标签，避免太密集
                if (index % 3 != 0) {
                    return "";
                }
                return formattedDates.get(index);
            }
        });
        
        // 设置数据
        LineData lineData = new LineData(dataSet);
        // setData replaces any earlier data on the chart, and invalidate asks it to redraw with
        // the new set.
        lineChart.setData(lineData);
        lineChart.invalidate();

        var dataArray = new ArrayList<Float>();

        for (Entry entry : entries){
            dataArray.add(entry.getY());
        }

        StringBuilder result = new StringBuilder();
        result.append("30天数据: ").append(dataArray);
    }

    /**
     * 设置折线图数据
     * @param lineChart 折线图控件
     */
    public final void set7DaysData(LineChart lineChart, List<AirQualityBean> airQualityList) {
        final List<Date> dates = generateLast7Days();

        final ArrayList<Entry> entries = new ArrayList<>();
        final ArrayList<String> formattedDates = new ArrayList<>();
        
        // 转换数据
        SimpleDateFormat dateFormat = new SimpleDateFormat("d日", Locale.getDefault());
        int index = 0;
        for (Date date : dates) { 
            // 根据实际日期查找对应的空气质量值
            float value = 0f;
            // Same first-match lookup as the 30-day version; missing days plot as 0.
            for (AirQualityBean item : airQualityList) {
                if (isSameDay(item.getRecordDate(), date)) {
                value = item.getAirQuality();
                    break;
                }
            }
            entries.add(new Entry(index, value));
            // The pattern d日 yields the day of month followed by 日, and every one of the seven
            // indices gets its label, unlike the 30-day chart.
            formattedDates.add(dateFormat.format(date));
            index++;
        }
        
        // 创建数据集
        LineDataSet dataSet = new LineDataSet(entries, "空气质量");
        setupDataSetStyle(dataSet);
        
        // 设置X轴标签
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index < 0 || index >= formattedDates.size()) {
                    return "";
                }
                return formattedDates.get(index);
            }
        });
        
        // 设置数据
        LineData lineData = new LineData(dataSet);
        lineChart.setData(lineData);
        lineChart.invalidate();

        var dataArray = new ArrayList<Float>();

        for (Entry entry : entries){
            dataArray.add(entry.getY());
        }

        StringBuilder result = new StringBuilder();
        result.append("7天数据: ").append(dataArray);

        StringBuilder dateResult = new StringBuilder();
        dateResult.append("7天日期: ").append(formattedDates);
    }
    
    /**
     * 设置数据集样式
     */
    private final void setupDataSetStyle(final LineDataSet dataSet) {
        // 线条样式
        dataSet.setColor(Color.parseColor("#FFFFFFFF"));
        // Line, value text, circle hole and highlight all use opaque white.
        dataSet.setValueTextColor(Color.parseColor("#FFFFFFFF"));
        dataSet.setLineWidth(2f);
        
        // 点样式
        dataSet.setCircleRadius(4f);
        dataSet.setDrawCircles(true);
        dataSet.setCircleHoleRadius(2f);
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleHoleColor(Color.parseColor("#FFFFFFFF"));
        
        // 填充样式
        dataSet.setFillAlpha(50);
        dataSet.setFillColor(Color.parseColor("#66FFFFFF"));
        // Fill colour and alpha are set, but fill drawing is off, so they only show if
        // setDrawFilled is turned on.
        dataSet.setDrawFilled(false);
        
        // 高亮样式
        dataSet.setHighlightLineWidth(1f);
        dataSet.setDrawHighlightIndicators(true);
        dataSet.setHighlightEnabled(true);
        dataSet.setHighlightColor(Color.parseColor("#FFFFFFFF"));
    }
    
    /**
     * 设置折线图样式
     * @param lineChart 折线图控件
     */
    public final void setupChartStyle(final LineChart lineChart) {
        // 基本设置
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setPinchZoom(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        
        // 禁用描述
        lineChart.getDescription().setEnabled(false);
        
        // 禁用图例
        lineChart.getLegend().setEnabled(false);
        
        // 动画
        lineChart.animateXY(1000, 1000);
        
        // X轴设置
        final XAxis xAxis = lineChart.getXAxis();
        // Granularity 1 keeps X labels on whole indices, matching the integer x values the set
        // methods produce; a label count of 7 matches the seven points of the 7-day chart.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setTextColor(Color.parseColor("#66FFFFFF"));
        
        // Y轴设置
        final YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(true);
        // The Y range is fixed at 0 to 35 rather than fitted to the data, so values above 35 fall
        // outside the drawn range and days with no record sit on the bottom line.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(35f);
        leftAxis.setGranularity(5f);
        leftAxis.setLabelCount(7);
        leftAxis.setTextColor(Color.parseColor("#66FFFFFF"));

        // 右侧Y轴
        final YAxis rightAxis = lineChart.getAxisRight();
        // Only the left axis shows values.
        rightAxis.setEnabled(false);
        
        // 空数据提示
        lineChart.setNoDataText("暂无空气质量数据");
        lineChart.setNoDataTextColor(Color.GRAY);
    }
}
