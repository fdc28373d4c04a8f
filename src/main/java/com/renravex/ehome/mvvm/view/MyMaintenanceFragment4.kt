/*
 * Hosts a two-page ViewPager with two text tabs above it, and keeps the highlighted tab in step
 * with the visible page. Page changes and tab clicks both go through NewText, which resets both
 * tabs, before the chosen tab is styled orange, bold and 17sp. A flag stored through Sp can open
 * the pager on index 1, but only once.
 */
package com.renravex.ehome.mvvm.view

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.renravex.ehome.R
import com.renravex.ehome.adapter.TODOPageAdapter
import com.renravex.ehome.databinding.FragmentMyMaintenance4Binding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment
import com.renravex.ehome.util.Sp

class MyMaintenanceFragment4: BaseMVVMFragment() {

    private var fragmentList: MutableList<Fragment>? = null
    private var todoPageAdapter :TODOPageAdapter ?=null
    lateinit var binding: FragmentMyMaintenance4Binding

    override fun initVM() {

    }

    override fun SetView(): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_maintenance4,null,false)
        return binding.root
    }
    override fun findView() {

    }
    override fun initData() {
        fragmentList= ArrayList()

        var fragment: Fragment?
        fragment =  OnlineContractFragment()
        var fragment1: Fragment =  OnlineOperationsFragment()

        // List order fixes the page indices: OnlineOperationsFragment is index 0 and
        // OnlineContractFragment is index 1, matching classTab01 and classTab02.
        fragmentList?.add(fragment1)
        fragmentList?.add(fragment)

        todoPageAdapter = TODOPageAdapter(childFragmentManager, fragmentList)
        binding.viewpager.adapter = todoPageAdapter
        //实现viewpager跳转到指定的页面
        if (Sp(context).getInt("OnlineOperationsFragment",0) ==1){
            binding.viewpager.currentItem = 1
            Sp(context).removeKey("OnlineOperationsFragment")
            initTextColor(1)
        }else{
            initTextColor(0)
        }
    }

    override fun SetListener() {
        binding.viewpager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // Keeps the tab styling in sync when the user swipes instead of tapping a tab.
            override fun onPageSelected(p0: Int) {
                initTextColor(p0)
            }

        })


        // This gives the same styling as initTextColor(0). If setting currentItem changes the
        // page, onPageSelected applies that styling again.
        binding.classTab01!!.setOnClickListener(View.OnClickListener {
            NewText()
            binding.classTab01!!.setTextColor(Color.parseColor("#ff5918"))
            binding.classTab01!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.classTab01!!.textSize = 17f
            binding.viewpager.currentItem = 0
        })

        binding.classTab02!!.setOnClickListener(View.OnClickListener {
            NewText()
            binding.classTab02!!.setTextColor(Color.parseColor("#ff5918"))
            binding.classTab02!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.classTab02!!.textSize = 17f
            binding.viewpager.currentItem = 1
        })
    }

    /**
     * Only 0 and 1 are handled; any other index leaves both tabs unchanged. This also sets
     * currentItem, so it moves the pager as well as restyling the tabs.
     */
    private fun initTextColor(currentItem: Int) {
        when (currentItem) {
            0 ->{
                NewText()
                binding.classTab01!!.setTextColor(Color.parseColor("#ff5918"))
                binding.classTab01!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.classTab01!!.textSize = 17f
                binding.viewpager.currentItem = 0
            }
            1 ->{
                NewText()
                binding.classTab02!!.setTextColor(Color.parseColor("#ff5918"))
                binding.classTab02!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.classTab02!!.textSize = 17f
                binding.viewpager.currentItem = 1
            }
        }
    }

    /**
     * Resets both tabs to white, 15sp and normal weight. Every highlight calls this first, so the
     * tab chosen before loses its styling.
     */
    fun NewText(){
        binding.classTab01!!.setTextColor(Color.WHITE)
        binding.classTab02!!.setTextColor(Color.WHITE)
        binding.classTab01!!.textSize = 15f
        binding.classTab02!!.textSize = 15f
        binding.classTab01!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.classTab02!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }


}
