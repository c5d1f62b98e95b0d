package unnamed;

/**
 * Builds the tab fragments by position; the tab count comes from the caller.
 */
public class TabPagerAdapter extends BasePagerAdapter {

    int count;

    public TabPagerAdapter(BaseFragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public BaseFragment getItem(int position) {
        BaseFragment f = null;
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
