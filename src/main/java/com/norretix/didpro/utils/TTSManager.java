/*
 * Turns text into speech and passes the engine's progress callbacks on to one listener. init()
 * builds the TextToSpeech object. Its asynchronous callback, onTtsInit, attaches the progress
 * listener, applies the preferred language and marks the manager ready. speak() checks that state
 * under the instance lock, then speaks outside the lock with an id taken from a counter.
 * releaseEngine() resets all state, so a later init() starts fresh. The engine fields change only
 * under the instance lock, while the listener and the ready flag are volatile for reads without
 * the lock.
 */
package com.norretix.didpro.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.norretix.didpro.Constants;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One TextToSpeech engine for the whole process, bound to the application context.
 * <p>
 * Every utterance gets an id, so the engine reports its start, end and errors; these go to the
 * single custom listener. When the engine is not ready, speak() reports onError at once, so a
 * caller waiting for onDone or onError always gets one of them. After shutdown() or a failed
 * init, the next speak() creates the engine again.
 */
public class TTSManager {
    private static final String TAG = "TTSManager";

    private static volatile TTSManager instance;

    private final Context context;
    /**
     * Ids count up as utterance_1, utterance_2 and so on, and stay unique across engine restarts
     * because the counter lives in the singleton.
     */
    private final AtomicLong utteranceCounter = new AtomicLong();

    /**
     * Guarded by the instance lock. It is null before init, after shutdown, or when construction
     * threw.
     */
    private TextToSpeech tts;
    private volatile boolean isReady = false;
    /**
     * Set when construction or the init callback fails; the next speak() then releases and
     * rebuilds the engine.
     */
    private boolean isInitFailed = false;
    /**
     * Each callback copies it into a local first, so the null check and the call see the same
     * listener.
     */
    private volatile TTSListener customListener;

    /**
     * onInitSuccess comes from the init callback. The other methods come from utterance progress
     * on the engine's threads, or from speak() on the caller's thread.
     */
    public interface TTSListener {
        void onInitSuccess();

        void onStart(String utteranceId);

        void onDone(String utteranceId);

        void onError(String utteranceId);
    }

    private TTSManager(Context context) {
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }

    /**
     * Only the first call's context is used, and the constructor reduces it to the application
     * context.
     */
    public static TTSManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TTSManager.class) {
                if (instance == null) {
                    instance = new TTSManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Creates the engine unless one already exists. The engine binds asynchronously; it is ready
     * only after its init callback reports success.
     */
    public synchronized void init() {
        if (tts != null) {
            return;
        }

        isReady = false;
        isInitFailed = false;
        // The engine is handed to its own callback through this holder, so a callback from an
        // engine that was shut down in the meantime can be told apart and ignored.
        final TextToSpeech[] holder = new TextToSpeech[1];
        try {
            // onTtsInit takes the same lock, so a callback on another thread waits until init()
            // has stored the engine in tts, and its identity check then passes.
            holder[0] = new TextToSpeech(context, status -> onTtsInit(holder[0], status));
            tts = holder[0];
        } catch (Exception e) {
            isInitFailed = true;
            LogHelper.write(TAG, "TTS 생성 실패\n" + Log.getStackTraceString(e));
        }
    }

    private synchronized void onTtsInit(TextToSpeech engine, int status) {
        // A callback from an engine that was shut down in the meantime is ignored.
        if (engine != null && engine != tts) {
            return;
        }

        // An engine that fails inside its constructor calls back before the holder is filled,
        // so engine is null there; init() stores it afterwards and the next speak() starts over.
        if (status != TextToSpeech.SUCCESS || engine == null) {
            isInitFailed = true;
            isReady = false;
            LogHelper.write(TAG, "TTS 초기화 실패. status = " + status);
            return;
        }

        // onStart and onDone forward directly. Both failure paths share notifyError, so the
        // listener sees one kind of failure.
        engine.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                TTSListener listener = customListener;
                if (listener != null) {
                    listener.onStart(utteranceId);
                }
            }

            @Override
            public void onDone(String utteranceId) {
                TTSListener listener = customListener;
                if (listener != null) {
                    listener.onDone(utteranceId);
                }
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onError(String utteranceId) {
                notifyError(utteranceId);
            }

            /**
             * A stopped utterance never reaches onDone, so it is reported as an error.
             */
            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                notifyError(utteranceId);
            }
        });
        // The language is set before isReady turns true, so the first utterance already uses it.
        applyLanguage();
        isReady = true;
        DlogUtil.d(TAG, "TTS 초기화 성공");

        TTSListener listener = customListener;
        if (listener != null) {
            listener.onInitSuccess();
        }
    }

    /**
     * Uses the app's language setting, in the same order as the language menu: 0 Korean,
     * 1 English, 2 Japanese, 3 Simplified Chinese; any other value is Korean.
     */
    private void applyLanguage() {
        Locale locale;
        switch (Utils.getPrefInt(context, Constants.PREF_LANGUAGE, 0)) {
            case 0:
            default:
                locale = Locale.KOREAN;
                break;

            case 1:
                locale = Locale.ENGLISH;
                break;

            case 2:
                locale = Locale.JAPANESE;
                break;

            case 3:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
        }

        // A missing or unsupported language is only logged. It does not mark the engine as failed,
        // so speak() still goes ahead.
        int result = tts.setLanguage(locale);
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            LogHelper.write(TAG, "TTS 언어 미지원. locale = " + locale + ", result = " + result);
        }
    }

    /**
     * Queues the text behind any utterance still playing. When the engine is missing, not ready
     * or refuses the text, the listener gets onError straight away.
     */
    public void speak(String text) {
        // The id is made before any check, so even a call that fails at once reports onError with
        // an id of its own.
        String utteranceId = "utterance_" + utteranceCounter.incrementAndGet();
        TextToSpeech engine = null;
        synchronized (this) {
            // With no engine or a failed one, the engine is rebuilt here. This call still ends in
            // onError below, because the new engine is not ready yet.
            if (tts == null || isInitFailed) {
                // Shut down or failed before: start over. The new engine becomes ready later.
                releaseEngine();
                init();
            } else if (isReady) {
                // Read again on every speak, so a language change in the settings applies to the
                // next utterance without restarting the engine.
                applyLanguage();
                engine = tts;
            }
        }

        // Reached after a rebuild and also while a first init is still pending, for example when
        // speak() follows init() right away. The text is not kept for later.
        if (engine == null) {
            DlogUtil.e(TAG, "TTS is not ready");
            notifyError(utteranceId);
            return;
        }

        // Outside the lock, so onTtsInit and shutdown() do not wait for this call. QUEUE_ADD
        // appends behind earlier text instead of cutting it off.
        int result = engine.speak(text, TextToSpeech.QUEUE_ADD, null, utteranceId);
        // The code only covers queuing; an accepted utterance still ends later in onDone or an
        // error callback.
        if (result != TextToSpeech.SUCCESS) {
            DlogUtil.e(TAG, "TTS speak failed. result = " + result);
            notifyError(utteranceId);
        }
    }

    public synchronized void shutdown() {
        releaseEngine();
    }

    /**
     * Called only from synchronized code, shutdown() and speak(), so it runs under the instance
     * lock.
     */
    private void releaseEngine() {
        if (tts != null) {
            try {
                // stop() drops queued utterances before shutdown() frees the engine. A failure in
                // either is logged, and the reference is cleared anyway.
                tts.stop();
                tts.shutdown();
            } catch (Exception e) {
                DlogUtil.e(TAG, "TTS 종료 실패\n" + Log.getStackTraceString(e));
            }
            tts = null;
        }
        // Cleared even when there was no engine, so the next speak() sees tts as null and starts
        // over through init().
        isReady = false;
        isInitFailed = false;
    }

    /**
     * Replaces any earlier listener; only one receives events.
     */
    public void setCustomListener(TTSListener listener) {
        this.customListener = listener;
    }

    public void removeCustomListener() {
        this.customListener = null;
    }

    /**
     * Called by speak() on the caller's thread and by the progress listener on the engine's
     * threads, so onError may come from either.
     */
    private void notifyError(String utteranceId) {
        TTSListener listener = customListener;
        if (listener != null) {
            listener.onError(utteranceId);
        }
    }
}
