/*
 * Drives a RecyclerView grid of photo and video attachments for a warning report, capped at eight
 * cells. While canEdit is true, getItemCount adds one trailing slot when fewer than eight
 * attachments exist, and onBindViewHolder draws that slot as an add tile. Every other position
 * shows its attachment's thumbnail, with a play badge on videos. Clicks and long clicks are
 * forwarded by position to the listeners set through the setters, leaving the caller to decide
 * what a position means. updateData swaps the list and redraws every cell.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import neat.com.lotapp.R;

public class InspectionWarningReportImageAdapt extends RecyclerView.Adapter<InspectionWarningReportImageAdapt.ViewHolder> {
    /**
     * Upper bound on cells while editing; getItemCount and the add-tile test in onBindViewHolder
     * both compare against it.
     */
    final Integer maxImageCount = 8;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Read by getItemCount on each layout pass, so a change takes effect at the next refresh.
     */
    public boolean canEdit = true;
    private ArrayList<InspectionWarningReportImageAdapteModel> mData;
    private Context mContext;

    public InspectionWarningReportImageAdapt(ArrayList<InspectionWarningReportImageAdapteModel> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClickItem(int position);
    }

    public interface OnItemLongClickListener {
        void onLongClickItem(int position);
    }

    public void updateData(ArrayList<InspectionWarningReportImageAdapteModel> mData) {
        this.mData = mData;
        // notifyDataSetChanged rebinds every cell, which also renews the positions captured by the
        // click listeners.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycle_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int currentPosition = position;
        // A slot is the add tile when there is no data (a null list counts as one tile) or when it
        // is the slot just past the last attachment and the cap is not reached. E.g. with 3
        // attachments and canEdit true, getItemCount returns 4 and position 3 lands here; with 8
        // attachments no extra slot exists.
        if (mData == null || mData.size() == 0 || (mData.size() == currentPosition && mData.size() < maxImageCount)) {
            holder.pic_image_view.setImageResource(R.mipmap.add);
            holder.play_image_view.setVisibility(View.GONE);
            // The add tile gets no long-click listener; any one left on a recycled holder from an
            // earlier media cell is cleared.
            holder.itemView.setOnLongClickListener(null);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickItem(currentPosition);
                    }
                }
            });
        } else {
            InspectionWarningReportImageAdapteModel mode = mData.get(currentPosition);

            // mediaType is unboxed here, so every attachment must carry a media type. Only the
            // video constant shows the play badge.
            if (mode.mediaType.intValue() != InspectionWarningReportImageAdapteModel.AnnexMediaType.VideoType) {
                holder.play_image_view.setVisibility(View.GONE);
            } else {
                holder.play_image_view.setVisibility(View.VISIBLE);
            }
            if (mode.isNetSource == true){
                holder.pic_image_view.setImageURI((mode.sourceFile));
            }else {
                holder.pic_image_view.setImageURI("file://" + mode.sourceFile);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickItem(currentPosition);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onLongClickItem(currentPosition);
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire on release.
                    return true;
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // While editing, a null list yields only the add tile, fewer than eight items get one
        // extra slot, and from eight on the count stays at eight, so items beyond the eighth are
        // not shown. Outside edit mode the count is exactly the list size.
        if (canEdit == true) {
            if (this.mData == null) {
                return 1;
            }
            if (this.mData.size() < maxImageCount) {
                return this.mData.size() + 1;
            } else {
                return maxImageCount;
            }
        }
        return this.mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView pic_image_view;
        ImageView play_image_view;

        public ViewHolder(View view) {
            super(view);
            pic_image_view = view.findViewById(R.id.pic_image_view);
            play_image_view = view.findViewById(R.id.play_image_view);
        }
    }
}
