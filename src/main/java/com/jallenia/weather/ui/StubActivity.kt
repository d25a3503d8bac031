/*
 * Opens any fragment as a screen of its own. go packs the fragment class name, status-bar options
 * and an argument bundle into the intent. initView reads them back, applies the bar settings and
 * adds the fragment once. The hosted fragment can close the screen through the activity-scoped
 * StubViewModel, whose closeEvent this activity observes.
 */
package com.jallenia.weather.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityStubBinding

/** Hosts one fragment, named by class, with the arguments its starter puts in the bundle. */
class StubActivity : AdBaseActivity<BaseViewModel<*>, ActivityStubBinding>() {
    private val stubViewModel: StubViewModel by viewModels()

    companion object {
        private const val FRAGMENT = "fragment"
        private const val DARK_FONT = "dark_font"
        private const val FITS_SYSTEM = "fits_system"
        private const val ARGS = "args"

        fun go(
            context: Context,
            fragmentClassName: String,
            darkFont: Boolean = false,
            fitsSystemWindows: Boolean = false,
            bundle: (Bundle) -> Unit = {}
        ) {
            val intent = Intent(context, StubActivity::class.java)
                .putExtra(FRAGMENT, fragmentClassName)
                .putExtra(DARK_FONT, darkFont)
                .putExtra(FITS_SYSTEM, fitsSystemWindows)
                .putExtra(ARGS, Bundle().also(bundle))
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_stub

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(intent.getBooleanExtra(DARK_FONT, false))
            .fitsSystemWindows(intent.getBooleanExtra(FITS_SYSTEM, false)).init()
        // After recreation the fragment manager restores the fragment, so this check keeps a
        // second copy from being added.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            val name = intent.getStringExtra(FRAGMENT) ?: return finish()
            // The fragment factory must be able to instantiate the class, with a public
            // no-argument constructor; an unknown name throws here.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(ARGS)
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit()
        }
    }

    override fun initDataObserver() {
        // LiveData replays its last value, so an observer attached later still finishes if true
        // was set.
        stubViewModel.closeEvent.observe(this) { if (it) finish() }
    }
}
