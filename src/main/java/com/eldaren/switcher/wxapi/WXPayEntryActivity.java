/*
 * Receives WeChat payment results. onCreate builds the SDK handle and passes it the launching
 * intent, and onNewIntent does the same for intents delivered to a running instance. The SDK then
 * calls onResp, which reports to PayManage and closes the activity.
 */
package com.eldaren.switcher.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cydadex.pay.manage.PayManage;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the latest delivery.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// In the WeChat SDK, 0 is success, -1 an error and -2 a user cancel. Any other code
		// reports nothing, but the activity still finishes.
		if(resp.errCode == 0){
			PayManage.getPayManage().setWeiXinPayResult(true,resp);
		}else if(resp.errCode == -1){
			PayManage.getPayManage().setWeiXinPayResult(false,resp);
		}else if(resp.errCode == -2){
			PayManage.getPayManage().setWeiXinPayResult(false,resp);
		}
		finish();
	}
}
