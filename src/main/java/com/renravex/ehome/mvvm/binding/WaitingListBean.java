package com.renravex.ehome.mvvm.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

/**
 * Every setter stores its argument unchecked, so until it is filled, code reads 0 and msg, data
 * and page read null.
 */
public class WaitingListBean  extends BaseObservable {

    private int code;
    private String msg;
    private DataBean data;
    /**
     * Untyped: whatever object was assigned is returned as is, so the caller must test its type
     * before casting.
     */
    private Object page;
    /**
     * The generated binding id lets layouts reference code, but setCode fires no event, so a bound
     * view updates it only when another change makes binding re-evaluate.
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
    /**
     * Returns the held DataBean itself rather than a copy, so edits made through it alter this
     * bean silently.
     */
    @Bindable
    public DataBean getData() {
        return data;
    }

    /**
     * Assigns the new DataBean and unconditionally fires the data property change, so expressions
     * reading through getData are evaluated again, even when the same object or null is passed in.
     */
    public void setData(DataBean data) {
        this.data = data;
        // generated binding id of the data property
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
     * Paging values are stored as given and nothing derives one from another; for example,
     * pageSize 20 with total 41 leaves pages at whatever setPages stored, and if setPages was
     * never called it reads 0 rather than 3.
     */
    public static class DataBean extends BaseObservable{

        private int current;
        private int total;
        private int pages;
        private int pageSize;
        /**
         * Stays null until setList runs, and getList returns this same list instance, so changes
         * made to it bypass notification.
         */
        private List<ListBean> list;

        @Bindable
        public int getCurrent() {
            return current;
        }

        /**
         * DataBean setters fire no events, so bound paging values are only evaluated again through
         * the parent's setData.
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

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
        @Bindable
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field is a stored value behind a getter and a setter, and none of these setters
         * notifies, so changing a displayed row here does not by itself update its view.
         */
        public static class ListBean extends BaseObservable {

            /**
             * Unset int fields read 0, so 0 cannot be told apart from missing, while unset String
             * or Object fields read null.
             */
            private int id;
            private int publisherId;
            private String userName;
            private int receiverId;
            private String taskId;
            private String taskName;
            private String city;
            /**
             * picurl and the other Object fields below carry no type, so readers must check and
             * cast before use.
             */
            private Object picurl;
            private String detailAddress;
            /**
             * longitude and latitude are text; the setters accept any string, including null or a
             * non-numeric value, without checking it.
             */
            private String longitude;
            private String latitude;
            private String taskRemark;
            /**
             * An int type is kept beside a String status, so the two need different comparisons,
             * == and equals.
             */
            private int workOrderType;
            private String status;
            /**
             * isAssign, deleteFlag and isSettlement are ints rather than booleans, and any int,
             * such as 2, is kept exactly as set.
             */
            private int isAssign;
            private Object orderPeople;
            private Object remuneration;
            /**
             * Time values are Strings with no format check, so comparing them as text gives time
             * order only when every value shares one fixed-width layout.
             */
            private String startTime;
            private String endTime;
            private String createTime;
            private String updateTime;
            private int deleteFlag;
            private Object sendTime;
            private Object receiveTime;
            private Object submitTime;
            /**
             * The money total is a String that needs parsing before arithmetic, while the person
             * count is an int defaulting to 0.
             */
            private String totalOrderMoney;
            private int totalOrderPerson;
            private Object totalOrderDay;
            private Object quality;
            private Object ability;
            private Object attitude;
            private Object efficiency;
            private Object evaluate;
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
             * Like every other setter in the row, it only assigns, with no range check and no
             * change event.
             */
            public void setIsSettlement(int isSettlement) {
                this.isSettlement = isSettlement;
            }
        }
    }
}
