/*
 * Lists messages in a paged list view and lets the user mark all of them as read or delete a
 * selection. The layout is inflated through data binding. The binding and the layout inflater are
 * handed to MassageVm, so the view model fills the list itself. Pull-to-refresh, load-more and the
 * two buttons only forward to the view model.
 */
package com.renravex.ehome.mvvm.view

import android.content.Intent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.renravex.ehome.MainActivity
import com.renravex.ehome.R
import com.renravex.ehome.databinding.ActivityMassageBinding
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.mvvm.vm.MassageVm

class MassageActivity : BaseMVVMActivity() {
    override fun SetBindingLayout() {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, SetLayout())
        activityMassageBinding = binding as ActivityMassageBinding
    }

    lateinit var activityMassageBinding: ActivityMassageBinding
    lateinit var massageVm: MassageVm

    override fun setVM() {

        // Reads activityMassageBinding, so SetBindingLayout must already have run or the lateinit
        // access throws.
        massageVm = MassageVm(this, this, activityMassageBinding, layoutInflater)
    }

    override fun InitNew() {

    }

    override fun InitData() {

        massageVm!!.initData()


    }

    override fun FindView() {

    }

    override fun SetListener() {
        activityMassageBinding.listView.setOnLoadMoreListener {
            massageVm!!.loadMore()
        }
        activityMassageBinding!!.listView.setOnRefreshListener {
            massageVm!!.update()
        }
        activityMassageBinding!!.btnSelectIsRead.setOnClickListener {
            massageVm!!.readAll()
        }
        activityMassageBinding!!.btnSelectDelete.setOnClickListener {
            massageVm!!.delectSelect()
        }
    }

    override fun SetLayout(): Int {
        return R.layout.activity_massage
    }

    /**
     * Opens MainActivity and finishes, so back lands on the main screen rather than on whatever
     * screen came before.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right)
        finish()
    }

    fun btnPrevious(view: View) {
        onBackPressed()
    }
}
