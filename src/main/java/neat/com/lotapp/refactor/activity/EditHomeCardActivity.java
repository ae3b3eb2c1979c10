/*
 * Lets the user choose and order the cards on the home screen. Cards fetched from the server are
 * split by their flag: flagged cards go to topList and the rest to bottomList. Each list sits in
 * its own drag-enabled RecyclerView, and tapping a child view in a row moves that card to the
 * other list. Saving posts the ids in topList, in their current order, with the stored identity
 * id; on success it broadcasts an EventIdentity through EventBus. One non-cancelable Loading
 * dialog covers both requests and is closed in either callback.
 */
package neat.com.lotapp.refactor.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.refactor.adapter.EditTopHomeCardAdapter;
import neat.com.lotapp.refactor.bean.CardStatusListBean;
import neat.com.lotapp.refactor.bean.EditCardBean;
import neat.com.lotapp.refactor.bean.EventIdentity;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.SPUtil;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditHomeCardActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, OkHttpUtils.HttpCallBack, View.OnClickListener {

    private static final String TAG = "EditHomeCardActivity";
    private RecyclerView rv_top;
    private RecyclerView rv_bottom;
    /**
     * Cards with flag true. Only this list's ids, in this order, are sent on save.
     */
    private ArrayList<EditCardBean> topList = new ArrayList<>();
    /**
     * Cards with flag false; they are edited locally but never sent.
     */
    private ArrayList<EditCardBean> bottomList = new ArrayList<>();
    /**
     * Both lists use the same adapter class, so onItemChildClick tells them apart by reference.
     */
    private EditTopHomeCardAdapter topAdapter;
    private EditTopHomeCardAdapter bottomAdapter;
    private TextView tv_save;
    private Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_home_card);
        ImmersionBar.with(this).init();
        initView();
        // Must come after initView, because it shows the loading dialog that initView creates.
        requestCardList();
    }

    private void requestCardList() {
        loading.show();
        HttpParams params = new HttpParams();
        // The token is read from shared preferences and sent as a request parameter.
        params.put("token", SPUtil.getString(SpKey.TOKEN));
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.GETCARDLIST_URL, params, this);
    }

    private void initView() {
        loading = new Loading(this);
        // With cancel disabled, back cannot close the dialog; it closes only in requestSuccess or
        // requestFail.
        loading.setCancelable(false);
        tv_save = findViewById(R.id.tv_save);
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
        ((TextView) findViewById(R.id.tv_title)).setText("编辑首页卡片");
        rv_top = findViewById(R.id.rv_top);
        rv_top.setLayoutManager(new LinearLayoutManager(this));
        rv_bottom = findViewById(R.id.rv_bottom);
        rv_bottom.setLayoutManager(new LinearLayoutManager(this));
        topAdapter = new EditTopHomeCardAdapter(topList);
        topAdapter.setOnItemChildClickListener(EditHomeCardActivity.this);
        rv_top.setAdapter(topAdapter);
        bottomAdapter = new EditTopHomeCardAdapter(bottomList);
        bottomAdapter.setOnItemChildClickListener(EditHomeCardActivity.this);
        rv_bottom.setAdapter(bottomAdapter);
        openDrag(topAdapter, rv_top, topDragListener);
        openDrag(bottomAdapter, rv_bottom, bottomDragListener);
    }

    /**
     * Both drag listeners only log. The reordering is done by the adapter through the
     * ItemDragAndSwipeCallback set up in openDrag, and save sends topList in whatever order it
     * then has.
     */
    OnItemDragListener topDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            Log.e(TAG, "drag start");
            BaseViewHolder holder = ((BaseViewHolder) viewHolder);
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            Log.e(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            Log.e(TAG, "drag end");
            BaseViewHolder holder = ((BaseViewHolder) viewHolder);
        }
    };
    OnItemDragListener bottomDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            Log.e(TAG, "drag start");
            BaseViewHolder holder = ((BaseViewHolder) viewHolder);
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            Log.e(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            Log.e(TAG, "drag end");
            BaseViewHolder holder = ((BaseViewHolder) viewHolder);
        }
    };

    /**
     * Wires drag for one list: the ItemTouchHelper attached to the RecyclerView feeds touches to
     * the callback, and enableDragItem gives the same helper to the adapter so its rows can start
     * a drag.
     */
    private void openDrag(BaseItemDraggableAdapter adapter, RecyclerView recyclerView, OnItemDragListener dragListener) {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // 开启拖拽
        adapter.enableDragItem(itemTouchHelper);
        adapter.setOnItemDragListener(dragListener);
    }

    /**
     * Moves the card at position to the end of the opposite list. get must come before remove,
     * because removal shifts later items and the index would then point at another card. Example:
     * tapping position 1 in topList [A,B,C] appends B to bottomList and leaves topList as [A,C].
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == topAdapter) {
            bottomList.add(topList.get(position));
            topList.remove(position);
            // Both adapters are notified because both lists changed size.
            topAdapter.notifyDataSetChanged();
            bottomAdapter.notifyDataSetChanged();
            Log.e(TAG, "topAdapter: ");
        } else if (adapter == bottomAdapter) {
            Log.e(TAG, "bottomAdapter: ");
            topList.add(bottomList.get(position));
            bottomList.remove(position);
            topAdapter.notifyDataSetChanged();
            bottomAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestSuccess(int requestCode, String mAllParam) {
        loading.dismiss();
        // Both requests report to this callback, and the request code passed when each was sent
        // tells them apart.
        if (requestCode == HttpConstant.GETCARDLIST_URL) {
            // Expects the response to hold result.cardList; each card is copied into an
            // EditCardBean holding its id, flag and name.
            CardStatusListBean resultBean = new Gson().fromJson(mAllParam, CardStatusListBean.class);
            List<CardStatusListBean.ResultBean.CardListBean> cardList = resultBean.getResult().getCardList();
            for (int i = 0; i < cardList.size(); i++) {
                CardStatusListBean.ResultBean.CardListBean cardlist = cardList.get(i);
                EditCardBean editCardBean = new EditCardBean();
                editCardBean.setCardId(cardlist.getCardId());
                editCardBean.setFlag(cardlist.isFlag());
                editCardBean.setCardName(cardlist.getCardName());
                // Example: flags [true,false,true] give topList the first and third cards and
                // bottomList the second, keeping server order within each list.
                if (cardlist.isFlag()) {
                    topList.add(editCardBean);
                } else {
                    bottomList.add(editCardBean);
                }
            }
            bottomAdapter.notifyDataSetChanged();
            topAdapter.notifyDataSetChanged();
        } else if (requestCode == HttpConstant.EDITCARD_URL) {
            // The EventIdentity is created with no arguments, so subscribers learn only that cards
            // were saved.
            EventBus.getDefault().post(new EventIdentity());
            T.showShort(this, "修改成功");
        }
    }

    @Override
    public void requestFail(int requestCode, int resultCode, String mAllParam) {
        loading.dismiss();
        // The failure text from the callback is shown as it is.
        T.showShort(this, mAllParam);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The only id handled here; back is wired separately in initView.
            case R.id.tv_save:
                loading.show();
                HttpParams params = new HttpParams();
                String token = SPUtil.getString(SpKey.TOKEN);
                params.put("token", token);
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                // Ids are added in topList's current order, so the server gets both the selection
                // and its order. An empty topList sends an empty array.
                for (int i = 0; i < topList.size(); i++) {
                    jsonArray.put(topList.get(i).getCardId());
                }
                try {
                    jsonObject.put("cardList", jsonArray);
                    // identityId comes from shared preferences, not from the fetched card data.
                    jsonObject.put("identityId", SPUtil.getString(SpKey.CURRENTIDENTITYID));
                    // Inside the try, so the post is sent only after the JSON body has been built
                    // without error.
                    OkHttpUtils.getInstance().doHttpPostBody(HttpConstant.EDITCARD_URL, jsonObject.toString(), this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
