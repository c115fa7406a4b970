// Stand-in for androidx.fragment's FragmentTransaction; each operation is applied at once.
package androidx.fragment.app;

public class FragmentTransaction {
    private final FragmentManager manager;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        manager.add(containerViewId, fragment);
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        manager.detach(fragment);
        return this;
    }
}
