/*
 * Shows the activity_index_list_det layout through data binding. Every other hook of
 * BaseMVVMActivity is empty, so the screen loads no data and handles no input.
 */
package com.renravex.ehome.mvvm.view

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renravex.ehome.R
import com.renravex.ehome.databinding.ActivityIndexListDetBinding
import com.renravex.ehome.mvvm.base.BaseMVVMActivity

class NeedToPayActivity: BaseMVVMActivity() {
    lateinit var binding:ActivityIndexListDetBinding

    override fun SetLayout(): Int {
        return R.layout.activity_index_list_det
    }

    override fun setVM() {

    }

    override fun SetBindingLayout() {
        // binding is lateinit, so reading it before SetBindingLayout has run throws.
        val inflate = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_index_list_det)
        binding = inflate as ActivityIndexListDetBinding
    }

    override fun FindView() {
    }

    override fun InitNew() {
    }

    override fun SetListener() {

    }

    override fun InitData() {

    }

}
