package app.quiz;

import android.app.Application;

import java.util.ArrayList;

/**
 * Holds the quiz list for observers, seeded with one placeholder item.
 */
public class QuizListViewModel extends c.q.a {

    public final c.q.q<ArrayList<QuizItem>> quizzes;
    public ArrayList<QuizItem> items;

    public QuizListViewModel(Application application) {
        super(application);
        quizzes = new c.q.q<>();
        items = new ArrayList<>();
        // Placeholder with id 1, null name and icon, and lockState 0, so it shows as locked.
        items.add(new QuizItem(1, 0, null, 0, 0, 0, 0, 0, null));
        quizzes.h(items);
    }
}
