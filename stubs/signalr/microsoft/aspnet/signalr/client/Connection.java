// Stand-in for the SignalR Java client's Connection: a small working client over its own HTTP long-polling transport (OkHttp).
package microsoft.aspnet.signalr.client;

/*
 * TRANSPORT (the hub side is the stand-in server in stubs/server). All text is UTF-8.
 *   BASE = the url given to the constructor, without a trailing "/"
 *          (the app passes MyApp.PayURL + "PayCenter", so BASE is e.g. http://host:port/PayCenter).
 *   QS   = the queryString given to the constructor, without a leading "?" (the app passes "").
 *   ID   = the connection id the hub hands out in connect.
 *
 * start  GET  BASE/connect            (BASE/connect?QS when QS is not empty)
 *        -> 200 (any 2xx), body = the new connection id as plain text (trimmed by the client).
 *        Then the client calls connected() and begins polling on a background thread.
 *        Any other status, an empty id or an I/O error: error(e) is called and the connection stays stopped.
 * poll   GET  BASE/poll?id=ID         (one at a time, sent again as soon as the previous one returns)
 *        The hub holds the request until it has messages for ID, or for at most 30 s, then answers
 *        -> 200, Content-Type application/json, body = a JSON array of the messages pushed since the
 *           last poll, oldest first, e.g.  ["STATUS_CONN_SUCC","{\"Result\":true,\"Status\":4}"]
 *           Each element is handed to received() as it stands (a com.google.gson.JsonElement). The app
 *           reads each with getAsString(), so the hub pushes JSON strings.
 *        -> 204, no body, when nothing was pushed.
 *        Any other status (e.g. 404 for an unknown ID), a body that is not a JSON array or an I/O
 *        error ends the connection: error(e), then closed().
 * send   POST BASE/send?id=ID, Content-Type text/plain; charset=utf-8, body = the text exactly as given.
 *        -> any 2xx (reply body ignored). Otherwise error(e). Sends go out one at a time, in order.
 * stop   GET  BASE/disconnect?id=ID   (sent in the background; the reply is ignored)
 *        The running poll is cancelled and closed() is called at once. start() may be called again,
 *        which gets a new ID.
 * The client waits at most 10 s to open a socket and 60 s for any reply.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Connection {
    /**
     * Set by MyApp (to 2). It picks a URL form in the client build the app was made with; this
     * transport has one URL form only, so the value is kept but not read.
     */
    public static int urlModel = 0;

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    private final String url;
    private final String queryString;
    private final Logger logger;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    /** Sends and disconnects, one at a time and in order. */
    private final ExecutorService sender = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "signalr-send");
            thread.setDaemon(true);
            return thread;
        }
    });

    private Runnable closedCallback;
    private Runnable connectedCallback;
    private MessageReceivedHandler receivedHandler;
    private ErrorCallback errorCallback;

    private final Object lock = new Object();
    /** Raised by every start, stop and failure; a poll thread of an older generation ends quietly. */
    private int generation = 0;
    /** True from start() until stop() or a failure. */
    private boolean started = false;
    /** Set while connected. */
    private String connectionId;
    private Call pollCall;

    public Connection(String url, String queryString, Logger logger) {
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        if (queryString != null && queryString.startsWith("?")) {
            queryString = queryString.substring(1);
        }
        this.queryString = queryString == null ? "" : queryString;
        this.logger = logger;
    }

    public void closed(Runnable callback) {
        closedCallback = callback;
    }

    public void connected(Runnable callback) {
        connectedCallback = callback;
    }

    public void received(MessageReceivedHandler handler) {
        receivedHandler = handler;
    }

    public void error(ErrorCallback callback) {
        errorCallback = callback;
    }

    /**
     * Connects in the background. Does nothing when already started.
     */
    public void start() {
        final int gen;
        synchronized (lock) {
            if (started) {
                return;
            }
            started = true;
            gen = ++generation;
        }
        log("Starting connection to " + url, LogLevel.Information);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                runConnection(gen);
            }
        }, "signalr-poll");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Ends the connection, if started, and calls closed().
     */
    public void stop() {
        final String id;
        Call call;
        synchronized (lock) {
            if (!started) {
                return;
            }
            started = false;
            generation++;
            id = connectionId;
            connectionId = null;
            call = pollCall;
            pollCall = null;
        }
        if (call != null) {
            call.cancel();
        }
        if (id != null) {
            sender.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        execute(new Request.Builder().url(endpoint("disconnect", id)).get().build());
                    } catch (Exception e) {
                        log("Disconnect failed: " + e, LogLevel.Verbose);
                    }
                }
            });
        }
        log("Connection stopped", LogLevel.Information);
        if (closedCallback != null) {
            closedCallback.run();
        }
    }

    /**
     * Sends the text to the hub in the background. Without a connection, error() is told.
     */
    public void send(final String data) {
        final String id;
        synchronized (lock) {
            id = connectionId;
        }
        if (id == null) {
            reportError(new IllegalStateException("The connection is not connected"));
            return;
        }
        sender.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    log("Sending: " + data, LogLevel.Verbose);
                    execute(new Request.Builder().url(endpoint("send", id))
                            .post(RequestBody.create(TEXT, data == null ? "" : data)).build());
                } catch (Exception e) {
                    reportError(e);
                }
            }
        });
    }

    private void runConnection(int gen) {
        String id;
        try {
            id = execute(new Request.Builder().url(endpoint("connect", null)).get().build()).trim();
            if (id.isEmpty()) {
                throw new IOException("connect: the hub returned no connection id");
            }
        } catch (Exception e) {
            fail(gen, e, false);
            return;
        }
        synchronized (lock) {
            if (gen != generation) {
                // Stopped while connecting: give the id back.
                final String lostId = id;
                sender.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            execute(new Request.Builder().url(endpoint("disconnect", lostId)).get().build());
                        } catch (Exception ignored) {
                        }
                    }
                });
                return;
            }
            connectionId = id;
        }
        log("Connected, id " + id, LogLevel.Information);
        if (connectedCallback != null) {
            connectedCallback.run();
        }
        while (true) {
            Call call;
            synchronized (lock) {
                if (gen != generation) {
                    return;
                }
                call = client.newCall(new Request.Builder().url(endpoint("poll", id)).get().build());
                pollCall = call;
            }
            JsonArray messages;
            try (Response response = call.execute()) {
                if (response.code() == 204) {
                    continue;
                }
                if (response.code() != 200) {
                    throw new IOException("poll: HTTP " + response.code());
                }
                ResponseBody body = response.body();
                messages = JsonParser.parseString(body == null ? "" : body.string()).getAsJsonArray();
            } catch (Exception e) {
                fail(gen, e, true);
                return;
            }
            for (JsonElement message : messages) {
                synchronized (lock) {
                    if (gen != generation) {
                        return;
                    }
                }
                log("Received: " + message, LogLevel.Verbose);
                if (receivedHandler != null) {
                    try {
                        receivedHandler.onMessageReceived(message);
                    } catch (RuntimeException e) {
                        reportError(e);
                    }
                }
            }
        }
    }

    /**
     * Ends the connection of generation gen after a transport failure, unless it was stopped meanwhile.
     */
    private void fail(int gen, Exception e, boolean wasConnected) {
        synchronized (lock) {
            if (gen != generation) {
                return;
            }
            generation++;
            started = false;
            connectionId = null;
            pollCall = null;
        }
        reportError(e);
        if (wasConnected && closedCallback != null) {
            closedCallback.run();
        }
    }

    private void reportError(Throwable e) {
        log("Error: " + e, LogLevel.Critical);
        if (errorCallback != null) {
            errorCallback.onError(e);
        }
    }

    /** Runs the request and returns the reply body; a status outside 2xx is an IOException. */
    private String execute(Request request) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException(request.url().encodedPath() + ": HTTP " + response.code());
            }
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        }
    }

    private HttpUrl endpoint(String name, String id) {
        HttpUrl.Builder builder = HttpUrl.get(url + "/" + name).newBuilder();
        if (id != null) {
            builder.addQueryParameter("id", id);
        } else if (!queryString.isEmpty()) {
            builder.encodedQuery(queryString);
        }
        return builder.build();
    }

    private void log(String message, LogLevel level) {
        if (logger != null) {
            logger.log(message, level);
        }
    }
}
