/*
 * Supplies one PlaceholderFragment page per ItemDataBean, titled with the record's title, and
 * records which page is in front so callers can reach it.
 */
package neat.com.lotapp.refactor.bt;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class SectionsPagerAdapter extends FragmentPagerAdapter {
    ArrayList<ItemDataBean> itemList;

    /**
     * Null until the first setPrimaryItem call. The cast there holds because getItem only creates
     * PlaceholderFragment pages.
     */
    public PlaceholderFragment currentFragment;
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentFragment = (PlaceholderFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public SectionsPagerAdapter(FragmentManager fm, ArrayList<ItemDataBean> itemList) {
        // With this behaviour, only the page in front reaches the RESUMED state. Off-screen pages
        // stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.itemList=itemList;
    }

    @Override
    public Fragment getItem(int position) {
        return PlaceholderFragment.newInstance(itemList.get(position));
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return itemList.get(position).title;
    }
}
