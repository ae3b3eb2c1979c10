/*
 * Stand-in for the Baidu speech SDK (not served). There is no recognizer here: the engines it makes record the
 * commands sent to them (sent), and only a test's deliver(...) hands their listeners an event.
 */
package com.baidu.speech;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {
    private static final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    public static final List<String> sent = new CopyOnWriteArrayList<>();

    /**
     * Both arguments are ignored, unlike the SDK, where the name chooses which engine is made
     * (such as "asr"). Every engine made here shares the same static listener and sent lists, so
     * deliver reaches the listeners of all engines, and sent holds every engine's commands in one
     * list.
     */
    public static EventManager create(Context context, String name) {
        return new EventManager() {
            @Override
            public void registerListener(EventListener listener) {
                listeners.add(listener);
            }

            @Override
            public void unregisterListener(EventListener listener) {
                listeners.remove(listener);
            }

            @Override
            public void send(String command, String params, byte[] data, int offset, int length) {
                sent.add(command);
            }
        };
    }

    /** Test hook: hands every registered listener this engine event (e.g. "asr.partial" with its JSON). */
    public static void deliver(String name, String params, byte[] data, int offset, int length) {
        for (EventListener listener : listeners) listener.onEvent(name, params, data, offset, length);
    }
}
