// Stand-in for androidx.fragment's FragmentManager: attaches an activity's fragments and builds their views.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final AppCompatActivity host;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<Fragment> pending = new ArrayList<>();

    public FragmentManager(AppCompatActivity host) {
        this.host = host;
    }

    public Fragment findFragmentById(int id) {
        for (Fragment fragment : fragments) {
            if (fragment.id == id) {
                return fragment;
            }
        }
        return null;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Creates the fragment of a <fragment> tag; its view is built in createPendingViews. */
    public View inflate(Context context, AttributeSet attrs) {
        String name = attrs.getAttributeValue(ANDROID, "name");
        Fragment fragment;
        try {
            fragment = (Fragment) context.getClassLoader().loadClass(name).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new InflateException("Cannot create fragment " + name, e);
        }
        fragment.container = new FrameLayout(context);
        fragment.container.setId(attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID));
        attach(fragment, fragment.container.getId());
        pending.add(fragment);
        return fragment.container;
    }

    public void createPendingViews() {
        while (!pending.isEmpty()) {
            Fragment fragment = pending.remove(0);
            addView(fragment, fragment.container);
        }
    }

    void add(int containerViewId, Fragment fragment) {
        attach(fragment, containerViewId);
        addView(fragment, host.findViewById(containerViewId));
    }

    void detach(Fragment fragment) {
        if (fragment.view != null && fragment.view.getParent() != null) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.view = null;
    }

    /** The host is going: every fragment is detached and its view models cleared. */
    public void destroy() {
        for (Fragment fragment : fragments) {
            fragment.onDetach();
            for (AndroidViewModel model : fragment.viewModelStore.values()) {
                model.onCleared();
            }
            fragment.viewModelStore.clear();
            fragment.host = null;
        }
        fragments.clear();
    }

    private void attach(Fragment fragment, int id) {
        fragment.host = host;
        fragment.id = id;
        fragments.add(fragment);
        fragment.onCreate(null);
    }

    private void addView(Fragment fragment, ViewGroup container) {
        fragment.view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
    }
}
