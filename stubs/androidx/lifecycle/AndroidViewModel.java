// Stand-in for androidx.lifecycle's AndroidViewModel: data of a screen that knows the Application.
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /** Called when the owner goes. */
    public void onCleared() {
    }
}
