package app.main;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.melralor.park.spacetech.R;

import app.quiz.QuizAdapter;
import app.quiz.QuizItem;
import app.quiz.QuizListViewModel;

import java.util.ArrayList;

/**
 * The quiz tab, and the list of QuizMenu: the quizzes of the current language with their
 * progress. A quiz whose record reaches its question count is completed.
 */
public class QuizFragment extends Fragment {

    public QuizAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View colView = inflater.inflate(R.layout.units_list, container, false);

        recyclerView = colView.findViewById(R.id.recyclerViewUnitsList);
        final QuizListViewModel model = new ViewModelProvider(this).get(QuizListViewModel.class);

        new Thread(new QuizLoader(model)).start();
        model.quizzes.observe(this, itemsObserver);

        return colView;
    }

    // Shows the list once real data has arrived; the placeholder item has no name
    public Observer<ArrayList<QuizItem>> itemsObserver = new Observer<ArrayList<QuizItem>>() {
        @Override
        public void onChanged(final ArrayList<QuizItem> quizzes) {
            if (quizzes.isEmpty() || quizzes.get(0).name != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new QuizAdapter(quizzes, getActivity());
                recyclerView.setAdapter(adapter);
            }
        }
    };

    /** Loads the quizzes of the current language with their progress and posts them to the view model. */
    public static final class QuizLoader implements Runnable {

        public final QuizListViewModel viewModel;

        public QuizLoader(final QuizListViewModel model) {
            viewModel = model;
        }

        @Override
        public void run() {
            final ArrayList<QuizItem> list = new ArrayList<>();
            final SQLiteDatabase db = new SpaceDatabaseHelper(viewModel.getApplication()).getWritableDatabase();
            final Cursor c = db.query("quiz JOIN quiz_progress ON quiz_progress.id_quiz = quiz.id_quiz",
                    new String[]{"quiz.id_quiz", "quiz.difficulty", "quiz.quiz_name", "quiz.question_count",
                            "quiz_progress.reply_counter", "quiz_progress.record", "quiz.lock_state", "quiz.icon"},
                    "quiz.id_lang=?", new String[]{new LanguageRegionResolver().getRegionCode()},
                    null, null, "quiz.id_quiz");
            while (c.moveToNext()) {
                final int questionCount = c.getInt(3);
                final int record = c.getInt(5);
                list.add(new QuizItem(c.getInt(0), c.getInt(1), c.getString(2), questionCount, c.getInt(4),
                        record, record >= questionCount ? 1 : 0, c.getInt(6), c.getString(7)));
            }
            c.close();
            db.close();
            viewModel.items = list;
            viewModel.quizzes.postValue(list);
        }
    }
}
