/*
 * Backs a ListView of a report's voice notes that mixes two row kinds, chosen by each model's
 * viewType. Type 0 is a recorded clip with its length, a play area and a delete icon; type 1 is a
 * hold-to-record button. The adapter does no audio work itself: playing, deleting, starting and
 * stopping are all delegated to the InspectionWarningRepInterface given at construction. The
 * isStartRecoding flag is shared across rows; a long press starts a recording, and the release,
 * cancel or click that follows stops it once.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.InspectionWarningRepInterface;

public class InspectionWarningReportVoiceAdapte extends BaseAdapter {
    private InspectionWarningRepInterface mInterface;

    /**
     * True between a call to startRecod and the matching stopRecod. It keeps stopRec from calling
     * stop without a start, or twice for one press.
     */
    private boolean isStartRecoding = false;
    private Timer timer;
    private TimerTask task;
    private long startClickTime;
    private long endClickTime;

    private ArrayList<InspectionWarningReportVoiceAdapteModel> mData;
    private Context mContext;

    public InspectionWarningReportVoiceAdapte(ArrayList<InspectionWarningReportVoiceAdapteModel> mData, Context mContext, InspectionWarningRepInterface mInterface1) {
        this.mData = mData;
        this.mContext = mContext;
        this.mInterface = mInterface1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each model's viewType must be 0 or 1 to fit the two pools declared by getViewTypeCount.
        // A null viewType fails when it is unboxed.
        return this.mData.get(position).viewType;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        return this.mData.size();
    }

    @Override
    public Object getItem(int position) {
        return this.mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InspectionWarningReportVoiceAdapteModel model = this.mData.get(position);
        int viewType = model.viewType;
        if (viewType == 0) {
            VoiceHolderView holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_voice, parent, false);
                holder = new VoiceHolderView();
                holder.second_text_view = convertView.findViewById(R.id.voice_second);
                holder.close_btn = convertView.findViewById(R.id.delete_image_view);
                holder.voice_content_zone = convertView.findViewById(R.id.voice_content);
                holder.voice_image_view = convertView.findViewById(R.id.voice_image_view);
                convertView.setTag(holder);
            } else {
                holder = (VoiceHolderView) convertView.getTag();
            }
            // The clip length is shown with an "s" suffix.
            holder.second_text_view.setText(model.timeLength + "s");

            // The clip bubble's width grows with the clip: up to 8 seconds it is 75 plus the
            // seconds in dp, and beyond that 9 dp per second. E.g. "5" gives 80 dp and "10" gives
            // 90 dp, which at density 2 become 160 and 180 px. A non-numeric length makes
            // Integer.valueOf throw NumberFormatException. A null length leaves the previous
            // layout params on the recycled view.
            String timeLength = model.timeLength;
            if (timeLength != null) {
                int width = 0;
                Integer time = Integer.valueOf(timeLength);
                if (time > 8) {
                    width = dip2px(time * 9);
                } else {
                    width = dip2px(75 + time);
                }
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);

                holder.voice_content_zone.setLayoutParams(params);
            }
            // Copied into a final local so the anonymous listeners can capture it.
            VoiceHolderView voiceHolder = holder;
            voiceHolder.voice_content_zone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mInterface.playRecoder(model, voiceHolder.voice_image_view);
                }
            });
            // Only local recordings (isNetSource false) show the delete icon. Visibility is set
            // both ways because the views are recycled.
            if (model.isNetSource) {
                voiceHolder.close_btn.setVisibility(View.GONE);
            } else {
                voiceHolder.close_btn.setVisibility(View.VISIBLE);
            }
            voiceHolder.close_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mInterface.deleteRecod(model);
                }
            });

        } else if (viewType == 1) {
            CollectionHolderView holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_voice_collection, parent, false);
                holder = new CollectionHolderView();
                holder.collectionBtn = convertView.findViewById(R.id.collection_voice);
                convertView.setTag(holder);
            } else {
                holder = (CollectionHolderView) convertView.getTag();
            }
            CollectionHolderView collectionHolder = holder;
            // A long press begins recording. Returning false leaves the press unconsumed, so the
            // click listener also fires on release; the flag check in stopRec keeps that from
            // stopping the recording twice.
            holder.collectionBtn.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    startRec(collectionHolder.collectionBtn);
                    return false;
                }
            });
            // A plain tap without a long press also lands here. With no recording running, it only
            // resets the label.
            holder.collectionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stopRec(collectionHolder.collectionBtn);
                }
            });
            // Sees the raw release and cancel events, including a cancelled gesture, and stops
            // recording there. Returning false passes every event on, so click and long-click
            // detection still work.
            holder.collectionBtn.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        stopRec(collectionHolder.collectionBtn);
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        stopRec(collectionHolder.collectionBtn);
                    }
                    return false;
                }
            });
        }

        return convertView;
    }

    private void startRec(Button button) {
        // The label switches to the release prompt ("松开 结束") before recording starts; stopRec
        // restores the hold prompt ("按住 开始").
        button.setText("松开 结束");
        mInterface.startRecod(button);
        isStartRecoding = true;
    }

    private void stopRec(Button button) {
        button.setText("按住 开始");
        if (isStartRecoding) {
            mInterface.stopRecod(button);
            isStartRecoding = false;
        }
    }

    /**
     * Converts pixels to dp by dividing by the screen density and rounding to the nearest value,
     * e.g. 90 px at density 2 gives 45.
     */
    public int Px2Dp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Converts dp to pixels by multiplying by the density and adding 0.5 before truncation, which
     * rounds positive values to the nearest integer. E.g. 75 dp at density 1.5 gives 112.5 + 0.5 =
     * 113.
     */
    public int dip2px(int dip) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5D);
    }


    private class CollectionHolderView {
        Button collectionBtn;
    }

    private class VoiceHolderView {
        TextView second_text_view;
        ImageView close_btn;
        ConstraintLayout voice_content_zone;
        ImageView voice_image_view;
    }
}
