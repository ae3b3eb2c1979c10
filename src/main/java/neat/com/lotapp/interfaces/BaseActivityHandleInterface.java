/*
 * One callback that is handed a Context for handling an expired token.
 */
package neat.com.lotapp.interfaces;

import android.content.Context;

public interface BaseActivityHandleInterface {
    void tokenExpired(Context context);
}
