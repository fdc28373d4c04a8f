/*
 * Observable model for an account-details response: a data object holding a page count and a list
 * of entries whose four fields are all strings. Each setter stores its value and notifies the
 * matching property id, so views bound to the @Bindable getter refresh.
 */
package com.renravex.ehome.mvvm.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.renravex.ehome.BR;
import java.util.List;

public class AccountDetailsBean extends BaseObservable {

    private DataBean data;

    @Bindable
    public DataBean getData() {
        return data;
    }

    /**
     * Replacing data notifies only the data property, not the nested ones.
     */
    public void setData(DataBean data) {
        this.data = data;
        notifyPropertyChanged(BR.data);
    }

    public static class DataBean extends BaseObservable {

        private int pages;
        private List<ListBean> list;

        @Bindable
        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
            notifyPropertyChanged(BR.pages);
        }

        @Bindable
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Only assigning a new list fires a notification; adding to or removing from the list
         * returned by getList raises no event here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
            notifyPropertyChanged(BR.list);
        }

        /**
         * Amounts are kept as the strings given, with no parsing or formatting.
         */
        public static class ListBean extends BaseObservable {

            private String typeName;
            private String money;
            private String moneyAfter;
            private String addTime;

            @Bindable
            public String getTypeName() {
                return typeName;
            }

            /**
             * Every setter here notifies even when the value is unchanged.
             */
            public void setTypeName(String typeName) {
                this.typeName = typeName;
                notifyPropertyChanged(BR.typeName);
            }

            @Bindable
            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
                notifyPropertyChanged(BR.money);
            }

            @Bindable
            public String getMoneyAfter() {
                return moneyAfter;
            }

            public void setMoneyAfter(String moneyAfter) {
                this.moneyAfter = moneyAfter;
                notifyPropertyChanged(BR.moneyAfter);
            }

            @Bindable
            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
                notifyPropertyChanged(BR.addTime);
            }
        }
    }
}
