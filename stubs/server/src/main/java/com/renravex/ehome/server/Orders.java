// Stand-in for the app's server: work orders through their states, payments, wallet and withdrawals.
package com.renravex.ehome.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static com.renravex.ehome.server.StubServer.fail;
import static com.renravex.ehome.server.StubServer.ok;

final class Orders {
    static final int UNPAID = 2, OPEN = 0, GRABBED = 1, WORKING = 3, REPORTED = 4, CONFIRMED = 9, DONE = 5, CLOSED = 6;
    static final Set<Integer> PAID = Set.of(OPEN, GRABBED, WORKING, REPORTED, CONFIRMED, DONE);
    static final Set<Integer> TAKEN = Set.of(GRABBED, WORKING, REPORTED, CONFIRMED, DONE);
    static final String[] CHANNELS = {"支付宝", "余额", "微信"};

    static void register(Map<String, StubServer.Fn> m) {
        m.put("publishOrder", Orders::publish);
        m.put("WorkOrderDetail", Orders::detail);
        m.put("WorkOrderDetailById", r -> {
            Row o = order(r);
            return o == null ? fail("工单不存在") : ok(new Row().with("mapList", List.of(new Row().with("paymentId", o.i("paymentId")))));
        });
        m.put("payWorkOrderByWOrkOrderId", Orders::payOrder);
        m.put("bindPhoneAXB", r -> {
            String a = r.get("publisherPhone", ""), b = r.get("receiverPhone", "");
            String other = a.equals(r.user.s("phone")) ? b : a.isEmpty() || b.equals(r.user.s("phone")) ? a : b;
            Store.add("axb", new Row().with("phoneA", a).with("phoneB", b).with("privacyNumber", other));
            return ok(new Row().with("privacyNumber", other));
        });
        m.put("grabWorkOrder_2", Orders::grab);
        m.put("startWorkOrder", r -> step(r, false, GRABBED, WORKING, o -> o.put("startWorkTime", Store.now()),
                "开单成功", "工单已开工", "您发布的工单已开工"));
        m.put("StatementWorkOrder", r -> step(r, false, WORKING, REPORTED, o -> {
            o.put("reportRemark", r.get("remark", ""));
            o.put("reportPic", r.saveOne("evaluatePicurl"));
            o.put("submitTime", Store.now());
        }, "提交成功", "工单已完工", "接单人已提交完工报告，请查看并确认"));
        m.put("checkEvaluatePic", r -> {
            Row o = order(r);
            if (o == null || !party(o, r.user)) return fail("工单不存在");
            String pic = o.s("reportPic");
            return ok(new Row().with("remark", o.s("reportRemark"))
                    .with("evaluatePicurl", pic == null ? null : new Row().with("evaluatePicurl", pic)));
        });
        m.put("confirmCompletionWorkOrder", r -> step(r, true, REPORTED, CONFIRMED, o -> {
            if (o.i("settleReq") == 1) settle(o);
        }, "确认成功", "工单已确认完成", "发单人已确认完成工单"));
        m.put("queryMySettledWorkOrder2", Orders::applySettlement);
        m.put("closeWorkOrder", Orders::close);
        m.put("publisherEvaluateWorkOrder", r -> evaluate(r, true));
        m.put("receiverEvaluateWorkOrder", r -> evaluate(r, false));

        m.put("queryNoSendOrderByDistance", Orders::hall);
        m.put("queryAllPublisher", r -> list(r, o -> mine(o, r, "publisherId")));
        m.put("queryAllReceiver", r -> list(r, o -> mine(o, r, "receiverId")));
        m.put("queryNeedToPay", r -> list(r, o -> mine(o, r, "publisherId") && o.i("status") == UNPAID));
        m.put("queryMyWorkOrder", r -> list(r, o -> mine(o, r, "publisherId") && o.i("status") == OPEN));
        m.put("queryPublisherToBeStarted", r -> list(r, o -> mine(o, r, "publisherId") && o.i("status") == GRABBED));
        m.put("queryMyReceiver", r -> list(r, o -> mine(o, r, "receiverId") && o.i("status") == GRABBED));
        m.put("queryMyToBeCompletedWorkOrderByPublisherId", r -> list(r, o -> mine(o, r, "publisherId") && o.i("status") == WORKING));
        m.put("queryMyToBeCompletedWorkOrder", r -> list(r, o -> mine(o, r, "receiverId") && o.i("status") == WORKING));
        m.put("queryToBeConfirmedWorkOrder", r -> list(r, o -> mine(o, r, "publisherId") && o.i("status") == REPORTED));
        m.put("queryMyPendingWorkOrder", r -> list(r, o -> mine(o, r, r.get("receiverId") != null ? "receiverId" : "publisherId")
                && o.i("status") == REPORTED));
        m.put("queryNoEvaluate", r -> list(r, o -> mine(o, r, "receiverId") && o.i("status") == CONFIRMED && o.i("recEval") == 0));
        m.put("queryNoEvaluateByPublisherId", r -> list(r, o -> mine(o, r, "publisherId") && o.i("status") == CONFIRMED && o.i("pubEval") == 0));
        m.put("queryMyToBeSettleWorkOrder", r -> list(r, o -> mine(o, r, "receiverId")
                && Set.of(REPORTED, CONFIRMED, DONE).contains(o.i("status")) && o.i("isSettlement") == 0));
        m.put("queryMySettledWorkOrder", r -> list(r, o -> mine(o, r, "receiverId") && o.i("isSettlement") == 1));
        m.put("queryPublisherIdAccountDetail", r -> list(r, o -> payable(o, r.user)));
        m.put("queryReceiverIdAccountDetail", r -> list(r, o -> receivable(o, r.user)));

        m.put("getUserInfo", r -> ok(new Row().with("userInfo", view(r.user))));
        m.put("userIsBind", r -> ok(new Row().with("alipay", r.user.s("alipay"))));
        m.put("queryUserIsBindWechat", r -> ok(new Row().with("wechatpay", r.user.s("wechatpay"))));
        m.put("alipayBinding", r -> bind(r, "alipay", r.get("alipay"), r.get("encyalipay"), r.get("code")));
        m.put("wechatpayBinding", r -> bind(r, "wechatpay", r.get("wechatpay"), r.get("encywechatpay"), r.get("code")));
        m.put("userWithdraw", Orders::withdraw);
        m.put("queryMyAccountDetail", r -> ok(Store.page(Store.where("ledger", l -> l.is("userId", r.user.i("id"))), r)));
        m.put("api/alipay/alipay", r -> recharge(r, 0, r.d("amount")));
        m.put("api/wxpay/wxRecharge", r -> recharge(r, 2, r.d("amount") / 100));
        m.put("api/alipay/queryUserPayStatus", r -> {
            Row p = payment(r.get("orderNo"));
            return p != null && p.i("status") == 1 ? ok("支付成功", null) : fail("订单未支付");
        });
        m.put("api/wxpay/queryUserWXCStatus", r -> {
            Row p = payment(r.get("orderNo"));
            if (p == null) return fail("订单不存在");
            boolean paid = p.i("status") == 1;
            return ok("workorder".equals(p.s("kind")) ? new Row().with("status", paid ? 1 : 0) : paid ? "success" : "fail");
        });
        m.put("api/alipay/userMoneyPay", Orders::balancePay);
        m.put("api/alipay/notify", Orders::notifyPaid);
    }

    static Row order(Req r) {
        return Store.byId("orders", r.get("workOrderId"));
    }

    static boolean party(Row o, Row u) {
        return o.is("publisherId", u.i("id")) || o.is("receiverId", u.i("id"));
    }

    static boolean mine(Row o, Req r, String role) {
        return o.is(role, r.user.i("id"));
    }

    static boolean payable(Row o, Row u) {
        return o.is("publisherId", u.i("id")) && PAID.contains(o.i("status")) && o.i("isSettlement") == 0;
    }

    static boolean receivable(Row o, Row u) {
        return o.is("receiverId", u.i("id")) && TAKEN.contains(o.i("status")) && o.i("isSettlement") == 0;
    }

    /** A user as the app reads it: no password, with the wallet sums worked out from the orders. */
    static Row view(Row u) {
        Row v = new Row(u);
        v.remove("password");
        double pay = 0, rec = 0;
        for (Row o : Store.table("orders")) {
            if (payable(o, u)) pay += o.d("totalOrderMoney");
            if (receivable(o, u)) rec += o.d("totalOrderMoney");
        }
        return v.with("amountPayable", Store.round(pay)).with("amountReceivable", Store.round(rec));
    }

    static Row list(Req r, Predicate<Row> p) {
        return ok(Store.page(Store.where("orders", p), r));
    }

    static Object publish(Req r) {
        Row u = r.user;
        int payType = r.i("payType");
        double amount = Store.round(payType == 2 ? r.d("totalOrderMoney") / 100 : r.d("totalOrderMoney"));
        Row task = Store.byId("tasks", r.get("taskId"));
        if (task == null) return fail("请选择任务类型");
        if (amount <= 0) return fail("订单金额有误");
        List<String> pics = r.save("picurl");
        String now = Store.now();
        Row o = Store.add("orders", new Row().with("publisherId", u.i("id"))
                .with("userName", r.get("realName", Store.nameOf(u))).with("phone", r.get("phone", u.s("phone")))
                .with("taskId", task.i("id")).with("taskName", task.s("name")).with("city", r.get("city", ""))
                .with("detailAddress", r.get("detailAddress", "")).with("latitude", r.get("latitude"))
                .with("longitude", r.get("longitude")).with("taskRemark", r.get("taskRemark", ""))
                .with("workOrderType", 0).with("status", UNPAID).with("isAssign", 0).with("isSettlement", 0)
                .with("deleteFlag", 0).with("startTime", r.get("startTime")).with("endTime", r.get("endTime"))
                .with("createTime", now).with("updateTime", now).with("totalOrderMoney", amount)
                .with("totalOrderPerson", r.i("totalOrderPerson")).with("totalOrderDay", r.i("totalDay"))
                .with("picurl", pics.isEmpty() ? null : pics.get(0)).with("pics", pics)
                .with("payType", payType).with("pubEval", 0).with("recEval", 0).with("settleReq", 0));
        return payReply(newPayment("publish", payType, amount, u, o));
    }

    static Row newPayment(String kind, int channel, double amount, Row u, Row o) {
        Row p = Store.add("payments", new Row().with("kind", kind).with("channel", channel).with("amount", amount)
                .with("userId", u.i("id")).with("status", 0).with("createTime", Store.now()));
        p.put("orderNo", "EH" + System.currentTimeMillis() + p.i("id"));
        if (o != null) {
            for (Row old : Store.table("payments")) if (old.is("workOrderId", o.i("id")) && old.i("status") == 0) old.put("status", 2);
            p.put("workOrderId", o.i("id"));
            o.put("paymentId", p.i("id"));
        }
        System.out.println("Payment " + p.s("orderNo") + " (" + kind + ", " + Store.money(amount) + " yuan, "
                + CHANNELS[Math.max(0, Math.min(2, channel))] + ") created, unpaid");
        return p;
    }

    static Row payReply(Row p) {
        String no = p.s("orderNo");
        if (p.i("channel") != 2) {
            return ok(new Row().with("orderNo", no).with("orderStr", "out_trade_no=" + no + "&total_amount="
                    + Store.money(p.d("amount")) + "&subject=" + p.s("kind")));
        }
        Map<String, Object> wx = Store.seedMap("wechat");
        return ok(new Row().with("appid", wx.get("appid")).with("partnerid", wx.get("partnerid"))
                .with("prepayid", "wx" + no).with("package", "Sign=WXPay").with("noncestr", Store.digits(16))
                .with("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                .with("sign", Integer.toHexString((no + p.d("amount")).hashCode()).toUpperCase())
                .with("orderNo", no).with("out_trade_no", no));
    }

    static Row payment(String orderNo) {
        return Store.find("payments", p -> p.s("orderNo").equals(orderNo));
    }

    /** A payment has been made: the effect depends on what it was for. */
    static void paid(Row p, boolean byBalance) {
        p.put("status", 1);
        p.put("payTime", Store.now());
        Row u = Store.user(p.get("userId"));
        double a = p.d("amount");
        switch (p.s("kind")) {
            case "recharge":
                Store.ledger(u, "充值", a, true);
                Store.message(u.get("id"), "充值成功", "您已成功充值" + Store.money(a) + "元");
                break;
            case "electricity":
                Api.electricityPaid(u, a);
                Store.ledger(u, "电费缴纳", -a, byBalance);
                break;
            default:
                Row o = Store.byId("orders", p.get("workOrderId"));
                Store.ledger(u, "支付", -a, byBalance);
                if (o != null && o.i("status") == UNPAID) {
                    o.put("status", OPEN);
                    o.put("updateTime", Store.now());
                    o.put("sendTime", Store.now());
                }
                Store.message(u.get("id"), "支付成功", "工单" + p.get("workOrderId") + "已支付" + Store.money(a) + "元，等待接单");
        }
    }

    static Object payOrder(Req r) {
        Row o = order(r);
        if (o == null || !o.is("publisherId", r.user.i("id"))) return fail("工单不存在");
        if (o.i("status") != UNPAID) return fail("该工单已支付");
        return payReply(newPayment("workorder", r.i("payType"), o.d("totalOrderMoney"), r.user, o));
    }

    static Object recharge(Req r, int channel, double amount) {
        if (Store.round(amount) <= 0) return fail("充值金额有误");
        return payReply(newPayment("recharge", channel, Store.round(amount), r.user, null));
    }

    static Object balancePay(Req r) {
        Row p = payment(r.get("outTradeNo"));
        if (p == null || !p.is("userId", r.user.i("id")) || "recharge".equals(p.s("kind"))) return fail("订单不存在");
        if (p.i("status") != 0) return fail(p.i("status") == 1 ? "订单已支付" : "订单已关闭");
        if (r.user.d("money") < p.d("amount")) return fail("余额额度不足，请先充值");
        p.put("channel", 1);
        paid(p, true);
        return ok("支付成功", null);
    }

    static Object notifyPaid(Req r) {
        String no = r.get("wxOrder");
        Row p = payment(no);
        if (p != null) {
            if (p.i("status") == 0) paid(p, false);
            return ok("success", null);
        }
        Row w = Store.find("withdrawals", x -> x.s("orderNo").equals(no));
        if (w == null) return fail("订单不存在");
        if (w.i("status") == 0) {
            w.put("status", 1);
            Row u = Store.user(w.get("userId"));
            u.put("frozenMoney", Store.round(u.d("frozenMoney") - w.d("amount")));
            Store.message(u.get("id"), "提现到账", Store.money(w.d("amount")) + "元已转入" + w.s("account"));
        }
        return ok("success", null);
    }

    static Object detail(Req r) {
        Row o = order(r);
        if (o == null) return fail("工单不存在");
        Row rec = Store.user(o.get("receiverId"));
        String phone = o.is("publisherId", r.user.i("id")) ? (rec != null ? rec.s("phone") : o.s("phone")) : o.s("phone");
        List<Row> map = new ArrayList<>();
        map.add(new Row().with("workOrder", o));
        map.add(new Row().with("phone", phone));
        for (Object pic : (List<?>) o.get("pics")) map.add(new Row().with("picurl", pic));
        return ok(new Row().with("mapList", map));
    }

    static Object grab(Req r) {
        Row o = order(r);
        if (o == null) return fail("工单不存在");
        if (o.i("status") != OPEN) return fail("该工单已被抢或不可接单");
        if (o.is("publisherId", r.user.i("id"))) return fail("不能抢自己发布的工单");
        String now = Store.now();
        o.with("receiverId", r.user.i("id")).with("status", GRABBED).with("isAssign", 1)
                .with("receiveTime", now).with("updateTime", now);
        Store.message(o.get("publisherId"), "工单已被接单", "您发布的工单" + o.get("id") + "已被" + Store.nameOf(r.user) + "接单");
        return ok("抢单成功", null);
    }

    /** One step of the order by its publisher (asPublisher) or its receiver, from one status to the next. */
    static Object step(Req r, boolean asPublisher, int from, int to, java.util.function.Consumer<Row> effect,
                       String msg, String title, String note) {
        Row o = order(r);
        if (o == null || !o.is(asPublisher ? "publisherId" : "receiverId", r.user.i("id"))) return fail("工单不存在");
        if (o.i("status") != from) return fail("工单当前状态不能进行此操作");
        o.put("status", to);
        o.put("updateTime", Store.now());
        effect.accept(o);
        Store.message(o.get(asPublisher ? "receiverId" : "publisherId"), title, note + "（工单" + o.get("id") + "）");
        return ok(msg, null);
    }

    static Object applySettlement(Req r) {
        Row o = order(r);
        if (o == null || !o.is("receiverId", r.user.i("id"))) return fail("工单不存在");
        if (o.i("isSettlement") == 1) return fail("该工单已结算");
        if (!Set.of(REPORTED, CONFIRMED, DONE).contains(o.i("status"))) return fail("工单完工后才能申请结算");
        o.put("settleReq", 1);
        if (o.i("status") != REPORTED) settle(o);
        return ok(o.i("isSettlement") == 1 ? "结算成功" : "申请结算成功，待发单人确认后到账", null);
    }

    static void settle(Row o) {
        Row rec = Store.user(o.get("receiverId"));
        o.put("isSettlement", 1);
        o.put("settleTime", Store.now());
        Store.ledger(rec, "收入", o.d("totalOrderMoney"), true);
        Store.message(rec.get("id"), "结算到账", "工单" + o.get("id") + "结算" + Store.money(o.d("totalOrderMoney")) + "元已到账");
    }

    static Object close(Req r) {
        Row o = order(r);
        if (o == null || !o.is("publisherId", r.user.i("id"))) return fail("工单不存在");
        int st = o.i("status");
        if (st != OPEN && st != UNPAID) return fail("工单已被接单，不能取消");
        if (st == OPEN) Store.ledger(r.user, "退款", o.d("totalOrderMoney"), true);
        for (Row p : Store.table("payments")) if (p.is("workOrderId", o.i("id")) && p.i("status") == 0) p.put("status", 2);
        o.put("status", CLOSED);
        o.put("updateTime", Store.now());
        return ok("订单已关闭", null);
    }

    static Object evaluate(Req r, boolean publisher) {
        Row o = order(r);
        if (o == null || !o.is(publisher ? "publisherId" : "receiverId", r.user.i("id"))) return fail("工单不存在");
        if (o.i("status") != CONFIRMED || o.i(publisher ? "pubEval" : "recEval") == 1) return fail("该工单不能评价");
        Row rec = Store.user(o.get("receiverId"));
        Row e = Store.add("evaluations", new Row().with("workOrderId", o.i("id")).with("publisherId", o.get("publisherId"))
                .with("receiverId", o.get("receiverId")).with("byPublisher", publisher ? 1 : 0)
                .with("remark", r.get("remark", "")).with("picurl", r.saveOne("picurl")).with("createTime", Store.now())
                .with("taskName", o.s("taskName")).with("totalOrderMoney", o.d("totalOrderMoney"))
                .with("receiverName", Store.nameOf(rec)));
        if (publisher) {
            for (String k : new String[]{"attitude", "quality", "efficiency", "ability"}) {
                e.put(k, Math.max(0, Math.min(100, r.i(k))));
                o.put(k, e.get(k));
            }
            o.put("evaluate", e.get("remark"));
        }
        o.put(publisher ? "pubEval" : "recEval", 1);
        if (o.i("pubEval") == 1 && o.i("recEval") == 1) o.put("status", DONE);
        Store.message(o.get(publisher ? "receiverId" : "publisherId"), "收到评价", "工单" + o.get("id") + "收到了新的评价");
        return ok("评价成功", null);
    }

    static Object hall(Req r) {
        Double lat = num(r.get("latitude")), lng = num(r.get("longitude"));
        List<Row> rows = new ArrayList<>();
        for (Row o : Store.where("orders", o -> o.i("status") == OPEN)) {
            Row v = new Row(o).with("timeValue", ago(o.s("createTime")));
            Double olat = num(o.s("latitude")), olng = num(o.s("longitude"));
            if (lat != null && lng != null && olat != null && olng != null) v.put("distance", Math.round(metres(lat, lng, olat, olng)));
            rows.add(v);
        }
        if (!"1".equals(r.get("sortType"))) {
            rows.sort(Comparator.comparingDouble(v -> v.get("distance") == null ? Double.MAX_VALUE : v.d("distance")));
        }
        return ok(Store.page(rows, r));
    }

    static Double num(String s) {
        try {
            return s == null || s.isEmpty() ? null : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String ago(String time) {
        try {
            long min = (System.currentTimeMillis()
                    - new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime()) / 60000;
            return min < 1 ? "刚刚" : min < 60 ? min + "分钟前" : min < 1440 ? min / 60 + "小时前" : min / 1440 + "天前";
        } catch (java.text.ParseException e) {
            return time;
        }
    }

    static Object bind(Req r, String field, String account, String again, String code) {
        if (account == null || account.isEmpty()) return fail("请输入账号");
        if (again != null && !again.equals(account)) return fail("两次输入的账号不一致");
        if (!Store.checkCode(account, account.contains("@") ? "email" : "4", code, true)) return fail("验证码错误或已过期");
        r.user.put(field, account);
        if ("alipay".equals(field)) r.user.put("alipayName", r.get("userName"));
        return ok("绑定成功", null);
    }

    static Object withdraw(Req r) {
        Row u = r.user;
        double a = Store.round(r.d("withdraw"));
        String account = u.s(r.i("atmType") == 1 ? "wechatpay" : "alipay");
        if (account == null) return fail("请先绑定提现账户");
        if (!Store.checkCode(u.s("phone"), "4", r.get("smsCode"), true)) return fail("验证码错误或已过期");
        if (a <= 0 || a > u.d("canCash")) return fail("可提现金额不足");
        Store.ledger(u, "提现", -a, true);
        u.put("frozenMoney", Store.round(u.d("frozenMoney") + a));
        Row w = Store.add("withdrawals", new Row().with("userId", u.i("id")).with("account", account)
                .with("atmType", r.i("atmType")).with("amount", a).with("status", 0).with("createTime", Store.now()));
        w.put("orderNo", "TX" + System.currentTimeMillis() + w.i("id"));
        System.out.println("Withdrawal " + w.s("orderNo") + " (" + Store.money(a) + " yuan to " + account + ") frozen until paid out");
        Store.message(u.get("id"), "提现申请", "提现" + Store.money(a) + "元已提交，到账前冻结");
        return ok("提现成功", null);
    }
}
