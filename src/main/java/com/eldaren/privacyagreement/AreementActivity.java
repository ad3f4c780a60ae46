/*
 * Builds its screen in code: a tappable title row that closes the activity, above a scrolling text
 * view. The agreement text is read whole from the raw resource picked by the type extra. The
 * TITLES and TEXTS arrays are indexed by that same type, so they must stay in step.
 */
package com.eldaren.privacyagreement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one of the agreements the app ships as plain text (res/raw): 0 privacy policy, 1 service
 * agreement, 2 VIP service agreement.
 */
public class AreementActivity extends AppCompatActivity {
    public static final int TYPE_PRIVACY = 0;
    public static final int TYPE_SERVICE = 1;
    public static final int TYPE_VIP_SERVICE = 2;
    /**
     * Each entry is the title for the type of the same index.
     */
    private static final String[] TITLES = {"隐私政策", "用户服务协议", "VIP会员服务协议"};
    /**
     * Each entry is the raw text resource for the type of the same index; its length sets the
     * valid type range.
     */
    private static final int[] TEXTS = {R.raw.privacy_policy, R.raw.service_agreement, R.raw.vip_service_agreement};

    /**
     * The type is passed as the int extra named "type", which onCreate reads back.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent();
        intent.setClass(activity, AreementActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("type", TYPE_PRIVACY);
        // An out-of-range type falls back to the privacy policy. For example, type 5 or -1 shows
        // entry 0 rather than failing on the array index.
        if (type < 0 || type >= TEXTS.length) type = TYPE_PRIVACY;

        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setBackgroundColor(Color.WHITE);
        body.setFitsSystemWindows(true);

        TextView title = new TextView(this);
        // The title row acts as the back control. Tapping it calls finish(), and no other
        // navigation is set up.
        title.setText("‹  " + TITLES[type]);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setPadding(dp(16), 0, dp(16), 0);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title is fixed at 48 dp high, converted to pixels by dp().
        body.addView(title, LinearLayout.LayoutParams.MATCH_PARENT, dp(48));

        TextView text = new TextView(this);
        text.setText(readText(TEXTS[type]));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(0xFF333333);
        text.setLineSpacing(0, 1.3f);
        text.setPadding(dp(16), dp(8), dp(16), dp(24));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        // A height of 0 with weight 1 lets the ScrollView take all height left under the title.
        body.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(body);
    }

    /**
     * Decodes the bytes as UTF-8 only after reading the whole stream, so a multibyte character
     * split between two 8192-byte reads still comes out whole. An IOException gives empty text
     * instead of a crash.
     */
    private String readText(int rawId) {
        try (InputStream in = getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Converts dp to pixels using the screen density, truncating toward zero. For example, 16 dp
     * is 32 px at density 2.0 and 24 px at density 1.5.
     */
    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
