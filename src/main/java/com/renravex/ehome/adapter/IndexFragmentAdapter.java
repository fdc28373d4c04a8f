/*
 * Shows the order entries of an IndexFragmentListBean as item_index_list rows in a list view.
 * Every count and row lookup reads getData().getList() from the one bean passed in. getView fills
 * a fresh row from the entry at its position, and a tap on the row hands that entry to the
 * SetListener registered through SET.
 */
package com.renravex.ehome.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renravex.ehome.R;
import com.renravex.ehome.bean.IndexFragmentListBean;
import com.renravex.ehome.util.Typeback;

public class IndexFragmentAdapter extends BaseAdapter {


    /**
     * Source of every row; only the reference is stored, so changes to its list show up only after
     * the adapter is told to refresh with notifyDataSetChanged.
     */
    IndexFragmentListBean indexFragmentListBean;


    public IndexFragmentAdapter(IndexFragmentListBean indexFragmentListBean){
        this.indexFragmentListBean=indexFragmentListBean;

    }


    @Override
    public int getCount() {
        return indexFragmentListBean.getData().getList().size();

    }


    @Override
    public Object getItem(int i) {
        return indexFragmentListBean.getData().getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

       View v = View.inflate(viewGroup.getContext(), R.layout.item_index_list,null);

        TextView orderTitle = (TextView) v.findViewById(R.id.orderTitle);
        TextView orderTime = (TextView) v.findViewById(R.id.orderTime);
        TextView orderDay = (TextView) v.findViewById(R.id.tv_weekdays);
        TextView orderMoney = (TextView) v.findViewById(R.id.orderMoney);
        TextView tipText = (TextView) v.findViewById(R.id.tipText);
        LinearLayout orderNotes = (LinearLayout)v.findViewById(R.id.orderNotes);
        LinearLayout llItem = (LinearLayout) v.findViewById(R.id.ll_item);
        TextView tv_goTime = (TextView) v.findViewById(R.id.tv_goTime);
        TextView tv_juli = (TextView) v.findViewById(R.id.tv_distance);
        TextView orderNotesText = (TextView) v.findViewById(R.id.orderNotesText);


        tv_goTime.setText(indexFragmentListBean.getData().getList().get(position).getTimeValue());
        // The title is whatever Typeback.Type returns for the entry's task id, not a text field of
        // the entry itself.
        orderTitle.setText(Typeback.Type(indexFragmentListBean.getData().getList().get(position).getTaskId()));
        orderMoney.setText(indexFragmentListBean.getData().getList().get(position).getTotalOrderMoney()+"");
        orderTime.setText(indexFragmentListBean.getData().getList().get(position).getCreateTime());
        orderNotesText.setText(indexFragmentListBean.getData().getList().get(position).getTaskRemark());
        // Default distance text is the raw value with an m suffix, e.g. 800 becomes 800m; the
        // block below may overwrite it.
        tv_juli.setText(indexFragmentListBean.getData().getList().get(position).getDistance()+"m");
        orderDay.setText(indexFragmentListBean.getData().getList().get(position).getTotalOrderDay()+"");




        if (indexFragmentListBean.getData().getList().get(position).getDistance() != null){

        String juli=indexFragmentListBean.getData().getList().get(position).getDistance()+"";
            // The distance is turned into text and parsed back as a float, so it has to read as a
            // number here. Above 1000 it is shown in kilometres, e.g. 2500 becomes 2.5Km, while
            // 1000 itself keeps the metre text.
            if (Float.valueOf(juli)> 1000) {
                //超过1000米时以公里显示
                float km= Float.valueOf(juli)/1000.0F;

                tv_juli.setText(km+"Km");
            }
        }


        //点击事件  回传该条Bean
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before SET is called do nothing; position is final, so this handler
                // keeps the index of the row it was built for.
                if (setListener != null){
                    setListener.setListen(indexFragmentListBean.getData().getList().get(position));
                }

            }
        });



        return v;
    }


    public interface SetListener{
        /**
         * Receives the whole ListBean of the tapped row, so the caller gets every field of the
         * entry, not just an id.
         */
        void setListen(IndexFragmentListBean.DataBean.ListBean bean);

    }
    public SetListener setListener;
    public void SET(SetListener setListener){
        this.setListener=setListener;
    }


}
