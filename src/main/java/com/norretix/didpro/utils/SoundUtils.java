/*
 * getInstance creates the single holder under a class lock, keeping the application context.
 * initSounds builds the pool, registers a load listener and starts loading the raw resource,
 * recording its sample id in soundIds. The listener adds that id to loadedSoundIds once loading
 * succeeds. play finds the instance without needing a context, and plays only ids present in both
 * collections. The maps are touched only under the instance lock, including from the load
 * listener.
 */
package com.norretix.didpro.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

import com.norretix.didpro.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the alarm sounds in one SoundPool for the whole process. initSounds() runs once at app
 * start; play() may then be called from any thread.
 */
public class SoundUtils {
    private static final String TAG = "SoundUtils";

    /**
     * volatile, so a thread reading it outside the lock sees a fully built object.
     */
    private static volatile SoundUtils instance;

    private final Context context;
    private SoundPool soundPool;
    /** Raw resource id to SoundPool sample id. */
    private final Map<Integer, Integer> soundIds = new HashMap<>();
    /** Sample ids whose loading has finished successfully. */
    private final Set<Integer> loadedSoundIds = new HashSet<>();

    private SoundUtils(Context context) {
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }

    /**
     * The context matters only on the first call; later calls return the existing instance
     * whatever they pass.
     */
    public static SoundUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (SoundUtils.class) {
                if (instance == null) {
                    instance = new SoundUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Loads the sounds in the background. A sound becomes playable once its load completes; a
     * second call does nothing.
     */
    public synchronized void initSounds() {
        // A non-null pool means init has already run, so a repeat call returns early.
        if (soundPool != null) {
            return;
        }

        try {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            // With one stream, at most one sound plays at a time.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(attributes)
                    .build();
            // Runs when each load ends. Status 0 means success, and only then may playSound use
            // the sample.
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
                if (status == 0) {
                    // Takes the instance lock, the same one playSound holds, because this callback
                    // can arrive on another thread.
                    synchronized (this) {
                        loadedSoundIds.add(sampleId);
                    }
                } else {
                    DlogUtil.e(TAG, "효과음 로드 실패. sampleId = " + sampleId + ", status = " + status);
                }
            });
            // load returns a sample id at once while decoding goes on in the background. The id is
            // stored now, but stays unplayable until the listener has seen it.
            soundIds.put(R.raw.dingdong, soundPool.load(context, R.raw.dingdong, 1));
        } catch (Exception e) {
            LogHelper.write(TAG, "효과음 초기화 실패\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * Plays a sound loaded by initSounds(). Does nothing when there is no instance yet, or the
     * sound is unknown or not loaded.
     */
    public static void play(int rawResId) {
        // Reads the volatile field once, so the null check and the call use the same object.
        SoundUtils soundUtils = instance;
        if (soundUtils == null) {
            DlogUtil.e(TAG, "SoundUtils is not initialized");
            return;
        }
        soundUtils.playSound(rawResId);
    }

    private synchronized void playSound(int rawResId) {
        Integer soundId = soundIds.get(rawResId);
        // All three must hold: a pool, a known resource and a finished load. A call before loading
        // completes is dropped.
        if (soundPool == null || soundId == null || !loadedSoundIds.contains(soundId)) {
            DlogUtil.e(TAG, "sound is not loaded. rawResId = " + rawResId);
            return;
        }
        // Full left and right volume, priority 1, loop count 0 (play once) and rate 1f (normal
        // speed).
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }
}
