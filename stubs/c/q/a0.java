// Stand-in for androidx.lifecycle's ViewModelProvider: one view model of each class per fragment.
package c.q;

import android.app.Application;

import androidx.fragment.app.Fragment;

public class a0 {
    private final Fragment owner;

    public a0(Fragment owner) {
        this.owner = owner;
    }

    public <T extends a> T a(Class<T> modelClass) {
        a model = owner.viewModelStore.get(modelClass);
        if (model == null) {
            try {
                model = modelClass.getConstructor(Application.class).newInstance(owner.requireActivity().getApplication());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            owner.viewModelStore.put(modelClass, model);
        }
        return modelClass.cast(model);
    }
}
