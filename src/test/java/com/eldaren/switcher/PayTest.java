/*
 * Tests the VIP purchase with no payment server reached: reply() swaps the private OkHttp client
 * inside HttpManage for one whose interceptor records the last request and answers with a fixed
 * body. The tests cover PayCommonUtil's signing and request XML, PayActivity on a refused and on a
 * placed order, what PayManage's WeChat result does to the VIP flag and the 30-file limit, and the
 * order in which HttpRequest calls its callback on whole and cut-off replies. tearDown calls
 * closeAll, resets PayManage and puts the saved client back on the object HttpManage.get()
 * returns, so a stub does not outlive its test.
 */
package com.eldaren.switcher;

import static com.eldaren.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cydadex.ad.AdManage;
import com.cydadex.library.account.UserManage;
import com.cydadex.okhttp.enums.HttpMediaType;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpManage;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.HttpString;
import com.cydadex.okhttp.http.RequestCallBack;
import com.cydadex.pay.manage.PayManage;
import com.cydadex.pay.utils.PayCommonUtil;
import com.eldaren.exchange.LocalImageListActivity;
import com.eldaren.exchange.PermissionCheckActivity;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.switcher.activity.PayActivity;
import com.cydadex.pay.alipay.PayResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

/** The VIP purchase: WeChat Pay signing and replies, PayActivity, and the limit a payment lifts. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * The key passed to createSign; the expected signature holds only for this key with these
     * exact parameters.
     */
    private static final String KEY = "192006250b4c09247ec02edce69f6a2d";
    /**
     * A reply whose return_code is FAIL, standing for a refused order.
     */
    private static final String FAIL = "<xml><return_code><![CDATA[FAIL]]></return_code><return_msg><![CDATA[签名错误]]></return_msg></xml>";
    /**
     * A reply with SUCCESS return and result codes and a prepay_id, standing for a placed order.
     */
    private static final String OK = "<xml><return_code><![CDATA[SUCCESS]]></return_code><return_msg><![CDATA[OK]]></return_msg>\n"
            + "<result_code><![CDATA[SUCCESS]]></result_code><prepay_id><![CDATA[wx201411101639507cbf6ffd8b0779950874]]></prepay_id></xml>";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The client HttpManage held before reply() replaced it; it stays null when a test stubs
     * nothing, and only then does tearDown leave the client alone.
     */
    private OkHttpClient realClient;

    @After
    public void tearDown() throws Exception {
        closeAll();
        reset(PayManage.class);
        if (realClient != null) client().set(HttpManage.get(), realClient);
    }

    @Test
    public void signatureAndRequestXml() throws Exception {
        SortedMap<String, Object> p = new TreeMap<>();
        p.put("nonce_str", "ibuaiVcKdpRxkhJA"); p.put("mch_id", "10000100"); p.put("device_info", "1000");
        // The map holds an empty attach and a stale sign.
        p.put("body", "test"); p.put("appid", "wxd930ea5d5a258f4f"); p.put("attach", ""); p.put("sign", "OLD");
        // The worked example of WeChat Pay's signature rules: empty values and sign are left out.
        assertEquals("9A0A8659F005D6984697E2CA0A9CF3B7", PayCommonUtil.createSign("UTF-8", KEY, p));
        // Changing body after signing tests getRequestXml by itself: it writes every key in the
        // TreeMap's sorted order, including the empty attach and the old sign, and escapes <, &
        // and >.
        p.put("body", "互传<a&b>");
        assertEquals("<xml><appid>wxd930ea5d5a258f4f</appid><attach></attach><body>互传&lt;a&amp;b&gt;</body><device_info>1000</device_info>"
                + "<mch_id>10000100</mch_id><nonce_str>ibuaiVcKdpRxkhJA</nonce_str><sign>OLD</sign></xml>", PayCommonUtil.getRequestXml(p));
    }

    @Test
    public void refusedOrderClosesProgressAndVipStaysOff() throws Exception {
        // The price is set in its raw unit; 1800 is shown below as 18.0, that is 1800 / 100.
        AdManage.getAdManage().getConfigAd().setVipPrice(1800);
        String[] sent = reply(FAIL);
        PayActivity pay = open(PayActivity.class, new Intent(app, PayActivity.class));
        assertEquals("18.0", ((TextView) pay.findViewById(R.id.textPrice)).getText().toString());
        pay.findViewById(R.id.btnPay).performClick();
        // The request runs off the test thread, so this waits until it has been recorded and the
        // progress dialog has closed.
        waitFor(() -> sent[0] != null && !ShadowDialog.getLatestDialog().isShowing());
        // sent[0] is "url body", so this checks both the endpoint and that the body is XML;
        // total_fee carries the raw 1800.
        assertTrue(sent[0], sent[0].startsWith("https://api.mch.weixin.qq.com/pay/unifiedorder <xml>"));
        assertTrue(sent[0], sent[0].contains("<total_fee>1800</total_fee>"));
        assertFalse(UserManage.getInstance().isVipUser());
        // After the refusal the pay button is still visible.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.btnPay).getVisibility());
    }

    @Test
    public void placedOrderWithoutWeChatStaysUnpaid() throws Exception {
        reply(OK);
        boolean[] notHandedOver = new boolean[1];
        // notHandedOver becomes true only for a failed WeChat result that carries no response.
        PayManage.getPayManage().addPayStateChangeListener(new PayManage.OnPayStateChangeListener() {
            @Override public void onAlipayCompleted(boolean success, PayResult data) { }
            @Override public void onWeiXinCompleted(boolean success, BaseResp resp) { notHandedOver[0] = !success && resp == null; }
        });
        PayActivity pay = open(PayActivity.class, new Intent(app, PayActivity.class));
        pay.findViewById(R.id.btnPay).performClick();
        // No WeChat app takes the request: the payment fails and the progress dialog closes.
        waitFor(() -> notHandedOver[0] && !ShadowDialog.getLatestDialog().isShowing());
        // No VIP flag and no success text after the failed hand-over.
        assertFalse(UserManage.getInstance().isVipUser());
        assertEquals(View.GONE, pay.findViewById(R.id.textPaySuccess).getVisibility());
    }

    @Test
    public void reportedPaymentMakesVipAndLifts30FileLimit() throws Exception {
        // 31 images are put in the media store, one more than the 30-file limit a non-VIP user
        // has.
        reset(ResourseManage.class);
        setupMedia(true);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        for (int i = 0; i < 31; i++) media("images", "DCIM/Camera/i" + i + ".jpg", 100, "image/jpeg");
        ResourseManage.getInstance().init(app);
        loadMedia();

        PermissionCheckActivity check = open(PermissionCheckActivity.class, new Intent(app, PermissionCheckActivity.class).putExtra("key1", 1));
        AdapterView<?> rows = check.findViewById(com.eldaren.exchange.R.id.mMenuList);
        // The first row leads to the local image list.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        LocalImageListActivity pick = next(check, LocalImageListActivity.class);
        ((ViewGroup) pick.findViewById(com.eldaren.exchange.R.id.mListView)).getChildAt(0)
                .findViewById(com.eldaren.exchange.R.id.mCheckBox).performClick();
        idle();
        // With the selection over the limit, the button shows the VIP prompt instead of going on.
        check.findViewById(com.eldaren.exchange.R.id.btnOpenPermission).performClick();
        AlertDialog vip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("非vip只能选择30个文件，请开启vip", shadowOf(vip).getMessage().toString());
        // The prompt's positive button opens PayActivity.
        vip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        PayActivity pay = next(pick, PayActivity.class); // the dialog is over the top activity

        // A failed result with errCode -2 leaves the flag off; only the successful result with
        // errCode 0 makes the user VIP, shows the success text and a thank-you dialog.
        PayManage.getPayManage().setWeiXinPayResult(false, resp(-2));
        assertFalse(UserManage.getInstance().isVipUser());
        PayManage.getPayManage().setWeiXinPayResult(true, resp(0));
        assertTrue(UserManage.getInstance().isVipUser());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.textPaySuccess).getVisibility());
        assertEquals("支付成功，感谢支持", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Now VIP, the same button passes the limit check and shows the network hint instead of
        // the VIP prompt.
        check.findViewById(com.eldaren.exchange.R.id.btnOpenPermission).performClick();
        assertEquals("请确保新机和旧机在同一WIFI网络中", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * A WeChat pay response with only errCode set, fed to setWeiXinPayResult.
     */
    private static PayResp resp(int errCode) {
        PayResp r = new PayResp();
        r.errCode = errCode;
        return r;
    }

    /**
     * HttpManage's private mClient field, made accessible so the client can be swapped and later
     * restored.
     */
    private static Field client() throws Exception {
        Field f = HttpManage.class.getDeclaredField("mClient");
        f.setAccessible(true);
        return f;
    }

    /**
     * The payment server is not reached: the HTTP client answers every request with `xml` (null: the connection drops
     * in the body); returns "url body" of the last one.
     */
    private String[] reply(String xml) throws Exception {
        // A one-element array so the interceptor lambda can write to it; each request overwrites
        // it, so it holds only the last one.
        String[] sent = new String[1];
        // Saves the client in use so tearDown can put it back.
        realClient = HttpManage.get().getOkhttp();
        // The interceptor builds its own response and never calls chain.proceed, so nothing goes
        // over the network.
        client().set(HttpManage.get(), realClient.newBuilder().addInterceptor(chain -> {
            Buffer b = new Buffer();
            // A GET has no body, so the text after the space is empty for it.
            if (chain.request().body() != null) chain.request().body().writeTo(b);
            sent[0] = chain.request().url() + " " + b.readUtf8();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(xml != null ? ResponseBody.create(MediaType.parse("text/xml"), xml)
                            : ResponseBody.create(MediaType.parse("text/xml"), 100, Okio.buffer(new ForwardingSource(new Buffer().writeUtf8("<xml>")) {
                                @Override public long read(Buffer sink, long n) throws IOException { throw new IOException("connection reset"); }
                            }))).build();
        }).build());
        return sent;
    }

    /** A request's callback on the raw reply, as PayViewModel's, with a loading dialog; `events` is what reached it. */
    private static class Raw extends RequestCallBack<HttpString> {
        /**
         * Callbacks may run on other threads while the test thread reads, so the list is
         * copy-on-write.
         */
        final List<String> events = new CopyOnWriteArrayList<>();
        @Override public void showDialog() { events.add("show"); }
        @Override public void dismissDialog() { events.add("dismiss"); }
        @Override public void onResponse(HttpString response) { events.add("response"); }
        @Override public void onError(Request request, HttpException e) { events.add("error"); }
        @Override public void onComplete() { events.add("complete"); }
    }

    /**
     * On a whole raw reply the dialog is dismissed before the response is handed on, and
     * onComplete comes last.
     */
    @Test
    public void rawReplyClosesTheLoadingDialog() throws Exception {
        reply(OK);
        Raw call = new Raw();
        // The raw XML body is posted with the xml media type to the stubbed endpoint.
        HttpRequest.getInstance().postRequest("https://api.mch.weixin.qq.com/pay/unifiedorder", HttpMediaType.xml, "<xml/>", call);
        waitFor(() -> call.events.contains("complete"));
        assertEquals(Arrays.asList("show", "dismiss", "response", "complete"), call.events);
    }

    @Test
    public void replyCutOffInItsBodyEndsGetPostAndPutWithAnError() throws Exception {
        // Every request now gets a reply whose body breaks while it is read.
        reply(null);
        Raw get = new Raw(), post = new Raw(), put = new Raw();
        HttpRequest.getInstance().getRequest("https://api.example/a", null, get);
        HttpRequest.getInstance().postRequest("https://api.example/a", null, post);
        HttpRequest.getInstance().putRequest("https://api.example/a", null, put);
        // Each verb must end the same way: dismiss, then error instead of response, then complete.
        for (Raw call : new Raw[]{get, post, put}) {
            waitFor(() -> call.events.contains("complete"));
            assertEquals(Arrays.asList("show", "dismiss", "error", "complete"), call.events);
        }
    }
}
