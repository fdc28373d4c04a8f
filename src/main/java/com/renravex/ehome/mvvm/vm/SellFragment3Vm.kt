/*
 * Loads year labels and yearly totals for the third sell-electricity page through
 * SellFragment3ModelIpl. loadYear saves the binding in SellElectricity03Binding, fills the three
 * year titles, then chains into loadThereYearChartData with the current year. That second call
 * fills the ListView adapter and the two total text views, which it reaches through the saved
 * binding, so loadYear must have run before its callback fires.
 */
package com.renravex.ehome.mvvm.vm

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.ListView

import com.renravex.ehome.adapter.SellFragment3Adapter
import com.renravex.ehome.databinding.FragmentSellElectricity03Binding
import com.renravex.ehome.mvvm.binding.SellFragment2YearBean
import com.renravex.ehome.mvvm.binding.ThisYearsData
import com.renravex.ehome.mvvm.listener.SellFragment3Listener
import com.renravex.ehome.mvvm.modelIpl.SellFragment3ModelIpl
import com.renravex.ehome.net.NetControl
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class SellFragment3Vm(var context: Context?, var activity: Activity?, var layoutInflater: LayoutInflater)
    : SellFragment3Listener {
    var sellFragment3ModelIpl = SellFragment3ModelIpl()
    /**
     * Set only in loadYear; the three-year callback reads it, and reading it before any loadYear
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var SellElectricity03Binding: FragmentSellElectricity03Binding
    override fun loadYear(fragmentSellElectricity03Binding: FragmentSellElectricity03Binding) {
        SellElectricity03Binding = fragmentSellElectricity03Binding
        sellFragment3ModelIpl.LoadYear(context, activity, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("测试数据返回", response?.body())
                val sellFragment2YearBean = NetControl(context, activity)
                    .backJson(response?.body(), SellFragment2YearBean::class.java)
                //把后台的数据付给布局
                fragmentSellElectricity03Binding.bean = sellFragment2YearBean
                fragmentSellElectricity03Binding.title01.text = "${fragmentSellElectricity03Binding.bean?.data?.
                                                                             nowYear}年"
                fragmentSellElectricity03Binding.title02.text = "${fragmentSellElectricity03Binding.bean?.data?.
                                                                             lastYear}年"
                fragmentSellElectricity03Binding.title03.text = "${fragmentSellElectricity03Binding.bean?.data?.
                                                                             beforeYear}年"
                // The !! throws a NullPointerException if the bean, its data or nowYear is null,
                // so the list load only starts when the year response carried a current year.
                loadThereYearChartData(fragmentSellElectricity03Binding.bean?.data?.nowYear!!, fragmentSellElectricity03Binding
                    .listView)
            }
        })
    }

    override fun loadThereYearChartData(year: Int, listView: ListView) {
        sellFragment3ModelIpl.LoadThreeYear(year, context, activity, object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.e("打印近三年的数据", response?.body())
                val thisYearBean: ThisYearsData = NetControl(context, activity)
                    .backJson(response?.body(), ThisYearsData::class.java)
                // Only a response code of 200 updates the adapter and the totals; any other code
                // leaves the list and totals as they were.
                if (thisYearBean.code == 200) {
                    listView.adapter = SellFragment3Adapter(thisYearBean, layoutInflater)
                    // Missing totals print as "null" inside the template.
                    SellElectricity03Binding.tvAllNumber.text = "年度累计电量为： ${thisYearBean.data?.sumConsumption} 千瓦时"
                    SellElectricity03Binding.tvAllMoney.text = "年度累计电费为： ${thisYearBean.data?.sumElecMoney} 元"
                }
            }

        })
    }
}
