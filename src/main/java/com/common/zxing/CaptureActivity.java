/*
 * Scans one QR code with zxing-android-embedded's DecoratedBarcodeView and hands its text back to
 * the caller. onCreate sets up the title bar and hint, limits decoding to QR codes, registers the
 * camera state listener and starts a single decode, whose callback sets the result and finishes.
 * The state listener can zoom in once the preview starts and turns a camera error into a dialog
 * that closes the screen. mDialog holds the one dialog open at a time, and onResume, onPause and
 * onDestroy keep the camera and that dialog in step with the activity.
 */
package com.common.zxing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.camera.CameraParametersCallback;

import java.util.Collections;

/**
 * QR scanner on zxing-android-embedded. Extras: "switchHintStr" (the hint under the viewfinder),
 * "switchHint" (false on the first scan: the hint is also shown in a dialog), "autoEnlarged"
 * (zooms the camera in). Returns RESULT_OK with the decoded text in the String extra "result".
 */
public class CaptureActivity extends AppCompatActivity {

    private DecoratedBarcodeView mBarcodeView;
    private AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView, or the inflated views
        // would not use it.
        setTheme(R.style.NoTitleWhite);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        Intent intent = getIntent();
        // May be null or empty; it is used both as the bottom hint and as the first-scan dialog
        // text.
        String hint = intent.getStringExtra("switchHintStr");

        ((TextView) findViewById(R.id.top_content)).setText(R.string.sweep);
        findViewById(R.id.top_leftLy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here sets no result, so the caller gets the activity default,
                // RESULT_CANCELED.
                finish();
            }
        });
        ((TextView) findViewById(R.id.textHint)).setText(TextUtils.isEmpty(hint) ? getString(R.string.bottom_hint2) : hint);

        mBarcodeView = findViewById(R.id.zxingview);
        mBarcodeView.setStatusText(getString(R.string.bottom_hint));
        // Only QR_CODE is decoded; other barcode formats in view are ignored.
        mBarcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(Collections.singletonList(BarcodeFormat.QR_CODE)));
        mBarcodeView.getBarcodeView().addStateListener(mStateListener);
        // decodeSingle reports only the first decoded code and then stops decoding, so
        // mBarcodeCallback finishes the screen at most once per scan.
        mBarcodeView.decodeSingle(mBarcodeCallback);

        // The dialog needs switchHint explicitly false, since the default is true, and a non-empty
        // hint. It is cancelable and leaves the scanner open.
        if (!intent.getBooleanExtra("switchHint", true) && !TextUtils.isEmpty(hint)) {
            showDialog(hint, false);
        }
    }

    /**
     * As a field initializer this runs at construction, so it is already set when onCreate passes
     * it to decodeSingle.
     */
    private final BarcodeCallback mBarcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            Intent data = new Intent();
            data.putExtra("result", result.getText());
            setResult(RESULT_OK, data);
            finish();
        }
    };

    private final CameraPreview.StateListener mStateListener = new CameraPreview.StateListener() {
        @Override
        public void previewSized() {
        }

        @Override
        public void previewStarted() {
            // The extra is read again on each previewStarted, so the zoom is set anew whenever the
            // preview restarts.
            if (getIntent().getBooleanExtra("autoEnlarged", false)) {
                mBarcodeView.changeCameraParameters(new CameraParametersCallback() {
                    @Override
                    public Camera.Parameters changeCameraParameters(Camera.Parameters parameters) {
                        if (parameters.isZoomSupported()) {
                            // Integer division, e.g. a max zoom of 30 gives 10; a max zoom of 2
                            // gives 0, which means no zoom.
                            parameters.setZoom(parameters.getMaxZoom() / 3);
                        }
                        return parameters;
                    }
                });
            }
        }

        @Override
        public void previewStopped() {
        }

        @Override
        public void cameraError(Exception error) {
            // No camera, or it is taken or refused: say so and leave with no result.
            showDialog(getString(R.string.msg_camera_framework_bug), true);
        }

        @Override
        public void cameraClosed() {
        }
    };

    /**
     * With finishOnClose the dialog cannot be cancelled, so only the button closes it, and that
     * also finishes the activity.
     */
    private void showDialog(String message, final boolean finishOnClose) {
        // A finishing activity can no longer show a dialog window.
        if (isFinishing()) return;
        // The old dialog is closed first, so mDialog always refers to the one that onDestroy must
        // dismiss.
        if (mDialog != null) mDialog.dismiss();
        mDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setCancelable(!finishOnClose)
                .setPositiveButton(R.string.sure_str, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (finishOnClose) finish();
                    }
                })
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is opened here and released in onPause, so it is not held while the screen is
        // hidden.
        mBarcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBarcodeView.pause();
    }

    @Override
    protected void onDestroy() {
        // This runs before super.onDestroy so the dialog window does not outlive the activity.
        if (mDialog != null) mDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets each key first; only keys it does not consume reach the default
        // handling, such as Back.
        return mBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
