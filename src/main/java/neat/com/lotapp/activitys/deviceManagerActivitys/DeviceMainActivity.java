/*
 * Push-to-talk speech input screen built on the speech EventManager. Pressing the button sends
 * asr.start with JSON parameters, and releasing it sends asr.stop. A RecogEventAdapter,
 * constructed with this activity as its IRecogListener, is registered to receive engine events.
 * Only the final result changes the UI: its first candidate is written into the edit text, and
 * every other callback just logs. onCreate binds the views and creates the manager, and onDestroy
 * cancels and unregisters it, so every send relies on onCreate having run first.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.IRecogListener;
import neat.com.lotapp.listener.RecogEventAdapter;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.AutoCheck;
import neat.com.lotapp.utils.LogUtil;
import neat.com.lotapp.utils.RecogResult;

import org.json.JSONObject;

public class DeviceMainActivity extends BaseActivity implements IRecogListener {
    private Button recButton;//底部按钮
    private EditText mEditTextView;//输入框
    private EventManager mEventManager;
    private RecogEventAdapter mRecogEventAdapter;
    /**
     * Read only when it is passed to AutoCheck in startExchange; nothing else here uses it.
     */
    protected boolean enableOffline = false; // 测试离线命令词，需要改成true
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_main);
        BindEvent();//初始化数据
        InitEventManager();//语音识别
    }

    @Override
    protected void onDestroy() {
        // Any recognition still in progress is cancelled before the listener is removed, so the
        // session is ended explicitly rather than left running with no listener.
        mEventManager.send("asr.cancel", "{}", null, 0, 0);
        mEventManager.unregisterListener(mRecogEventAdapter);
        super.onDestroy();
    }

    //语音识别
    private void InitEventManager() {
        // The "asr" name asks the factory for the recognition engine; the same instance serves
        // every start, stop and cancel sent from this screen.
        mEventManager = EventManagerFactory.create(this, "asr");
        mRecogEventAdapter = new RecogEventAdapter(this);
        mEventManager.registerListener(mRecogEventAdapter);
    }

    private void BindEvent() {
        mEditTextView = (EditText) findViewById(R.id.input_edit_text);
        recButton = (Button) findViewById(R.id.rec_btn);

        // Each press starts a new session and each release stops it, so holding the button defines
        // the listening window.
        recButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {//按下
                    startExchange();//开启识别
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {//松开
                    stopExchange();
                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs after this.
                return false;
            }
        });
    }

    //停止识别
    private void stopExchange() {
        mEventManager.send("asr.stop", null, null, 0, 0);
    }

    //开始识别
    private void startExchange() {
        // LinkedHashMap keeps insertion order, so the JSON lists keys in the order they are put.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        // 设置识别参数
        params.put("accept-audio-volume", false);
        // The Handler is created on the calling thread, here the UI thread. Message code 100
        // carries the AutoCheck itself, whose error text is read while holding its lock and then
        // logged as a warning.
        AutoCheck autoCheck = new AutoCheck(getApplicationContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String message = autoCheck.obtainErrorMessage();
                        Log.w("AutoCheckMessage", message);
                    }
                }
            }
        }, enableOffline);
        // 自动检查控件
        autoCheck.checkAsr(params);
        // With only the volume flag set, this yields {"accept-audio-volume":false}, unless
        // checkAsr altered params.
        String json = new JSONObject(params).toString(); // 这里可以替换成你需要测试的json
        mEventManager.send("asr.start", json, null, 0, 0);
    }

    @Override
    public void onAsrReady() {
        LogUtil.d("输入事件调用后，引擎准备完毕");
    }

    @Override
    public void onAsrBegin() {
        LogUtil.d("onAsrReady后检查到用户开始说话");
    }

    @Override
    public void onAsrEnd() {
        LogUtil.d("检查到用户开始说话停止，或者ASR_STOP 输入事件调用后");
    }

    @Override
    public void onAsrPartialResult(String[] strings, RecogResult results) {
        LogUtil.d("onAsrBegin 后 随着用户的说话，返回的临时结果");
    }

    @Override
    public void onAsrOnlineNluResult(String s) {
        LogUtil.d("语音的在线语义结果");
    }

    @Override
    public void onAsrFinalResult(String[] strings, RecogResult recogResult) {
        // Only the first entry of the candidate array is used, and the array is assumed to be
        // non-empty.
        LogUtil.d("最终的识别结果"+strings[0]);//数组，默认获取 判别结果为0就行
        // Replaces any text already in the field rather than appending to it.
        mEditTextView.setText(strings[0]);
    }

    @Override
    public void onAsrFinish(RecogResult results) {
        LogUtil.d("完整的结果"+results);
    }

    @Override
    public void onAsrFinishError(int errorType, int errorSubType, String descMessage, RecogResult recogResult) {
        // The error type, subtype and description are not used; only a fixed message is logged.
        LogUtil.d("CALLBACK_EVENT_ASR_FINISH error!=0");
    }

    @Override
    public void onAsrLongFinish() {
        LogUtil.d("长语音识别结束");
    }

    @Override
    public void onAsrVolume(int i, int i1) {
        // Volume callbacks only log.
        LogUtil.d("CALLBACK_EVENT_ASR_VOLUME");
    }

    @Override
    public void onAsrAudio(byte[] bytes, int i, int i1) {
        LogUtil.d("CALLBACK_EVENT_ASR_AUDIO");
    }

    @Override
    public void onAsrExit() {
        LogUtil.d("引擎完成整个识别，空闲中");
    }

    @Override
    public void onOfflineLoaded() {
        LogUtil.d("离线命令词资源加载成功");
    }

    @Override
    public void onOfflineUnLoaded() {
        LogUtil.d("离线命令词资源释放成功");
    }


}
