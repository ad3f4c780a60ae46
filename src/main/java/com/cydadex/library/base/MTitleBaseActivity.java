/*
 * Activity base that always requests the shared title bar and fills it. The onCreate hook adds a
 * left back icon whose click calls onBackClick. Public helpers add, replace, look up or remove
 * icon and text items in the left and right containers, and set title text and colors. It also
 * binds a ViewModel into the title layout and keeps one banner manager, built only when the ad
 * checks pass. Lifecycle callbacks forward resume, stop and destroy to the ad objects.
 */
package com.cydadex.library.base;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renrifen.huaweiadsad.ads.HuaweiBannerAd;
import com.cydadex.ad.AdManage;
import com.cydadex.ad.BannerManage;
import com.cydadex.library.R;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.library.viewmodel.ViewModel;

import java.lang.ref.WeakReference;

/**
 * V is the ViewModel type whose mBoolShowLayout flag drives showContentLayout and
 * hideContentLayout.
 */
public abstract class MTitleBaseActivity<V extends ViewModel, B extends ViewDataBinding> extends BaseActivity<B> {

    private V viewModel = null;

    @Override
    public void onCreate() {
        super.onCreate();
        initActionbar();
    }

    private void initActionbar() {
        // The back icon is added only when the inflated title layout actually contains
        // linearActionBar and the binding exists.
        RelativeLayout mLinearActionBar = findViewById(R.id.linearActionBar);
        if (mLinearActionBar != null) {
            if (mActionbarLayoutBinding != null) {
                setupLeftBackIcon();
            }
        }
    }

    private void setupLeftBackIcon() {
        View view = createActionBarIcon(R.mipmap.icon_gray_left_arrows, true);
        mActionbarLayoutBinding.linearLeftLayout.addView(view);
    }

    public void setBackIcon(int resId) {
        // Requires an item at left index 0, normally the back icon; getLeftView returns null when
        // the left container is empty.
        View view = getLeftView(0);
        ((ImageView)view.findViewById(R.id.imageIcon)).setImageResource(resId);
    }

    /**
     * @param resId       图片id
     * @param ispressback true:点击返回键 false：没有返回键事件
     * @return
     */
    private View createActionBarIcon(int resId, boolean ispressback) {
        LayoutInflater inflater = getLayoutInflater();
        // Each item is inflated unattached; its fragmeLayout is the clickable target that
        // getLeftView and getRightView return.
        View view = inflater.inflate(R.layout.actionbar_image, null, false);

        ImageView imageIcon = view.findViewById(R.id.imageIcon);
        FrameLayout fragmeLayout = view.findViewById(R.id.fragmeLayout);
        imageIcon.setImageResource(resId);
        // The listener holds the activity only weakly, so a click after the reference is cleared
        // does nothing.
        if (ispressback) {
            fragmeLayout.setOnClickListener(new BackClick(this));
        }
        return view;
    }

    private View createActionBarText(String text, int color, int textSize) {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.actionbar_text, null, false);
        TextView mTextview = view.findViewById(R.id.textContent);
        FrameLayout fragmeLayout = view.findViewById(R.id.fragmeLayout);
        mTextview.setText(text);
        // Zero means keep the layout's default for color or size; a non-zero size is applied in
        // dp, e.g. 16 gives 16dip.
        if (color != 0) {
            mTextview.setTextColor(color);
        }
        if (textSize != 0) {
            mTextview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
        return view;
    }

    public void setRightIcon(int index, int iconId) {
        View view = getRightView(index);
        if (view != null) {
            ImageView imageIcon = view.findViewById(R.id.imageIcon);
            imageIcon.setImageResource(iconId);
        }
    }
    public View getRightView(int index){
        // An index is valid when it is at most childCount - 1: with 2 items, index 1 returns the
        // second item's fragmeLayout and index 2 returns null.
        if (mActionbarLayoutBinding.linearRightLayout.getChildCount() - 1 >= index) {
            View view = mActionbarLayoutBinding.linearRightLayout.getChildAt(index);
            return view.findViewById(R.id.fragmeLayout);
        }
        return null;
    }
    public void setTitleVisibility(int visibility){
        mActionbarLayoutBinding.layoutTitleView.setVisibility(visibility);
    }
    public View getLeftView(int index){
        if (mActionbarLayoutBinding.linearLeftLayout.getChildCount() - 1 >= index) {
            View view = mActionbarLayoutBinding.linearLeftLayout.getChildAt(index);
            return view.findViewById(R.id.fragmeLayout);
        }
        return null;
    }


    /**
     * Default back action; subclasses can override this to change what the back icon does.
     */
    public void onBackClick() {
        finish();
    }

    public void removeLeftView(int index) {
        // Only an empty container is guarded; index must still be below the child count.
        int count = mActionbarLayoutBinding.linearLeftLayout.getChildCount();
        if (count > 0) {
            mActionbarLayoutBinding.linearLeftLayout.removeViewAt(index);
        }
    }

    public void removeRightView(int index) {
        int count = mActionbarLayoutBinding.linearRightLayout.getChildCount();
        if (count > 0) {
            mActionbarLayoutBinding.linearRightLayout.removeViewAt(index);
        }
    }

    public void modifyBackIcon(int resId) {
        View view = getLeftView(0);
        if (view != null) {
            ImageView imageIcon = view.findViewById(R.id.imageIcon);
            imageIcon.setImageResource(resId);
        }
    }

    /**
     * 设置标题
     *
     * @param text
     * @param isVisibility 是否显示标题
     */
    public void setToolBarTitle(String text, boolean isVisibility) {
        // Visibility is set on layoutTitleView, the same view whose background
        // setToolbarBackgroundColor changes.
        setTitleVisibility(isVisibility ? View.VISIBLE : View.GONE);
        mActionbarLayoutBinding.textTitle.setText(text);

    }

    /**
     * 设置标题
     *
     * @param text
     */
    public void setToolBarTitle(String text) {
        mActionbarLayoutBinding.textTitle.setText(text);
    }

    /**
     * 设置标题
     *
     * @param text
     * @param colorId R.color.white
     */
    public void setToolBarTitle(String text, int colorId) {
        setToolBarTitle(text);
        // colorId is a color resource id, turned into a color value by StringUtils.getColorValue
        // before use.
        mActionbarLayoutBinding.textTitle.setTextColor(StringUtils.getColorValue(colorId));
    }

    /**
     * 设置背景色
     *
     * @param colorId R.color.white
     */
    public void setToolbarBackgroundColor(int colorId) {
        mActionbarLayoutBinding.layoutTitleView.setBackgroundColor(StringUtils.getColorValue(colorId));
    }

    /**
     * 右边添加文字
     *
     * @param text
     */
    public void addRightText(String text) {
        View view = createActionBarText(text, 0, 0);
        mActionbarLayoutBinding.linearRightLayout.addView(view);
    }

    /**
     * 右边添加文字
     *
     * @param text
     * @param colorId R.color.white
     */
    public void addRightText(String text, int colorId) {
        View view = createActionBarText(text, StringUtils.getColorValue(colorId), 0);
        mActionbarLayoutBinding.linearRightLayout.addView(view);
    }

    /**
     * @param text
     * @param colorId
     * @param textSize
     */
    public void addLeftText(String text, int colorId, int textSize) {
        View view = createActionBarText(text, StringUtils.getColorValue(colorId), textSize);
        mActionbarLayoutBinding.linearLeftLayout.addView(view);
    }

    public void addLeftText(String text) {
        View view = createActionBarText(text, 0, 0);
        mActionbarLayoutBinding.linearLeftLayout.addView(view);
    }

    public void addLeftText(String text, int colorId) {
        View view = createActionBarText(text, StringUtils.getColorValue(colorId), 0);
        mActionbarLayoutBinding.linearLeftLayout.addView(view);
    }

    public void addRightImage(int resId) {
        View view = createActionBarIcon(resId, false);
        mActionbarLayoutBinding.linearRightLayout.addView(view);
    }

    public void addLeftImage(int resId) {
        View view = createActionBarIcon(resId, false);
        mActionbarLayoutBinding.linearLeftLayout.addView(view);
    }

    private static class BackClick implements View.OnClickListener {
        private WeakReference<MTitleBaseActivity> mWeakReference = null;

        public BackClick(MTitleBaseActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View v) {
            MTitleBaseActivity activity = mWeakReference.get();
            if (activity != null) activity.onBackClick();
        }
    }

    public V getViewModel() {
        return viewModel;
    }

    public void setViewModel(V viewModel) {
        this.viewModel = viewModel;
        // Pushes the ViewModel into the title layout binding so its expressions can read it.
        if (mActionbarLayoutBinding != null) {
            mActionbarLayoutBinding.setMViewModel(viewModel);
        }
    }

    public void showContentLayout() {
        // No effect before setViewModel; otherwise the observable flag updates bound views.
        if (viewModel != null) viewModel.mBoolShowLayout.set(true);
    }

    public void hideContentLayout() {
        if (viewModel != null) viewModel.mBoolShowLayout.set(false);
    }



    private BannerManage mBannerManage = null;

    public void showBanner(ViewGroup viewGroup, int adCount){

        // Ads enabled, user not isVip, and banner opened in the ad config must all hold before
        // loadBanner runs.
        if(AdManage.getAdManage().isShowAd()){
            if(!UserManage.getInstance().isVip()){//不是VIP会员
                if (AdManage.getAdManage().getConfigAd().isOpenBanner()) {
                    loadBanner(viewGroup);
                }
            }
        }
    }
    private void loadBanner(ViewGroup viewGroup){

        // A GONE container is made visible first; an INVISIBLE one is left as is.
        if(viewGroup.getVisibility() == View.GONE){
            viewGroup.setVisibility(View.VISIBLE);
        }
        // Any previous banner is destroyed before a new manager replaces it, so at most one is
        // held, and each one requests 3 ads.
        if(mBannerManage != null){
            mBannerManage.destroy();
        }
        mBannerManage = null;
        mBannerManage = new BannerManage(getActivity() , viewGroup);
        mBannerManage.setAdCount(3);
        mBannerManage.load();

    }
    public void showBanner(ViewGroup viewGroup){
        if(AdManage.getAdManage().isShowAd()){
            if(!UserManage.getInstance().isVip()){//不是VIP会员
                if (AdManage.getAdManage().getConfigAd().isOpenBanner()) {
                    loadBanner(viewGroup);
                }
            }
        }
    }

    public void showNative(ViewGroup viewGroup, int adStyle, int adCount){
        if(AdManage.getAdManage().isShowAd()){
                // showNative and showBigNative check only the ad flag here. The container becomes
                // visible even for members or with banners off, then showBanner decides whether to
                // load into it.
                viewGroup.setVisibility(View.VISIBLE);
                showBanner(viewGroup);
        }
    }

    public void showBigNative(ViewGroup viewGroup, int adStyle, int adCount){

        if(AdManage.getAdManage().isShowAd()){
                viewGroup.setVisibility(View.VISIBLE);
                showBanner(viewGroup);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ad objects are destroyed and cleared first, then the ViewModel's onDestroy runs and its
        // reference is dropped.
        if(mBannerManage != null){
            mBannerManage.destroy();
        }
        if(mHuaweiBannerAd != null ){
            mHuaweiBannerAd.destroy();
        }
        mHuaweiBannerAd = null;
        mBannerManage = null;
        if (viewModel != null) {
            viewModel.onDestroy();
            viewModel = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and stop are forwarded only to ad objects that exist.
        if(mBannerManage != null){
            mBannerManage.onResume();
        }
        if(mHuaweiBannerAd != null ){
            mHuaweiBannerAd.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(mBannerManage != null){
            mBannerManage.onStop();
        }
        if(mHuaweiBannerAd != null ){
            mHuaweiBannerAd.onStop();
        }
    }

    private HuaweiBannerAd mHuaweiBannerAd = null;

    @Override
    public boolean isCreateTitle() {
        return true;
    }

}
