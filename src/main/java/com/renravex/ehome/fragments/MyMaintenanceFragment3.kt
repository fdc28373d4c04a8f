/*
 * Lets the user set a date and a time by tapping two text views. Each tap opens a platform picker
 * dialog that starts from the calendar field, and the listener writes the result into the tapped
 * view as Chinese-formatted text. initData relies on findView having assigned both views first.
 */
package com.renravex.ehome.fragments

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.TextView
import com.renravex.ehome.R
import com.renravex.ehome.base.BaseFragment
import java.util.Calendar
import java.util.Locale

class MyMaintenanceFragment3 : BaseFragment() {
    /**
     * Only read, never updated by the pickers, so every dialog starts at this field's creation
     * time.
     */
    var calendar = Calendar.getInstance(Locale.CHINA)
    private var tvDate: TextView? = null
    private var tvTime: TextView? = null

    override fun initData() {
        tvDate?.setOnClickListener { showDatePickerDialog(activity, 4, tvDate!!, calendar) }
        tvTime?.setOnClickListener { showTimePickerDialog(activity, 4, tvTime!!, calendar) }
    }

    override fun findView() {
        tvDate = findViewById(R.id.tv_date)
        tvTime = findViewById(R.id.tv_time)
    }

    override fun setListener() {

    }

    override fun getLayoutRes(): Int = R.layout.fragment_my_maintenance3

    fun showDatePickerDialog(activity: Activity?, themeResId: Int, tv: TextView, calendar: Calendar) { // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        // The month from the picker is zero-based and gets one added: 11 becomes 12月.
        DatePickerDialog(activity, themeResId, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            tv.text = year.toString() + "年" + (month + 1).toString() + "月" + dayOfMonth.toString() + "日"
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun showTimePickerDialog(activity: Activity?, themeResId: Int, tv: TextView, calendar: Calendar) { // 直接创建一个TimePickerDialog对话框实例，并将它显示出来
        // The last argument true selects 24-hour display. Minutes are printed unpadded, so 14:07
        // reads 14时7分.
        TimePickerDialog(activity, themeResId, TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            tv.text = hourOfDay.toString() + "时" + minute.toString() + "分"
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
    }

}
