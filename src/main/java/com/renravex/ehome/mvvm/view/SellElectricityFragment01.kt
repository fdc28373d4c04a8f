/*
 * Shows a year spinner and a row of twelve month labels, and asks SellFragment1Vm for the money
 * figure of a year or a month, which it shows in tvMoney. SetView inflates the layout and looks up
 * the month row, money text and spinner. initVM then builds the view model and fills the month
 * row, so SetView must run first or the lateinit fields throw. Tapping a month circles it in
 * orange and requests that month for the selected year. The submit button opens ToPayCostActivity
 * and closes the host activity.
 */
package com.renravex.ehome.mvvm.view

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.renravex.ehome.R
import com.renravex.ehome.databinding.FragmentSellElectricity01Binding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.mvvm.vm.SellFragment1Vm

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

class SellElectricityFragment01 : BaseMVVMFragment(){
    var sellFragment1Vm: SellFragment1Vm? = null

    /**
     * Holds the twelve month labels in month order and is rebuilt on each initDatas call; index 0
     * holds the "1 月" label.
     */
    lateinit var list: MutableList<TextView>

    var fragmentSellElectricity01Binding: FragmentSellElectricity01Binding? = null

    lateinit var llMonth: LinearLayout

    lateinit var tvMoney: TextView

    lateinit var spinner: Spinner

    /**
     * The month label tapped last; initCrileBg reads it, so it must be assigned before that call.
     */
    lateinit var TView: TextView

    override fun initVM() {
        sellFragment1Vm = SellFragment1Vm(context, activity)

        initDatas()
    }

    private fun initDatas() {
        // Clears earlier labels so that a repeated call does not append a second set of twelve.
        llMonth.removeAllViews()

        list = mutableListOf<TextView>()

        // Each label gets a fixed slot 120 pixels wide and 80 pixels high in the row.
        var layoutParams = LinearLayout.LayoutParams(120, 80)

        for(i in 1..12){
            var textView = TextView(context)
            textView.text = "$i 月"
            textView.textSize = 15f
            // Resolves the color resource, so the value used as the color is the actual color.
            textView.textColor = textView.resources.getColor(R.color.black)
            textView.gravity = Gravity.CENTER

            list.add(textView)

            textView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    TView = textView
                    initCrileBg(list)

                    // With no year selected, a toast is shown and no request is made, although the
                    // highlight has already moved.
                    if(spinner.selectedItem == null ){
                        val toast = context?.let { Toast.makeText(it, "暂无数据", Toast.LENGTH_SHORT) }
                        toast?.show()
                        toast?.show()
                        return
                    }

                    // The selected year item is parsed as an Int and passed with this label's own
                    // loop value, so tapping "3 月" requests month 3.
                    sellFragment1Vm?.LoadMonthData(spinner.selectedItem.toString().toInt(), i, tvMoney)
                }

            })

            llMonth.addView(textView, layoutParams)

            if(llMonth == null){
                Log.e("测试llMonth", "llMonth 为空")
            }
        }

        // Once the row is built, the view model gets the spinner, the money view and the labels so
        // it can load the figure for the year.
        sellFragment1Vm?.LoadYearData(spinner, tvMoney, list)
    }

    private fun initSpinnerAdapter() {
        val arr = arrayOf("2018年", "2019年", "2020年", "2021年")
        val adapter = ArrayAdapter<String>(context, R.layout.spinner_sell_fragment1,
                R.id.tv_sell_spinner, arr)
        spinner.adapter = adapter
    }

    override fun findView() {
    }

    override fun SetListener() {
        fragmentSellElectricity01Binding?.tvSubmit?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(context, ToPayCostActivity::class.java))

                activity?.finish()
            }
        })
    }

    override fun SetView(): View {
        val inflater = GetInflater()

        // Inflated with no parent and not attached; the returned root becomes the fragment's view,
        // and a null binding makes the !! below throw.
        fragmentSellElectricity01Binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sell_electricity01, null, false)

        val view = fragmentSellElectricity01Binding?.root!!

        llMonth = view.findViewById(R.id.ll_month)

        tvMoney = view.findViewById(R.id.tv_money)

        spinner = view.findViewById(R.id.sp_year)

        return view
    }


    // 设置圆形背景
    private fun initCrileBg(list: MutableList<TextView>) {
        // Clears every label first, so only one month at a time shows the orange circle.
        for(textView in list){
            textView.background = null
        }
        TView.backgroundResource = R.drawable.orange_crile
    }

}
