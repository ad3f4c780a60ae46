/*
 * Shows the receiving side of a transfer. It decodes the QRMessage passed in as JSON, then mirrors
 * FileReceiveManage callbacks into rows for file categories (video, music, image, app, word, zip,
 * pdf) and phone data (contacts, SMS, calls). An onWaitReceive callback makes a row visible, and
 * the start, progress, success and complete callbacks then update its counts, names, bars and
 * hints. A failed or dropped socket reported by ConnectionManage ends the screen with a failure
 * toast; onReceiveComplete or stopReceive end it normally, the former possibly through a reward-ad
 * dialog. Listeners registered in setListener are removed in onDestroy, which also closes the
 * client socket and FTP client and cancels the timed ad message.
 */
package com.eldaren.exchange;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.cydadex.ad.AdManage;
import com.cydadex.ad.RewardVideoActivity;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.ftp.AppFtpClientManage;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.databinding.ActivityImportBinding;
import com.eldaren.exchange.dialogs.ImportSuccessDialog;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.enums.MessageType;
import com.eldaren.exchange.enums.PhoneType;
import com.eldaren.exchange.enums.StateType;
import com.eldaren.exchange.handler.FileReceiveManage;
import com.eldaren.exchange.wifi.QRMessage;
import com.eldaren.exchange.wifi.interfaces.OnConnectionListener;
import com.eldaren.exchange.wifi.socket.ConnectionManage;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;

/**
 * Screen that tracks one incoming transfer; its views come from ActivityImportBinding and the
 * plain ViewModel set in initViews.
 */
public class ImportActivity extends MTitleBaseActivity<ViewModel, ActivityImportBinding> {

    /**
     * Launches this screen with qrMessage serialized by Gson under the "key1" extra, which
     * initViews reads back with the same key and class. It combines NEW_TASK with CLEAR_TOP, and
     * CLEAR_TOP removes any activities stacked above an existing instance in the task.
     */
    public static void start(Activity activity, QRMessage qrMessage) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key1", new Gson().toJson(qrMessage));
        intent.setClass(activity, ImportActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Null until initViews decodes it. Its type decides whether the switch hint is shown and
     * whether Close sends a stop message.
     */
    private QRMessage mQRMessage = null;

    /**
     * Schedules the automatic ad only when all three conditions hold: the config reports
     * examination complete, the user is not VIP, and the times-based automatic ad is enabled. In
     * any other case nothing is scheduled.
     */
    @Override
    public void initData() {
        if (AdManage.getAdManage().getConfigAd().isExamineAppComplete()) {
            if (!UserManage.getInstance().isVip()) {
                if (AdManage.getAdManage().getConfigAd().isUseTimesAutomaticAd()) {
                    settingTimeCount();
                }
            }
        }
    }

    /**
     * Whatever message arrives, regardless of its what code, this calls realUser and then clears
     * every pending message and callback on this handler, so each delivery runs the action once.
     * onDestroy also clears it before nulling the field.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            AdManage.getAdManage().realUser();
            handler.removeCallbacksAndMessages(null);
        }
    };

    private void settingTimeCount() {
        // The delay is getAutomaticOpenAdTime, in milliseconds as sendEmptyMessageDelayed expects.
        // For example, a value of 5000 fires handleMessage about five seconds later unless
        // onDestroy cancels it first.
        handler.sendEmptyMessageDelayed(11, AdManage.getAdManage().getConfigAd().getAutomaticOpenAdTime());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_import;
    }

    @Override
    protected void initViews() {
        // Reads the same "key1" extra that start writes and turns the JSON back into a QRMessage
        // for the type checks below.
        String json = getIntent().getStringExtra("key1");
        mQRMessage = new Gson().fromJson(json, QRMessage.class);
        setToolBarTitle("接收详情");
        setViewModel(new ViewModel());
        initDataReceive();
    }

    private void initDataReceive() {
        // Type 0 leaves textSwitchHint as the layout declares it; any other type makes it visible.
        if (mQRMessage.getType() == 0) {
            return;
        }
        getBinding().textSwitchHint.setVisibility(View.VISIBLE);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the Close button is handled. For type 1 it first sends a stop message through
            // ConnectionManage, and for every type it then marks FileReceiveManage as no longer
            // receiving. The screen is not finished here.
            if (view.getId() == R.id.btnClose) {
                if (mQRMessage.getType() == 1) {
                    ConnectionManage.getInstance().sendToMessageService(MessageType.stop);
                }
                FileReceiveManage.getInstance().setReceiving(false);
            }
        }
    };

    @Override
    protected void setListener() {
        // Both listeners registered here are removed in onDestroy, and the connection listener is
        // also removed early in onReceiveComplete.
        FileReceiveManage.getInstance().addReceiveListener(onReceiveListener);
        ConnectionManage.getInstance().addOnConnectionListener(mOnConnectionListener);
        getBinding().btnClose.setOnClickListener(onClickListener);
    }

    /**
     * Callbacks from FileReceiveManage. Each one branches on the file or phone-data type to pick
     * the matching row views, and a type with no branch is ignored.
     */
    FileReceiveManage.OnReceiveListener onReceiveListener = new FileReceiveManage.OnReceiveListener() {
        @Override
        public void onMediaDownloadStart(FileTypeEnum type, int allCount, int current) {
            if (type == FileTypeEnum.video) {
                getBinding().textVideoHint.setText("正在接收...");
                getBinding().textDownloadVideoNum.setText(current + "/" + allCount);
            } else if (type == FileTypeEnum.music) {
                getBinding().textMusicHint.setText("正在接收...");
                getBinding().textDownloadMusicNum.setText(current + "/" + allCount);
            } else if (type == FileTypeEnum.image) {
                getBinding().textImageHint.setText("正在接收...");
                getBinding().textDownloadImageNum.setText(current + "/" + allCount);
            } else if (type == FileTypeEnum.app) {
                getBinding().textAPPHint.setText("正在接收...");
                getBinding().textDownloadAPPNum.setText(current + "/" + allCount);
            } else if (type == FileTypeEnum.word) {
                getBinding().textWORDHint.setText("正在接收...");
                getBinding().textDownloadWORDNum.setText(current + "/" + allCount);
            } else if (type == FileTypeEnum.zip) {
                getBinding().textZipHint.setText("正在接收...");
                getBinding().textDownloadZipNum.setText(current + "/" + allCount);
            } else if (type == FileTypeEnum.pdf) {
                getBinding().textPDFHint.setText("正在接收...");
                getBinding().textDownloadPDFNum.setText(current + "/" + allCount);
            }
        }

        @Override
        public void onDownloadStart(FileTypeEnum type, String name) {
            Log.i("sockerMessage", "页面回调>onDownloadStart" + name);
            if (type == FileTypeEnum.video) {
                getBinding().textVideoName.setText(name);
            } else if (type == FileTypeEnum.app) {
                getBinding().textAPPName.setText(name);
            } else if (type == FileTypeEnum.word) {
                getBinding().textWORDName.setText(name);
            } else if (type == FileTypeEnum.zip) {
                getBinding().textZipName.setText(name);
            } else if (type == FileTypeEnum.pdf) {
                getBinding().textPDFName.setText(name);
            }
        }

        @Override
        public void onDownloadSuccess(FileTypeEnum type, String name, StateType state) {
            Log.i("sockerMessage", "页面回调>onDownloadComplete" + name);
            if (type == FileTypeEnum.video) {
                getBinding().textVideoHint.setText("接收完成");
            } else if (type == FileTypeEnum.music) {
                getBinding().textMusicHint.setText("接收完成");
            } else if (type == FileTypeEnum.image) {
                getBinding().textImageHint.setText("接收完成");
            } else if (type == FileTypeEnum.app) {
                getBinding().textAPPHint.setText("接收完成");
            } else if (type == FileTypeEnum.word) {
                getBinding().textWORDHint.setText("接收完成");
            } else if (type == FileTypeEnum.zip) {
                getBinding().textZipHint.setText("接收完成");
            } else if (type == FileTypeEnum.pdf) {
                getBinding().textPDFHint.setText("接收完成");
            }
        }

        @Override
        public void onDownloadComplete(FileTypeEnum type) {
            if (type == FileTypeEnum.video) {
                getBinding().textVideoName.setVisibility(View.GONE);
                getBinding().mVideoProgress.setVisibility(View.GONE);
                getBinding().textVideoHint.setText("接收完成");
            } else if (type == FileTypeEnum.music) {
                getBinding().textMusicHint.setText("接收完成");
            } else if (type == FileTypeEnum.image) {
                getBinding().textImageHint.setText("接收完成");
            } else if (type == FileTypeEnum.app) {
                getBinding().textAPPName.setVisibility(View.GONE);
                getBinding().mAppProgress.setVisibility(View.GONE);
                getBinding().textAPPHint.setText("接收完成");
            } else if (type == FileTypeEnum.word) {
                getBinding().textWORDName.setVisibility(View.GONE);
                getBinding().textWORDHint.setText("接收完成");
            } else if (type == FileTypeEnum.zip) {
                getBinding().textZipName.setVisibility(View.GONE);
                getBinding().textZipHint.setText("接收完成");
            } else if (type == FileTypeEnum.pdf) {
                getBinding().textPDFName.setVisibility(View.GONE);
                getBinding().textPDFHint.setText("接收完成");
            }
        }

        @Override
        public void onDownloadNumChange(int all, int downloadNum) {
            // Both counts are written as plain decimal text by string concatenation.
            getBinding().textTotalNum.setText(all + "");
            // Shows how many have arrived: FileReceiveManage hands on the count of finished files.
            getBinding().textDownloadNum.setText(downloadNum + "");
        }

        @Override
        public void onReceiveComplete(int all) {
            getBinding().progressbar.progressiveStop();
            ConnectionManage.getInstance().removeOnConnectionListener(mOnConnectionListener);
            ToastUtils.showToast("接收完成");
            //判断是否进行广告页
            if (AdManage.getAdManage().isShowAd()) {
                // The dialog path needs ads shown, a non-VIP user and rewards open. Its return
                // keeps the fallback below from also starting SuccessActivity.
                if (!UserManage.getInstance().isVip()) {
                    if (AdManage.getAdManage().getConfigAd().isOpenReward()) {
                        ImportSuccessDialog dialog = new ImportSuccessDialog(getActivity());
                        dialog.show();
                        dialog.setDialogTitle("接收完成，请在首页文件管理中查看");
                        // Either answer finishes this screen. Agreeing counts one more reward
                        // video and opens RewardVideoActivity with 0, while declining opens
                        // SuccessActivity just as the fallback does.
                        dialog.setOnImportSuccessListener(new ImportSuccessDialog.OnImportSuccessListener() {
                            @Override
                            public void onAgree() {
                                BaseApplication.getApp().addRewardVideoCount();
                                RewardVideoActivity.start(getActivity(), 0);
                                finish();
                            }

                            @Override
                            public void onNoAgree() {
                                SuccessActivity.start(getActivity(), "接收完成");
                                finish();
                            }
                        });
                        return;
                    }
                }
            }
            // Reached when any of the three ad conditions fails, or when no dialog is shown.
            SuccessActivity.start(getActivity(), "接收完成");
            finish();
        }

        @Override
        public void stopReceive() {
            ToastUtils.showToast("已停止");
            finish();
        }

        @Override
        public void onPhoneInfo(PhoneType type, StateType stateType) {
            if (stateType == StateType.success) {
                if (type == PhoneType.contact_list) {
                    getBinding().textContactImportHint.setText("");
                    getBinding().textContactImportHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_box_pressed, 0, 0, 0);
                } else if (type == PhoneType.sms_record) {
                    getBinding().textSmsImportHint.setText("");
                    getBinding().textSmsImportHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_box_pressed, 0, 0, 0);
                } else if (type == PhoneType.call_phone) {
                    getBinding().textCallImportHint.setText("");
                    getBinding().textCallImportHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_box_pressed, 0, 0, 0);
                }
            } else if (stateType == StateType.fail) {
                if (type == PhoneType.sms_record) {
                    getBinding().textSmsImportHint.setTextColor(StringUtils.getColorValue(com.cydadex.library.R.color.text_E12A04));
                    getBinding().textSmsImportHint.setText("未设置短信应用为本APP");
                }
            } else {
                if (type == PhoneType.contact_list) {
                    getBinding().textContactImportHint.setText("导入中...");
                } else if (type == PhoneType.sms_record) {
                    getBinding().textSmsImportHint.setText("导入中...");
                } else if (type == PhoneType.call_phone) {
                    getBinding().textCallImportHint.setText("导入中...");
                }
            }
        }

        @Override
        public void onWaitReceiveFileInfo(FileTypeEnum type, int allCount) {
            if (type == FileTypeEnum.video) {
                getBinding().layoutVideo.setVisibility(View.VISIBLE);
                getBinding().textDownloadVideoNum.setText("00" + "/" + allCount);
            } else if (type == FileTypeEnum.music) {
                getBinding().layoutMusic.setVisibility(View.VISIBLE);
                getBinding().textDownloadMusicNum.setText("00" + "/" + allCount);
            } else if (type == FileTypeEnum.image) {
                getBinding().layoutImage.setVisibility(View.VISIBLE);
                getBinding().textDownloadImageNum.setText("00" + "/" + allCount);
            } else if (type == FileTypeEnum.app) {
                getBinding().layoutApp.setVisibility(View.VISIBLE);
                getBinding().textDownloadAPPNum.setText("00" + "/" + allCount);
            } else if (type == FileTypeEnum.word) {
                getBinding().layoutWORD.setVisibility(View.VISIBLE);
                getBinding().textDownloadWORDNum.setText("00" + "/" + allCount);
            } else if (type == FileTypeEnum.zip) {
                getBinding().layoutZip.setVisibility(View.VISIBLE);
                getBinding().textDownloadZipNum.setText("00" + "/" + allCount);
            } else if (type == FileTypeEnum.pdf) {
                getBinding().layoutPDF.setVisibility(View.VISIBLE);
                getBinding().textDownloadPDFNum.setText("00" + "/" + allCount);
            }
        }

        @Override
        public void onWaitReceivePhoneInfo(PhoneType type) {
            if (type == PhoneType.contact_list) {
                getBinding().layoutContact.setVisibility(View.VISIBLE);
            } else if (type == PhoneType.sms_record) {
                getBinding().layoutSms.setVisibility(View.VISIBLE);
            } else if (type == PhoneType.call_phone) {
                getBinding().layoutCall.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onDownloadProgress(FileTypeEnum type, String name, long size, int progress) {
            if (type == FileTypeEnum.app) {
                getBinding().mAppProgress.setMax((int) size);
                getBinding().mAppProgress.setProgress(progress);
            } else if (type == FileTypeEnum.video) {
                getBinding().mVideoProgress.setMax((int) size);
                getBinding().mVideoProgress.setProgress(progress);
            }
        }
    };

    /**
     * A successful connection is ignored. A failed connection or a disconnect both show the
     * rescan-and-retry toast and finish the screen.
     */
    OnConnectionListener mOnConnectionListener = new OnConnectionListener() {

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {

        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            ToastUtils.showToast("传输失败,请扫码重试");
            finish();
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            ToastUtils.showToast("传输失败,请扫码重试");
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        // Removes both listeners so that no later callback reaches this destroyed activity's
        // binding. It then closes the client socket and FTP connection, and drops pending ad
        // messages before nulling the handler.
        super.onDestroy();
        FileReceiveManage.getInstance().removeReceiveListener(onReceiveListener);
        ConnectionManage.getInstance().removeOnConnectionListener(mOnConnectionListener);
        ConnectionManage.getInstance().closeClientSocket();
        AppFtpClientManage.getInstance().disconnect();
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
}
