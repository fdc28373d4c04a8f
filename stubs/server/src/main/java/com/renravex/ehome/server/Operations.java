// Stand-in for the app's server: a unit's operations records (shifts, inspections, contracts...) and exhibition forms.
package com.renravex.ehome.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.renravex.ehome.server.StubServer.fail;
import static com.renravex.ehome.server.StubServer.ok;

final class Operations {
    static final int OPEN = 0, HELD = 1, HANDED = 2;

    static void register(Map<String, StubServer.Fn> m) {
        m.put("operationmanage/accident/addAccidentRecord", r -> {
            if (r.get("name", "").isEmpty()) return fail("请填写事故名称");
            Store.add("accidents", new Row().with("userId", r.user.i("id")).with("unitId", r.get("unitId"))
                    .with("name", r.get("name")).with("content", r.get("content")).with("pictures", r.save("picurl"))
                    .with("createTime", Store.now()));
            return ok("提交成功", null);
        });
        m.put("operationmanage/inspection/addInspection", r -> {
            if (r.get("inspectionContent", "").isEmpty()) return fail("请填写巡检内容");
            Store.add("inspections", new Row().with("userId", r.user.i("id")).with("unitId", r.get("unitId"))
                    .with("insTime", r.get("insTime", Store.now())).with("inspectionContent", r.get("inspectionContent"))
                    .with("inspectionEquipment", r.get("inspectionEquipment")).with("pictures", r.save("lastPicurl")));
            return ok("提交成功", null);
        });
        m.put("operationmanage/operationmanagecontract/addContract", r -> {
            if (r.get("conTitle", "").isEmpty()) return fail("请填写合同名称");
            Store.add("contracts", new Row().with("unitId", r.get("unitId")).with("conTitle", r.get("conTitle"))
                    .with("contractContent", r.get("contractContent")).with("startTime", r.get("startTime"))
                    .with("endTime", r.get("endTime")).with("picurl", r.save("picurl")).with("createTime", Store.now()));
            return ok("添加成功", null);
        });
        m.put("operationmanage/operationmanagecontract/queryContractByUnitId",
                r -> ok(Store.page(Store.where("contracts", c -> java.util.Objects.equals(c.s("unitId"), r.get("unitId"))), r)));
        m.put("operationmanage/operationmanagecontract/queryContractDetail", r -> {
            Row c = Store.byId("contracts", r.get("contractId"));
            return c == null ? fail("合同不存在") : ok(new Row().with("contract", c).with("picurl", c.get("picurl")));
        });
        m.put("operationmanage/onlineoperation/addOnlineOperation", r -> {
            if (r.get("equipmentName", "").isEmpty()) return fail("请填写设备名称");
            Store.add("online", new Row().with("unitId", r.get("unitId")).with("companyName", r.get("companyName"))
                    .with("equipmentModel", r.get("equipmentModel")).with("equipmentName", r.get("equipmentName"))
                    .with("equipmentQuantity", r.get("equipmentQuantity")).with("powerTransformerName", r.get("powerTransformerName"))
                    .with("picurl", r.save("picurl")).with("createTime", Store.now()));
            return ok("添加成功", null);
        });
        m.put("operationmanage/onlineoperation/queryOnlineOperationByUnitId",
                r -> ok(Store.page(Store.where("online", c -> java.util.Objects.equals(c.s("unitId"), r.get("unitId"))), r)));
        m.put("operationmanage/onlineoperation/queryOnlineOperationDetail", r -> {
            Row c = Store.byId("online", r.get("onlineId"));
            return c == null ? fail("记录不存在") : ok(new Row().with("onlineOperation", c).with("picurl", c.get("picurl")));
        });

        m.put("operationmanage/shiftingduty/nextReceiveShift", r -> {
            Row p = Store.page(Store.where("shifts", s -> s.i("state") == OPEN && java.util.Objects.equals(s.s("unitId"), r.get("unitId"))), r);
            return new Row().with("code", 200).with("msg", "操作成功").with("data", p.remove("list")).with("page", p);
        });
        m.put("operationmanage/shiftingduty/myNextReceiveShift", r -> {
            List<Row> out = new ArrayList<>();
            Row s = held(r.user);
            if (s != null) {
                List<Row> pics = new ArrayList<>();
                for (Object u : (List<?>) s.get("nextPicurls")) pics.add(new Row().with("picurl", u));
                out.add(new Row().with("shiftingDutyId", s.i("id")).with("lastWorkContent", s.s("nextWorkContent"))
                        .with("lastPicurls", pics).with("subUserName", s.s("subUserName")).with("submitTime", s.s("submitTime")));
            }
            return ok(out);
        });
        m.put("operationmanage/shiftingduty/addReceiveShift", r -> {
            Row s = Store.byId("shifts", r.get("omsdId"));
            if (s == null || s.i("state") != OPEN || !java.util.Objects.equals(s.s("unitId"), r.user.s("unitId"))) return fail("该班次不可接取");
            if (held(r.user) != null) return fail("您还有未交班的工作");
            s.with("state", HELD).with("receiveId", r.user.i("id")).with("receiveTime", Store.now());
            return ok("接班成功", null);
        });
        m.put("operationmanage/shiftingduty/addNextShift", r -> {
            if (r.user.get("unitId") == null) return fail("您还没有所属单位");
            if (r.get("nextWorkContent", "").isEmpty()) return fail("请填写下一班工作内容");
            Row s = held(r.user);
            if (r.i("omsdId") != 0 && (s == null || s.i("id") != r.i("omsdId"))) return fail("您没有接取该班次");
            if (s != null) s.with("state", HANDED).with("handTime", Store.now());
            Store.add("shifts", new Row().with("unitId", r.user.s("unitId")).with("submitUserId", r.user.i("id"))
                    .with("subUserName", Store.nameOf(r.user)).with("submitTime", Store.now())
                    .with("currentContent", r.get("currentContent", "")).with("nextWorkContent", r.get("nextWorkContent"))
                    .with("nextPicurls", r.save("nextPicurl")).with("state", OPEN).with("previousId", s == null ? null : s.get("id")));
            return ok("交班成功", null);
        });

        m.put("order/appointment", r -> {
            Store.add("appointments", new Row(first(r)).with("createTime", Store.now()));
            return ok("提交成功", null);
        });
        m.put("exhibition/issueExhibition", r -> {
            if (r.get("exhibitionName", "").isEmpty()) return fail("请填写展会名称");
            Row e = Store.add("exhibitions", new Row(first(r)).with("imgs", r.save("exhibitionPics")).with("createTime", Store.now()));
            e.put("exhibitionId", e.i("id"));
            e.put("detailedAddress", r.get("address"));
            return ok("发布成功", new Row().with("exhibitionId", e.i("id")));
        });
        m.put("exhibition/getExhibitionDetail", r -> {
            Row e = Store.byId("exhibitions", r.get("exhibitionId"));
            return e == null ? fail("展会不存在") : ok(e);
        });
    }

    static Row held(Row u) {
        return Store.find("shifts", s -> s.i("state") == HELD && s.is("receiveId", u.i("id")));
    }

    static Map<String, Object> first(Req r) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        r.params.forEach((k, v) -> m.put(k, v.get(0)));
        m.remove("id");
        return m;
    }
}
