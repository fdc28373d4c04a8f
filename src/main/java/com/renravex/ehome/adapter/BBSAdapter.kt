/*
 * Lists the items in a BBSBean, inflating one row per item from a layout that holds two blocks.
 * list01 shows a single image and list02 shows three. Which block stays visible depends on whether
 * the item's picUrls is null, and both blocks get the same title, author and time. A click on
 * either block passes the item's id to the SetClick callback registered through SetInterface, if
 * one is set.
 */
package com.renravex.ehome.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.renravex.ehome.R
import com.renravex.ehome.bean.BBSBean

class BBSAdapter(private val bbsBean: BBSBean) : BaseAdapter() {
	override fun getItem(position: Int): Any {
		return bbsBean.data.list[position]
	}

	/**
	 * Callback that receives the id of the tapped item.
	 */
	interface SetClick{
		fun setListener(id:Int)
	}
	var setClick : SetClick? = null
	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	override fun getCount(): Int {
		return bbsBean.data.list.size
	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
		// A new row is inflated on every call, and convertView is not reused.
		val view = View.inflate(parent?.context, R.layout.item_information_list, null)
		val dataBean = bbsBean.data.list[position]
		Log.e("测试隐藏值", "" + position)
		val list01 : LinearLayout = view.findViewById(R.id.list01)

		val list01_image = view.findViewById(R.id.list01_image) as ImageView
		val list01_content = view.findViewById(R.id.list01_content) as TextView
		val list01_source = view.findViewById(R.id.list01_source) as TextView
		val list01_comment = view.findViewById(R.id.list01_comment) as TextView
		val list02 : LinearLayout = view.findViewById(R.id.list02)
		val list02_image01 = view.findViewById(R.id.list02_image01) as ImageView
		val list02_image02 = view.findViewById(R.id.list02_image02) as ImageView
		val list02_image03 = view.findViewById(R.id.list02_image03) as ImageView
		val list02_content = view.findViewById(R.id.list02_content) as TextView
		val list02_source = view.findViewById(R.id.list02_source) as TextView
		val list02_comment = view.findViewById(R.id.list02_comment) as TextView

		// Both blocks get identical text, so only visibility decides which one the user sees.
		list01_comment.text = dataBean.addTime
		list02_comment.text = dataBean.addTime
		list01_content.text = dataBean.title
		list02_content.text = dataBean.title
		list01_source.text = dataBean.authorName
		list02_source.text = dataBean.authorName

		// Null picUrls selects the single-image block, loaded from picUrl. Otherwise the
		// three-image block is used. Glide runs only when parent supplies a context.
		if (dataBean.picUrls == null) {
			Log.e("测试隐藏值", "" + list01.visibility)
			list02.visibility = View.GONE
			parent?.context?.let { context ->
				Glide.with(context).load(dataBean.picUrl).into(list01_image)
			}
		} else {
			list01.visibility = View.GONE
			parent?.context?.let { context ->
				Log.e("测试list", dataBean.picUrls.toString())

				// The three image views take picUrls entries 0, 1 and 2 in order.
				Glide.with(context).load(dataBean.picUrls[0].picUrl).into(list02_image01)
				Glide.with(context).load(dataBean.picUrls[1].picUrl).into(list02_image02)
				Glide.with(context).load(dataBean.picUrls[2].picUrl).into(list02_image03)
			}
		}
		// setClick is read when the click happens, so a callback registered after the rows were
		// built still receives clicks.
		list01.setOnClickListener{
			if (setClick!=null){
				setClick?.setListener(dataBean.id)
			}
		}
		list02.setOnClickListener{
			if (setClick!=null){
				setClick?.setListener(dataBean.id)
			}
		}
		return view
	}
	/**
	 * Stores the click callback and replaces any earlier one.
	 */
	fun SetInterface(setClick: SetClick){
		this.setClick = setClick
	}
}
