/*
 * Settings screen that shows the app version name and opens AccountSecurityActivity when
 * set_anquan is tapped. Back only finishes it.
 */
package com.jaldatec.medical.center

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.jaldatec.medical.R
import com.jaldatec.medical.Utils.PackageUtils
import com.jaldatec.medical.base.BaseActivity
import com.jaldatec.medical.center.activity.AccountSecurityActivity
import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : BaseActivity() {

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_setting)
        setStatusBarBlack()
    }

    override fun initViews() {
        // Appending "" makes the value a String for the text view.
        version.text = PackageUtils.getVersionName(this)+""
        set_anquan.setOnClickListener{
            startActivity(Intent(this,AccountSecurityActivity::class.java))
        }

    }

    override fun initData() {
    }

    fun Back(v: View){
        finish()
    }

    override fun ReinitViews() {

    }
}
