/*
 * Screen for adding an expense category, an income category or a related party. The intent's type
 * picks the title, the hint and the request path, and a six-column grid lists the images to pick
 * from. The add button sends the typed name together with the chosen image's id. When the request
 * returns a nonzero id, the screen posts a new RelationBean or CateGoryBean on RxBus for other
 * screens to receive, and then it closes. params is shared between onCreate and the add button,
 * and it keeps the type across taps.
 */
package com.ixvatia.dailycost.module.bill.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.ixvatia.dailycost.databinding.ActivityAddcategoryBinding;
import com.ixvatia.dailycost.db.dbbean.CateGoryBean;
import com.ixvatia.dailycost.db.dbbean.ImageBean;
import com.ixvatia.dailycost.db.dbbean.RelationBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageActivity extends BaseActivity<ImageContract.Presenter> implements ImageContract.View, BaseQuickAdapter.OnItemClickListener {
    ActivityAddcategoryBinding binding;
    ImageAdapter adapter;
    /**
     * Defaults to 1 when the intent has no type extra. 3 means a related party, 1 an expense
     * category and 2 an income category.
     */
    int type = 1;
    /**
     * The chosen image. It is set to the first loaded image so that a pick exists before the user
     * taps anything, which matches the adapter's default index of 0.
     */
    ImageBean imageBean;
    String title;
    String name;
    String path;
    Map<String, Object> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddcategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        type = getIntent().getIntExtra("type", 1);
        params.put("type", type);
        // Only types 1, 2 and 3 set title and path. Both category types post to the same path and
        // differ only by the type entry in params.
        switch (type){
            case 3://关系人
                title = "添加关系人";
                binding.etContent.setHint("输入关系人名称");
                path = "saveObj";
                break;
            case 1://支出
                title = "添加支出类别";
                binding.etContent.setHint("输入类别名称");
                path = "saveCategory";
                break;
            case 2://收入
                title = "添加收入类别";
                binding.etContent.setHint("输入类别名称");
                path = "saveCategory";
                break;
        }
        new ToolbarHelper(this).title(title).canBack(true).build();
        adapter = new ImageAdapter(this, null);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(provideContext(), 6));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        getPresenter().loadImages();
        binding.tvAdd.setOnClickListener(view1 -> {
            name = binding.etContent.getText().toString().trim();
            if(TextUtils.isEmpty(name)){
                ToastUtil.showToast("名称不能为空");
                return;
            }
            // While no image has loaded, imageBean is null and the tap sends nothing.
            if(imageBean != null){
                params.put("imgId",imageBean.getId());
                params.put("name",name);
                getPresenter().doByPath(path,params);
            }
        });
    }

    @Override
    public ImageContract.Presenter createPresenter() {
        return new ImagePresenter();
    }

    @Override
    public void setContent(List<ImageBean> list) {
        if(list != null && list.size() > 0){
            imageBean = list.get(0);
            adapter.setNewData(list);
        }
    }

    @Override
    public void doByPathOk(Integer id) {
        // An id of 0 posts nothing, but the screen closes in every case.
        if(imageBean != null && id != 0){
            switch (type){
                case 3:
                    RelationBean bean = new RelationBean(id,imageBean.getImgUrl(),name,adapter.getItemCount() + 1,
                            100,
                            DateUtils.getCurrentTime(), UserManager.getUserId());
                    RxBus.getInstance().post(bean);
                    break;
                case 2:
                case 1://支出
                    CateGoryBean cateGoryBean = new CateGoryBean(id,imageBean.getImgUrl(),name, 64,100,DateUtils.getCurrentTime(),type);
                    RxBus.getInstance().post(cateGoryBean);
                    break;
            }
        }
        finish();
    }

    public static Intent newIntent(Context context, int type) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Here adapter is the clicked list's own adapter parameter, which shadows the field, so
        // the field is reached through this.adapter. notifyDataSetChanged redraws every cell so
        // the old check mark clears.
        imageBean = (ImageBean) adapter.getItem(position);
        if (imageBean != null) {
            this.adapter.setIndex(position);
            this.adapter.notifyDataSetChanged();
        }
    }
}
