/*
 * Shows three child fragments in a ViewPager under three text tabs and keeps the tab styling in
 * step with the visible page. SetView inflates the binding that every other method reads, so it
 * has to run before initData and SetListener, or the lateinit property throws. A tab click only
 * resets the styling and moves the pager. The pager's onPageSelected then resets all tabs and
 * highlights the one at the new position, so the highlight follows both taps and swipes.
 */
package com.renravex.ehome.mvvm.view

import android.graphics.Typeface
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.renravex.ehome.R
import com.renravex.ehome.adapter.TaskFragmentAdapter
import com.renravex.ehome.databinding.FragmentTaskBinding
import com.renravex.ehome.mvvm.base.BaseMVVMFragment

import org.jetbrains.anko.textColorResource

//任务fragment
class TaskFragment : BaseMVVMFragment() {

    lateinit var binding: FragmentTaskBinding

    override fun findView() {

    }

    override fun initVM() {

    }

    override fun SetView(): View {
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_task, null, false)
        return binding.root
    }

    override fun initData() {
        initFragment()
    }

    //初始化fragment
    private fun initFragment() {
        // List order sets the page index, which matches the tabs: FssignmentFragment at 0
        // (classTab01), MyMaintenanceFragment1 at 1 (classTab02), MyMaintenanceFragment2 at 2
        // (classTab03).
        var list = mutableListOf<Fragment>()
        var fragment1 = FssignmentFragment()
        var fragment2 = MyMaintenanceFragment1()
        var fragment3 = MyMaintenanceFragment2()
        list.add(fragment1)
        list.add(fragment2)
        list.add(fragment3)
        // childFragmentManager nests the pages under this fragment rather than under the activity.
        var adapter = TaskFragmentAdapter(childFragmentManager, list)
        binding.viewpager.adapter = adapter
        // Opens on the middle page; initSelectText(1) is called directly so the middle tab is
        // highlighted without relying on a page-change callback.
        binding.viewpager.currentItem = 1
        initSelectText(1)
    }

    override fun SetListener() {
        // Each tab resets all styling and moves the pager to its index; the red bold style is
        // applied later by onPageSelected.
        binding.classTab01.setOnClickListener {
            initNewTextColor()
            binding.viewpager.currentItem = 0
        }

        binding.classTab02.setOnClickListener {
            initNewTextColor()
            binding.viewpager.currentItem = 1
        }

        binding.classTab03.setOnClickListener {
            initNewTextColor()
            binding.viewpager.currentItem = 2
        }

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Reset first, then highlight, so that exactly one tab keeps the selected style.
            override fun onPageSelected(position: Int) {
                initNewTextColor()
                initSelectText(position)
            }
        })
    }

    /**
     * @describe 初始化选中的文字样式
     */
    private fun initSelectText(position: Int) {
        // Example: position 2 turns classTab03 red, 17sp and bold; any position outside 0..2
        // matches no branch and leaves every tab in its reset style.
        when (position) {
            0 -> {
                binding.classTab01.textColorResource = R.color.actionsheet_red
                binding.classTab01.textSize = 17f
                binding.classTab01.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            1 -> {
                binding.classTab02.textColorResource = R.color.actionsheet_red
                binding.classTab02.textSize = 17f
                binding.classTab02.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            2 -> {
                binding.classTab03.textColorResource = R.color.actionsheet_red
                binding.classTab03.textSize = 17f
                binding.classTab03.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }
    }


    /**
     * @describe 恢复原有的
     */
    private fun initNewTextColor() {
        binding.classTab01.textColorResource = R.color.white_font
        binding.classTab02.textColorResource = R.color.white_font
        binding.classTab03.textColorResource = R.color.white_font

        binding.classTab01.textSize = 15f
        binding.classTab02.textSize = 15f
        binding.classTab03.textSize = 15f

        binding.classTab01.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.classTab02.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.classTab03.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

}
