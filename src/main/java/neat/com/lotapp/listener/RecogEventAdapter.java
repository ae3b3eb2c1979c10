/*
 * Receives each engine event as a name plus JSON text and calls the matching IRecogListener
 * method. Partial and finish events are parsed into a RecogResult first, and a partial event goes
 * out as final, partial or NLU output depending on that result. Event names that are not listed
 * are ignored.
 */
package neat.com.lotapp.listener;

import com.baidu.speech.EventListener;

import org.json.JSONObject;

import neat.com.lotapp.interfaces.IRecogListener;
import neat.com.lotapp.utils.RecogResult;

/**
 * 把语音识别引擎的事件（名称 + json 参数）分发给 IRecogListener
 */
public class RecogEventAdapter implements EventListener {

    /**
     * Must not be null, because every case calls it without a check.
     */
    private IRecogListener listener;

    public RecogEventAdapter(IRecogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        switch (name) {
            case "asr.loaded":
                listener.onOfflineLoaded();
                break;
            case "asr.unloaded":
                listener.onOfflineUnLoaded();
                break;
            case "asr.ready":
                listener.onAsrReady();
                break;
            case "asr.begin":
                listener.onAsrBegin();
                break;
            case "asr.end":
                listener.onAsrEnd();
                break;
            case "asr.partial":
                RecogResult recogResult = RecogResult.parseJson(params);
                String[] results = recogResult.getResultsRecognition();
                // Final is checked before partial, so a result flagged as both goes to
                // onAsrFinalResult. If neither flag is set, the raw data bytes are treated as NLU
                // text.
                if (recogResult.isFinalResult()) {
                    listener.onAsrFinalResult(results, recogResult);
                } else if (recogResult.isPartialResult()) {
                    listener.onAsrPartialResult(results, recogResult);
                } else if (data != null) {
                    // Decodes only the length bytes that start at offset, using the platform
                    // default charset.
                    listener.onAsrOnlineNluResult(new String(data, offset, length));
                }
                break;
            case "asr.finish":
                // Reuses the variable declared in the partial case, since all switch cases share
                // one scope.
                recogResult = RecogResult.parseJson(params);
                if (recogResult.hasError()) {
                    listener.onAsrFinishError(recogResult.getError(), recogResult.getSubError(), recogResult.getDesc(), recogResult);
                } else {
                    listener.onAsrFinish(recogResult);
                }
                break;
            case "asr.long-speech.finish":
                listener.onAsrLongFinish();
                break;
            case "asr.exit":
                listener.onAsrExit();
                break;
            case "asr.volume":
                JSONObject volume = volume(params);
                // A missing key gives 0 for that value.
                listener.onAsrVolume(volume.optInt("volume-percent"), volume.optInt("volume"));
                break;
            case "asr.audio":
                listener.onAsrAudio(data, offset, length);
                break;
            default:
                break;
        }
    }

    private static JSONObject volume(String params) {
        try {
            // A params string that does not parse gives an empty object, so volume events still
            // reach the listener, with zeros.
            return new JSONObject(params);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
