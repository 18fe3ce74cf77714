/*
 * Small stand-in for the RxBus2 library (com.michaelflisar.rxbus2), written for this project
 * because no registry serves that library. It is not that library: it has only the members the
 * app calls, RxBusBuilder.create(Class).withKey(int).build().
 */
package com.michaelflisar.rxbus2;

import io.reactivex.Flowable;

/**
 * Builds a flowable of the values sent to RxBus under one key, keeping those of the given class.
 */
public class RxBusBuilder<T> {
    private final Class<T> eventClass;
    private int key;

    private RxBusBuilder(Class<T> eventClass) {
        this.eventClass = eventClass;
    }

    public static <T> RxBusBuilder<T> create(Class<T> eventClass) {
        return new RxBusBuilder<>(eventClass);
    }

    public RxBusBuilder<T> withKey(int key) {
        this.key = key;
        return this;
    }

    public Flowable<T> build() {
        return RxBus.get().getProcessor(key).ofType(eventClass);
    }
}
