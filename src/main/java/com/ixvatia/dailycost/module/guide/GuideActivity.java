/*
 * Runs a paged first-use guide. Each entry of the guide_title array becomes a GuideFragment with
 * the header_image entry at the same index, and the pages sit in a view pager that the back and
 * next buttons drive. The itemPosition field tracks the current page. xClick moves it, updates the
 * buttons, the pager and the toolbar title, and calls toMain once the position passes the last
 * page. toMain stores the isFirstUse flag, opens the main screen and finishes. When the activity
 * starts with isFirst set, a toolbar menu item also leads straight to toMain.
 */
package com.ixvatia.dailycost.module.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cyrenex.toolkit.manager.ToolKitRouter;
import com.cyrenex.toolkit.utils.MmkvUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.IPresenter;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.module.main.GuideFragment;
import com.ixvatia.library.databinding.ActivityGuideBinding;
import com.ixvatia.library.ui.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GuideActivity extends BaseActivity {
    List<String> title;
    ToolbarHelper.ToolbarHolder toolbarHolder;
    /**
     * Index of the page being shown, starting at 0. xClick may push it to title.size(), and that
     * value ends the guide instead of showing a page.
     */
    int itemPosition = 0;
    boolean isFirst;
    ActivityGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        // The size of this array sets the page count. The header_image array needs at least as
        // many entries, or images[i] throws ArrayIndexOutOfBoundsException.
        title = Arrays.asList(getResources().getStringArray(R.array.guide_title));
        // The toolbar gets no back button and starts with the first page's title; xClick changes
        // the title later.
        toolbarHolder = new ToolbarHelper(this).title(title.get(0)).canBack(false).build();
        toolbarHolder.toolbar.setOnMenuItemClickListener(onMenuItemClick);
        List<Fragment> pages = new ArrayList<>();
        String[] images = getResources().getStringArray(R.array.header_image);
        for (int i = 0; i < title.size(); i++) {
            pages.add(GuideFragment.newInstance(title.get(i), images[i]));
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager());
        adapter.setFragmentPages(pages);
        binding.viewPager.setAdapter(adapter);
        binding.tvBack.setOnClickListener(v -> xClick(false));
        binding.tvNext.setOnClickListener(v -> xClick(true));
    }


    public static Intent newIntent(Context context, boolean isFirst) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("isFirst", isFirst);
        return intent;
    }


    @Override
    public IPresenter createPresenter() {
        return null;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The skip item is added only when the caller passed isFirst true through newIntent.
        if (isFirst) {
            menu.add(1, 1, 1, "跳过");
            menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return true;
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // The listener does not check which item was clicked, so any toolbar menu item ends
            // the guide.
            toMain();
            return true;
        }
    };

    public void toMain() {
        showDialog();
        MmkvUtil.putBoolean("isFirstUse", true);
        cancelDialog();
        ToolKitRouter.toMainActivity(provideContext(), "");
        finish();
    }



    /**
     * Steps one page forward or back and syncs the widgets to the new position. For example, with
     * 3 titles, pressing next at position 1 gives position 2, which shows the back button and the
     * "完成" label. Pressing next again gives position 3, which equals title.size() and calls
     * toMain.
     */
    public void xClick(boolean isNext) {
        if (isNext) {
            itemPosition++;
        } else {
            itemPosition--;
        }
        if (itemPosition == 0) {
            binding.tvBack.setVisibility(View.GONE);
        } else {
            binding.tvBack.setVisibility(View.VISIBLE);
        }
        if (itemPosition == title.size()-1) {
            binding.tvNext.setText("完成");
        } else {
            binding.tvNext.setText("下一步");
        }
        binding.viewPager.setCurrentItem(itemPosition);

        // Only positions inside the title list update the toolbar; one past the end leaves the
        // guide.
        if (itemPosition >= title.size()) {
            toMain();
        } else {
            toolbarHolder.titleView.setText(title.get(itemPosition));
        }
    }
}
