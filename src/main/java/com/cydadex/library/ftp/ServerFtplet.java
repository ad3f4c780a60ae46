package com.cydadex.library.ftp;

import android.os.Environment;
import android.util.Log;

import org.apache.ftpserver.ConnectionConfigFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.ConcurrentLoginPermission;
import org.apache.ftpserver.usermanager.impl.TransferRatePermission;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.util.ArrayList;
import java.util.List;

/**
 * The LAN FTP server (Apache FtpServer): anonymous login, read and write, home at the
 * external-storage root. The peer phone downloads the sender's files from it, and a computer can
 * manage the phone's files (FtpFileManageActivity, port 3335).
 */
public class ServerFtplet {
    public static final int DEFAULT_PORT = 3335;
    /**
     * Created lazily by getInstance() and kept for the life of the process.
     */
    private static ServerFtplet mServerFtplet;
    private FtpServer mFtpServer;
    private int mCurrentPort;

    private ServerFtplet() {
    }

    public static synchronized ServerFtplet getInstance() {
        if (mServerFtplet == null) {
            mServerFtplet = new ServerFtplet();
        }
        return mServerFtplet;
    }

    public synchronized boolean isOpen() {
        return mFtpServer != null && !mFtpServer.isStopped();
    }

    public void start() {
        start(DEFAULT_PORT);
    }

    /**
     * Starts on port unless a server is already open (then that one stays, on its port: see
     * getCurrentPort). When the port cannot be opened the server stays closed.
     */
    public synchronized void start(int port) {
        // isOpen() locks the same instance again, which is allowed because Java monitors are
        // reentrant.
        if (isOpen()) return;
        try {
            FtpServerFactory serverFactory = new FtpServerFactory();
            ListenerFactory listener = new ListenerFactory();
            listener.setPort(port);
            serverFactory.addListener("default", listener.createListener());
            ConnectionConfigFactory config = new ConnectionConfigFactory();
            // Anonymous login also needs a user named anonymous, which anonymousUser() registers.
            config.setAnonymousLoginEnabled(true);
            serverFactory.setConnectionConfig(config.createConnectionConfig());
            serverFactory.setUserManager(anonymousUser());
            FtpServer server = serverFactory.createServer();
            server.start();
            // Set only after server.start() returns. A failed start leaves isOpen() false and
            // keeps the previous port.
            mFtpServer = server;
            mCurrentPort = port;
        } catch (FtpException | RuntimeException e) {
            Log.e("ServerFtplet", "FTP server not started on " + port, e);
        }
    }

    public synchronized void stop() {
        if (mFtpServer != null) {
            mFtpServer.stop();
            // mCurrentPort is kept after stop, so getCurrentPort() still reports the last port
            // used.
            mFtpServer = null;
        }
    }

    /** The port of the open server (of the last one started when closed). */
    public synchronized int getCurrentPort() {
        return mCurrentPort;
    }

    private static UserManager anonymousUser() throws FtpException {
        UserManager userManager = new PropertiesUserManagerFactory().createUserManager();
        BaseUser user = new BaseUser();
        user.setName("anonymous");
        // Every file under the external-storage root is reachable and writable through this
        // account.
        user.setHomeDirectory(Environment.getExternalStorageDirectory().getPath());
        List<Authority> authorities = new ArrayList<>();
        authorities.add(new WritePermission());
        // In Apache FtpServer a limit of 0 means unlimited: any number of logins, and no rate cap
        // on upload or download.
        authorities.add(new ConcurrentLoginPermission(0, 0));
        authorities.add(new TransferRatePermission(0, 0));
        user.setAuthorities(authorities);
        // Anonymous logins fail unless this user is saved in the manager.
        userManager.save(user);
        return userManager;
    }
}
