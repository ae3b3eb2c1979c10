/*
 * Stand-in for the Baidu speech SDK (not served): a speech engine the app sends commands to and hears events from.
 */
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
