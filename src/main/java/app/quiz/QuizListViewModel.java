/*
 * Keeps the quiz list in a MutableLiveData held by an AndroidViewModel, so it survives
 * configuration changes. The constructor publishes a list with one placeholder entry: id 1, no
 * name or icon, and lockState 0, which QuizAdapter shows as locked.
 */
package app.quiz;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public class QuizListViewModel extends AndroidViewModel {

    public final MutableLiveData<ArrayList<QuizItem>> quizzes;
    public ArrayList<QuizItem> items;

    public QuizListViewModel(Application application) {
        super(application);
        quizzes = new MutableLiveData<>();
        items = new ArrayList<>();
        items.add(new QuizItem(1, 0, null, 0, 0, 0, 0, 0, null));
        quizzes.setValue(items);
    }
}
