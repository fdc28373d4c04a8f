/*
 * Holds the same response shape as SettlementOverBean: an int code, a String msg, a DataBean
 * payload and an untyped page. Its DataBean holds four int paging counters and a list of ListBean
 * records, and all three classes extend BaseObservable with every getter @Bindable. Notification
 * differs: setData, the DataBean's setPageSize and its setList each call notifyPropertyChanged
 * after assigning. Replacing the payload, the list or the page size therefore reaches registered
 * callbacks, while changing code, msg, page, the other counters or any record field notifies no
 * one.
 */
package com.renravex.ehome.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

/**
 * A new instance has code 0 and msg, data and page null. getData().getList() therefore throws
 * NullPointerException before setData runs with a non-null DataBean.
 */
public class SettlementToDoOverBean extends BaseObservable {

    private int code;
    private String msg;
    private DataBean data;
    /**
     * Object-typed, so any value is stored as given, and reading a specific type back needs a cast
     * that throws ClassCastException on a mismatch.
     */
    private Object page;

    @Bindable
    public int getCode() {
        return code;
    }

    /**
     * Assigns without notifying, so a view already bound to code keeps showing the previous value.
     */
    public void setCode(int code) {
        this.code = code;
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Bindable
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the caller's DataBean reference, so edits made later to that same object are visible
     * through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
        // Sends property id 8 to each registered callback after the assignment, so a callback that
        // re-reads getData gets the new payload. A null payload still triggers the notification.
        notifyPropertyChanged(8);
    }

    @Bindable
    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    /**
     * Static nested and distinct from SettlementOverBean.DataBean. Objects of one type cannot be
     * passed where the other is expected, even though the fields match.
     */
    public static class DataBean extends BaseObservable {

        /**
         * The counters start at 0 and are not checked against each other, so a current beyond
         * pages, or a list longer than pageSize, is stored as given.
         */
        private int current;
        private int total;
        private int pages;
        private int pageSize;
        private List<ListBean> list;

        @Bindable
        public int getCurrent() {
            return current;
        }

        /**
         * setCurrent, setTotal and setPages only assign. Within DataBean, only setPageSize and
         * setList notify.
         */
        public void setCurrent(int current) {
            this.current = current;
        }

        @Bindable
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        @Bindable
        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        @Bindable
        public int getPageSize() {
            return pageSize;
        }

        /**
         * Assigns, then passes property id 46 to the callbacks. No equality check is made, so
         * setting the same value again still notifies.
         */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
            notifyPropertyChanged(46);
        }

        /**
         * Returns the stored reference, which is null until setList is called, so callers must
         * handle null as well as an empty list.
         */
        @Bindable
        public List<ListBean> getList() {

            return list;
        }

        /**
         * Keeps the caller's list object. Later in-place edits to that list change what getList
         * returns but send no notification, because only this setter call notifies.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
            // Sends property id 33 after the assignment, so a callback that re-reads getList sees
            // the new list; passing null still notifies.
            notifyPropertyChanged(33);
        }

        /**
         * One record of the list, created as new SettlementToDoOverBean.DataBean.ListBean() with
         * no outer instances. Its fields mix ints defaulting to 0, a double defaulting to 0.0,
         * Strings defaulting to null, and Object fields.
         */
        public static class ListBean extends BaseObservable {

            /**
             * The int ids cannot be null, so an unset id reads 0 and looks the same as an id of 0.
             */
            private int id;
            private int receiverId;
            private int taskId;
            private String taskName;
            private String city;
            /**
             * Object-typed, like the other untyped fields below, so typed use needs a cast or
             * toString.
             */
            private Object picurl;
            private String detailAddress;
            /**
             * A Double assigned here must be cast back to Double; casting it to String throws
             * ClassCastException.
             */
            private Object longitude;
            private Object latitude;
            private String taskRemark;
            /**
             * workOrderType, status and isAssign are plain ints with no range enforced, so any int
             * is accepted.
             */
            private int workOrderType;
            private int status;
            private int isAssign;
            /**
             * Kept as String, so text ordering matches time order only with a fixed-width layout;
             * for example, "9:00" sorts after "10:00".
             */
            private String startTime;
            private String endTime;
            /**
             * An int rather than a boolean, so deleteFlag != 0 and deleteFlag == 1 disagree for a
             * value such as 2.
             */
            private int deleteFlag;
            private String userName;
            /**
             * Unlike the String times above, these three are Object, so they need a cast or
             * toString before text handling.
             */
            private Object sendTime;
            private Object receiveTime;
            private Object submitTime;
            /**
             * A double, so sums carry binary rounding: 0.1 plus 0.2 gives 0.30000000000000004.
             */
            private double totalOrderMoney;
            private int totalOrderPerson;
            private int totalOrderDay;
            /**
             * quality through distance are Object, stored untouched; a numeric read needs a cast
             * to the runtime type actually assigned.
             */
            private Object quality;
            private Object ability;
            private Object attitude;
            private Object efficiency;
            private Object evaluate;
            private Object distance;
            /**
             * Stored as int, so nothing here limits it to 0 or 1.
             */
            private int isSettlement;
            private int publisherId;
            private String createTime;
            private String updateTime;
            private Object orderPeople;
            private Object remuneration;

            @Bindable
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            @Bindable
            public int getPublisherId() {
                return publisherId;
            }

            public void setPublisherId(int publisherId) {
                this.publisherId = publisherId;
            }

            @Bindable
            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            @Bindable
            public int getReceiverId() {
                return receiverId;
            }

            public void setReceiverId(int receiverId) {
                this.receiverId = receiverId;
            }

            @Bindable
            public int getTaskId() {
                return taskId;
            }

            public void setTaskId(int taskId) {
                this.taskId = taskId;
            }

            @Bindable
            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            @Bindable
            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            @Bindable
            public Object getPicurl() {
                return picurl;
            }

            public void setPicurl(Object picurl) {
                this.picurl = picurl;
            }

            @Bindable
            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }

            @Bindable
            public Object getLongitude() {
                return longitude;
            }

            public void setLongitude(Object longitude) {
                this.longitude = longitude;
            }

            @Bindable
            public Object getLatitude() {
                return latitude;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
            }

            @Bindable
            public String getTaskRemark() {
                return taskRemark;
            }

            public void setTaskRemark(String taskRemark) {
                this.taskRemark = taskRemark;
            }

            @Bindable
            public int getWorkOrderType() {
                return workOrderType;
            }

            public void setWorkOrderType(int workOrderType) {
                this.workOrderType = workOrderType;
            }

            @Bindable
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            @Bindable
            public int getIsAssign() {
                return isAssign;
            }

            public void setIsAssign(int isAssign) {
                this.isAssign = isAssign;
            }

            @Bindable
            public Object getOrderPeople() {
                return orderPeople;
            }

            public void setOrderPeople(Object orderPeople) {
                this.orderPeople = orderPeople;
            }

            @Bindable
            public Object getRemuneration() {
                return remuneration;
            }

            public void setRemuneration(Object remuneration) {
                this.remuneration = remuneration;
            }

            @Bindable
            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            @Bindable
            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            @Bindable
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            @Bindable
            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            @Bindable
            public int getDeleteFlag() {
                return deleteFlag;
            }

            public void setDeleteFlag(int deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            @Bindable
            public Object getSendTime() {
                return sendTime;
            }

            public void setSendTime(Object sendTime) {
                this.sendTime = sendTime;
            }

            @Bindable
            public Object getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(Object receiveTime) {
                this.receiveTime = receiveTime;
            }

            @Bindable
            public Object getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(Object submitTime) {
                this.submitTime = submitTime;
            }

            @Bindable
            public double getTotalOrderMoney() {
                return totalOrderMoney;
            }

            public void setTotalOrderMoney(double totalOrderMoney) {
                this.totalOrderMoney = totalOrderMoney;
            }

            @Bindable
            public int getTotalOrderPerson() {
                return totalOrderPerson;
            }

            public void setTotalOrderPerson(int totalOrderPerson) {
                this.totalOrderPerson = totalOrderPerson;
            }

            @Bindable
            public int getTotalOrderDay() {
                return totalOrderDay;
            }

            public void setTotalOrderDay(int totalOrderDay) {
                this.totalOrderDay = totalOrderDay;
            }

            @Bindable
            public Object getQuality() {
                return quality;
            }

            public void setQuality(Object quality) {
                this.quality = quality;
            }

            @Bindable
            public Object getAbility() {
                return ability;
            }

            public void setAbility(Object ability) {
                this.ability = ability;
            }

            @Bindable
            public Object getAttitude() {
                return attitude;
            }

            public void setAttitude(Object attitude) {
                this.attitude = attitude;
            }

            @Bindable
            public Object getEfficiency() {
                return efficiency;
            }

            public void setEfficiency(Object efficiency) {
                this.efficiency = efficiency;
            }

            @Bindable
            public Object getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(Object evaluate) {
                this.evaluate = evaluate;
            }

            @Bindable
            public Object getDistance() {
                return distance;
            }

            public void setDistance(Object distance) {
                this.distance = distance;
            }

            @Bindable
            public int getIsSettlement() {
                return isSettlement;
            }

            public void setIsSettlement(int isSettlement) {
                this.isSettlement = isSettlement;
            }

        }
    }
}
