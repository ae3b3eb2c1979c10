/*
 * Callback set for speech recognition, with one method per engine event. An implementer must
 * supply every method because none has a default. Partial and final results both carry the
 * candidate strings and the parsed RecogResult.
 */
package neat.com.lotapp.interfaces;

import neat.com.lotapp.utils.RecogResult;

/**
 * 语音识别引擎的回调：RecogEventAdapter 把引擎事件翻译成这些方法
 */
public interface IRecogListener {
    void onAsrReady();

    void onAsrBegin();

    void onAsrEnd();

    void onAsrPartialResult(String[] results, RecogResult recogResult);

    void onAsrOnlineNluResult(String nluResult);

    void onAsrFinalResult(String[] results, RecogResult recogResult);

    void onAsrFinish(RecogResult recogResult);

    void onAsrFinishError(int errorType, int errorSubType, String descMessage, RecogResult recogResult);

    void onAsrLongFinish();

    void onAsrVolume(int volumePercent, int volume);

    void onAsrAudio(byte[] data, int offset, int length);

    void onAsrExit();

    void onOfflineLoaded();

    void onOfflineUnLoaded();
}
