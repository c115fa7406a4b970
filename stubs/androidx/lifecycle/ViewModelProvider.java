// Stand-in for androidx.lifecycle's ViewModelProvider: one view model of each class per fragment.
package androidx.lifecycle;

import android.app.Application;

import androidx.fragment.app.Fragment;

public class ViewModelProvider {
    private final Fragment owner;

    public ViewModelProvider(Fragment owner) {
        this.owner = owner;
    }

    public <T extends AndroidViewModel> T get(Class<T> modelClass) {
        AndroidViewModel model = owner.viewModelStore.get(modelClass);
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
