/*
 * Casts a local file to the renderer given to setUp. play() requires a control point, an
 * AVTransport service on the device and a regular file. It registers the file with an embedded
 * NanoHTTPD server started on first use, then chains two asynchronous UPnP actions:
 * SetAVTransportURI with DIDL-Lite metadata and, once that succeeds, Play. Any failure, local or
 * remote, becomes onPlayerError. Events are posted to the main thread and sent to each listener in
 * registration order. Of the EventListener methods, only onPlay and onPlayerError are sent by this
 * code.
 */
package com.eldaren.projection;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cydadex.library.utils.AndroidDevices;
import com.eldaren.projection.enums.MimeType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import fi.iki.elonen.NanoHTTPD;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Play;
import org.teleal.cling.support.avtransport.callback.SetAVTransportURI;
import org.teleal.cling.support.model.MediaInfo;
import org.teleal.cling.support.model.PositionInfo;

/**
 * Casts local files to the renderer chosen with setUp: the file is served over HTTP from this
 * phone, the renderer is told its URL (SetAVTransportURI) and then Play. Events reach the
 * listeners on the main thread.
 */
public class DLNAPlayer {
    /**
     * Copy-on-write so that listeners can be added while a posted event iterates over them.
     */
    private final List<EventListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Device mDevice;
    private ControlPoint mControlPoint;
    /**
     * Created lazily under serve()'s lock and never replaced once set. Every cast file is added to
     * it.
     */
    private MediaServer mMediaServer;

    public void addListener(EventListener listener) {
        mListeners.add(listener);
    }

    public ControlPoint getControlPoint() {
        return mControlPoint;
    }

    public void setUp(Device device, ControlPoint controlPoint) {
        mDevice = device;
        mControlPoint = controlPoint;
    }

    /**
     * @param displayName title shown by the renderer
     * @param path        local file to cast
     * @param mimeType    MimeType name (image or video)
     */
    public void play(String displayName, String path, String mimeType) {
        // Copied to locals so the callbacks below use this call's control point and service even
        // if setUp changes the fields meanwhile.
        final ControlPoint controlPoint = mControlPoint;
        final Service service = mDevice == null ? null : mDevice.findService(DLNAManager.AV_TRANSPORT);
        final File file = new File(path);
        // Errors are posted as well, so even these early failures reach listeners only after
        // play() has returned.
        if (controlPoint == null || service == null || !file.isFile()) {
            onPlayerError();
            return;
        }
        String url;
        try {
            url = serve(file);
        } catch (IOException e) {
            onPlayerError();
            return;
        }
        // A null or empty displayName falls back to the file name.
        String title = TextUtils.isEmpty(displayName) ? file.getName() : displayName;
        controlPoint.execute(new SetAVTransportURI(service, url, metadata(title, url, file, mimeType)) {
            @Override
            public void success(ActionInvocation invocation) {
                // Play is sent only after the renderer has accepted the URI. Both actions run
                // asynchronously, so play() returns at once.
                controlPoint.execute(new Play(service) {
                    @Override
                    public void success(ActionInvocation invocation) {
                        post(EventListener::onPlay);
                    }

                    @Override
                    public void failure(ActionInvocation invocation, String defaultMsg) {
                        onPlayerError();
                    }
                });
            }

            @Override
            public void failure(ActionInvocation invocation, String defaultMsg) {
                onPlayerError();
            }
        });
    }

    /** Starts the file server on first use and returns the URL at which it serves the file. */
    private synchronized String serve(File file) throws IOException {
        if (mMediaServer == null) {
            MediaServer server = new MediaServer();
            // The port 0 set in the constructor lets the system pick a free port, which
            // getListeningPort() reads back. The field is assigned only after start succeeds, so a
            // failed start is retried on the next cast.
            server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
            mMediaServer = server;
        }
        String urlPath = mMediaServer.add(file);
        // Uri.encode keeps the slashes and escapes the rest, e.g. the path /3/my clip.mp4 becomes
        // /3/my%20clip.mp4 after the host and port.
        return "http://" + AndroidDevices.getLocalIpAddress() + ":" + mMediaServer.getListeningPort() + Uri.encode(urlPath, "/");
    }

    private static String metadata(String title, String url, File file, String mimeType) {
        // Any value other than the video name, including null, is labelled as an image.
        String upnpClass = MimeType.video.name().equals(mimeType) ? "object.item.videoItem" : "object.item.imageItem";
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"0\" parentID=\"-1\" restricted=\"1\"><dc:title>" + TextUtils.htmlEncode(title) + "</dc:title>"
                + "<upnp:class>" + upnpClass + "</upnp:class>"
                + "<res protocolInfo=\"http-get:*:" + NanoHTTPD.getMimeTypeForFile(file.getName()) + ":*\">"
                + TextUtils.htmlEncode(url) + "</res></item></DIDL-Lite>";
    }

    private void onPlayerError() {
        post(EventListener::onPlayerError);
    }

    private void post(final Event event) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (EventListener listener : mListeners) event.send(listener);
            }
        });
    }

    private interface Event {
        void send(EventListener listener);
    }

    /** Serves only the files handed to add(), each at a path of its own. */
    private static class MediaServer extends NanoHTTPD {
        /**
         * Keyed by URL path. Concurrent because add() runs on the caller's thread while serve()
         * runs on the server's threads.
         */
        private final Map<String, File> mFiles = new ConcurrentHashMap<>();
        private final AtomicInteger mNextId = new AtomicInteger();

        MediaServer() {
            super(0);
        }

        String add(File file) {
            // The counter makes every path unique. Adding a.jpg twice gives /1/a.jpg and /2/a.jpg,
            // so neither entry overwrites the other.
            String urlPath = "/" + mNextId.incrementAndGet() + "/" + file.getName();
            mFiles.put(urlPath, file);
            return urlPath;
        }

        @Override
        public Response serve(IHTTPSession session) {
            // Only exact matches of a path handed out by add() are served; any other path gets
            // 404.
            File file = mFiles.get(session.getUri());
            if (file != null) {
                try {
                    return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()),
                            new FileInputStream(file), file.length());
                } catch (FileNotFoundException ignored) {
                }
            }
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
        }
    }

    public interface EventListener {
        void onPlay();

        void onGetMediaInfo(MediaInfo mediaInfo);

        void onPlayerError();

        void onTimelineChanged(PositionInfo positionInfo);

        void onSeekCompleted();

        void onPaused();

        void onMuteStatusChanged(boolean isMute);

        void onVolumeChanged(int volume);

        void onStop();
    }
}
