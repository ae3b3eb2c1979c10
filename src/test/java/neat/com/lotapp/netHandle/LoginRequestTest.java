/*
 * Checks that a log-in reaches the right callback on both request paths, NetHandle.postLogin and
 * OkHttpUtils.doHttpGet, for a right and a wrong password. Both callback adapters write into the
 * same pair of AtomicReferences, one for the success payload and one for the failure text. Each
 * test fires one request, waits until either reference is filled, then asserts on the filled one.
 * JUnit builds a new test instance per test, so both references start out null every time.
 */
package neat.com.lotapp.netHandle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.refactor.bean.AppLoginBean;
import neat.com.lotapp.utils.DataExchange;

@RunWith(RobolectricTestRunner.class)
public class LoginRequestTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /**
     * Holds whatever success callback ran: an already parsed LoginResult from NetHandle, or the
     * raw response body String from OkHttpUtils. AtomicReference makes a write from the callback's
     * thread visible to the test's wait.
     */
    private final AtomicReference<Object> success = new AtomicReference<>();
    /**
     * The text differs by path: NetHandle hands over the server message alone, while httpCallBack
     * prefixes the status.
     */
    private final AtomicReference<String> failure = new AtomicReference<>();

    private final NetHandleCallBack netHandleCallBack = new NetHandleCallBack() {
        @Override
        public void success(Object response) {
            success.set(response);
        }

        @Override
        public void failed(String message) {
            failure.set(message);
        }
    };

    /**
     * Folds status and message into one string, so a 403 with message m is stored as "403:m". The
     * path argument is ignored.
     */
    private final OkHttpUtils.HttpCallBack httpCallBack = new OkHttpUtils.HttpCallBack() {
        @Override
        public void requestSuccess(int path, String data) {
            success.set(data);
        }

        @Override
        public void requestFail(int path, int status, String msg) {
            failure.set(status + ":" + msg);
        }
    };

    @Test
    public void netHandleLogInReachesTheCallbackWithTheUser() throws Exception {
        // The password is sent as DataExchange.md5 of the plain text. The 1 and 3 are passed as
        // they stand.
        NetHandle.getInstance().postLogin("/OpenApi/Auth/LoginGetToken", "zhangsan", DataExchange.md5("654321"), 1, 3, netHandleCallBack);
        // Waiting on either reference lets a failure end the wait too. If the server refuses the
        // log-in, success stays null and the test then errors at result.result.
        StandInServerRule.waitFor(() -> success.get() != null || failure.get() != null);

        LoginResult result = (LoginResult) success.get();
        assertEquals("张三", result.result.user_name);
        assertNotNull(result.result.token);
    }

    @Test
    public void netHandleWrongPasswordReachesFailureWithServerMessage() throws Exception {
        NetHandle.getInstance().postLogin("/OpenApi/Auth/LoginGetToken", "zhangsan", DataExchange.md5("000000"), 1, 3, netHandleCallBack);
        StandInServerRule.waitFor(() -> success.get() != null || failure.get() != null);

        assertEquals("用户名或密码错误", failure.get());
    }

    @Test
    public void appLoginThroughOkHttpUtilsParsesTheUser() throws Exception {
        HttpParams params = new HttpParams();
        params.put("userName", "admin", new boolean[0]);
        params.put("password", DataExchange.md5("123456"), new boolean[0]);
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.APPLOGIN_URL, params, httpCallBack);
        StandInServerRule.waitFor(() -> success.get() != null || failure.get() != null);

        // This path delivers the body undecoded, so the test parses it with Gson itself.
        AppLoginBean bean = new Gson().fromJson((String) success.get(), AppLoginBean.class);
        assertEquals("u1001", bean.getResult().getUserId());
        assertEquals(2, bean.getResult().getUserIdentity().size());
        assertTrue(bean.getResult().getToken().length() > 0);
    }

    @Test
    public void appLoginWrongPasswordFailsWithStatusAndMessage() throws Exception {
        HttpParams params = new HttpParams();
        params.put("userName", "admin", new boolean[0]);
        params.put("password", DataExchange.md5("wrong1"), new boolean[0]);
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.APPLOGIN_URL, params, httpCallBack);
        StandInServerRule.waitFor(() -> success.get() != null || failure.get() != null);

        // The status, 403, comes first, then the server's message.
        assertEquals("403:用户名或密码错误", failure.get());
    }
}
