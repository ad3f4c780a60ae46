package com.cydadex.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydadex.library.R;
import com.cydadex.library.configs.EmptyConfig;

/**
 * The "nothing here" view of a list: an image above a hint. It stays hidden until showHint.
 */
public class EmptyLayout extends LinearLayout {
    private ImageView imageIcon;
    private TextView textHint;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // attachToRoot true adds the inflated views as children of this layout.
        LayoutInflater.from(context).inflate(R.layout.empty_layout, this, true);
        imageIcon = findViewById(R.id.imageIcon);
        textHint = findViewById(R.id.textHint);
        setVisibility(View.GONE);
    }

    /**
     * Each call sets the text and the image again, so the view can be reused with another config.
     */
    public void showHint(EmptyConfig config) {
        textHint.setText(config.getHint());
        // An image resource of 0 means no image: the icon is hidden and only the hint shows.
        if (config.getImageRes() != 0) {
            imageIcon.setImageResource(config.getImageRes());
            imageIcon.setVisibility(View.VISIBLE);
        } else {
            imageIcon.setVisibility(View.GONE);
        }
        setVisibility(View.VISIBLE);
    }

    public void hideHint() {
        setVisibility(View.GONE);
    }
}
