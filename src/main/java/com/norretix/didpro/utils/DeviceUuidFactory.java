/*
 * Each instance settles on one UUID in its constructor and returns it from getDeviceUuid(). The
 * first constructor call with a context fills a static cache under a class lock through
 * loadOrCreate. loadOrCreate reads the saved string from preferences, or otherwise builds a new
 * UUID and saves it. Every later instance shares that cached value.
 */
package com.norretix.didpro.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Gives one UUID per device, the same across runs. The first one is derived from ANDROID_ID when
 * the device has one, otherwise it is random; either way it is stored in the app preferences and
 * read back from there afterwards.
 */
public class DeviceUuidFactory {
    private static final String TAG = "DeviceUuidFactory";
    private static final String PREF_DEVICE_UUID = "device_uuid";

    /** Cached once read or created with a context, so later calls need no preferences. */
    private static volatile UUID cachedUuid;

    private final UUID uuid;

    /**
     * @param context may be null; then the cached UUID is used, and without one a random UUID
     *                that is not stored.
     */
    public DeviceUuidFactory(Context context) {
        // Double-checked: the unlocked test skips the lock once the cache is set, and the second
        // test inside it stops two threads that both saw null from creating two UUIDs.
        if (cachedUuid == null && context != null) {
            synchronized (DeviceUuidFactory.class) {
                if (cachedUuid == null) {
                    cachedUuid = loadOrCreate(context);
                }
            }
        }

        if (cachedUuid != null) {
            uuid = cachedUuid;
        } else {
            DlogUtil.e(TAG, "context is null. use a random uuid");
            uuid = UUID.randomUUID();
        }
    }

    private static UUID loadOrCreate(Context context) {
        String saved = Utils.getPrefString(context, PREF_DEVICE_UUID, "");
        if (!saved.isEmpty()) {
            try {
                // A stored value that does not parse falls through, and a new UUID replaces it
                // below.
                return UUID.fromString(saved);
            } catch (IllegalArgumentException e) {
                DlogUtil.e(TAG, "저장된 uuid 형식 오류. saved = " + saved);
            }
        }

        UUID created;
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            DlogUtil.e(TAG, "ANDROID_ID 조회 실패\n" + Log.getStackTraceString(e));
        }

        if (androidId != null && !androidId.isEmpty()) {
            // nameUUIDFromBytes builds a version 3 UUID from an MD5 hash of the bytes, so the same
            // ANDROID_ID always gives the same UUID, even after the preference is cleared.
            created = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
        } else {
            created = UUID.randomUUID();
        }

        // Saved in the 36-character form that UUID.fromString reads back above.
        Utils.setPrefString(context, PREF_DEVICE_UUID, created.toString());
        return created;
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
