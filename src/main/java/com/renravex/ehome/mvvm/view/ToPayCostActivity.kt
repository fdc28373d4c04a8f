/*
 * Screen where the user submits a payment amount. ToPayCostVm fills the bound layout in InitData,
 * and the submit button passes the text of tvMoney to submitData. InitData reads both lateinit
 * fields, so setVM and SetBindingLayout must have run before it.
 */
package com.renravex.ehome.mvvm.view

import android.view.View
import androidx.databinding.DataBindingUtil
import com.renravex.ehome.R
import com.renravex.ehome.databinding.ActivityToPayCostBinding
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.mvvm.vm.ToPayCostVm

class ToPayCostActivity : BaseMVVMActivity() {
    lateinit var toPayCostVm: ToPayCostVm
    lateinit var activityToPayCostBinding: ActivityToPayCostBinding
    override fun setVM() {
        toPayCostVm = ToPayCostVm(this, this)
    }

    override fun InitNew() {
    }

    override fun InitData() {
        toPayCostVm.loadData(activityToPayCostBinding)
    }

    override fun SetListener() {
        activityToPayCostBinding.submitButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // The amount is passed as raw text, exactly as shown and unparsed, so an empty
                // field reaches submitData as an empty string.
                toPayCostVm.submitData(activityToPayCostBinding.tvMoney.text.toString())
            }
        })
    }

    override fun SetLayout(): Int {
        return R.layout.activity_to_pay_cost
    }

    override fun SetBindingLayout() {
        activityToPayCostBinding = DataBindingUtil.setContentView(
            this,
            SetLayout()
        )
    }

    override fun FindView() {
    }
}
