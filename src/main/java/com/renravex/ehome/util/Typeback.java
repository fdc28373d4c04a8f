package com.renravex.ehome.util;

import java.util.Arrays;

/**
 * Labels for codes the server sends. TASK_TYPES is the publish form's task-type list in spinner
 * order: taskId = spinner position + 1 (ReleaseActivity), so Type(taskId) = TASK_TYPES[taskId - 1].
 */
public class Typeback {

    /**
     * Index 0 is the spinner's prompt, so Type(1) returns that prompt and Type(2) returns "电工维修".
     */
    public static final String[] TASK_TYPES = {"请选择任务类型", "电工维修", "电路安装", "线路改造", "设备检修", "配电运维", "其他"};

    public static String Type(int taskId) {
        // Any taskId outside 1..7 gives "".
        if (taskId < 1 || taskId > TASK_TYPES.length) {
            return "";
        }
        return TASK_TYPES[taskId - 1];
    }

    /**
     * @return the taskId of a task-type name, 0 when it is not in the list
     */
    public static int Money(String taskTypeName) {
        // indexOf gives -1 for an unknown name, so the result is 0. For example, Money("电工维修") = 1
        // + 1 = 2.
        return Arrays.asList(TASK_TYPES).indexOf(taskTypeName) + 1;
    }

    /**
     * 工单状态
     */
    public static String backStatus(String status) {
        // A switch on a null String throws NullPointerException, so null is handled first.
        if (status == null) {
            return "";
        }
        switch (status) {
            case "0":
                return "待接单";
            case "1":
                return "待开工";
            case "2":
                return "待付款";
            case "3":
                return "待完工";
            case "4":
                return "待确认";
            case "5":
                return "已完成";
            case "6":
                return "已关闭";
            case "9":
                return "待评价";
            // Codes without a label, such as "7" or "8", give "".
            default:
                return "";
        }
    }
}
