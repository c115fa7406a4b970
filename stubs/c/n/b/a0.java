// Stand-in for androidx.fragment's FragmentPagerAdapter: pages of a ViewPager that are fragments.
package c.n.b;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class a0 {
    public final FragmentManager a;
    /** The open transaction. */
    public FragmentTransaction c_4;
    /** The primary (current) page's fragment. */
    public Fragment d;
    private Runnable observer;

    public a0(FragmentManager manager, int behavior) {
        a = manager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Adds the page's fragment to the container, which shows its view. */
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        if (c_4 == null) {
            c_4 = a.beginTransaction();
        }
        c_4.add(container.getId(), fragment);
        return fragment;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        d = (Fragment) object;
    }

    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    public void registerDataSetObserver(Runnable observer) {
        this.observer = observer;
    }

    public void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }
}
