/*
 * Wraps a paged server response in three nested observable beans: a top-level status code, message
 * and untyped page value, a DataBean of paging counters plus a record list, and ListBean entries
 * for individual task records. Getters carry @Bindable for layout expressions, yet setData is the
 * only setter anywhere in the nesting that fires a change notice. Bound views therefore refresh
 * when the whole DataBean is replaced, and in-place edits to counters, list or records go
 * unannounced. Instances are filled entirely through setters, with no constructor logic or
 * validation.
 */
package com.renravex.ehome.mvvm.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class ToBeEndEvaluatedBean extends BaseObservable {

    /**
     * No check is made on the stored code or message; interpreting them is left to whoever reads
     * the bean.
     */
    private int code;  // 响应码
    private String msg;  // 响应消息
    private DataBean data;  // 数据对象
    /**
     * Because page is an Object, any value or null can be stored, and readers must verify its type
     * before casting.
     */
    private Object page;  // 分页对象

    @Bindable
    public int getCode() {
        return code;
    }

    /**
     * No notification is sent here, so a layout bound to getCode keeps its previous value until
     * setData fires.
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
     * Replacing data is the single change this class announces: the DataBean is stored and
     * notifyPropertyChanged is then called with the fixed id 16. A null argument is stored as is,
     * so expressions that read through getData then see null.
     */
    public void setData(DataBean data) {
        this.data = data;
        // The assignment happens first so that any callback triggered by this notice reads the new
        // DataBean from getData.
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
     * A single page of results. The four counters are independent ints with no cross-check, so
     * pages is not derived from total and pageSize: total 25 with pageSize 10 gives pages 3 only
     * if a caller sets 3.
     */
    public static class DataBean extends BaseObservable {

        /**
         * Unset counters read 0 and an unset list reads null, so an empty DataBean looks like page
         * 0 of 0 with no records.
         */
        private int current;  // 当前页码
        private int total;  // 总记录数
        private int pages;  // 总页数
        private int pageSize;  // 每页显示的记录数
        private List<ListBean> list;  // 记录列表

        @Bindable
        public int getCurrent() {
            return current;
        }

        /**
         * Although DataBean extends BaseObservable, none of its setters notify. A bound view sees
         * these changes only when the outer setData runs again, which notifies even when given the
         * same instance.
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

        /**
         * getList hands out the stored list, not a copy, so a caller's additions or removals
         * change this bean silently, with no change notice.
         */
        @Bindable
        public List<ListBean> getList() {
            return list;
        }

        /**
         * The reference is kept as given; empty and null lists are both accepted, so iteration
         * over getList must guard against null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A single task record: plain fields with matching getters and setters, no logic, and no
         * setter that fires a change notice.
         */
        public static class ListBean extends BaseObservable {

            /**
             * Absent values look different by type: the int ids read 0 when unset, while the
             * String taskId reads null.
             */
            private int id;  // 记录ID
            private int publisherId;  // 发布者ID
            private String userName;  // 用户名
            private int receiverId;  // 接收者ID
            private String taskId;  // 任务ID
            private String taskName;  // 任务名称
            private String city;  // 城市
            /**
             * picurl is untyped, as are the other Object fields further down, so reading it safely
             * means checking the runtime type first.
             */
            private Object picurl;  // 图片URL
            private String detailAddress;  // 详细地址
            /**
             * The coordinates stay as strings here; any numeric use requires parsing by the
             * caller, including handling text that does not parse.
             */
            private String longitude;  // 经度
            private String latitude;  // 纬度
            private String taskRemark;  // 任务备注
            /**
             * workOrderType and the other int flags accept any int; no allowed set of values is
             * enforced in this class.
             */
            private int workOrderType;  // 工单类型
            private String status;  // 状态
            private int isAssign;  // 是否分配
            private Object orderPeople;  // 订单人
            private Object remuneration;  // 酬劳
            /**
             * startTime through updateTime are Strings, but sendTime, receiveTime and submitTime
             * are Object, so those three can carry non-string values.
             */
            private String startTime;  // 开始时间
            private String endTime;  // 结束时间
            private String createTime;  // 创建时间
            private String updateTime;  // 修改时间
            private int deleteFlag;  // 逻辑删除标志
            private Object sendTime;  // 发送时间
            private Object receiveTime;  // 接收时间
            private Object submitTime;  // 提交时间
            /**
             * The amount is text while the head count is an int, so summing or comparing amounts
             * needs a parse step outside this bean.
             */
            private String totalOrderMoney;  // 项目总金额
            private int totalOrderPerson;  // 项目总人数
            private Object totalOrderDay;  // 总天数
            /**
             * The rating-like fields from quality to distance are untyped and default to null when
             * the source does not set them.
             */
            private Object quality;  // 质量
            private Object ability;  // 能力
            private Object attitude;  // 态度
            private Object efficiency;  // 效率
            private Object evaluate;  // 评价
            private Object distance;  // 距离
            private int isSettlement;  // 是否结算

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

            /**
             * Setting deleteFlag only records the number; the record is not removed from any list,
             * so filtering on it is left to the caller.
             */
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
                // Nothing restricts what is stored in distance, so a reader must know the unit and
                // type the caller chose.
                this.distance = distance;
            }

            @Bindable
            public int getIsSettlement() {
                return isSettlement;
            }

            /**
             * As with every setter in ListBean, no notification is sent, so the new value reaches
             * a bound view only through the outer setData.
             */
            public void setIsSettlement(int isSettlement) {
                this.isSettlement = isSettlement;
            }
        }
    }
}
