/*
 * Receives WeChat's callback intent and hands it to the SDK with this activity as the handler. It
 * finishes once a response arrives, and pay responses leave their code in Sp.
 */
package com.renravex.ehome.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renravex.ehome.util.Constants;
import com.renravex.ehome.util.Sp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay result: stores errCode ("0" paid, "-1" failed, "-2" cancelled) as Sp "payResult",
 * which the paying screen reads in onResume.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        // When the SDK cannot handle the intent it returns false, and the screen closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Stores errCode as a string such as "-2"; each later payment overwrites it.
            new Sp(this).putString("payResult", String.valueOf(resp.errCode));
        }
        // Finishes on every response, not only on payments.
        finish();
    }
}
