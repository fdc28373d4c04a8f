/*
 * Hands FragmentPagerAdapter a fixed list of fragments: the page count is the list size, and each
 * position returns the fragment already stored at that index.
 */
package com.renravex.ehome.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class TaskFragmentAdapter(fragmentManager: FragmentManager,list:List<Fragment>) : FragmentPagerAdapter(fragmentManager) {

    var list:List<Fragment>

    init {
        this.list = list
    }

    override fun getCount(): Int {
      return   list.size
    }

    override fun getItem(position: Int): Fragment {
           return  list[position]
    }
}
