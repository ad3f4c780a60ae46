/*
 * Sells a VIP upgrade by showing the configured price, starting an order through the view model
 * when the pay button is tapped, and reacting to payment results from the shared PayManage. The
 * pay listener is registered in setListener and removed in onDestroy, so results reach this screen
 * only while it exists. A successful WeChat result marks the user VIP, stops ads and switches the
 * screen to the paid state. initViews shows that same paid state for a user who is already VIP.
 */
package com.eldaren.switcher.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.cydadex.ad.AdManage;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.interfaces.NoDoubleClickListener;
import com.cydadex.pay.alipay.PayResult;
import com.cydadex.pay.manage.PayManage;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.eldaren.privacyagreement.AreementActivity;
import com.eldaren.switcher.R;
import com.eldaren.switcher.databinding.ActivityPayBinding;
import com.eldaren.switcher.viewmodel.PayViewModel;

public class PayActivity extends MTitleBaseActivity<PayViewModel, ActivityPayBinding> {

    public static void start(Activity activity){
        Intent intent = new Intent();
        intent.setClass(activity,PayActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initViews() {
        setViewModel(new PayViewModel());
        setToolBarTitle("VIP");

        getBinding().textVipServiceArgeement.setOnClickListener(mServiceAgreementClickListener);
        // The configured price is divided by 100.0f before display, so a value of 990 shows as 9.9
        // and 1000 shows as 10.0.
        getBinding().textPrice.setText(""+(AdManage.getAdManage().getConfigAd().getVipPrice()/100.0f));

        // A user who is already VIP sees the success text instead of the pay button, the same
        // layout that paySuccess sets after a purchase.
        if (UserManage.getInstance().isVipUser()) {
            getBinding().textPaySuccess.setVisibility(View.VISIBLE);
            getBinding().btnPay.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {
        PayManage.getPayManage().addPayStateChangeListener(mOnPayStateChangeListener);
        getBinding().btnPay.setOnClickListener(onClickListener);
    }

    View.OnClickListener mServiceAgreementClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AreementActivity.start(PayActivity.this,AreementActivity.TYPE_VIP_SERVICE);
        }
    };

    private NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // orders() starts the request whose outcome comes back through
            // mOnPayStateChangeListener. The progress dialog stays up until onWeiXinCompleted
            // dismisses it.
            AppProgressDialog.showDialog(PayActivity.this,"支付中...");
            getViewModel().orders();
        }
    };

    PayManage.OnPayStateChangeListener mOnPayStateChangeListener = new PayManage.OnPayStateChangeListener() {
        @Override
        public void onAlipayCompleted(boolean success, PayResult data) {
            System.out.println("");
        }

        @Override
        public void onWeiXinCompleted(boolean success, BaseResp resp) {
            // The progress dialog is dismissed on both outcomes. On failure nothing else changes,
            // so the pay button stays visible for another try.
            AppProgressDialog.onDismiss();
            if (success){
                // Only on success is the user granted VIP and are ads stopped, before the screen
                // switches to its paid state.
                UserManage.getInstance().superVip();
                AdManage.getAdManage().stopAllAd();
                paySuccess();
            }
        }
    };

    public void paySuccess(){
        getBinding().textPaySuccess.setVisibility(View.VISIBLE);
        getBinding().btnPay.setVisibility(View.GONE);

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage("支付成功，感谢支持");
        // Confirming the success dialog finishes this screen.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayManage.getPayManage().removeListener(mOnPayStateChangeListener);
    }

    @Override
    public void initData() {

    }
}
