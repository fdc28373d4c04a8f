/*
 * Shows SortModel contacts in a RecyclerView, with a letter header at the start of each group of
 * rows that share a first letter. initData installs the list and redraws it. onBindViewHolder
 * passes the position to ContactHolder.bindData, which fills the row, sends clicks back to the
 * AddressBookFragment and asks compareSection whether to show the header or the divider.
 * getPositionForSection scans the same list to find where a letter group begins, so the data must
 * be set before any of these lookups run.
 */
package com.renravex.ehome.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renravex.ehome.R
import com.renravex.ehome.bean.SortModel
import com.renravex.ehome.fragments.AddressBookFragment
import com.renravex.ehome.mvp.MLImageView

/**
 * mContext is the fragment that receives the new-friend and phone-call requests raised by item
 * clicks.
 */
class ContactSortAdapter(var mContext: AddressBookFragment) : RecyclerView.Adapter<ContactSortAdapter.ContactHolder>() {
    /**
     * Null until initData is called; while it is null, getItemCount reports zero rows.
     */
    var mData: List<SortModel>? = null

    /**
     * Replaces the list and redraws every row; headers group correctly only if the list is already
     * ordered by letter.
     */
    fun initData(data: List<SortModel>?) {
        mData = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        // Inflated without a parent, so layout params on the item's root are not resolved against
        // the RecyclerView.
        return ContactHolder(View.inflate(parent.context, R.layout.ab_adapter_sort, null))
    }


    override fun onBindViewHolder(holder: ContactHolder, position: Int) = holder.bindData(position)


    /**
     * 与上一项首字母相同时返回 true，第 0 项始终返回 false
     */
    fun compareSection(position: Int): Boolean {
        // For letters A, A, B, position 1 returns true (no header) and position 2 returns false
        // (header B).
        return position != 0 && getSectionForPosition(position) == getSectionForPosition(position - 1)
    }

    /**
     * 获得索引位置
     */
    fun getSectionForPosition(position: Int): Int {
        // Returns the character code of the letter's first character unchanged, e.g. "A" gives 65.
        return mData!![position].letter[0].toInt()
    }

    /**
     * 获得首字母索引位置
     */
    fun getPositionForSection(section: Int): Int {
        // Scans rows in order and returns the first one whose upper-cased first letter has code
        // section, e.g. 66 matches the first "B" or "b" row; returns -1 when nothing matches.
        for (i in 0 until itemCount) {
            val letter = mData!![i].letter
            val c = letter.toUpperCase()[0]
            if (c.toInt() == section) {
                return i
            }
        }

        return -1
    }

    /**
     * Declared inner so bindData can read the adapter's mData and call compareSection.
     */
    inner class ContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(position: Int) {


            val sortModel = mData!![position]
            /*实例化Holder管理的Item视图*/
            val name = itemView.findViewById<TextView>(R.id.name) as TextView?

            if (name != null) {
                name.text = sortModel.name
            }
            /*设置点击事件*/

            if (itemView.findViewById<TextView>(R.id.name) != null) {

                // The listener captures this row's sortModel; only the three fixed entry names
                // open the new-friend screen, and every other row only prints.
                name!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        println("张三的father")
                        var s=name.text
                        println(s)
                        if(name.text=="新的好友"||sortModel.name=="群聊"||sortModel.name=="讨论组"){

                            mContext?.goToNewFriend()
                        }


                    }

                })

            }

            val imgPhone = itemView.findViewById<MLImageView>(R.id.img_phone) as MLImageView?
            if (imgPhone != null) {
                // Every row's phone icon dials the same fixed number.
                imgPhone.setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View) {
                        mContext?.callPhone("13000000000")
                    }
                })

            }

            // Holders are reused, so visibility is set in both branches: hidden for the three
            // fixed entries and shown again for ordinary contacts.
            if (sortModel.name == "新的好友" || sortModel.name == "群聊" || sortModel.name == "讨论组") {

                val img = itemView.findViewById(R.id.img_phone) as MLImageView?

                img?.visibility = View.GONE

            } else {
                imgPhone?.visibility = View.VISIBLE
            }


            /*设置Item头像*/

            var imgHead = itemView.findViewById<MLImageView>(R.id.img) as MLImageView?

            if (imgHead != null) {
                imgHead.setImageURL(sortModel.headImg)
            }

            // The first row of a letter group shows the header and hides the divider, and later
            // rows do the reverse. Both views are set in each branch because a recycled holder
            // keeps the previous row's visibility.
            if (!this@ContactSortAdapter.compareSection(position)) {
                /*显示字母索引*/

                val img = itemView.findViewById<TextView>(R.id.tv_letter) as TextView?

                if (img != null) {
                    img.visibility = View.VISIBLE
                }
                val letter = itemView.findViewById<TextView>(R.id.tv_letter) as TextView?

                if (letter != null) {
                    letter.text = sortModel.letter
                }


                var view = itemView.findViewById<View>(R.id.line_view) as View?
                if (view != null) {
                    view.visibility = View.GONE
                }


            } else {

                var img = itemView.findViewById<TextView>(R.id.tv_letter) as TextView?

                if (img != null) {

                    img.visibility = View.GONE
                }
                var view = itemView.findViewById<View>(R.id.line_view) as View?
                if (view != null)
                    view.visibility = View.VISIBLE
                /*隐藏字母索引*/
            }


        }


    }
}
