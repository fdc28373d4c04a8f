/*
 * Holds one task and order record as a mutable data class with no logic; equality, hashing, copy
 * and toString cover every constructor property.
 */
package com.renravex.ehome.bean

/**
 * Every property is non-null with no default, so callers must supply all of them; Any-typed fields
 * accept any non-null value, and coordinates stay strings.
 */
data class  Lists  (
        var ability: Any,
        var attitude: Any,
        var city: String,
        var createTime: String,
        var deleteFlag: Int,
        var detailAddress: String,
        var distance: Any,
        var efficiency: Any,
        var endTime: String,
        var evaluate: Any,
        var id: Int,
        var isAssign: Int,
        var latitude: String,
        var longitude: String,
        var orderPeople: Any,
        var picurl: Any,
        var publisherId: Int,
        var quality: Any,
        var receiveTime: Any,
        var receiverId: Any,
        var remuneration: Any,
        var sendTime: Any,
        var startTime: String,
        var status: Int,
        var submitTime: Any,
        var taskId: Int,
        var taskName: String,
        var taskRemark: String,
        var totalOrderDay: Int,
        var totalOrderMoney: Double,
        var totalOrderPerson: Int,
        var updateTime: String,
        var userName: String,
        var workOrderType: Int
)
