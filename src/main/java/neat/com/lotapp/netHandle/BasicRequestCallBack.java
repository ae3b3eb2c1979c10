/*
 * Package-private result channel: raw JSON text on success, readable text on failure.
 */
package neat.com.lotapp.netHandle;

interface BasicRequestCallBack {
    void onResponse(String response);
    void onFailure(String failureMessage);
}
