/*
 * Handles a date picked in a TimePickerView for the security patrol screen: it shows the day on
 * patrol_data, stores its timestamp in PatrolTimeBean.time and asks the activity to reload the
 * statistics for that day.
 */
package com.jaldatec.medical.home.activity

import android.view.View

import com.bigkoo.pickerview.TimePickerView
import com.jaldatec.medical.EvenBus.PatrolTimeBean
import com.jaldatec.medical.Utils.StringUtil
import com.jaldatec.medical.Utils.TimeUtils

import java.util.Date

import kotlinx.android.synthetic.main.activity_security_patrol.*

class PatrolDataTimeSelectListener(activity: SecurityPatrolActivity) :TimePickerView.OnTimeSelectListener {

    private val selectActivity = activity

    override fun onTimeSelect(date: Date, v: View?) {
        selectActivity.patrol_data.text = "" + StringUtil.getTimes(date,"yyyy年MM月dd日")
        // Formatting to a day-only pattern and parsing it back drops the time of day, so any two
        // picks on the same day store the same timestamp.
        PatrolTimeBean.time= TimeUtils.date2TimeStamp(StringUtil.getTimes(date,"yyyy年MM月dd日"),
                "yyyy年MM月dd日")
        var data=PatrolTimeBean.time
        selectActivity.statistics(data.toString())
    }

}
