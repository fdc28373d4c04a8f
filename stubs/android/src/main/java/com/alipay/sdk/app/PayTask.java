// Stand-in for the Alipay SDK's PayTask (billing): pays nothing; payV2 answers "6001" (cancelled, unpaid) unless a
// test's own call to setNextResult gave the answer for the next payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the map the next payV2 returns (resultStatus "9000" means paid). */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result;
        synchronized (PayTask.class) {
            result = nextResult;
            nextResult = null;
        }
        if (result != null) return new HashMap<>(result);
        result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
