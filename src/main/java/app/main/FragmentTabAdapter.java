/*
 * Backs a ViewPager with two parallel lists that callers fill: fragments supplies each page, and
 * titles supplies its tab label and the page count. Pages that leave are detached rather than
 * removed, and only the current fragment is resumed.
 */
package app.main;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pager adapter holding tab fragments and their titles. */
public class FragmentTabAdapter extends FragmentPagerAdapter {

    /**
     * Must be kept as long as titles, since getCount reads titles but getItem indexes this list.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(final FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(final int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // If titles is longer than fragments, getItem throws IndexOutOfBoundsException for the
        // extra positions.
        return titles.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final Fragment f = (Fragment) object;
        // Opens a transaction lazily; the base adapter commits it in finishUpdate.
        if (mCurTransaction == null) mCurTransaction = mFragmentManager.beginTransaction();
        // Detaching keeps the fragment in the manager, so it can be reattached when its page comes
        // back.
        mCurTransaction.detach(f);
        // Clears mCurrentPrimaryItem when it is the fragment being destroyed, so it never points at a detached page.
        if (f.equals(mCurrentPrimaryItem)) mCurrentPrimaryItem = null;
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
