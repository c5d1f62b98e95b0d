/*
 * Supplies the pages for a pager: position 0 is a HomeVideoFragment, 1 a FacebookAdVideoFragment
 * and 2 an AdmobVideoGridFragment, each created new when asked for. getCount returns the count
 * given to the constructor, and a position above 2 gets null.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TabPagerAdapter extends FragmentPagerAdapter {

    int count;

    public TabPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only for a position whose fragment the manager does
        // not already hold.
        Fragment f = null;
        switch (position) {
            case 0:
                f = new HomeVideoFragment();
                break;


            case 1:
                f = new FacebookAdVideoFragment();
                break;

            case 2:
                f = new AdmobVideoGridFragment();
                break;


        }


        return f;
    }

    @Override
    public int getCount() {
        return count;
    }


}
