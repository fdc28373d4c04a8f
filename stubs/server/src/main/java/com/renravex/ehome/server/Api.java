// Stand-in for the app's server: accounts, codes, messages, content, certificates, skills and electricity.
package com.renravex.ehome.server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static com.renravex.ehome.server.StubServer.fail;
import static com.renravex.ehome.server.StubServer.ok;

final class Api {
    static final String[] LEVELS = {"初级", "中级", "高级", "特级"};

    static void register(Map<String, StubServer.Fn> m) {
        m.put("sendSms", r -> {
            String phone = r.get("phoneNumber", ""), type = r.get("sendType", "1");
            if (!phone.matches("\\S+")) return fail("请输入手机号");
            if ("2".equals(type) && Store.userByPhone(phone) == null) return fail("该手机号未注册");
            System.out.println("SMS code for " + phone + " (type " + type + "): " + Store.newCode(phone, type));
            return ok("发送成功", "发送成功");
        });
        m.put("sendEmail", r -> {
            String email = r.get("email", "");
            if (!email.contains("@")) return fail("邮箱格式不正确");
            System.out.println("E-mail code for " + email + " (type email): " + Store.newCode(email, "email"));
            return ok("发送成功", null);
        });
        m.put("checkSendSms", r -> Store.checkCode(r.get("phoneNumber"), null, r.get("smsCode"), false) ? ok("验证成功", null) : fail("验证码错误"));
        m.put("checkSendEmailCode", r -> Store.checkCode(r.get("email"), "email", r.get("smsCode"), false) ? ok("验证成功", null) : fail("验证码错误"));
        m.put("registerMember", r -> register(r, null, 0));
        m.put("registerCompany", r -> {
            if (r.get("unitsName", "").isEmpty()) return fail("请输入公司名称");
            if (Store.find("units", u -> u.s("name").equals(r.get("unitsName"))) != null) return fail("该公司已注册");
            return register(r, null, 1);
        });
        m.put("registerChildElectricityCompany", r -> {
            Row unit = Store.byId("units", r.get("unitId"));
            return unit == null ? fail("请选择所属单位") : register(r, unit, 2);
        });
        m.put("login", r -> {
            Row u = Store.userByPhone(r.get("phone"));
            if (u == null) return fail("该账号未注册");
            if (!u.s("password").equals(r.get("password"))) return fail("密码错误");
            u.put("lastLoginTime", Store.now());
            String token = Store.login(u);
            return ok("登录成功", new Row().with("Authorization", token).with("userInfo", Orders.view(u)));
        });
        m.put("forgetPassword", r -> {
            Row u = Store.userByPhone(r.get("phone"));
            if (u == null) return fail("该手机号未注册");
            if (!Store.checkCode(r.get("phone"), "2", r.get("smsCode"), true)) return fail("验证码错误或已过期");
            if (r.get("newPassword", "").isEmpty()) return fail("请输入新密码");
            u.put("password", r.get("newPassword"));
            u.put("updateTime", Store.now());
            return ok("密码已重置", "密码已重置");
        });
        m.put("updatePassword", r -> {
            if (!r.user.s("password").equals(r.get("oldPassword"))) return fail("原密码错误");
            if (r.get("newPassword", "").isEmpty()) return fail("请输入新密码");
            r.user.put("password", r.get("newPassword"));
            r.user.put("updateTime", Store.now());
            return ok("修改成功", new Row());
        });
        m.put("getMyInfoOnly", r -> ok(new Row().with("userInfo", Orders.view(r.user))));
        m.put("queryUnits", r -> {
            List<Row> units = new ArrayList<>();
            for (Row u : Store.table("units")) units.add(new Row().with("id", u.get("id")).with("name", u.get("name")));
            return ok(new Row().with("unitsList", units));
        });
        m.put("getVersion", r -> ok(new Row().with("appVersion", Store.seedMap("appVersion"))));
        m.put("user/getAppVersion", r -> {
            Map<String, Object> v = Store.seedMap("appVersion");
            return ok(new Row().with("Id", 1).with("VersionCode", v.get("code")).with("VersionName", v.get("versionCode"))
                    .with("Remark", v.get("remark")).with("Url", v.get("url")).with("UpdateTime", v.get("updateTime")));
        });
        m.put("imgUpload", r -> {
            if (r.get("realName", "").isEmpty() || !r.get("idcardNumber", "").matches("\\d{17}[\\dXx]")) return fail("请输入正确的姓名和身份证号");
            String pic = r.saveOne("img");
            if (pic == null) return fail("请上传身份证照片");
            r.user.with("realName", r.get("realName")).with("idcardNumber", r.get("idcardNumber"))
                    .with("idcardFont", pic).with("isRealName", 1);
            return ok("认证成功", new Row());
        });
        m.put("headPhotoUpload", r -> {
            String pic = r.saveOne("HeadImage");
            if (pic == null) return fail("请选择头像");
            r.user.put("headPhoto", pic);
            return ok(new Row().with("picUrl", pic));
        });

        m.put("queryUerList", r -> ok(Store.page(Store.where("messages",
                x -> x.is("userId", r.user.i("id")) && x.i("deleteFlag") == 0), r)));
        m.put("updateUerNews", r -> {
            Row x = Store.byId("messages", r.get("id"));
            if (x == null || !x.is("userId", r.user.i("id"))) return fail("消息不存在");
            x.put("isRead", 1);
            return ok(null);
        });
        m.put("uerNewsReaded", r -> {
            for (Row x : Store.table("messages")) if (x.is("userId", r.user.i("id"))) x.put("isRead", 1);
            return ok(null);
        });
        m.put("deleteUerList", r -> {
            int n = 0;
            for (String id : r.get("ids", "").split(",")) {
                Row x = Store.byId("messages", id.trim());
                if (x != null && x.is("userId", r.user.i("id"))) {
                    x.put("deleteFlag", 1);
                    n++;
                }
            }
            return n == 0 ? fail("请选择要删除的消息") : ok("删除成功", null);
        });

        m.put("queryTask", r -> ok(Store.page(Store.table("tasks"), r)));
        m.put("personTest", r -> {
            Row t = new Row().with("page", "1").with("pass_score", Store.seed.get("passScore"))
                    .with("signalList", new ArrayList<>()).with("multiList", new ArrayList<>()).with("judgeList", new ArrayList<>());
            String[] lists = {"signalList", "multiList", "judgeList"};
            for (Row q : Store.table("questions")) {
                if (q.is("skillId", 0L) || q.s("skillId").equals(r.get("skillId"))) {
                    @SuppressWarnings("unchecked") List<Row> l = (List<Row>) t.get(lists[q.i("queType")]);
                    l.add(q);
                }
            }
            return ok(t);
        });
        m.put("personSkillPass", r -> {
            if (Store.byId("tasks", r.get("skillId")) == null) return fail("技能不存在");
            Store.add("skills", new Row().with("userId", r.user.i("id")).with("skillId", r.i("skillId"))
                    .with("score", r.i("score")).with("createTime", Store.now()));
            return ok("考试通过", new Row());
        });
        m.put("querySkillCertificateByUserId", r -> {
            List<Row> all = new ArrayList<>();
            for (Row t : Store.table("tasks")) {
                Row pass = Store.find("skills", s -> s.is("userId", r.user.i("id")) && s.is("skillId", t.i("id")));
                all.add(new Row().with("userId", r.user.i("id")).with("skillId", t.get("id"))
                        .with("score", pass == null ? null : pass.get("score")).with("isAuthe", pass == null ? 0 : 1)
                        .with("skillCertificate", new Row().with("id", t.get("id")).with("skillName", t.get("name"))
                                .with("passScore", Store.seed.get("passScore"))));
            }
            return ok(Store.page(all, r));
        });

        m.put("queryBbs", r -> ok(Store.page(Store.table("bbs"), r)));
        m.put("system/getSystemNews", r -> {
            List<Row> all = new ArrayList<>();
            for (Row b : Store.table("bbs")) {
                all.add(new Row().with("Id", b.get("id")).with("Title", b.get("title")).with("Content", b.get("content"))
                        .with("CreateTime", b.get("addTime")).with("Creator", b.get("authorName")).with("MsgType", 1)
                        .with("Img", b.get("picUrl")).with("Status", 1));
            }
            int num = Math.max(1, r.i("pageNum")), from = Math.min(all.size(), (num - 1) * 10);
            return ok(new Row().with("pageCount", (all.size() + 9) / 10).with("pageNum", num)
                    .with("list", all.subList(from, Math.min(all.size(), from + 10))));
        });
        m.put("queryVideoList", r -> {
            String kw = r.get("keyWord", "");
            return ok(Store.page(Store.where("videos", v -> kw.isEmpty()
                    || v.s("title").contains(kw) || v.s("introduce").contains(kw)), r));
        });

        m.put("queryOperationCertification", r -> ok(Store.page(certificates(r.user), r)));
        m.put("userOperationCertificateUpload", r -> {
            Row c = Store.byId("certificates", r.get("operationId"));
            if (c == null || !c.is("userId", r.user.i("id"))) return fail("证书不存在");
            String back = r.saveOne("picBack"), front = r.saveOne("picFront");
            if (back == null && front == null) return fail("请上传证书照片");
            if (front != null) c.put("picFront", front);
            if (back != null) c.put("picBack", back);
            c.put("isAuthentication", 2);
            return ok("上传成功，等待审核", null);
        });

        m.put("queryPublisherIdEvaluateList", r -> ok(Store.page(Store.where("evaluations",
                e -> e.i("byPublisher") == 1 && e.is("receiverId", r.user.i("id"))), r)));
        m.put("queryUserEvaluateDetail", r -> {
            Row e = Store.byId("evaluations", r.get("userEvaluateId"));
            if (e == null || !(e.is("publisherId", r.user.i("id")) || e.is("receiverId", r.user.i("id")))) return fail("评价不存在");
            List<Row> pics = new ArrayList<>();
            if (e.get("picurl") != null) pics.add(new Row().with("picurl", e.get("picurl")));
            return ok(new Row(e).with("mapList", pics));
        });
        m.put("queryReceiverWorkOrderCount", r -> ok(new Row().with("workOrderCount", completed(r.user))));
        m.put("queryUserLevel", r -> {
            int n = completed(r.user);
            return ok(new Row().with("level", LEVELS[n >= 50 ? 3 : n >= 20 ? 2 : n >= 5 ? 1 : 0]));
        });
        m.put("queryUserSkillReport", r -> {
            String[] keys = {"attitude", "efficiency", "ability", "quality"};
            double[] sum = new double[4];
            List<Row> got = Store.where("evaluations", e -> e.i("byPublisher") == 1 && e.is("receiverId", r.user.i("id")));
            for (Row e : got) for (int i = 0; i < 4; i++) sum[i] += e.d(keys[i]);
            double[] avg = new double[4];
            for (int i = 0; i < 4; i++) avg[i] = got.isEmpty() ? 0 : Store.round(sum[i] / got.size());
            return ok(new Row().with("attitudeAverage", avg[0]).with("effectiveAverage", avg[1]).with("abilityAverage", avg[2])
                    .with("qualityAverage", avg[3]).with("totalAverage", Store.round((avg[0] + avg[1] + avg[2] + avg[3]) / 4)));
        });

        Electricity.register(m);
        Operations.register(m);
    }

    static Object register(Req r, Row unit, int kind) {
        String phone = r.get("phone", "");
        if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
        if (Store.userByPhone(phone) != null) return fail("该手机号已注册");
        String pw = r.get("password", "");
        if (pw.isEmpty()) return fail("请输入密码");
        if (!pw.equals(r.get("againPassword", pw))) return fail("两次输入的密码不一致");
        if (!Store.checkCode(phone, "1", r.get("validateCode"), true)) return fail("验证码错误或已过期");
        String now = Store.now();
        if (kind == 1) {
            unit = Store.add("units", new Row().with("name", r.get("unitsName")).with("type", r.i("type"))
                    .with("elecType", r.i("elecType")).with("businessCard", r.saveOne("businessCard"))
                    .with("reviewState", 0).with("createTime", now));
        }
        Row u = Store.add("users", new Row().with("phone", phone).with("password", pw)
                .with("realName", r.get("realName", "")).with("userName", phone).with("sex", null)
                .with("unitId", unit == null ? null : unit.get("id")).with("type", kind).with("reviewState", kind == 0 ? 1 : 0)
                .with("city", r.get("address")).with("isRealName", 0).with("idcardFont", r.saveOne("idcardFont"))
                .with("idcardBack", r.saveOne("idcardBack")).with("inviteCode", Store.digits(6))
                .with("money", 0.0).with("canCash", 0.0).with("frozenMoney", 0.0).with("isDelete", 0)
                .with("createTime", now).with("updateTime", now));
        Store.message(u.get("id"), "注册成功", kind == 0 ? "欢迎使用，您的账号已创建" : "您的注册资料已提交，正在审核");
        return ok(kind == 0 ? "注册成功" : "注册成功 正在审核", "注册成功");
    }

    static final String[] CERTS = {"高压", "低压", "高压电工", "电力", "断电", "防爆", "低压电力", "电气", "维护"};

    /** The user's nine operation certificates, in the fixed order of the certificate screen. */
    static List<Row> certificates(Row u) {
        List<Row> mine = new ArrayList<>();
        for (Row c : Store.table("certificates")) if (c.is("userId", u.i("id"))) mine.add(c);
        for (int k = mine.size(); k < CERTS.length; k++) {
            mine.add(Store.add("certificates", new Row().with("userId", u.i("id")).with("kind", k)
                    .with("name", CERTS[k]).with("isAuthentication", 1).with("picFront", null).with("picBack", null)));
        }
        return mine;
    }

    static int completed(Row u) {
        int n = 0;
        for (Row o : Store.table("orders")) {
            if (o.is("receiverId", u.i("id")) && (o.i("status") == Orders.CONFIRMED || o.i("status") == Orders.DONE)) n++;
        }
        return n;
    }

    static Object bbsPage(String rest) {
        String[] p = rest.split("/");
        Row b = Store.byId("bbs", p[p.length - 1]);
        if (b == null) return null;
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(b.s("title"))).append("</title></head><body><h2>").append(esc(b.s("title")))
                .append("</h2><p>").append(esc(b.s("authorName"))).append(" ").append(esc(b.s("addTime"))).append("</p>");
        List<?> pics = b.get("picUrls") instanceof List ? (List<?>) b.get("picUrls") : List.of(Map.of("picUrl", b.s("picUrl")));
        for (Object pic : pics) h.append("<img style=\"width:100%\" src=\"").append(esc(String.valueOf(((Map<?, ?>) pic).get("picUrl")))).append("\">");
        for (String para : b.s("content").split("\n")) h.append("<p>").append(esc(para)).append("</p>");
        return new StubServer.Raw("text/html;charset=UTF-8", h.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Electricity accounts: binding, monthly readings copied from the seed, bills and repairs. */
    static final class Electricity {
        static void register(Map<String, StubServer.Fn> m) {
            m.put("queryIsbindingMyElectricity", r -> account(r.user) == null ? ok("未绑定户号", null) : ok("已绑定户号", null));
            m.put("bindingMyElectricity", r -> {
                String no = r.get("homeNumber", "");
                if (no.isEmpty()) return fail("请输入户号");
                if (account(r.user) != null) return ok("您已绑定户号", null);
                if (Store.find("electricity", a -> a.s("homeNumber").equals(no)) != null) return ok("该户号已被绑定", null);
                Map<String, Object> s = Store.seedMap("electricity");
                Row a = Store.add("electricity", new Row().with("userId", r.user.i("id")).with("homeNumber", no)
                        .with("address", r.get("detailAddress", "")).with("balance", ((Number) s.get("openingBalance")).doubleValue()));
                LocalDate today = LocalDate.now();
                List<?> years = (List<?>) s.get("readings");
                double price = ((Number) s.get("price")).doubleValue();
                for (int k = 0; k < years.size(); k++) {
                    List<?> kwh = (List<?>) years.get(k);
                    for (int mo = 1; mo <= 12; mo++) {
                        double v = k == 0 && mo > today.getMonthValue() ? 0 : ((Number) kwh.get(mo - 1)).doubleValue();
                        Store.add("readings", new Row().with("account", a.i("id")).with("year", today.getYear() - k)
                                .with("month", mo).with("electricityConsumption", v).with("elecMoney", Store.round(v * price)));
                    }
                }
                return ok("绑定成功", null);
            });
            m.put("getMyElectricityInformation", r -> {
                Row a = account(r.user);
                return ok(a == null ? "未绑定户号" : "操作成功", new Row().with("homeNumber", a == null ? "" : a.s("homeNumber"))
                        .with("address", a == null ? "" : a.s("address")).with("realName", Store.nameOf(r.user))
                        .with("electricityBalance", a == null ? 0.0 : a.d("balance")));
            });
            m.put("getMyElectricityYearInformation", r -> year(r.user, LocalDate.now().getYear()));
            m.put("getMyElectricityCost", r -> year(r.user, r.i("year")));
            m.put("getYear", r -> {
                int y = LocalDate.now().getYear();
                return ok(new Row().with("nowYear", y).with("lastYear", y - 1).with("beforeYear", y - 2));
            });
            m.put("getPaymentYear", r -> {
                LocalDate t = LocalDate.now();
                TreeSet<Integer> years = new TreeSet<>();
                for (Row p : Store.table("elecPayments")) if (p.is("userId", r.user.i("id")) && p.i("year") < t.getYear()) years.add(p.i("year"));
                List<Row> list = new ArrayList<>();
                for (int y : years.descendingSet()) list.add(new Row().with("lastYear", y));
                return ok(new Row().with("nowYear", t.getYear()).with("nowMonth", t.getMonthValue()).with("mapList", list));
            });
            m.put("getMyElectricityMonthInformation", r -> {
                double sum = 0;
                for (Row p : Store.table("elecPayments")) {
                    if (p.is("userId", r.user.i("id")) && p.i("year") == r.i("year") && p.i("month") == r.i("month")) sum += p.d("electMoney");
                }
                return ok(new Row().with("electMoney", Store.round(sum)));
            });
            m.put("userPayElectricityBill", r -> {
                double a = Store.round(r.d("electricMoney"));
                if (account(r.user) == null) return fail("未绑定户号");
                if (a <= 0) return fail("缴费金额有误");
                return Orders.payReply(Orders.newPayment("electricity", 0, a, r.user, null));
            });
            m.put("userRepair", r -> {
                if (r.get("repairRemark", "").isEmpty()) return fail("请填写报修内容");
                Store.add("repairs", new Row().with("userId", r.user.i("id")).with("homeNumber", r.get("homeNumber"))
                        .with("phoneNumber", r.get("phoneNumber")).with("realName", r.get("realName"))
                        .with("repairRemark", r.get("repairRemark")).with("detailAddress", r.get("detailAddress"))
                        .with("pictures", r.save("repairPic")).with("createTime", Store.now()));
                return ok("报修成功", null);
            });
        }

        static Row account(Row u) {
            return Store.find("electricity", a -> a.is("userId", u.i("id")));
        }

        static Object year(Row u, int year) {
            Row a = account(u);
            List<Row> list = new ArrayList<>();
            double kwh = 0, cost = 0;
            for (int mo = 1; mo <= 12; mo++) {
                int month = mo;
                Row x = a == null ? null : Store.find("readings", v -> v.is("account", a.i("id")) && v.i("year") == year && v.i("month") == month);
                Row e = new Row().with("year", year).with("month", mo).with("electricityConsumption", x == null ? 0.0 : x.d("electricityConsumption"))
                        .with("elecMoney", x == null ? 0.0 : x.d("elecMoney"));
                kwh += e.d("electricityConsumption");
                cost += e.d("elecMoney");
                list.add(e);
            }
            return ok(new Row().with("mapList", list).with("sumConsumption", Store.round(kwh)).with("sumElecMoney", Store.round(cost)));
        }
    }

    static void electricityPaid(Row u, double amount) {
        Row a = Electricity.account(u);
        if (a != null) a.put("balance", Store.round(a.d("balance") + amount));
        LocalDate t = LocalDate.now();
        Store.add("elecPayments", new Row().with("userId", u.i("id")).with("year", t.getYear()).with("month", t.getMonthValue())
                .with("electMoney", amount).with("payTime", Store.now()));
    }
}
