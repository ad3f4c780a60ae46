/* Stand-in for BoomMenu (Nightonke's BoomMenuButton, com.nightonke.boommenu), which no registry
 * serves: boom() shows the added buttons (icon, text, sub text) in a dialog and reports the clicked
 * index to the OnBoomListener. No animation. Only the members the project calls. */
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

import java.util.ArrayList;
import java.util.List;

/** The menu button shown in a row; boom() opens its buttons. It takes no taps itself, so a tap
 * on it reaches the row, whose click handler booms it. */
public class BoomMenuButton extends TextView {
    private final List<HamButton.Builder> builders = new ArrayList<>();
    private OnBoomListener onBoomListener;
    private Dialog dialog;

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBoomListener(OnBoomListener onBoomListener) {
        this.onBoomListener = onBoomListener;
    }

    public PiecePlaceEnum getPiecePlaceEnum() {
        // Always HAM_2 here; BoomMenu returns the value set by attribute or setter.
        return PiecePlaceEnum.HAM_2;
    }

    public void addBuilder(HamButton.Builder builder) {
        builders.add(builder);
    }

    public void clearBuilders() {
        builders.clear();
    }

    /** Shows the added buttons; a click reports its index, a tap outside reports the background. */
    public void boom() {
        if (dialog != null && dialog.isShowing()) return;
        if (onBoomListener != null) onBoomListener.onBoomWillShow();
        dialog = new Dialog(getContext());
        LinearLayout body = new LinearLayout(getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        int gap = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < builders.size(); i++) {
            final int index = i;
            final HamButton button = builders.get(i).build(getContext());
            button.setOnClickListener(v -> {
                hide();
                if (onBoomListener != null) onBoomListener.onClicked(index, button);
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(gap, gap, gap, gap);
            body.addView(button, params);
        }
        dialog.setContentView(body);
        dialog.setOnCancelListener(d -> {
            if (onBoomListener != null) onBoomListener.onBackgroundClick();
            hide();
        });
        dialog.show();
        if (onBoomListener != null) onBoomListener.onBoomDidShow();
    }

    private void hide() {
        if (onBoomListener != null) onBoomListener.onBoomWillHide();
        dialog.dismiss();
        if (onBoomListener != null) onBoomListener.onBoomDidHide();
    }
}
