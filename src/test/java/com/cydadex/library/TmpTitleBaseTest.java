package com.cydadex.library;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cydadex.library.adapter.GridMenuAdapter;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.configs.EmptyConfig;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.library.databinding.RecyclerLayoutBinding;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.entity.GridMenu;
import com.cydadex.library.view.RotateImageView;
import com.cydadex.library.view.SquareLayout;
import com.cydadex.library.viewmodel.ViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TmpTitleBaseTest {
    public static class TitleActivity extends MTitleBaseActivity<ViewModel, ActivityListBinding> {
        @Override protected int getLayoutId() { return R.layout.activity_list; }
        @Override protected void initViews() {
            setToolBarTitle("Title");
            addRigthText("Next");
            setViewModel(new ViewModel());
        }
        @Override protected void setListener() { }
        @Override public void initData() { }
        com.cydadex.library.databinding.ActionbarLayoutBinding mActionbarLayoutBindingForTest() { return mActionbarLayoutBinding; }
        ActivityListBinding bindingForTest() { return getBinding(); }
    }

    @Test
    public void titleActivityInflates() {
        ActivityController<TitleActivity> c = Robolectric.buildActivity(TitleActivity.class).setup();
        TitleActivity a = c.get();
        ShadowLooper.idleMainLooper();
        assertEquals("Title", a.mActionbarLayoutBindingForTest().textTitle.getText().toString());
        assertEquals(1, a.mActionbarLayoutBindingForTest().linearLeftLayout.getChildCount());
        assertEquals("Next", ((TextView) a.getRightView(0).findViewById(R.id.textContent)).getText().toString());
        assertNull(a.getRightView(1));
        assertSame(a.mActionbarLayoutBindingForTest().linearViewGroup.getChildAt(0), a.bindingForTest().getRoot());
        assertNotNull(a.bindingForTest().mListView);
        a.bindingForTest().linearEmptyList.showHint(EmptyConfig.createNewInstance("nothing here", R.mipmap.defultdang));
        a.addRigthImage(R.mipmap.ic_launcher);
        ShadowLooper.idleMainLooper();
        View dv = a.getWindow().getDecorView();
        dv.measure(View.MeasureSpec.makeMeasureSpec(dv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(dv.getHeight(), View.MeasureSpec.EXACTLY));
        dv.layout(0, 0, dv.getWidth(), dv.getHeight());
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(dv.getWidth(), dv.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        dv.draw(new android.graphics.Canvas(bm));
        try (java.io.FileOutputStream o = new java.io.FileOutputStream("/tmp/libgen/shot.png")) { bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); } catch (Exception e) { throw new RuntimeException(e); }
        // the empty hint
        a.bindingForTest().linearEmptyList.showHint(EmptyConfig.createNewInstance("none", R.mipmap.defultdang));
        assertEquals(View.VISIBLE, a.bindingForTest().linearEmptyList.getVisibility());
        assertEquals("none", ((TextView) a.bindingForTest().linearEmptyList.findViewById(R.id.textHint)).getText().toString());
        a.bindingForTest().linearEmptyList.hideHint();
        assertEquals(View.GONE, a.bindingForTest().linearEmptyList.getVisibility());
        // content show/hide through the bound view model
        View content = a.mActionbarLayoutBindingForTest().layoutContent;
        assertEquals(View.VISIBLE, content.getVisibility());
        a.hideContentLayout();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, content.getVisibility());
        a.showContentLayout();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, content.getVisibility());
        // grid menu
        GridMenuAdapter g = new GridMenuAdapter();
        GridMenu m = new GridMenu("Menu", R.mipmap.ic_launcher);
        m.setHint("3");
        g.add(m);
        View cell = g.getView(0, null, new GridView(a));
        assertEquals("3", ((TextView) cell.findViewById(R.id.textHint)).getText().toString());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.textHint).getVisibility());
        // recycler layout
        RecyclerLayoutBinding rb = DataBindingUtil.inflate(a.getLayoutInflater(), R.layout.recycler_layout, null, false);
        assertNotNull(rb.mRefreshLayout);
        assertNotNull(rb.mListView);
        assertNotNull(rb.mEmptyList);
        // dialog
        AppProgressDialog.showDialog(a, "wait");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppProgressDialog.onDismiss();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // square + rotate
        SquareLayout sq = new SquareLayout(a);
        sq.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY));
        assertEquals(100, sq.getMeasuredHeight());
        RotateImageView r = new RotateImageView(a);
        r.playMusic();
        r.stopMusic();
        r.playMusic();
        // back arrow finishes
        a.getLeftView(0).performClick();
        assertTrue(a.isFinishing());
    }
}
