package com.renravex.ehome.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renravex.ehome.R;
import com.renravex.ehome.bean.ToDoStartBean;

/**
 * 待完工
 */
public class ToDoOverAdapter extends BaseAdapter {
    ToDoStartBean toDoStartBean;

    public ToDoOverAdapter(ToDoStartBean toDoStartBean) {
        this.toDoStartBean = toDoStartBean;
    }

    @Override
    public int getCount() {
        return toDoStartBean.getData().getList().size();
    }

    @Override
    public Object getItem(int i) {
        return toDoStartBean.getData().getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        View v = View.inflate(viewGroup.getContext(), R.layout.item_assignment_list, null);

        LinearLayout ll = (LinearLayout) v.findViewById(R.id.ll);
        LinearLayout ll_item = (LinearLayout) v.findViewById(R.id.ll_item);
        TextView orderTitle = (TextView) v.findViewById(R.id.orderTitle);
        TextView orderName = (TextView) v.findViewById(R.id.orderName);
        Button orderButton = (Button) v.findViewById(R.id.orderButton);

        // Writes the current list size to the error log each time a row is built.
        Log.e("测试长度", toDoStartBean.getData().getList().size() + "");

        // Same row layout as the other task adapters: an empty list shows only orderTitle with the
        // ll container gone, while a filled row hides orderTitle.
        if (toDoStartBean.getData().getList().size() == 0) {

            orderTitle.setVisibility(View.VISIBLE);
            ll.setVisibility(View.GONE);

        } else {
            orderTitle.setVisibility(View.GONE);
            orderButton.setText("完工");
            // A null task name shows as the text null because of the string concatenation.
            orderName.setText(toDoStartBean.getData().getList().get(position).getTaskName() + "");
        }

        //绑定按钮事件  把订单id传出去
        orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (setClick != null) {
                    // Uses the final position captured when the row was built, so the id matches
                    // the row the button sits in.
                    setClick.click(toDoStartBean.getData().getList().get(position).getId());

                }
            }
        });


        return v;
    }

    //按钮点击事件接口  传递订单id 确认 开工 完工
    public interface SetClick {
        /**
         * Implementations receive only the entry's int id.
         */
        void click(int id);

    }

    private SetClick setClick;

    public void setInterface(SetClick setClick) {
        this.setClick = setClick;
    }


}
