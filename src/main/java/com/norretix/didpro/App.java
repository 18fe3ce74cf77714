/*
 * Sets up process-wide services when the app starts, runs a local WebSocket server, and restarts
 * the app after a crash. onCreate installs a crash handler, then creates the toast, preferences,
 * sounds and TTS, and finally calls init, which builds the license service and runs the app
 * migration. The order service is built later, on demand, from a database server IP, and its
 * getter returns null until then. The WebSocket server is started and stopped through synchronized
 * methods that share one server field, a retry counter and a main-thread handler. Bind failures
 * are retried on that handler with growing delays.
 */
package com.norretix.didpro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.stetho.Stetho;
import com.norretix.didpro.network.model.api.InsertTraceLog;
import com.norretix.didpro.network.service.ApiService;
import com.norretix.didpro.network.service.NetworkLicenseService;
import com.norretix.didpro.network.service.NetworkOrderService;
import com.norretix.didpro.server.MyWebSocketServer;
import com.norretix.didpro.utils.CustomToast;
import com.norretix.didpro.utils.DlogUtil;
import com.norretix.didpro.utils.LogHelper;
import com.norretix.didpro.utils.SoundUtils;
import com.norretix.didpro.utils.TTSManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.InetSocketAddress;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class App extends MultiDexApplication {
    private static final String TAG = App.class.getSimpleName();

    /**
     * Holds the handler that was installed before ours; the crash handler passes a second crash
     * within 20 s on to it.
     */
    private Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;

    private SharedPreferences sharedPreferences;
    private NetworkLicenseService networkLicenseService;
    private NetworkOrderService networkOrderService;
    public CustomToast toast;
    private MyWebSocketServer webSocketServer;
    /**
     * Runs on the main looper, so retries fire on the main thread; stopWebSocketServer clears
     * every callback on it, so it should carry only bind retries.
     */
    private final Handler webSocketHandler = new Handler(Looper.getMainLooper());
    /**
     * Index into WEB_SOCKET_RETRY_DELAYS; only startWebSocketServer resets it, so all retries
     * after one start share the five slots.
     */
    private int webSocketRetryCount = 0;
    // 재시도 백오프: 1s → 2s → 4s → 8s → 16s, 5회 모두 소진 시 포기
    private static final long[] WEB_SOCKET_RETRY_DELAYS = {1000L, 2000L, 4000L, 8000L, 16000L};

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 멀티덱스 설정
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LogHelper.write(TAG, "앱 시작. " + BuildConfig.VERSION_NAME);

        // Read before setDefaultUncaughtExceptionHandler, so the saved handler is the previous one
        // and delegating to it cannot call back into ours.
        mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        DlogUtil.d(TAG, "mDefaultUncaughtExceptionHandler = " + mDefaultUncaughtExceptionHandler);
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandler());

        Stetho.initializeWithDefaults(this);
        toast = new CustomToast(this);
        sharedPreferences = getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
        SoundUtils.getInstance(this).initSounds();
        TTSManager.getInstance(this).init();
        this.init();
    }

    public void init() {
        // createWithScheduler(Schedulers.io()) makes each call subscribe on the IO scheduler by
        // default; the interceptor logs full request and response bodies.
        networkLicenseService = new Retrofit.Builder()
                .baseUrl(Constants.LICENSE_BASE_URL)
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                        .build())
                .build()
                .create(NetworkLicenseService.class);
        MigrationAppHelper.INSTANCE.migrationApp(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
    }

    public CustomToast getToast(){
        return this.toast;
    }

    /**
     * Null until onCreate has run.
     */
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public void createNetworkOrderService(String dbServerIp) {
        networkOrderService = new Retrofit.Builder()
                .baseUrl(String.format("http://%s:15959", dbServerIp))
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createOkHttpRealClient())
                .build()
                .create(NetworkOrderService.class);
    }

    private OkHttpClient createOkHttpRealClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(interceptor);

        return builder.build();
    }

    public NetworkLicenseService getNetworkLicenseService() { return this.networkLicenseService; }

    /**
     * Null until createNetworkOrderService has been called.
     */
    public NetworkOrderService getNetworkOrderService() { return this.networkOrderService; }

    /**
     * Shares the lock with stop and with the bind-failure callback, so the check of
     * webSocketServer and its assignment cannot interleave with them.
     */
    public synchronized void startWebSocketServer() {
        if (webSocketServer != null) {
            LogHelper.write(TAG, "웹소켓 서버가 이미 실행 중이므로 시작하지 않음");
            return;
        }

        // A fresh start gets all five retry delays again.
        webSocketRetryCount = 0;
        bindWebSocketServer();
    }

    public synchronized void stopWebSocketServer() {
        // Cancels any queued retry first, so no bind runs after a stop.
        webSocketHandler.removeCallbacksAndMessages(null);
        final MyWebSocketServer server = webSocketServer;
        if (server == null) return;

        // Cleared under the lock, so a later bind failure from this server fails the identity
        // check in onWebSocketBindFailed, and start can create a new server at once.
        webSocketServer = null;
        // stop(1000) runs on its own thread rather than the caller's, which may be the main
        // thread.
        new Thread(() -> {
            try {
                server.stop(1000);
                LogHelper.write(TAG, "웹소켓 서버 종료");
            } catch (Exception e) {
                LogHelper.write(TAG, "웹소켓 서버 종료 실패\n" + Log.getStackTraceString(e));
            }
        }, "WebSocketServerStop").start();
    }

    private synchronized void bindWebSocketServer() {
        // A new instance is built for each attempt; its identity is what onWebSocketBindFailed
        // compares against.
        MyWebSocketServer server = new MyWebSocketServer(new InetSocketAddress(Constants.WEB_SOCKET_PORT));
        server.setConnectionLostTimeout(60000);
        // The listener captures this exact instance, so a failure report from an older server can
        // be recognised and ignored.
        server.setOnBindFailedListener(e -> onWebSocketBindFailed(server, e));
        // Assigned before start(), so a failure reported while starting already matches the field.
        webSocketServer = server;
        server.start();
    }

    private synchronized void onWebSocketBindFailed(MyWebSocketServer server, Exception e) {
        // A server that was stopped or replaced since has nothing left to retry.
        if (webSocketServer != server) return;
        // Cleared so that startWebSocketServer can begin again, whether or not a retry follows.
        webSocketServer = null;
        if (webSocketRetryCount >= WEB_SOCKET_RETRY_DELAYS.length) {
            LogHelper.write(TAG, "웹소켓 서버 시작 실패. 재시도 " + WEB_SOCKET_RETRY_DELAYS.length + "회를 모두 소진하여 중단\n"
                    + Log.getStackTraceString(e));
            return;
        }

        // With the count at 0 the delay is 1000 ms and the count becomes 1. The fifth failure
        // waits 16000 ms and sets the count to 5, and the sixth gives up, so one start makes at
        // most six bind attempts.
        long delay = WEB_SOCKET_RETRY_DELAYS[webSocketRetryCount];
        webSocketRetryCount++;
        LogHelper.write(TAG, "웹소켓 서버 바인딩 실패. " + delay + "ms 후 재시도 (" + webSocketRetryCount + "/" + WEB_SOCKET_RETRY_DELAYS.length + ") 원인: " + e);
        webSocketHandler.postDelayed(this::bindWebSocketServer, delay);
    }

    /**
     * Builds a new Retrofit client on every call and sends the trace log without waiting for it.
     * Results are logged on the main thread. Any exception from building or sending is caught and
     * logged, so the crash handler continues.
     */
    private void sendLogToServer(String logMessage, String traceLog) {
        try {
            InsertTraceLog traceLogInput = new InsertTraceLog();
            traceLogInput.ProgramType = "1006";
            traceLogInput.LogType = "1";
            traceLogInput.LogMessage = logMessage;
            traceLogInput.TraceLog = traceLog;

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.API_SERVER_URL)
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                            .build())
                    .build();

            ApiService apiService = retrofit.create(ApiService.class);

            apiService.insertTraceLog(
                            "YOUR_COMPANY_ID",
                            "",
                            traceLogInput
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> LogHelper.write(TAG, "로그 전송 결과: " + response),
                            throwable -> LogHelper.write(TAG, "로그 전송 실패\n" + Log.getStackTraceString(throwable)),
                            () -> LogHelper.write(TAG, "로그 전송 완료")
                    );
        } catch (Exception e) {
            LogHelper.write(TAG, "Exception when send log to server.\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * Stops the server, then starts the launcher activity in a cleared task before killing the
     * process. If the package has no launch intent, it returns without killing.
     */
    private void restart() {
        LogHelper.write(TAG, "앱 재시작 요청");
        stopWebSocketServer();
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent == null) {
            LogHelper.write(TAG, "패키지 실행을 위한 인텐트 없음. 종료.");
            return;
        }
        Intent mainIntent = Intent.makeRestartActivityTask(intent.getComponent());
        startActivity(mainIntent);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /**
     * Replaces the default handler for every thread; sendLogToServer, the 2 s wait and the
     * crash-time write all run before the decision to restart.
     */
    private class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            LogHelper.write(TAG, "Crash!!!\n" + Log.getStackTraceString(e));
            try {
                // 0 when no crash is recorded, so the first crash always restarts. The preferences
                // are opened by name, since the crash may come before onCreate assigns the field.
                long lastCrashTime = getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE).getLong(Constants.PREF_CRASH_TIME, 0);

                // Send log to server before restarting
                sendLogToServer(e.getMessage(), Log.getStackTraceString(e));

                // Gives the asynchronous log upload time to go out before the process is ended.
                Thread.sleep(2000);

                // Saved before deciding, so the next crash is measured from this one. With crashes
                // at 0 s, 15 s and 40 s, the first restarts, the second goes to the default
                // handler, and the third restarts again. Written synchronously, since restart()
                // kills the process right after.
                getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE).edit().putLong(Constants.PREF_CRASH_TIME, System.currentTimeMillis()).commit();
                if (System.currentTimeMillis() - lastCrashTime > 20000) {
                    restart();
                } else {
                    // Hands the crash to the previous default handler for its normal handling.
                    mDefaultUncaughtExceptionHandler.uncaughtException(t, e);
                }
            } catch (InterruptedException e1) {
                // If the sleep is interrupted, the handler only logs and returns, without
                // restarting or delegating.
                LogHelper.write(TAG, "InterruptedException when catch unexpected exception.\n" + Log.getStackTraceString(e));
            }
        }
    }
}
