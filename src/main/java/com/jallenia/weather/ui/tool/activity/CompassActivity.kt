/*
 * Shows a live compass: the orientation sensor's azimuth rotates the dial image, fills an angle
 * label and picks one of eight direction labels, while a location lookup fills the city label.
 * initView registers this activity as the sensor listener and, once location permission is
 * allowed, as the location callback. onDestroy unregisters the sensor listener through the same
 * manager, so sensorManager must have been set in initView first. Sensor events flow from
 * onSensorChanged into showLocationWithSensor, which writes the text views.
 */
package com.jallenia.weather.ui.tool.activity

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityCompass2Binding
import com.jallenia.weather.manager.LocationPermissionManager
import com.jallenia.weather.ui.tool.viewmodel.AboutViewModel
import com.jallenia.weather.util.LocationUtil2
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar

import unnamed.Y0

class CompassActivity : AdBaseActivity<AboutViewModel, ActivityCompass2Binding>(),SensorEventListener,
    LocationUtil2.LocationCallback {
    //系统服务
    private lateinit var sensorManager: SensorManager

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int = R.layout.activity_compass2

    override fun initView() {
        setContentView(mDataBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        Y0.p(Y0.a_5,this)
        mDataBinding.btnBack.clickDelay {
            finish()
        }
        // Kept in a field because onDestroy needs this same manager to unregister the listener.
        sensorManager  = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)

        sensorManager.registerListener(
            this,
            sensor,
            SensorManager.SENSOR_DELAY_GAME
        )
        // Location starts only inside onAllowed; if permission is refused, tvLocal is never
        // updated by this class.
        LocationPermissionManager.requestLocationPermission(false,
            this,
            onAllowed = {
                LocationUtil2.getInstance().initLocation(this, this, true)
                LocationUtil2.getInstance().startLocation()
            })

    }

    override fun onDestroy() {
        super.onDestroy()


        sensorManager.unregisterListener(this)
    }

    override fun onLocationSuccess(
        latitude: Double,
        longitude: Double,
        address: String,
        poiName: String,
        cityCode: String,
        cityName: String
    ) {
        // Only the city name is shown; the coordinates, address and other values are ignored.
        mDataBinding.tvLocal.text = cityName
    }

    override fun onLocationFailure(code: Int, errorInfo: String) {

    }

    override fun onSensorChanged(event: SensorEvent?) {
        val value: FloatArray = event!!.values
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) { //判断当前是否为方向传感器

            // values[0] is the azimuth in degrees; rotating the dial by its negative turns the
            // image against the phone, so its north mark keeps pointing north.
            mDataBinding.ivCompass.rotation = -value[0]
            showLocationWithSensor(value[0])

        }
    }
    @SuppressLint("SetTextI18n")
    private  fun showLocationWithSensor(angle: Float) {
        // The angle is truncated, not rounded: 359.8 shows as 359°.
        mDataBinding.tvAngle.text = angle.toInt().toString() + "°"
        // Starts as north, so a value outside every range below, such as a negative one, also
        // shows north.
        var local = "北"
        // Each point covers about 45°. North spans both ends of the circle (0–22 and 338–360), and
        // 90 gives 东.
        // by whole degrees, so that no fraction falls between two ranges
        when (angle.toInt()) {
            in 0..22, in 338..360 -> {
                local = "北"
            }
            in 23..67 -> {
                local = "东北"
            }
            in 68..112 -> {
                local = "东"
            }
            in 113..157 -> {
                local = "东南"
            }
            in 158..202 -> {
                local = "南"
            }
            in 203..247 -> {
                local = "西南"
            }
            in 248..292 -> {
                local = "西"
            }
            in 293..337 -> {
                local = "西北"
            }
        }
        // Example: an azimuth of 100.7 truncates to 100, which lies in 68..112, so 东 is written
        // here.
        mDataBinding.tvDirection.text = local
    }


    /*
    * 传感器精度发生变化时
    * */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

}
