/*
 * Small stand-in for the RxBus2 library (com.michaelflisar.rxbus2), written for this project
 * because no registry serves that library. It is not that library: it has only the members the
 * app calls, RxBus.get().withKey(int).send(Object), and the flowables RxBusBuilder builds.
 */
package com.michaelflisar.rxbus2;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * An event bus keyed by int. A value sent under a key reaches, on the sending thread, every
 * subscriber of a flowable built for that key whose class the value is an instance of. Values
 * sent while nobody subscribes are dropped.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    private final Map<Integer, FlowableProcessor<Object>> processors = new HashMap<>();

    private RxBus() {
    }

    public static RxBus get() {
        return INSTANCE;
    }

    public KeySender withKey(int key) {
        return new KeySender(getProcessor(key));
    }

    synchronized FlowableProcessor<Object> getProcessor(int key) {
        FlowableProcessor<Object> processor = processors.get(key);
        if (processor == null) {
            // Serialized, so sends from several threads are delivered one at a time.
            processor = PublishProcessor.<Object>create().toSerialized();
            processors.put(key, processor);
        }
        return processor;
    }

    /**
     * Sends values under the key given to withKey.
     */
    public static final class KeySender {
        private final FlowableProcessor<Object> processor;

        private KeySender(FlowableProcessor<Object> processor) {
            this.processor = processor;
        }

        public void send(Object event) {
            processor.onNext(event);
        }
    }
}
