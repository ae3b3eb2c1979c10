package neat.com.lotapp.activitys.EquipmentDebug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import neat.com.lotapp.R;
import neat.com.lotapp.supperActivitys.BaseActivity;

/** 调试信息条目选择界面 */
public class DebugInforSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Intent extra keys: the type code, which is echoed back as the result code, and the list of
     * strings to show.
     */
    public static final String InforType="InforType";

    public static final String inforDataArr="inforDataArr";

    private int currentInforType;

    private ListView mContainListView;

    public ArrayList<String> data=new ArrayList<>();

    private ArrayAdapter<String> mAdapter;

    private ImageView mBackImageView;

    public ArrayList<String> dataArr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infor_chose);

        mContainListView=(ListView)findViewById(R.id.list_view);
        mBackImageView=(ImageView)findViewById(R.id.nav_left_image_view);
        // The adapter wraps the data list itself, so addAll followed by notifyDataSetChanged
        // refreshes the list.
        mAdapter=new ArrayAdapter<>(this,android.R.layout.simple_expandable_list_item_1,data);
        mContainListView.setAdapter(mAdapter);

        mContainListView.setOnItemClickListener(this);
        mBackImageView.setOnClickListener(this);

        Intent intent=getIntent();
        if(intent.hasExtra(inforDataArr)){
            dataArr=(ArrayList) intent.getSerializableExtra(inforDataArr);
            data.addAll(dataArr);
            mAdapter.notifyDataSetChanged();
        }
        if(intent.hasExtra(InforType)){
            // When the type extra is absent, currentInforType stays at its field default of 0.
            currentInforType=intent.getIntExtra(InforType,-1);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String infor=data.get(position);
        //返回数据
        Intent intent=new Intent();
        intent.putExtra("SelectInforValue",infor);
        // The type code is returned as the result code instead of RESULT_OK, so the caller tells
        // the lists apart by resultCode and reads the chosen string from SelectInforValue.
        setResult(currentInforType,intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.nav_left_image_view) {
            finish();
        }
    }
}
