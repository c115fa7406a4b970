package app.main;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import c.n.b.a0;

import java.util.ArrayList;
import java.util.List;

/** Pager adapter holding tab fragments and their titles. */
public class FragmentTabAdapter extends a0 {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    /**
     * The 1 is passed straight to the superclass constructor.
     */
    public FragmentTabAdapter(final FragmentManager manager) {
        super(manager, 1);
        new ArrayList<>();
    }

    @Override
    public Fragment getItem(final int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows titles, so fragments and titles must be added in step.
        return titles.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are detached rather than removed, so their fragments stay in the manager.
        final Fragment f = (Fragment) object;
        if (c_4 == null) c_4 = a.beginTransaction();
        c_4.detach(f);
        // Clears d when it is the fragment being destroyed, so it never points at a detached page.
        if (f.equals(d)) d = null;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return titles.get(position);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

}
