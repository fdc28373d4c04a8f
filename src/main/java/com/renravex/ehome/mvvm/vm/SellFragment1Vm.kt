/*
 * Drives a fragment that shows electricity money by year and month. LoadYearData fetches the year
 * list and fills the spinner with the current year first, followed by each mapList entry's
 * lastYear. It then chains into initMonthData, which fetches the server's current month, writes
 * its amount to tvMoney and highlights that month's view. LoadMonthData is a separate entry point
 * for any year and month; it only writes the amount into the given TextView. Context and activity
 * are nullable and are passed unchanged to the model and to NetControl.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import com.renravex.ehome.R
import com.renravex.ehome.mvvm.binding.SellFragment1MonthBean
import com.renravex.ehome.mvvm.binding.SellFragment1YearBean
import com.renravex.ehome.mvvm.listener.SellFragment1Listener
import com.renravex.ehome.mvvm.modelIpl.SellFragmexnt1ModelIpl
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import org.jetbrains.anko.backgroundResource

class SellFragment1Vm(var context: Context?, var activity: Activity?):SellFragment1Listener {
    var sellFragment1ModelIpl=SellFragmexnt1ModelIpl()
    /**
     * list is read by index as the month views, with month n at list[n-1]. Highlighting December
     * therefore needs at least 12 entries.
     */
    override fun LoadYearData(spinner: Spinner, tvMoney: TextView,list:List<TextView>) {
        sellFragment1ModelIpl.loadYearData(context,activity,object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("打印年分数据",response?.body())
                // Casting to a nullable type lets a null parse fall through to the check below
                // instead of throwing.
                var sellFragment1YearBean = NetControl(context, activity).backJson(response?.body(), SellFragment1YearBean::class.java) as SellFragment1YearBean?
                if (sellFragment1YearBean != null && sellFragment1YearBean.code == 200) {

                    // One slot more than mapList so index 0 can hold nowYear. For example, two
                    // mapList entries give [nowYear, mapList[0].lastYear, mapList[1].lastYear].
                    var yearSpinner = arrayOfNulls<String>(sellFragment1YearBean.data.mapList.size + 1)
                    yearSpinner[0] = sellFragment1YearBean.data.nowYear.toString()
                    // The inclusive range 1..size with the i-1 offset fills slots 1 through size.
                    // An empty mapList skips the loop and leaves only the current year.
                    for (i in 1..sellFragment1YearBean.data.mapList.size){
                        yearSpinner[i]=sellFragment1YearBean.data.mapList[i-1].lastYear.toString()
                    }
                    // Each spinner row uses the spinner_sell_fragment1 layout, with the year text
                    // placed in its tv_sell_spinner view.
                    val adapter = ArrayAdapter<String>(context, R.layout.spinner_sell_fragment1, R.id.tv_sell_spinner, yearSpinner)
                    spinner.adapter = adapter

                    //进来设置第一次的月份数据
                    initMonthData(tvMoney,list,sellFragment1YearBean)

                }
            }
        })

    }

    /**
     * Always requests nowYear and nowMonth from the year reply, whatever the spinner shows,
     * because it runs right after the spinner is first filled.
     */
    private fun initMonthData(tvMoney: TextView, list: List<TextView>, sellFragment1YearBean: SellFragment1YearBean) {
        sellFragment1ModelIpl.loadMonthData(context,activity,sellFragment1YearBean.data.nowYear.toInt(),sellFragment1YearBean.data.nowMonth,object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {

                Log.e("打印月分数据",response?.body())
                // The nullable cast plus the early return mean a failed parse leaves tvMoney and
                // the month views unchanged.
                var sellFragment1MonthBean = NetControl(context, activity).backJson(response?.body(), SellFragment1MonthBean::class.java) as SellFragment1MonthBean?
                if (sellFragment1MonthBean == null) return
                // Only code 200 updates the UI; any other code matches no branch.
                when(sellFragment1MonthBean?.code!!){
                    200->{
                        tvMoney.setText(sellFragment1MonthBean.data.electMoney.toString())
                        // Month n paints list[n-1] with orange_crile; for example, nowMonth 3
                        // paints list[2]. A month outside 1..12 matches no branch, and no
                        // background is cleared here.
                        when(sellFragment1YearBean.data.nowMonth){
                            1-> list[0].backgroundResource = R.drawable.orange_crile
                            2-> list[1].backgroundResource = R.drawable.orange_crile
                            3-> list[2].backgroundResource = R.drawable.orange_crile
                            4-> list[3].backgroundResource = R.drawable.orange_crile
                            5-> list[4].backgroundResource = R.drawable.orange_crile
                            6-> list[5].backgroundResource = R.drawable.orange_crile
                            7-> list[6].backgroundResource = R.drawable.orange_crile
                            8-> list[7].backgroundResource = R.drawable.orange_crile
                            9-> list[8].backgroundResource = R.drawable.orange_crile
                            10-> list[9].backgroundResource = R.drawable.orange_crile
                            11-> list[10].backgroundResource = R.drawable.orange_crile
                            12 -> list[11].backgroundResource = R.drawable.orange_crile
                        }
                    }
                }

            }
        })
    }

    /**
     * Unlike initMonthData, this only writes the month's amount into textView and never changes
     * any month highlight.
     */
    override fun LoadMonthData(year: Int, month: Int,textView: TextView) {

        sellFragment1ModelIpl.loadMonthData(context,activity,year,month,object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("打印月分数据",response?.body())
                // Cast as nullable so the following line can return early on a failed parse.
                var sellFragment1MonthBean = NetControl(context, activity).backJson(response?.body(), SellFragment1MonthBean::class.java) as SellFragment1MonthBean?
                if (sellFragment1MonthBean == null) return
                // Only code 200 writes the amount; other codes leave textView as it was.
                when(sellFragment1MonthBean?.code!!){
                    200->{
                        textView.setText(sellFragment1MonthBean.data.electMoney.toString())
                    }
                }

            }
        })
    }
}
