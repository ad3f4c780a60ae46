package com.eldaren.projection;

import static com.eldaren.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.library.base.BaseFragment;
import com.eldaren.TestSupport;
import com.eldaren.switcher.R;
import com.eldaren.switcher.activity.LocalImageActivity;
import com.eldaren.switcher.activity.LocalVideoActivity;
import com.eldaren.switcher.activity.MainActivity;
import com.eldaren.switcher.activity.ProjectionScreenActivity;
import com.eldaren.switcher.application.SwitcherApplication;
import com.eldaren.switcher.entity.LocalImage;
import com.eldaren.switcher.fragment.LocalImageFragment;
import com.eldaren.switcher.fragment.LocalVideoFragment;
import com.google.android.material.tabs.TabLayout;
import com.nightonke.boommenu.BoomButtons.BoomButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.teleal.cling.standin.StandInRenderer;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Casting to a TV: the projection screens over the stand-in MediaStore, device search and play. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SwitcherApplication.class)
public class CastingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These files are written in setUp; y.mp4 has a MediaStore row but no file.
     */
    private File imageA, imageB, videoX;

    @Before
    public void setUp() throws Exception {
        // MediaStore rows: two images in one folder, two videos in another.
        setupMedia(true);
        // The row size, 300, is not the file size: write stores "a.jpg" plus 300 'A's, which is
        // 305 bytes, so each file's bytes differ.
        imageA = write(media("images", "Holiday/a.jpg", 300, "image/jpeg"), 'A');
        imageB = write(media("images", "Holiday/b.jpg", 300, "image/jpeg"), 'B');
        videoX = write(media("video", "Movies/x.mp4", 500000, "video/mp4"), 'X');
        media("video", "Movies/y.mp4", 300000, "video/mp4");
        // A new application: the casting singletons start again with it, as SwitcherApplication starts them.
        reset(DLNAManager.class, ProjectionScreenManage.class);
        // init has to follow reset, so that it runs on the fresh instance.
        ProjectionScreenManage.get().init(app);
        // The TV side: the UPnP service that a bind reaches.
        WireUpnpService upnp = Robolectric.setupService(WireUpnpService.class);
        // Any bind to WireUpnpService receives this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WireUpnpService.class), upnp.onBind(null));
    }

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void mainEntryOpensTabsFindsTheTvAndCastsAnImageOverHttp() throws Exception {
        // Clicking linearProjection starts ProjectionScreenActivity.
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.linearProjection).performClick();
        ProjectionScreenActivity cast = next(main, ProjectionScreenActivity.class);

        TabLayout tabs = cast.findViewById(R.id.tab_layout);
        // The video tab comes first and the image tab second; the titles are checked exactly as
        // shown.
        assertEquals(2, tabs.getTabCount());
        assertEquals("视频", tabs.getTabAt(0).getText().toString());
        assertEquals("图片", tabs.getTabAt(1).getText().toString());
        RecyclerView folders = tab(cast, LocalImageFragment.class);
        // The video tab's single folder counts its two rows, and the image tab's first folder is
        // Holiday with "|  2".
        assertEquals("2个视频", text(tab(cast, LocalVideoFragment.class), R.id.textNum));
        assertEquals("Holiday", text(folders, R.id.textFolderName));
        assertEquals("|  2", text(folders, R.id.textNum));

        // The search lists the TV, and with no device remembered it connects to it.
        ListView devices = cast.findViewById(R.id.mDeviceListView);
        // The search finds the one TV, and with no device remembered it becomes the current
        // device.
        assertEquals(1, devices.getAdapter().getCount());
        StandInRenderer tv = (StandInRenderer) ProjectionScreenManage.get().getCurrentDevice();
        assertSame(devices.getAdapter().getItem(0), tv);
        assertTrue(((TextView) cast.findViewById(R.id.textDeviceName)).getText().toString().contains("Stand-in TV"));

        // Opening the folder and tapping its first image casts it.
        folders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearItem).performClick();
        // The Holiday folder opens with both of its images.
        GridView grid = next(cast, LocalImageActivity.class).findViewById(R.id.mListView);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        // Runs the posted work, so the cast reaches the renderer before the asserts.
        idle();
        assertEquals("PLAYING", tv.getTransportState());
        assertServes(tv.getCurrentURI(), imageA);
        // The metadata sent with the URI carries the file name as its title.
        assertTrue(tv.getCurrentURIMetaData().contains("<dc:title>a.jpg</dc:title>"));
        // Only the files handed to the renderer are served.
        URL other = new URL("http", "127.0.0.1", new URL(tv.getCurrentURI()).getPort(), "/999/a.jpg");
        assertEquals(404, ((HttpURLConnection) other.openConnection()).getResponseCode());
    }

    @Test
    public void withNoDeviceTheTapAsksForOneAndTheChosenTvPlaysIt() throws Exception {
        LocalImage folder = new LocalImage();
        // A folder built by hand with one child, image b.
        folder.setChildImages(new ArrayList<>());
        LocalImage child = new LocalImage();
        child.setPath(imageB.getPath());
        folder.getChildImages().add(child);
        Activity host = open(Activity.class, null);
        LocalImageActivity.start(host, folder);
        LocalImageActivity images = next(host, LocalImageActivity.class);
        // No device has been added yet, so the tap below must ask for one.
        assertFalse(ProjectionScreenManage.get().isAddDevice());

        ((GridView) images.findViewById(R.id.mListView)).performItemClick(null, 1, 1);
        idle();
        // The toast text is checked verbatim.
        assertEquals("请先连接电视设备", ShadowToast.getTextOfLatestToast());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ListView devices = ask.findViewById(R.id.mDeviceListView);
        assertEquals(1, devices.getAdapter().getCount());

        // Choosing the TV closes the dialog, marks a device as added and plays the image that was
        // tapped.
        devices.performItemClick(null, 0, 0);
        idle();
        assertFalse(ask.isShowing());
        assertTrue(ProjectionScreenManage.get().isAddDevice());
        StandInRenderer tv = (StandInRenderer) devices.getAdapter().getItem(0);
        assertEquals("PLAYING", tv.getTransportState());
        assertServes(tv.getCurrentURI(), imageB);
    }

    @Test
    public void videoMenuCastsTheChosenVideo() throws Exception {
        ProjectionScreenActivity cast = open(ProjectionScreenActivity.class, null);
        // The search done when the screen opened has already set the current device.
        StandInRenderer tv = (StandInRenderer) ProjectionScreenManage.get().getCurrentDevice();
        // The folder of two videos opens its own list; a video's row opens its menu: cast, play.
        tab(cast, LocalVideoFragment.class).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearItem).performClick();
        LocalVideoActivity list = next(cast, LocalVideoActivity.class);
        RecyclerView videos = list.findViewById(R.id.mListView);
        // Both video rows are listed, including y.mp4, which has no file.
        assertEquals(2, videos.getAdapter().getItemCount());
        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearItem).performClick();
        List<BoomButton> buttons = new ArrayList<>();
        // The menu's BoomButtons are found by walking the dialog's view tree.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), buttons);
        assertEquals(2, buttons.size());
        // The first button casts, and it must close the menu.
        buttons.get(0).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertServes(tv.getCurrentURI(), videoX);
        // The metadata marks the item as a video.
        assertTrue(tv.getCurrentURIMetaData().contains("object.item.videoItem"));
    }

    @Test
    public void mediaListsCloseTheirCursorsAndAMissingCursorListsNothing() {
        ProjectionScreenActivity cast = open(ProjectionScreenActivity.class, null);
        tab(cast, LocalImageFragment.class).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearItem).performClick();
        // Opening the image folder lists its two images.
        assertEquals(2, ((GridView) next(cast, LocalImageActivity.class).findViewById(R.id.mListView)).getAdapter().getCount());
        // Media keeps each cursor it returned; three have been handed out by now, and each must be
        // closed.
        assertEquals(3, Media.cursors.size());
        for (Cursor c : Media.cursors) assertTrue(c.isClosed());

        // A MediaStore that gives no cursor: both tabs open with no folder.
        closeAll();
        setupMedia(false);
        cast = open(ProjectionScreenActivity.class, null);
        // With no cursor, each tab lists no folder, and opening the screen must not fail.
        assertEquals(0, tab(cast, LocalImageFragment.class).getAdapter().getItemCount());
        assertEquals(0, tab(cast, LocalVideoFragment.class).getAdapter().getItemCount());
    }

    private static RecyclerView tab(ProjectionScreenActivity cast, Class<?> page) {
        for (Fragment f : cast.getSupportFragmentManager().getFragments()) {
            // Returns the mListView of the first fragment of the given class, or null if there is
            // none.
            if (page.isInstance(f)) return ((BaseFragment<?, ?>) f).getBinding().getRoot().findViewById(R.id.mListView);
        }
        return null;
    }

    private static void find(View v, List<BoomButton> out) {
        // Collects BoomButtons depth-first, descending into every ViewGroup's children.
        if (v instanceof BoomButton) out.add((BoomButton) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), out);
    }

    private static String text(RecyclerView list, int id) {
        // Reads the text of the view with this id in the first row.
        return TestSupport.text(list.findViewHolderForAdapterPosition(0).itemView, id);
    }

    private static File write(File f, char c) throws Exception {
        // A new char[300] is all '\0', so replace gives 300 copies of c after the file name.
        Files.write(f.toPath(), (f.getName() + new String(new char[300]).replace('\0', c)).getBytes());
        return f;
    }

    /** The URL is the phone's own address; the test reaches the same port and path on loopback. */
    private static void assertServes(String url, File file) throws Exception {
        // The URL is passed as the assertion message, so a failure shows it.
        assertTrue(url, url.startsWith("http://"));
        URL u = new URL(url);
        // getFile keeps both the path and the query of the served URL.
        HttpURLConnection c = (HttpURLConnection) new URL("http", "127.0.0.1", u.getPort(), u.getFile()).openConnection();
        try (InputStream in = c.getInputStream()) {
            // The response body must match the file byte for byte.
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }
}
