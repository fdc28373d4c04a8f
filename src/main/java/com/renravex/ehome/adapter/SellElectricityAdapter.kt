/*
 * Serves a list of fragments to a view pager, one page per list entry in list order, and logs the
 * list size once when created.
 */
package com.renravex.ehome.adapter

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SellElectricityAdapter(fm: FragmentManager, list:List<Fragment>) : FragmentPagerAdapter(fm) {
  var list:List<Fragment> = list
  var list1:List<Fragment>? = list
var fm:FragmentManager = fm

    init {
        Log.e("测试size",list.size.toString())
    }
    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

}
