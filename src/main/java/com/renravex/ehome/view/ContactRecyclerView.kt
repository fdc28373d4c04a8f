/*
 * Inflates a contact list layout into a FrameLayout and wires together a header title box, a side
 * bar of letters and a RecyclerView. The scroll listener caches the header's height and slides the
 * header upward when the next item's letter label reaches it. When the first visible position
 * changes, the listener resets the header and calls updateLetter. Side-bar touches go to
 * setLetter, which jumps to the first entry of that letter. mData holds the current entries and is
 * read by updateLetter and getPositionForSection. mLayoutManager is only assigned in onScrolled,
 * so letter updates and jumps have no effect before the first scroll callback.
 */
package com.renravex.ehome.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.renravex.ehome.R
import com.renravex.ehome.bean.SortModel
import com.renravex.ehome.util.CharacterParser
import com.renravex.ehome.util.PinyinComparator
import java.util.Collections
import java.util.Locale

/**
 * 通讯录 自定义View
 */
class ContactRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SideBarView.LetterTouchListener {

    var ll_top_title: LinearLayout? = null
    var tv_letter: TextView? = null
    var mCurrentPosition = 0
    var mLetterHeight = 0

    var mLayoutManager: LinearLayoutManager? = null
    var mData: MutableList<SortModel> = ArrayList()

    var mParser: CharacterParser = CharacterParser.getInstance()

    init {
        LayoutInflater.from(context).inflate(R.layout.ab_contact_list_layout, this)

        ll_top_title = findViewById(R.id.ll_top_title)
        tv_letter = findViewById(R.id.tv_letter)
        findViewById<SideBarView>(R.id.view_sidebar)?.apply {
            setLetterTouchListener(this@ContactRecyclerView)
        }

        findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            this.addOnScrollListener(object : OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Re-reads the header height on every scroll state change; it throws if the
                    // header view was not found.
                    mLetterHeight = ll_top_title?.height ?: throw NullPointerException()
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Looks at the item just below the one whose letter the header currently
                    // shows.
                    val item = mLayoutManager?.findViewByPosition(mCurrentPosition + 1)
                    val tvLetter =
                        if (item != null && item.getTop() <= mLetterHeight) item.findViewById<TextView>(
                            R.id.tv_letter
                        ) else null
                    // Pushes the header up only while the next item shows its own letter label and
                    // overlaps the header; e.g. height 40 and top 25 gives setY(-15).
                    if (item != null && item.getTop() <= mLetterHeight && tvLetter != null && tvLetter.getVisibility() == View.VISIBLE) {
                        ll_top_title?.setY(-((mLetterHeight - item.getTop()).toFloat()))
                    } else {
                        ll_top_title?.setY(0f)
                    }
                    // A different first visible item means the header belongs to a new row, so it
                    // snaps back and takes that row's letter.
                    if (mCurrentPosition != mLayoutManager?.findFirstVisibleItemPosition()) {
                        ll_top_title?.setY(0f)
                        updateLetter()
                    }
                }
            })
        }
    }

    /**
     * Looks the view up again on every access.
     */
    val recycler:RecyclerView ;get() = findViewById(R.id.recycler_view)

    override fun setLetterVisibility(visibility: Int) {
        findViewById<TextView>(R.id.tv_letter_show)?.apply {
            this.visibility = visibility
        }
    }

    override fun setLetter(letter: String?) {
        // Ignores null or empty letters, so the later letter[0] always has a character.
        if (TextUtils.isEmpty(letter) || letter!!.length == 0) return
        findViewById<TextView>(R.id.tv_letter_show)?.apply {
            this.text = letter
        }
        // Matches the letter's first char code against the uppercased first char of each entry's
        // letter; -1 means no entry has it and nothing scrolls.
        val position = getPositionForSection(letter[0].code)
        if (position != -1) {
            updateLetter()
            mLetterHeight = ll_top_title?.height ?: throw NullPointerException()
            mLayoutManager?.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * 更新字母盒子
     */
    fun updateLetter() {
        mCurrentPosition = mLayoutManager?.findFirstVisibleItemPosition() ?: -1
        // Returns on empty data or an out-of-range position, so the header keeps its old text.
        if (mData.size <= 0 || mCurrentPosition <= -1 || mCurrentPosition >= mData.size) return
        tv_letter?.text = mData[mCurrentPosition].letter
    }

    /**
     * 将名字列表转换为按拼音排序的 SortModel 列表
     */
    fun sortData(data: List<String>): List<SortModel> {
        val listSort: MutableList<SortModel> = ArrayList()
        for (i in data.indices) {
            val sortModel = SortModel()
            sortModel.name = data[i]
            val pinyin = mParser.getPinyin(data[i])
            // Takes the uppercased first pinyin character; substring throws if getPinyin returns
            // an empty string.
            val sortString = pinyin.substring(0, 1).uppercase(Locale.getDefault())
            // These three fixed names get a blank letter, so they never match a side-bar letter
            // from A to Z.
            if (data[i] == "新的好友") {
                sortModel.letter = " "
                sortModel.headImg =
                    "https://images.example/avatar/default.png"
            } else if (data[i] == "群聊") {
                sortModel.letter = " "
                sortModel.headImg =
                    "https://images.example/avatar/default.png"
            } else if (data[i] == "讨论组") {
                sortModel.letter = " "
                sortModel.headImg =
                    "https://images.example/avatar/default.png"
            } else {
                // A first character such as "Z" is kept as the section; anything else, like "1",
                // becomes "#".
                if (sortString.matches("[A-Z]".toRegex())) {
                    sortModel.letter = sortString
                } else {
                    sortModel.letter = "#"
                }
                sortModel.headImg =
                    "https://images.example/avatar/default.png"
                sortModel.phone = "10000000000"
            }
            listSort.add(sortModel)
        }
        // The final order comes entirely from PinyinComparator.
        Collections.sort(listSort, PinyinComparator())
        return listSort
    }

    /**
     * Copies the list into mData; null leaves mData empty.
     */
    fun initData(data: MutableList<SortModel>?) {
        mData.clear()
        if (data != null) mData.addAll(data)
        updateLetter()
    }

    /**
     * 根据过滤字符串过滤数据
     */
    fun updateData(filterStr: String): MutableList<SortModel> {
        val filterDateList: MutableList<SortModel> = ArrayList()
        if (mData.size > 0) {
            // An empty filter keeps every entry. Otherwise, a name matches if it contains the
            // filter or if its getSelling value starts with it.
            if ("" == filterStr) {
                filterDateList.addAll(mData)
            } else {
                for (sortModel in mData) {
                    val name = sortModel.name
                    if (name.indexOf(filterStr) != -1 || mParser.getSelling(name)
                            .startsWith(filterStr)
                    ) {
                        filterDateList.add(sortModel)
                    }
                }
            }
        }
        // Replaces mData with the filtered result, so the next filter runs only on what remains.
        // The returned list is mData itself.
        mData.clear()
        mData.addAll(filterDateList)
        updateLetter()
        return mData
    }

    /**
     * 根据字母位置获取所在的position
     */
    fun getPositionForSection(section: Int): Int {
        // Does a linear scan and returns the first index whose letter starts with the section's
        // character.
        if (mData.size == 0) return -1
        for (i in mData.indices) {
            val letter = mData[i].letter
            val first = letter.uppercase(Locale.getDefault())[0]
            if (first.code == section) {
                return i
            }
        }
        return -1
    }
}
