/*
 * Holds typed references to the views of the activity_import layout, plus static factories that
 * either inflate that layout or attach a binding to a view already built from it. Every view field
 * is final and is set once, by the protected constructor, which a concrete subclass calls after it
 * has located each view in the inflated tree. The two inflate overloads without a component
 * argument, and the bind overload without one, fetch the default component from DataBindingUtil
 * and forward it to the overload that takes one. Those overloads call the base class helpers with
 * R.layout.activity_import, so every path ends on the same layout resource.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.exchange.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Abstract, so callers get instances from inflate or bind rather than by constructing one; the
 * object returned is a concrete subclass that fills in the views.
 */
public abstract class ActivityImportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final CardView layoutApp;

  @NonNull
  public final CardView layoutCall;

  @NonNull
  public final CardView layoutContact;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final CardView layoutImage;

  @NonNull
  public final CardView layoutMusic;

  @NonNull
  public final CardView layoutPDF;

  @NonNull
  public final CardView layoutSms;

  @NonNull
  public final CardView layoutVideo;

  @NonNull
  public final CardView layoutWORD;

  @NonNull
  public final CardView layoutZip;

  @NonNull
  public final ProgressBar mAppProgress;

  @NonNull
  public final ProgressBar mVideoProgress;

  /**
   * The cast to SmoothProgressBar happens in the subclass, so the layout must hold that widget
   * under this id, or the cast fails when the binding is built.
   */
  @NonNull
  public final SmoothProgressBar progressbar;

  @NonNull
  public final TextView textAPPHint;

  @NonNull
  public final TextView textAPPName;

  @NonNull
  public final TextView textCallImportHint;

  @NonNull
  public final TextView textContactImportHint;

  @NonNull
  public final TextView textDownloadAPPNum;

  @NonNull
  public final TextView textDownloadImageNum;

  @NonNull
  public final TextView textDownloadMusicNum;

  @NonNull
  public final TextView textDownloadNum;

  @NonNull
  public final TextView textDownloadPDFNum;

  @NonNull
  public final TextView textDownloadVideoNum;

  @NonNull
  public final TextView textDownloadWORDNum;

  @NonNull
  public final TextView textDownloadZipNum;

  @NonNull
  public final TextView textImageHint;

  @NonNull
  public final TextView textMusicHint;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPDFHint;

  @NonNull
  public final TextView textPDFName;

  @NonNull
  public final TextView textSmsImportHint;

  @NonNull
  public final TextView textSwitchHint;

  @NonNull
  public final TextView textTotalNum;

  @NonNull
  public final TextView textVideoHint;

  @NonNull
  public final TextView textVideoName;

  @NonNull
  public final TextView textWORDHint;

  @NonNull
  public final TextView textWORDName;

  @NonNull
  public final TextView textZipHint;

  @NonNull
  public final TextView textZipName;

  /**
   * The subclass passes views by position, and most neighbouring parameters share the TextView
   * type. Reordering or inserting a parameter here without changing the caller would compile, yet
   * wire the wrong views to fields. _localFieldCount tells the base class how many observable
   * fields it must track.
   */
  protected ActivityImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, ImageView imageIcon, CardView layoutApp, CardView layoutCall,
      CardView layoutContact, FrameLayout layoutIcon, CardView layoutImage, CardView layoutMusic,
      CardView layoutPDF, CardView layoutSms, CardView layoutVideo, CardView layoutWORD,
      CardView layoutZip, ProgressBar mAppProgress, ProgressBar mVideoProgress,
      SmoothProgressBar progressbar, TextView textAPPHint, TextView textAPPName,
      TextView textCallImportHint, TextView textContactImportHint, TextView textDownloadAPPNum,
      TextView textDownloadImageNum, TextView textDownloadMusicNum, TextView textDownloadNum,
      TextView textDownloadPDFNum, TextView textDownloadVideoNum, TextView textDownloadWORDNum,
      TextView textDownloadZipNum, TextView textImageHint, TextView textMusicHint, TextView textName,
      TextView textPDFHint, TextView textPDFName, TextView textSmsImportHint,
      TextView textSwitchHint, TextView textTotalNum, TextView textVideoHint,
      TextView textVideoName, TextView textWORDHint, TextView textWORDName, TextView textZipHint,
      TextView textZipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imageIcon = imageIcon;
    this.layoutApp = layoutApp;
    this.layoutCall = layoutCall;
    this.layoutContact = layoutContact;
    this.layoutIcon = layoutIcon;
    this.layoutImage = layoutImage;
    this.layoutMusic = layoutMusic;
    this.layoutPDF = layoutPDF;
    this.layoutSms = layoutSms;
    this.layoutVideo = layoutVideo;
    this.layoutWORD = layoutWORD;
    this.layoutZip = layoutZip;
    this.mAppProgress = mAppProgress;
    this.mVideoProgress = mVideoProgress;
    this.progressbar = progressbar;
    this.textAPPHint = textAPPHint;
    this.textAPPName = textAPPName;
    this.textCallImportHint = textCallImportHint;
    this.textContactImportHint = textContactImportHint;
    this.textDownloadAPPNum = textDownloadAPPNum;
    this.textDownloadImageNum = textDownloadImageNum;
    this.textDownloadMusicNum = textDownloadMusicNum;
    this.textDownloadNum = textDownloadNum;
    this.textDownloadPDFNum = textDownloadPDFNum;
    this.textDownloadVideoNum = textDownloadVideoNum;
    this.textDownloadWORDNum = textDownloadWORDNum;
    this.textDownloadZipNum = textDownloadZipNum;
    this.textImageHint = textImageHint;
    this.textMusicHint = textMusicHint;
    this.textName = textName;
    this.textPDFHint = textPDFHint;
    this.textPDFName = textPDFName;
    this.textSmsImportHint = textSmsImportHint;
    this.textSwitchHint = textSwitchHint;
    this.textTotalNum = textTotalNum;
    this.textVideoHint = textVideoHint;
    this.textVideoName = textVideoName;
    this.textWORDHint = textWORDHint;
    this.textWORDName = textWORDName;
    this.textZipHint = textZipHint;
    this.textZipName = textZipName;
  }

  /**
   * The default component is used. root and attachToRoot behave as in LayoutInflater.inflate: with
   * attachToRoot false, root only supplies layout parameters and the new tree is not added to it.
   */
  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_import through the base class helper, whose type argument fixes the
   * return type; the component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImportBinding>inflateInternal(inflater, R.layout.activity_import, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container and is not
   * attached; the caller has to place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which gives the same detached result as the overload above,
    // but with the caller's component.
    return ViewDataBinding.<ActivityImportBinding>inflateInternal(inflater, R.layout.activity_import, null, false, component);
  }

  /**
   * Used when the view tree was built from activity_import some other way, for example by
   * setContentView; the default component is supplied.
   */
  public static ActivityImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general binding for this view and layout id; the cast narrows it
    // to this type.
    return (ActivityImportBinding)bind(component, view, R.layout.activity_import);
  }
}
