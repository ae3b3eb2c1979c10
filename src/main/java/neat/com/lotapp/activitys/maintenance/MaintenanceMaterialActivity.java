/*
 * Shows the maintenance materials the user can pick quantities for, and keeps them in a local
 * consumables table through DbController. On creation it requests the material list from the
 * server. It rewrites the local table with each material at count zero, then fills the on-screen
 * list from that table. onStart re-reads the table whenever the screen becomes visible, so counts
 * stored while another screen was open show up. The adapter reports back through reloadList,
 * errorMsg and refreshMaintenanceList. The search bar filters the local table through searchAction
 * and searchClear, and tapping the count text opens the settlement screen.
 */
package neat.com.lotapp.activitys.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.style.DoubleBounce;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import neat.com.lotapp.Models.MaintenanceBeans.ConsumablesBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceMaterialsBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceMaterialsResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.MaintenanceAdaptes.MaintenanceMaterialAdapter;
import neat.com.lotapp.component.SearchBar;
import neat.com.lotapp.interfaces.InspectionSearchInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.maintenanceInterfaces.MaintenanceMaterialInterface;
import neat.com.lotapp.interfaces.maintenanceInterfaces.MaintenanceReloadInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.DbController;

public class MaintenanceMaterialActivity extends BaseActivity implements MaintenanceMaterialInterface,
        MaintenanceReloadInterface,
        InspectionSearchInterface
{

    private ImageView mBackImageView;
    private SearchBar mSearchBar;
    private ListView mListView;
    private TextView containTextView;
    private ProgressBar progressBar;

    /**
     * Keyword from the last search; it is sent with the material request and starts empty.
     */
    private String currentKeyword = "";

    /**
     * Shared with the adapter by reference, so it is always changed in place (clear, add) and then
     * followed by notifyDataSetChanged, never replaced.
     */
    ArrayList<ConsumablesBean> mDataSource;
    MaintenanceMaterialAdapter mAdapte;
    DbController dbController;

    /**
     * Runs after onCreate and on every return to this screen, so the list is rebuilt from the
     * local table each time.
     */
    @Override
    protected void onStart()
    {
        super.onStart();
        updataDataSource();
        reloadList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_material);
        configerUI();

        dbController = DbController.getInstance(MaintenanceMaterialActivity.this);
    }

    void configerUI()
    {
        mDataSource = new ArrayList<>();
        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);
        mSearchBar = (SearchBar) findViewById(R.id.top_search_view);
        mSearchBar.setmSearchInterface(this);
        mListView = (ListView) findViewById(R.id.plan_list_view);
        containTextView = (TextView) findViewById(R.id.contain_text_view);
        containTextView.setOnClickListener(this);

        progressBar = (ProgressBar) findViewById(R.id.spin_kit);
        DoubleBounce doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);

        // The adapter gets the activity and the shared list, so edits made in a row reach this
        // activity's interface methods.
        mAdapte = new MaintenanceMaterialAdapter(this, mDataSource, this);
        mListView.setAdapter(mAdapte);

        // The request starts only after the adapter and progress bar exist, because both callbacks
        // use them.
        getMaterialList();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.nav_left_image_view:
                finish();
                break;
            // This view is visible only while the list has rows (see configerDataSource), so the
            // settlement screen opens only with materials present.
            case R.id.contain_text_view:
            {
                startActivity(new Intent(MaintenanceMaterialActivity.this,MaintenanceMaterialSettlementActivity.class));
            }break;
            default:
                break;
        }
    }

    //获取配置材料列表
    void getMaterialList()
    {
        showLoading();
        NetHandle.getInstance().getMaterialsList(currentKeyword, 0, 1,this, new NetHandleCallBack() {
            @Override
            public void success(Object response)
            {
                // The spinner is hidden on both the success and failure paths.
                hidenLoading();
                MaintenanceMaterialsResponseBean responseBean = (MaintenanceMaterialsResponseBean)response;
                configerDataSource(responseBean.resultBean.materialsBeans);
            }

            @Override
            public void failed(String errorMessage)
            {
                hidenLoading();
                showErrorMessage(errorMessage, MaintenanceMaterialActivity.this);
            }
        });
    }


    /**
     * Mirrors the server list into the local table. On a null or empty list, the screen is emptied
     * and the settlement link hidden, but the table is left as it was. Otherwise the table is
     * rebuilt and the list reloaded from it. Example: with 3 materials returned, the table holds 3
     * rows at count 0, the list shows 3 rows and the link becomes visible.
     */
    void  configerDataSource(ArrayList<MaintenanceMaterialsBean> maintenanceMaterialsBeans)
    {
        if (maintenanceMaterialsBeans == null || maintenanceMaterialsBeans.size() == 0) {
            mListView.setEmptyView(findViewById(R.id.list_empty_view));
            mDataSource.clear();
            containTextView.setVisibility(View.GONE);
            mAdapte.notifyDataSetChanged();
            return;
        }

        List<ConsumablesBean> mConsumablesBeans = dbController.searchAllConsumables();
        if (mConsumablesBeans != null && mConsumablesBeans.size() != 0 )
        {
            // Clearing first drops any counts chosen earlier, since every material is written back
            // at zero below.
            dbController.clearConsumablesTable();
        }

        for (int i = 0; i < maintenanceMaterialsBeans.size();i++)
        {
            MaintenanceMaterialsBean bean = maintenanceMaterialsBeans.get(i);
            ConsumablesBean c = new ConsumablesBean();
            c.consumablesId = bean.id;
            // Every freshly stored material starts unselected, with no add time.
            c.consumablesNum = 0;
            c.consumablesName = bean.materialsName;
            c.consumablesPrice = bean.materialsPrice;
            c.consumablesUnit = bean.materialsUnit;
            c.addScTime = null;
            dbController.insertOrReplaceConsumables(c);
        }

        updataDataSource();
        // The empty check uses what the table returned, not the server list.
        if (mDataSource.size() == 0)
        {
            mListView.setEmptyView(findViewById(R.id.list_empty_view));
            containTextView.setVisibility(View.GONE);
        }
        else{
            containTextView.setVisibility(View.VISIBLE);
        }
        mAdapte.notifyDataSetChanged();
    }


    /**
     * Gets DbController through getInstance itself instead of using the field, so the reload does
     * not depend on onCreate having set it.
     */
    void updataDataSource()
    {
        DbController dbController = DbController.getInstance(MaintenanceMaterialActivity.this);
        List<ConsumablesBean> localData = dbController.searchAllConsumables();
        mDataSource.clear();
        for (int i=0; i < localData.size();i++)
        {
            ConsumablesBean c = localData.get(i);
            mDataSource.add(c);
        }
    }

    /**
     * 显示加载动画
     */
    private void showLoading()
    {
        // 设置加载动画
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hidenLoading()
    {
        // 设置加载动画
        progressBar.setVisibility(View.GONE);
    }


    /**
     * Only redraws the current rows; it does not re-read the table.
     */
    @Override
    public void reloadList()
    {
        mAdapte.notifyDataSetChanged();
    }

    @Override
    public void errorMsg(String errorMsg)
    {
        showErrorMessage(errorMsg, MaintenanceMaterialActivity.this);
    }

    /**
     * First zeroes every count, then copies counts from arrayList onto rows with the same
     * consumablesId. Rows missing from arrayList stay at zero, and if an id appears twice the
     * later entry wins. Example: rows A=2 and B=5 with arrayList [B=3] become A=0 and B=3.
     */
    @Override
    public void refreshMaintenanceList(ArrayList<ConsumablesBean> arrayList)
    {
        Iterator<ConsumablesBean> iterator = mDataSource.iterator();
        while (iterator.hasNext())
        {
            ConsumablesBean b = iterator.next();
            b.consumablesNum = 0;
        }

        Iterator<ConsumablesBean> iterator1 = arrayList.iterator();
        while (iterator1.hasNext())
        {
            ConsumablesBean c = iterator1.next();
            for (ConsumablesBean c1 : mDataSource)
            {
                if (c1.consumablesId.equals(c.consumablesId))
                {
                    c1.consumablesNum = c.consumablesNum;
                }
            }
        }
        mAdapte.notifyDataSetChanged();
    }

    /**
     * Searches only the local table, not the server. An empty keyword leaves the current list
     * unchanged; searchClear restores the full list.
     */
    @Override
    public void searchAction(String keyword)
    {
        currentKeyword = keyword;
        hidenKeyBoard();
        // 在本地数据库中搜索耗材
        if (keyword.length() != 0)
        {
            List<ConsumablesBean> list = dbController.searchAllConsumables(keyword);
            mDataSource.clear();
            for (int i = 0; i < list.size(); i++) {
                mDataSource.add(list.get(i));
            }
            reloadList();
        }
    }

    @Override
    public void searchClear()
    {
        updataDataSource();
        reloadList();
    }
}
