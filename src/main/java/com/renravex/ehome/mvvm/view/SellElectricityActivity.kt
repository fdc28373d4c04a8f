/*
 * Hosts a four-page ViewPager for selling electricity, with four tab views whose bottom-line
 * background marks the current page. Tapping a tab sets the pager's current item. Scrolling the
 * pager clears every tab background and redraws the line under the reported position, so tabs and
 * pager stay in step both ways. setVM builds the view model and asks it to load account data.
 * InitData then hands it the data binding, which is non-null only once SetBindingLayout has
 * inflated the layout.
 */
package com.renravex.ehome.mvvm.view

import android.content.Intent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.renravex.ehome.MainActivity
import com.renravex.ehome.R
import com.renravex.ehome.adapter.SellElectricityAdapter
import com.renravex.ehome.databinding.ActivitySellElectricityBinding
import com.renravex.ehome.mvvm.base.BaseMVVMActivity
import com.renravex.ehome.mvvm.vm.SellElectricityActivityVm

import kotlinx.android.synthetic.main.activity_sell_electricity.*
import org.jetbrains.anko.backgroundResource

class SellElectricityActivity : BaseMVVMActivity(){

    var sellElectricityActivityVm: SellElectricityActivityVm? = null

    var activitySellElectricityBinding: ActivitySellElectricityBinding? = null

    //设置VM
    override fun setVM() {
        sellElectricityActivityVm = SellElectricityActivityVm(this, this)

        sellElectricityActivityVm?.loadHasAccountData()
    }

    override fun FindView() {
    }

    override fun InitData() {
        // The list order fixes the page indexes, from fragment 01 at page 0 to fragment 04 at page
        // 3, matching the tab indexes used by initselectBg and the click listener.
        val fragmentList = mutableListOf<Fragment>()

        val sellElectricityFragment01 = SellElectricityFragment01()
        val sellElectricityFragment02 = SellElectricityFragment02()
        val sellElectricityFragment03 = SellElectricityFragment03()
        val sellElectricityFragment04 = SellElectricityFragment04()

        fragmentList.add(sellElectricityFragment01)
        fragmentList.add(sellElectricityFragment02)
        fragmentList.add(sellElectricityFragment03)
        fragmentList.add(sellElectricityFragment04)

        val sellElectricityAdapter = SellElectricityAdapter(supportFragmentManager, fragmentList)

        viewpager.adapter = sellElectricityAdapter
        // Marks only tab 01, because the pager starts on page 0 and no scroll event has fired yet
        // to draw the line.
        initselectBg(0)

        //数据绑定
        sellElectricityActivityVm?.loadData(activitySellElectricityBinding)
    }

    override fun InitNew() {
    }

    override fun SetLayout(): Int {
        return R.layout.activity_sell_electricity
    }

    override fun SetBindingLayout() {
        // Sets the content view through data binding; without this call the binding stays null and
        // loadData in InitData receives null.
        activitySellElectricityBinding = DataBindingUtil.setContentView(this, R.layout.activity_sell_electricity)
    }


    override fun SetListener() {
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            // While dragging, position is the page at the left edge, so a swipe from page 0
            // towards page 1 keeps tab 01 marked until page 1 takes the left edge.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // 先清除所有标签背景，再标记当前页的标签
                initNewBg()

                initselectBg(position)
            }

            override fun onPageSelected(position: Int) {

            }
        })

        tab_01.setOnClickListener(l)
        tab_02.setOnClickListener(l)
        tab_03.setOnClickListener(l)
        tab_04.setOnClickListener(l)
    }

    /**
     * Adds the bottom-line drawable to the tab for positions 0 to 3, and any other value changes
     * nothing. It never clears the other tabs, so callers reset them first with initNewBg.
     */
    private fun initselectBg(positon: Int){
        when(positon){
            0 ->{
                tab_01.backgroundResource = R.drawable.sell_electricity_bottom_line
            }
            1 ->{
                tab_02.backgroundResource = R.drawable.sell_electricity_bottom_line
            }
            2 ->{
                tab_03.backgroundResource = R.drawable.sell_electricity_bottom_line
            }
            3 ->{
                tab_04.backgroundResource = R.drawable.sell_electricity_bottom_line
            }
        }
    }

    /**
     * Shared by all four tabs: it maps the clicked view's id to its page index and moves the pager
     * there.
     */
    var l = View.OnClickListener { v ->
        when(v?.id){
            R.id.tab_01 ->{
                initselectPage(0)
            }
            R.id.tab_02 ->{
                initselectPage(1)
            }
            R.id.tab_03 ->{
                initselectPage(2)
            }
            R.id.tab_04 ->{
                initselectPage(3)
            }
        }
    }

    /** 初始化切换 */
    private fun initNewBg() {
        tab_01.background = null
        tab_02.background = null
        tab_03.background = null
        tab_04.background = null
    }

    /**
     * Indexes outside 0 to 3 are ignored, so the pager is set only to the four pages the adapter
     * holds.
     */
    private fun initselectPage(position: Int){
        when(position){
            0 ->{
                viewpager.currentItem = position
            }
            1 ->{
                viewpager.currentItem = position
            }
            2 ->{
                viewpager.currentItem = position
            }
            3 ->{
                viewpager.currentItem = position
            }
        }
    }

    /**
     * Opens MainActivity with a fade-in entry and a slide-out-right exit, then finishes this
     * activity so it does not stay beneath.
     */
    override fun onBackPressed() {

        var intent = Intent(this, MainActivity::class.java)

        startActivity(intent)

        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right)

        finish()

    }

    /**
     * Has the shape of a view click handler and behaves exactly like the back key.
     */
    fun btnPrevious(view: View){
        onBackPressed()
    }
}
