package com.renravex.ehome.wallet;

import com.google.gson.JsonObject;
import com.renravex.ehome.AppTest;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.MyWalletActivity;

/** Setup steps shared by the wallet tests. */
abstract class Wallets extends AppTest {

    /** Publishes an order paid from the balance and returns its id. */
    static String paidOrder(String token, String money) throws Exception {
        // Publishes with payType 1, then pays from the balance using the orderNo that publishOrder
        // returned.
        post("api/alipay/userMoneyPay", token, "outTradeNo",
                data(post("publishOrder", token, "taskId", "2", "totalOrderMoney", money, "payType", "1")).get("orderNo").getAsString());
        // A page of size 1 holds only the first listed order, taken to be the one just published.
        JsonObject list = data(post("queryAllPublisher", token, "current", "1", "pageSize", "1"));
        return list.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
    }

    static JsonObject data(JsonObject answer) {
        return answer.getAsJsonObject("data");
    }

    /** The wallet, opened from the My tab of the account made by newAccount. */
    static MyWalletActivity wallet(String phone) throws Exception {
        // newAccount's password is "pw" plus the phone, e.g. 13400000001 gives pw13400000001.
        return open(myTab(phone, "pw" + phone), R.id.ll_wallet, MyWalletActivity.class);
    }
}
