/*
 * A voice-recording zone with a title and a non-scrolling list, driven by an
 * InspectionWarningReportVoiceAdapte. The adapter reports record, stop, delete and play actions
 * back to this view through InspectionWarningRepInterface, and this view forwards each one to the
 * RecStateInterface listener. configerUI changes the shared mVoiceData list in place and then
 * notifies the adapter. setRecStateListener must be called before the list can raise a callback,
 * because every forwarder dereferences listener without a null check.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportVoiceAdapte;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportVoiceAdapteModel;
import neat.com.lotapp.interfaces.InspectionWarningRepInterface;

public class EventHandleVoiceView extends ConstraintLayout implements InspectionWarningRepInterface {
    NoScrollListView mVoiceListView;
    /**
     * This one list instance is handed to the adapter in init, so it must be cleared and refilled
     * in place, never reassigned.
     */
    ArrayList<InspectionWarningReportVoiceAdapteModel> mVoiceData = new ArrayList<>();
    InspectionWarningReportVoiceAdapte mVoiceAdapter;
    TextView mTitleTextView;

    //录音操作回调
    RecStateInterface listener;
    /**
     * Start and stop both reach the host through recStateChange, with isStart set to true or
     * false, while play and delete have their own methods.
     */
    public interface RecStateInterface {
        void recStateChange(boolean isStart, Button sender);
        //录音播放
        void playRecoder(InspectionWarningReportVoiceAdapteModel model, ImageView sender);
        //删除录音
        void deleteRecVoice(InspectionWarningReportVoiceAdapteModel model);
    }
    public void setRecStateListener(RecStateInterface _listener) {
        listener = _listener;
    }

    public EventHandleVoiceView(Context context) {
        super(context);
        init(context);
    }

    public EventHandleVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EventHandleVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.event_handle_voice_zone, this);
        mTitleTextView = (TextView)findViewById(R.id.title_text_view);
        mVoiceListView = (NoScrollListView)findViewById(R.id.voice_list);

        //配置音频适配器
        mVoiceAdapter = new InspectionWarningReportVoiceAdapte(mVoiceData, context, this);
        // The adapter gets this view as its callback, so row actions go through the overrides
        // below and not straight to the host.
        mVoiceListView.setAdapter(mVoiceAdapter);
    }

    public void configerUI(ArrayList<InspectionWarningReportVoiceAdapteModel> models) {
        // Clear-then-addAll replaces the rows. For example, calling with two models after showing
        // five leaves exactly two rows after the notify.
        mVoiceData.clear();
        mVoiceData.addAll(models);
        mVoiceAdapter.notifyDataSetChanged();
    }

    /**
     * 音频介面回调
     */
    @Override
    public void startRecod(Button sender) {
        // The start callback maps to recStateChange(true, ...). The stop callback below maps to
        // recStateChange(false, ...) with the same button.
        listener.recStateChange(true, sender);
    }

    @Override
    public void stopRecod(Button sender) {
        listener.recStateChange(false, sender);
    }

    @Override
    public void deleteRecod(InspectionWarningReportVoiceAdapteModel model) {
        listener.deleteRecVoice(model);
    }

    @Override
    public void playRecoder(InspectionWarningReportVoiceAdapteModel model, ImageView sender) {
        listener.playRecoder(model, sender);
    }
}
