/* Stand-in for BoomMenu (Nightonke's BoomMenuButton, com.nightonke.boommenu), which no registry
 * serves: boom() shows the added buttons (icon, text, sub text) in a dialog and reports the clicked
 * index to the OnBoomListener. No animation. Only the members the project calls. */
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A wide button: icon on the left, text and sub text beside it. */
public class HamButton extends BoomButton {

    HamButton(Context context, Builder builder) {
        super(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(pad, pad, pad, pad);
        // Colours and sizes are fixed here; BoomMenu's Builder has setters for them.
        setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        ImageView icon = new ImageView(context);
        icon.setImageResource(builder.normalImageRes);
        addView(icon, new LayoutParams(pad * 3, pad * 3));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        TextView text = new TextView(context);
        text.setText(builder.normalText);
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        TextView subText = new TextView(context);
        subText.setText(builder.subNormalText);
        subText.setTextColor(Color.rgb(0xFF, 0xE0, 0xD0));
        texts.addView(text);
        texts.addView(subText);
        addView(texts);
    }

    public static class Builder {
        int normalImageRes;
        String normalText;
        String subNormalText;

        public Builder normalImageRes(int normalImageRes) {
            this.normalImageRes = normalImageRes;
            return this;
        }

        public Builder normalText(String normalText) {
            this.normalText = normalText;
            return this;
        }

        public Builder subNormalText(String subNormalText) {
            this.subNormalText = subNormalText;
            return this;
        }

        public HamButton build(Context context) {
            return new HamButton(context, this);
        }
    }
}
