/*
 * Mirrors LoadAllListBean field for field: a code, a msg, an untyped page and a DataBean that
 * carries paging counters and a list of ListBean records, all observable through BaseObservable
 * with @Bindable getters. Values pass through unchecked and nothing is computed from them. The one
 * setter that raises a change event is setData; every other setter only assigns.
 */
package com.renravex.ehome.mvvm.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

/**
 * Until its setters run, an instance reports code 0 and null msg, data and page.
 */
public class ToBeEndBean extends BaseObservable {

    private int code;
    private String msg;
    private DataBean data;
    /**
     * page accepts any object; test its type before casting.
     */
    private Object page;

    /**
     * Binding can read this getter, but setCode raises no event, so a displayed code stays stale
     * until the binding is refreshed.
     */
    @Bindable
    public int getCode() {
        return code;
    }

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
     * Assigns the field and then notifies the registered callbacks with the fixed field id 16.
     * Because assignment comes first, a callback that reads getData gets the new DataBean.
     * Changing fields or the list of the DataBean already held bypasses this method and raises no
     * event.
     */
    public void setData(DataBean data) {
        this.data = data;
        notifyPropertyChanged(16);
    }

    @Bindable
    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    /**
     * Paging block. Though it is observable, its setters raise no events, so its changes show in
     * bound views only after setData on the parent or a rebind.
     */
    public static class DataBean extends BaseObservable {

        /**
         * Counters are taken as given: pageSize 20 with total 41 does not make pages 3, and
         * nothing here keeps current between 1 and pages.
         */
        private int current;
        private int total;
        private int pages;
        private int pageSize;
        /**
         * The list is the caller's own instance, not a copy, and it is null until setList runs.
         */
        private List<ListBean> list;

        @Bindable
        public int getCurrent() {
            return current;
        }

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

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * May return null; guard before looping.
         */
        @Bindable
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean extends BaseObservable {

            /**
             * Unset ints read 0, so an id of 0 looks the same as a missing id.
             */
            private int id;
            private int publisherId;
            private String userName;
            private int receiverId;
            private String taskId;
            private String taskName;
            private String city;
            /**
             * Object fields like this take any value and start as null; check the runtime type
             * before use.
             */
            private Object picurl;
            private String detailAddress;
            /**
             * Coordinates arrive as strings and must be parsed by the caller, with null and
             * malformed text handled there.
             */
            private String longitude;
            private String latitude;
            private String taskRemark;
            private int workOrderType;
            /**
             * This is a String, unlike the int type and assignment fields, so use equals to
             * compare it.
             */
            private String status;
            private int isAssign;
            private Object orderPeople;
            private Object remuneration;
            /**
             * The four time strings are stored as received, without parsing, so nothing checks
             * that the end follows the start.
             */
            private String startTime;
            private String endTime;
            private String createTime;
            private String updateTime;
            private int deleteFlag;
            /**
             * These three times are Object, not String like the ones above, so they need separate
             * handling.
             */
            private Object sendTime;
            private Object receiveTime;
            private Object submitTime;
            /**
             * A String amount; convert it, for instance with BigDecimal, before doing arithmetic.
             */
            private String totalOrderMoney;
            /**
             * An int count, whereas the day total that follows is untyped.
             */
            private int totalOrderPerson;
            private Object totalOrderDay;
            /**
             * quality through evaluate are untyped and null by default; this class neither checks
             * nor combines them.
             */
            private Object quality;
            private Object ability;
            private Object attitude;
            private Object efficiency;
            private Object evaluate;
            /**
             * Untyped, so a number or a string would be stored alike.
             */
            private Object distance;
            private int isSettlement;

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
            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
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
            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            @Bindable
            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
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
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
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
            public String getTotalOrderMoney() {
                return totalOrderMoney;
            }

            public void setTotalOrderMoney(String totalOrderMoney) {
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
            public Object getTotalOrderDay() {
                return totalOrderDay;
            }

            public void setTotalOrderDay(Object totalOrderDay) {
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

            /**
             * Ends the ListBean setters; like all of them, it only assigns.
             */
            public void setIsSettlement(int isSettlement) {
                this.isSettlement = isSettlement;
            }
        }
    }
}
