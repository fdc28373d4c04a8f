/*
 * An observable model of a paged list of entries with read flags, built for Android data binding.
 * Each getter is marked @Bindable, and each setter calls notifyPropertyChanged with the matching
 * BR id, so layouts bound to code, data, pages, list or any entry field redraw when that setter
 * runs. All three levels extend BaseObservable, so a change at one level notifies only the
 * listeners on that object.
 */
package com.renravex.ehome.mvvm.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.renravex.ehome.BR;
import java.util.List;

public class MassageBean extends BaseObservable {

    private int code;
    private DataBean data;

    @Bindable
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
        // The notification comes after the assignment so bound views read the new value. BR.code
        // is generated from the name of the @Bindable getter, so renaming getCode changes the id.
        notifyPropertyChanged(BR.code);
    }

    @Bindable
    public DataBean getData() {
        return data;
    }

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

        public void setList(List<ListBean> list) {
            // Only replacing the list sends a notification. Adding or removing entries in the same
            // List changes nothing that bound views observe, because it is a plain List.
            this.list = list;
            notifyPropertyChanged(BR.list);
        }

        public static class ListBean extends BaseObservable {

            private int id;
            /**
             * This is an int, not a boolean, so bindings compare it to numbers.
             */
            private int isRead;
            private String title;
            private String content;
            private String createTime;

            @Bindable
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
                notifyPropertyChanged(BR.id);
            }

            @Bindable
            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
                // The change notifies only this entry's listeners, not those of the enclosing
                // DataBean or list.
                notifyPropertyChanged(BR.isRead);
            }

            @Bindable
            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
                notifyPropertyChanged(BR.title);
            }

            @Bindable
            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
                notifyPropertyChanged(BR.content);
            }

            @Bindable
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
                notifyPropertyChanged(BR.createTime);
            }
        }
    }
}
