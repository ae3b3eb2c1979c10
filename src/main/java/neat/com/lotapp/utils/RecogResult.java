/*
 * Turns one engine callback's JSON into fields and keeps the raw text for toString. Callers check
 * hasError first, then isPartialResult or isFinalResult, and read the candidate texts from
 * getResultsRecognition.
 */
package neat.com.lotapp.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 百度语音识别一次回调的结果，由引擎事件的 json 参数解析而来
 */
public class RecogResult {

    private String origalJson;
    private String[] resultsRecognition;
    private String resultType;
    /**
     * Stays -1 when the text is not valid JSON, so a parse failure still reads as hasError.
     */
    private int error = -1;
    private int subError = -1;
    private String desc;

    public static RecogResult parseJson(String jsonStr) {
        RecogResult result = new RecogResult();
        result.origalJson = jsonStr;
        try {
            JSONObject json = new JSONObject(jsonStr);
            // A missing "error" key counts as 0, so a message that carries only results is not an
            // error.
            result.error = json.optInt("error", 0);
            result.subError = json.optInt("sub_error", 0);
            result.desc = json.optString("desc");
            result.resultType = json.optString("result_type");
            // Without this array resultsRecognition stays null, so callers must check for null.
            JSONArray arr = json.optJSONArray("results_recognition");
            if (arr != null) {
                result.resultsRecognition = new String[arr.length()];
                for (int i = 0; i < arr.length(); i++) {
                    result.resultsRecognition[i] = arr.getString(i);
                }
            }
        } catch (JSONException e) {
            // The exception is only printed; fields set before it keep their values.
            e.printStackTrace();
        }
        return result;
    }

    public boolean hasError() {
        return error != 0;
    }

    public boolean isFinalResult() {
        return "final_result".equals(resultType);
    }

    public boolean isPartialResult() {
        return "partial_result".equals(resultType);
    }

    public String[] getResultsRecognition() {
        return resultsRecognition;
    }

    public int getError() {
        return error;
    }

    public int getSubError() {
        return subError;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return origalJson;
    }
}
