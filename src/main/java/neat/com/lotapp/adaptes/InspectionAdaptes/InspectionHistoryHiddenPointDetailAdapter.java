/*
 * Renders a mixed list for a hidden-point history detail screen. Each
 * InspectionHistoryHiddenPointDetailAdapterModel row carries its own itemViewType, a title and an
 * info string. getItemViewType reads that type and getViewTypeCount reports five. getView switches
 * on the type to inflate one of five layouts and fill it: plain info rows, section headers,
 * current-person and previous-person rows, and inspection-item rows whose answer text is coloured
 * by its value. Because the list widget only hands back a recycled view of the same type, each
 * branch can safely cast the tag to its own holder class. The caller builds the list in display
 * order; the adapter neither sorts nor groups it.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.R;
import neat.com.lotapp.utils.LogUtil;

public class InspectionHistoryHiddenPointDetailAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<InspectionHistoryHiddenPointDetailAdapterModel> mArrayList;

    public InspectionHistoryHiddenPointDetailAdapter(ArrayList<InspectionHistoryHiddenPointDetailAdapterModel> arrayList, Context context) {
        this.mArrayList = arrayList;
        this.mContext = context;
    }

    /**
     * The five type values are 0 to 4, matching the count returned by getViewTypeCount; the list
     * widget keeps one recycle pool per type, so a model's itemViewType must stay inside this
     * range.
     */
    final int InforItem = 0;

    final int CurrentProjectHeaderItem = 1;

    final int HeaderItem = 2;

    final int InspectionProjectItem = 3;//巡检项目

    final int BeforeProjectHeaderItem = 4;

    @Override
    public int getItemViewType(int position) {
        InspectionHistoryHiddenPointDetailAdapterModel adapterModel = null;
        try {
            adapterModel = mArrayList.get(position);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
        // itemViewType is a boxed Integer unboxed to int here, so every model in the list must
        // have it set.
        return adapterModel.itemViewType;
    }

    @Override
    public int getViewTypeCount() {
        // Must be one more than the largest type value in use, here 4.
        return 5;
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type is read from the model rather than stored on the view, so a row whose model
        // changes type gets a view from the matching pool on the next bind.
        int type = getItemViewType(position);
        // A type matching no case skips every branch and returns convertView as passed in, which
        // is null for a row that has never been inflated.
        switch (type) {
            case BeforeProjectHeaderItem: {
                BeforePersonItemTypeHolder beforePersonItemTypeHolder = null;
                if (convertView == null) {
                    // On a previous-person row, title_str fills the person name view and infor_str
                    // fills the time view.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hiden_point_detail_before_person, parent, false);
                    beforePersonItemTypeHolder = new BeforePersonItemTypeHolder();
                    beforePersonItemTypeHolder.person_name_text_view = (TextView) convertView.findViewById(R.id.person_text_view);
                    beforePersonItemTypeHolder.date_text_view = (TextView) convertView.findViewById(R.id.time_text_view);
                    convertView.setTag(beforePersonItemTypeHolder);
                } else {
                    beforePersonItemTypeHolder = (BeforePersonItemTypeHolder) convertView.getTag();
                }
                InspectionHistoryHiddenPointDetailAdapterModel adapterModel = mArrayList.get(position);
                beforePersonItemTypeHolder.person_name_text_view.setText(adapterModel.title_str);
                beforePersonItemTypeHolder.date_text_view.setText(adapterModel.infor_str);
            }
            break;

            case InspectionProjectItem: {
                ProjectItemTypeHolder projectItemTypeHolder = null;
                if (convertView == null) {
                    // Inspection-item rows use their own layout, although the view ids they read
                    // match those of the info rows.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hiden_point_detail_project_infor, parent, false);
                    projectItemTypeHolder = new ProjectItemTypeHolder();
                    projectItemTypeHolder.title_text_view = (TextView) convertView.findViewById(R.id.point_name_zone_title);
                    projectItemTypeHolder.infor_text_view = (TextView) convertView.findViewById(R.id.point_name_zone_info);
                    convertView.setTag(projectItemTypeHolder);
                } else {
                    projectItemTypeHolder = (ProjectItemTypeHolder) convertView.getTag();
                }
                InspectionHistoryHiddenPointDetailAdapterModel adapterModel = mArrayList.get(position);
                projectItemTypeHolder.title_text_view.setText(adapterModel.title_str);
                projectItemTypeHolder.infor_text_view.setText(adapterModel.infor_str);
                // The colour is chosen by exact answer text and is set in every branch, so a
                // recycled row never keeps the previous row's colour. Example: "是" (yes) gets
                // #6fd57a, "否" (no) gets #f78082, and anything else, including null, gets #7e7e7e.
                if ("是".equals(adapterModel.infor_str)) {
                    projectItemTypeHolder.infor_text_view.setTextColor(Color.parseColor("#6fd57a"));
                } else if ("否".equals(adapterModel.infor_str)) {
                    projectItemTypeHolder.infor_text_view.setTextColor(Color.parseColor("#f78082"));
                } else {
                    projectItemTypeHolder.infor_text_view.setTextColor(Color.parseColor("#7e7e7e"));
                }
            }
            break;

            case HeaderItem: {
                HeaderItemTypeHolder headerItemTypeHolder = null;
                if (convertView == null) {
                    // Header rows show only title_str; infor_str is ignored for this type.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.header_inspection_project, parent, false);
                    headerItemTypeHolder = new HeaderItemTypeHolder();
                    headerItemTypeHolder.title_text_view = (TextView) convertView.findViewById(R.id.header_text_view);
                    convertView.setTag(headerItemTypeHolder);
                } else {
                    headerItemTypeHolder = (HeaderItemTypeHolder) convertView.getTag();
                }
                InspectionHistoryHiddenPointDetailAdapterModel adapterModel = mArrayList.get(position);
                headerItemTypeHolder.title_text_view.setText(adapterModel.title_str);
            }
            break;

            case CurrentProjectHeaderItem: {
                CurrentPersonItemTypeHolder currentPersonItemTypeHolder = null;
                if (convertView == null) {
                    // Current-person rows read the same view ids as previous-person rows but
                    // inflate a different layout, so they need their own type and pool.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hiden_point_detail_current_person, parent, false);
                    currentPersonItemTypeHolder = new CurrentPersonItemTypeHolder();
                    currentPersonItemTypeHolder.person_name_text_view = (TextView) convertView.findViewById(R.id.person_text_view);
                    currentPersonItemTypeHolder.date_text_view = (TextView) convertView.findViewById(R.id.time_text_view);
                    convertView.setTag(currentPersonItemTypeHolder);
                } else {
                    currentPersonItemTypeHolder = (CurrentPersonItemTypeHolder) convertView.getTag();
                }
                InspectionHistoryHiddenPointDetailAdapterModel adapterModel = mArrayList.get(position);
                currentPersonItemTypeHolder.person_name_text_view.setText(adapterModel.title_str);
                currentPersonItemTypeHolder.date_text_view.setText(adapterModel.infor_str);
            }
            break;

            case InforItem: {
                NormalItemTypeHolder normalItemTypeHolder = null;
                if (convertView == null) {
                    // Info rows reuse the task-point description layout and show the title and
                    // info with no colouring.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inspection_task_point_des, parent, false);
                    normalItemTypeHolder = new NormalItemTypeHolder();
                    normalItemTypeHolder.title_text_view = (TextView) convertView.findViewById(R.id.point_name_zone_title);
                    normalItemTypeHolder.infor_text_view = (TextView) convertView.findViewById(R.id.point_name_zone_info);
                    convertView.setTag(normalItemTypeHolder);
                } else {
                    normalItemTypeHolder = (NormalItemTypeHolder) convertView.getTag();
                }
                InspectionHistoryHiddenPointDetailAdapterModel adapterModel = mArrayList.get(position);
                normalItemTypeHolder.title_text_view.setText(adapterModel.title_str);
                normalItemTypeHolder.infor_text_view.setText(adapterModel.infor_str);
            }
            break;
        }
        return convertView;
    }

    /**
     * Each holder caches one layout's views in the row tag; a holder may only be cast from a view
     * inflated by the same branch.
     */
    private class HeaderItemTypeHolder {
        TextView title_text_view;
    }

    /**
     * It has the same fields as BeforePersonItemTypeHolder but is a separate class, because the
     * two are bound to different layouts.
     */
    private class CurrentPersonItemTypeHolder {
        TextView person_name_text_view;
        TextView date_text_view;
    }

    private class BeforePersonItemTypeHolder {
        TextView person_name_text_view;
        TextView date_text_view;
    }

    private class ProjectItemTypeHolder {
        TextView title_text_view;
        TextView infor_text_view;
    }

    private class NormalItemTypeHolder {
        TextView title_text_view;
        TextView infor_text_view;
    }
}
