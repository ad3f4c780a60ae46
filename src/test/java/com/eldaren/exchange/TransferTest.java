package com.eldaren.exchange;

import static com.eldaren.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.ftp.AppFtpClientManage;
import com.cydadex.library.ftp.ServerFtplet;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.MediaStoreUtils;
import com.cydadex.library.utils.StringUtils;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.db.SwitcherDBHelper;
import com.eldaren.exchange.download.PhoneRecordWrite;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.entity.LocalWord;
import com.eldaren.exchange.entity.TransmissionMessage;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.enums.MessageType;
import com.eldaren.exchange.handler.FileReceiveManage;
import com.eldaren.exchange.handler.FileSendManage;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.resourse.ResourseWordManage;
import com.eldaren.exchange.wifi.interfaces.OnConnectionListener;
import com.eldaren.exchange.wifi.interfaces.OnSocketServiceListener;
import com.eldaren.exchange.wifi.socket.ConnectionManage;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Sender and receiver of one transfer in this process, over loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TransferTest {
    /**
     * Holds the MessageType of each message the sender's server reads, plus a null entry once the
     * server is listening. A copy-on-write list lets listener callbacks add to it while waitFor's
     * checks read it.
     */
    private final List<MessageType> senderGot = new CopyOnWriteArrayList<>();
    /**
     * Entries are "success", "failed", or "lost true"/"lost false", where the flag tells whether
     * the disconnection came with an exception.
     */
    private final List<String> clientEvents = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Each listed singleton starts again, so listeners, selections and database handles from
        // an earlier test do not carry over.
        reset(ConnectionManage.class, FileSendManage.class, FileReceiveManage.class,
                ResourseManage.class, ResourseWordManage.class, DBManage.class, SwitcherDBHelper.class);
        // inserts is static, so counts from an earlier test would otherwise add to the counts
        // asserted in switchWritesContactsSmsAndCallsOnce.
        Phone.inserts.clear();
        setupMedia(false);
        loopbackWifi(); // the sender announces its FTP server at its Wi-Fi address
        // Three Phone instances are registered, and all of them count into the one static inserts
        // map, keyed by authority plus path.
        for (String authority : new String[]{"com.android.contacts", "sms", "call_log"}) {
            Robolectric.setupContentProvider(Phone.class, authority);
        }
        ResourseManage.getInstance().init(BaseApplication.getApp()); // as SwitcherApplication does
        // onClientRead uses msg.getType() as an ordinal into MessageType.values(), so a type
        // outside that range would throw. onServerListening adds null because no message type
        // applies to it.
        ConnectionManage.getInstance().addSocketServiceConnectionListener(new OnSocketServiceListener() {
            public void onServerListening(int port) { senderGot.add(null); }
            public void onServerShutdown(int port) { }
            public void onClientRead(TransmissionMessage msg) { senderGot.add(MessageType.values()[msg.getType()]); }
        });
        ConnectionManage.getInstance().addOnConnectionListener(new OnConnectionListener() {
            public void onSocketConnectionSuccess(ConnectionInfo info, String action) { clientEvents.add("success"); }
            public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) { clientEvents.add("failed"); }
            public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) { clientEvents.add("lost " + (e != null)); }
        });
    }

    @After
    public void tearDown() {
        // Closes the socket client and server, then the FTP client and server, whichever of them
        // this test opened.
        ConnectionManage.getInstance().closeClientSocket();
        ConnectionManage.getInstance().closeSocketService();
        AppFtpClientManage.getInstance().disconnect();
        ServerFtplet.getInstance().stop();
    }

    /** QRCodeCreateActivity opens the socket server; the scanning phone connects to it. */
    private void connect() throws Exception {
        ConnectionManage.getInstance().openSocketService();
        // Waits for the null marker first, because the client reads the server's port through
        // getServicePort.
        waitFor(() -> senderGot.contains(null));
        ConnectionManage.getInstance().connectionClientSocket("127.0.0.1", ConnectionManage.getInstance().getServicePort());
        // Messages can be sent only once this "success" entry appears.
        waitFor(() -> clientEvents.contains("success"));
    }

    @Test
    public void sendFilesTransferDownloadsAndRecordsEachFile() throws Exception {
        // Each file gets random bytes seeded by its size and is written under external storage,
        // and its bytes are kept for comparison. The first name is non-ASCII, so the name must
        // survive the FTP transfer.
        byte[] a = file("DCIM/Camera/相片 1.jpg", 90_000), b = file("DCIM/Camera/b.png", 3_000), d = file("Download/plan.docx", 40_000);
        // The listed size is the real length of the file, 90000 bytes here.
        ResourseManage.getInstance().addImage(image("相片 1.jpg", a.length));
        ResourseManage.getInstance().addImage(image("b.png", b.length));
        LocalWord word = new LocalWord();
        word.setName("plan.docx");
        word.setPath(sd("Download/plan.docx"));
        word.setSize(d.length);
        word.setMimeType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        ResourseWordManage.getInstance().addWord(word);
        ServerFtplet.getInstance().start(StringUtils.getRandomPortNum()); // QRCodeCreateActivity, type 0

        connect();
        // The receiver asks for the selected files. The wait below ends once the sender's server
        // has read receive_complete.
        ConnectionManage.getInstance().sendToMessageService(MessageType.ex_receive); // ConnectionSuccessActivity
        waitFor(() -> senderGot.contains(MessageType.receive_complete));

        // Received images land under the system "image" folder and documents under "words", each
        // keeping its original name.
        assertArrayEquals(a, Files.readAllBytes(new File(FileUtils.getSystemDir("image"), "相片 1.jpg").toPath()));
        assertArrayEquals(b, Files.readAllBytes(new File(FileUtils.getSystemDir("image"), "b.png").toPath()));
        assertArrayEquals(d, Files.readAllBytes(new File(FileUtils.getSystemDir("words"), "plan.docx").toPath()));
        // The word record is polled rather than read once, because it may be written after
        // receive_complete arrives.
        waitFor(() -> DBManage.getInstance().getReceiveWord(FileTypeEnum.word).size() == 1);
        // Both images sit in the receive list of the first image entry.
        assertEquals(2, DBManage.getInstance().getReceiveImage().get(0).getReceiveList().size());
        assertEquals("plan.docx", DBManage.getInstance().getReceiveWord(FileTypeEnum.word).get(0).getReceiveList().get(0).getName());
    }

    @Test
    public void aFileThatCannotBeFetchedCountsAsFailedAndTheRestArrive() throws Exception {
        byte[] b = file("DCIM/Camera/b.png", 3_000);
        // Size 10 matches no file. With a null path this image cannot be fetched, yet the transfer
        // still has to end with receive_complete.
        LocalImage lost = image("lost.jpg", 10);
        lost.setPath(null); // a picked image whose path the MediaStore left empty
        ResourseManage.getInstance().addImage(lost);
        ResourseManage.getInstance().addImage(image("b.png", b.length));
        ServerFtplet.getInstance().start(StringUtils.getRandomPortNum());

        connect();
        ConnectionManage.getInstance().sendToMessageService(MessageType.ex_receive);
        waitFor(() -> senderGot.contains(MessageType.receive_complete));
        assertArrayEquals(b, Files.readAllBytes(new File(FileUtils.getSystemDir("image"), "b.png").toPath()));
    }

    @Test
    public void switchWritesContactsSmsAndCallsOnce() throws Exception {
        // These permissions, together with the SMS preference below, let the receiver write each
        // kind of record.
        shadowOf(BaseApplication.getApp()).grantPermissions(Manifest.permission.WRITE_CONTACTS, Manifest.permission.WRITE_CALL_LOG);
        PreferenceUtils.setPrefBoolean(BaseApplication.getApp(), PhoneRecordWrite.SYSTEM_SMS_BOOL, true);
        Map<Integer, Boolean> rows = new HashMap<>(); // PermissionCheckActivity rows 3-5
        // Rows 0 to 2 map to false and rows 3 to 5 to true; for example, i = 4 gives 4 >= 3, which
        // is true.
        for (int i = 0; i < 6; i++) rows.put(i, i >= 3);
        ResourseManage.getInstance().setSelectMap(rows);

        connect();
        // receive, unlike ex_receive, carries the selected record rows.
        ConnectionManage.getInstance().sendToMessageService(MessageType.receive);
        waitFor(() -> senderGot.contains(MessageType.receive_complete));
        // A copy is kept because Phone.inserts keeps counting during the second pass.
        Map<String, Integer> once = new HashMap<>(Phone.inserts);
        // Phone.query returns one record per table and two data rows, so the counts are 1, 2, 1
        // and 1.
        assertEquals(1, (int) once.get("com.android.contacts/raw_contacts"));
        assertEquals(2, (int) once.get("com.android.contacts/data")); // name and number
        assertEquals(1, (int) once.get("sms"));
        assertEquals(1, (int) once.get("call_log/calls"));

        // the same records again, with a new FTP login (ImportActivity closed it): nothing is written
        senderGot.clear();
        // Forces the second receive to log in to FTP again.
        AppFtpClientManage.getInstance().disconnect();
        ConnectionManage.getInstance().sendToMessageService(MessageType.receive);
        waitFor(() -> senderGot.contains(MessageType.receive_complete));
        // Equal maps mean that no insert happened during the second pass.
        assertEquals(once, Phone.inserts);
    }

    @Test
    public void connectFailureAndDisconnectionReachTheListeners() throws Exception {
        // No server is opened on this random port, so the connection attempt ends with "failed".
        ConnectionManage.getInstance().connectionClientSocket("127.0.0.1", StringUtils.getRandomPortNum());
        waitFor(() -> clientEvents.contains("failed"));

        connect();
        // Closing the server must reach the client as a disconnection that carries an exception.
        ConnectionManage.getInstance().closeSocketService(); // the sender leaves
        waitFor(() -> clientEvents.contains("lost true"));
    }

    private static String sd(String path) {
        // Resolves a relative path under the external storage directory.
        return new File(Environment.getExternalStorageDirectory(), path).getPath();
    }

    private static byte[] file(String path, int size) throws Exception {
        byte[] bytes = new byte[size];
        // Seeding with the size makes the bytes the same on every run for a given size.
        new Random(size).nextBytes(bytes);
        File f = new File(sd(path));
        // Creates the parent folders, such as DCIM/Camera, before writing.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), bytes);
        return bytes;
    }

    private static LocalImage image(String name, long size) {
        LocalImage image = new LocalImage();
        // The id and the display name are both the file name, and the path points under
        // DCIM/Camera.
        image.setId(name);
        image.setDisplayName(name);
        image.setPath(sd("DCIM/Camera/" + name));
        image.setSize(size);
        return image;
    }

    /** This phone's contacts, SMS and call log: one record each to send; counts what is inserted. */
    public static class Phone extends ContentProvider {
        /**
         * Counts inserts per authority plus path, for example "sms" or "call_log/calls". merge on
         * a ConcurrentHashMap adds atomically.
         */
        static final Map<String, Integer> inserts = new ConcurrentHashMap<>();
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserts.merge(uri.getAuthority() + uri.getPath(), 1, Integer::sum);
            // The returned id is the number of distinct keys so far; the first insert of a run
            // gets id 1.
            return ContentUris.withAppendedId(uri, inserts.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Gives one value for each column name a query may ask for.
            Map<String, Object> row = new HashMap<>();
            row.put("_id", 7);
            row.put("contact_id", 7);
            row.put("address", "5550100");
            row.put("number", "5550100");
            row.put("body", "see you at 8");
            row.put("date", 1700000000000L);
            row.put("type", 1);
            row.put("read", 1);
            row.put("duration", 65);
            row.put("name", "Ann Lee");
            MatrixCursor cursor = new MatrixCursor(projection);
            // MatrixCursor.addRow needs exactly one value per projection column, so this branch
            // relies on a three-column projection for the contact's name row and number row.
            if (uri.getPath().equals("/data")) {
                cursor.addRow(new Object[]{7, "vnd.android.cursor.item/name", "Ann Lee"});
                cursor.addRow(new Object[]{7, "vnd.android.cursor.item/phone_v2", "5550100"});
                return cursor;
            }
            Object[] values = new Object[projection.length];
            // Any other query gets one row, filled by column name; a column that is not in the map
            // gets null.
            for (int i = 0; i < values.length; i++) values[i] = row.get(projection[i]);
            cursor.addRow(values);
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Update and delete report one row changed, without changing anything.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Test
    public void ftpLoginThatThePeerRefusesFailsTheConnection() throws Exception {
        FtpServerFactory peer = new FtpServerFactory(); // an FTP server that has no anonymous account
        ListenerFactory listener = new ListenerFactory();
        int port = StringUtils.getRandomPortNum();
        listener.setPort(port);
        peer.addListener("default", listener.createListener());
        FtpServer server = peer.createServer();
        server.start();
        try {
            // Login on a server with no anonymous account is refused, and connection returns
            // false.
            assertFalse(AppFtpClientManage.getInstance().connection("127.0.0.1", port));
        } finally {
            server.stop();
        }
    }

    @Test
    public void ftpDownloadReplacesAnOlderCopy() throws Exception {
        // The remote file is 5000 bytes, and the stale local copy below is 3000 zero bytes.
        byte[] apk = file("Download/a.apk", 5_000);
        File local = new File(FileUtils.getCacheFilesDir(BaseApplication.getApp(), "apps"), "a.apk");
        Files.write(local.toPath(), new byte[3_000]); // a smaller copy from an earlier transfer
        assertEquals("complete", download(false, l -> ftp().downloadCacheFile("/Download/a.apk", local.getPath(), l)));
        // The whole 5000 bytes must match, so the older copy must be replaced, not kept or
        // appended to.
        assertArrayEquals(apk, Files.readAllBytes(local.toPath()));
    }

    @Test
    public void stoppedFtpDownloadFails() throws Exception {
        // 30000000 bytes keeps the download running when its first progress arrives and
        // stopDownload is called.
        file("Movies/big.mp4", 30_000_000);
        String local = FileUtils.getCacheFilesDir(BaseApplication.getApp(), "apps") + "/big.mp4";
        assertEquals("fail", download(true, l -> ftp().downloadCacheFile("/Movies/big.mp4", local, l)));
    }

    @Test
    public void refusedImageDoesNotFailTheNextDownload() throws Exception {
        // Replaces the MediaStore provider with Full, whose first insert returns null.
        Robolectric.setupContentProvider(Full.class, MediaStore.AUTHORITY);
        file("DCIM/Camera/a.jpg", 3_000);
        byte[] b = file("DCIM/Camera/b.jpg", 3_000);
        // The first download fails because the MediaStore gave no uri, and the second one must
        // still complete.
        assertEquals("fail", download(false, l -> ftp().downloadFile("/DCIM/Camera/a.jpg", "", "a.jpg", MediaStoreUtils.DownloadMediaType.IMAGE, l)));
        assertEquals("complete", download(false, l -> ftp().downloadFile("/DCIM/Camera/b.jpg", "", "b.jpg", MediaStoreUtils.DownloadMediaType.IMAGE, l)));
        assertArrayEquals(b, Files.readAllBytes(new File(FileUtils.getSystemDir("image"), "b.jpg").toPath()));
    }

    /** The receiving phone's MediaStore, which refuses the first file it is given (its storage is full). */
    public static class Full extends Media {
        /**
         * Counts insert calls on this instance.
         */
        private int inserts;
        @Override
        public Uri insert(Uri uri, ContentValues v) {
            // The first call, when inserts is 0, returns null; each later call goes to Media.
            return inserts++ == 0 ? null : super.insert(uri, v);
        }
    }

    /** The FTP client, logged in to this phone's FTP server (QRCodeCreateActivity opens it). */
    private static AppFtpClientManage ftp() {
        // The server is started and logged in to only while it is closed. tearDown stops it, so
        // each test logs in afresh. The result of connection is not checked here.
        if (!ServerFtplet.getInstance().isOpen()) {
            ServerFtplet.getInstance().start(StringUtils.getRandomPortNum());
            AppFtpClientManage.getInstance().connection("127.0.0.1", ServerFtplet.getInstance().getCurrentPort());
        }
        return AppFtpClientManage.getInstance();
    }

    /** Runs a download on a thread, as the Ftp*Download threads do; `stop` stops it at its first bytes. */
    private static String download(boolean stop, Consumer<AppFtpClientManage.OnFtpDownloadListener> run) {
        // A one-element array lets the listener set the result from the download thread, and
        // waitFor polls it until it is set.
        String[] end = new String[1];
        new Thread(() -> run.accept(new AppFtpClientManage.OnFtpDownloadListener() {
            public void startDownload() { }
            // When stop is true, stopDownload is called on every progress report, starting with
            // the first.
            public void downloadProgress(long process) { if (stop) AppFtpClientManage.getInstance().stopDownload(); }
            public void downloadComplete(String path) { end[0] = "complete"; }
            public void downloadFail(Exception e) { end[0] = "fail"; }
        })).start();
        waitFor(() -> end[0] != null);
        return end[0];
    }
}
