/*
 * Wraps one AMap location client in a lazily created singleton. initLocation creates the client
 * once, rebuilds its options and installs a listener that forwards each result to the given
 * callback; startLocation and stopLocation drive it. On success the listener also records the city
 * code and name, which the getters return afterward and which stay empty until then. initLocation
 * must run before startLocation, since start and stop do nothing while the client is null.
 */
package com.jallenia.weather.util;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import java.util.Objects;

public final class LocationUtil2 {

    private String cityCode = "";
    private String cityName = "";

    public final String getCityCode() {
        return this.cityCode;
    }

    public final String getCityName() {
        return this.cityName;
    }

    // 定位结果回调
    public interface LocationCallback {
        void onLocationSuccess(double latitude, double longitude, String address, String name, String cityCode, String cityName);

        void onLocationFailure(int errorCode, String errorMessage);

        // onLocationFailure 的默认空实现
        final class DefaultImpls {
            /**
             * A static no-op that an implementation can delegate to; the interface method itself
             * has no default body, so implementers must still declare onLocationFailure.
             */
            public static void onLocationFailure(LocationCallback callback, int errorCode, String errorMessage) {
            }
        }
    }


    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption = null;

    /**
     * The client is created once and reused. The options are rebuilt on every call. If
     * construction throws, the client stays null, start and stop do nothing, and the callback
     * gets a failure.
     */
    public void initLocation(Context context, LocationCallback callback, Boolean isOnceLocation) {
        try {
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After reporting, the method carries on and builds options, which are then not
            // applied because the client is still null.
            callback.onLocationFailure(-1, e.toString());
        }

        mLocationOption = new AMapLocationClientOption();
        // A null flag counts as true, so a single fix is requested unless false is passed
        // explicitly.
        mLocationOption.setOnceLocation(isOnceLocation != null ? isOnceLocation : true);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 获取最新的定位结果
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);// 设置定位结果中是否包含逆地址信息
        mLocationOption.setHttpTimeOut(30000);// 设置网络访问超时时间为30s
        // 关闭定位缓存，始终进行实时定位
        mLocationOption.setLocationCacheEnable(false);

        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
        }

        if (mLocationClient != null) {
            mLocationClient.setLocationListener(location -> {
                // Error code 0 is success; any other code, or a null location, goes to the failure
                // branch, where a null location reports code -1 and an empty message.
                if (location != null && location.getErrorCode() == 0) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    String address = location.getAddress();
                    String name = location.getPoiName();

                    this.cityCode = location.getCityCode();
                    this.cityName = location.getCity();

                    // A null address or POI name throws NullPointerException here, inside the
                    // listener, before any callback runs.
                    Objects.requireNonNull(address);
                    Objects.requireNonNull(name);
                    callback.onLocationSuccess(latitude, longitude, address, name, cityCode, location.getCity());
                } else {
                    int errorCode = location != null ? location.getErrorCode() : -1;
                    String errorMessage = location != null ? location.getErrorInfo() : "";
                    callback.onLocationFailure(errorCode, errorMessage);
                }

            });
        }


    }

    public void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }

    }

    /**
     * Static holder through which getInstance creates and returns the shared instance.
     */
    public static final LocationUtil2.Companion Companion = new LocationUtil2.Companion();
    private static LocationUtil2 instance;

    private LocationUtil2() {
    }

    public static LocationUtil2 getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        public final LocationUtil2 getInstance() {
            // Created on first access; later calls return the same instance, whose client and city
            // fields persist across callers.
            if (LocationUtil2.instance == null) {
                LocationUtil2.instance = new LocationUtil2();
            }

            LocationUtil2 util = LocationUtil2.instance;
            Objects.requireNonNull(util);
            return util;
        }

        private Companion() {
        }

    }
}
