/*
 * Prepares each test. It tracks screens through lifecycle callbacks, resets FileProvider's root
 * cache, starts PlatformServer on a free port, and writes its address into the preference key and
 * the three network clients. After the test it closes every tracked screen and then stops the
 * server. Its static helpers drive the main looper until an answer arrives, and log in over the
 * real network path.
 */
package neat.com.lotapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.http.HTTPUtils;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.netHandle.SupperNetRequest;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.DataExchange;
import neat.com.lotapp.utils.SPUtil;
import standin.PlatformServer;

/**
 * Starts the stand-in platform server on 127.0.0.1 and points the app at it, the way the app's
 * "configure server address" dialog does.
 */
public class StandInServerRule extends ExternalResource {
    public PlatformServer server;
    /** The screens the test has started and not destroyed, each with whether it is shown (resumed). */
    private final Map<Activity, Boolean> screens = new LinkedHashMap<>();

    @Override
    protected void before() throws Throwable {
        // Registered before any screen is built, so every activity the test creates lands in the
        // map; LinkedHashMap keeps creation order for closing.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { screens.put(activity, false); }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) { screens.put(activity, true); }
            @Override public void onActivityPaused(Activity activity) { screens.put(activity, false); }
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) { screens.remove(activity); }
        });
        // FileProvider keeps its roots in a static cache across tests, each of which has its own files folder
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // setAccessible opens the private static field; clearing it makes FileProvider rebuild its
        // roots against the current test's files folder.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // Port 0 lets the OS pick a free port, which is read back through port(); the data folder
        // is resolved from the working directory.
        server = PlatformServer.start(0, Paths.get("stubs/server/data"));
        String address = "127.0.0.1:" + server.port();
        // The address has no scheme. Each client keeps its own host, so all four must be set, or
        // some requests would go elsewhere.
        SPUtil.putString(SpKey.IPADDRESS, address);
        HTTPUtils.setHOST_URL(address);
        NetHandle.getInstance().setHOST_URL(address);
        SupperNetRequest.getInstance().setHOST_URL(address);
    }

    /** Ends every screen the test left open, so that none polls or answers into the next test. */
    @Override
    protected void after() {
        // Iterates over a copy because close triggers onActivityDestroyed, which removes the
        // screen from the map.
        for (Activity screen : new ArrayList<>(screens.keySet())) close(screen);
        server.stop();
    }

    /** Ends a screen as the back key does: paused when shown, then destroyed. */
    public void close(Activity screen) {
        // Only a resumed screen is paused first, matching the real order; a screen that is not in
        // the map gives a null Boolean, and unboxing it throws.
        if (screens.get(screen)) InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
    }

    /** Runs the main looper until the condition holds (network answers arrive through it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 600 rounds of 25 ms, about 15 seconds; each round idles the main looper so that
        // posted callbacks run.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", condition.getAsBoolean());
    }

    /** Logs in as the log-in screens do and keeps the token for the requests; returns the signed-in user. */
    public static LoginResult.UserInforModel logIn(String account, String password) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        // Hashes the password with DataExchange.md5 before sending it.
        NetHandle.getInstance().postLogin("/OpenApi/Auth/LoginGetToken", account, DataExchange.md5(password), 1, 3, new NetHandleCallBack() {
            @Override
            public void success(Object response) {
                answer.set(response);
            }

            @Override
            public void failed(String message) {
                answer.set(message);
            }
        });
        waitFor(() -> answer.get() != null);
        // A failed login stores the message String, so this cast throws ClassCastException and the
        // test errors.
        LoginResult.UserInforModel user = ((LoginResult) answer.get()).result;
        // Only NetHandle gets the token here; tests that use SupperNetRequest must set it
        // themselves.
        NetHandle.getInstance().setTOKEN(user.token);
        return user;
    }
}
