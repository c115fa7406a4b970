package com.melralor.park.spacetech.quiz;

import static app.TestSupport.query;
import static app.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.main.QuizFragment;
import app.purchase.GroupPuStore;
import app.quiz.QuizItemHolder;
import app.quiz.QuizProgressStore;
import com.melralor.park.spacetech.MainActivity;
import com.melralor.park.spacetech.R;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private static ViewGroup rows(ViewGroup list) {
        return (ViewGroup) list.getChildAt(0);
    }

    private static QuizFragment openQuizMenu(QuizMenu[] menu) throws Exception {
        menu[0] = Robolectric.buildActivity(QuizMenu.class).setup().get();
        QuizFragment list = (QuizFragment) menu[0].getSupportFragmentManager().findFragmentById(R.id.quiz_list);
        waitUntil(() -> list.adapter != null);
        return list;
    }

    private static ChooseAnswerByPicture play(int quizId, int groupId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseAnswerByPicture.class)
                .putExtra("idQuiz", quizId).putExtra("difficult", 1).putExtra("idGroup", groupId);
        ChooseAnswerByPicture quiz = Robolectric.buildActivity(ChooseAnswerByPicture.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return quiz;
    }

    /** Taps the right name, or a wrong one, among the shown options. */
    private static View answer(ChooseAnswerByPicture quiz, boolean right) {
        String name = quiz.questions.get(quiz.position).name;
        ViewGroup options = rows(quiz.findViewById(R.id.recyclerViewChoose));
        for (int i = 0; i < options.getChildCount(); i++) {
            View option = options.getChildAt(i);
            String label = ((TextView) option.findViewById(R.id.textViewChooseAnItem)).getText().toString();
            if (label.equals(name) == right) {
                option.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return option;
            }
        }
        throw new AssertionError("no such option");
    }

    private static String count(ChooseAnswerByPicture quiz) {
        return quiz.infoFragment.requireView().<TextView>findViewById(R.id.textViewCountPicture).getText().toString();
    }

    @Test
    public void quizListShowsQuizzesWarnsOnLockedAndStartsOpenOne() throws Exception {
        QuizMenu[] menu = new QuizMenu[1];
        QuizFragment list = openQuizMenu(menu);
        ViewGroup rows = rows(list.recyclerView);
        assertEquals(4, rows.getChildCount());
        View first = rows.getChildAt(0);
        assertEquals("Spacecraft", ((TextView) first.findViewById(R.id.textViewQuizName)).getText().toString());
        assertEquals("4", ((TextView) first.findViewById(R.id.textViewNumOfQu)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(R.id.imageViewQuizIcon)).getDrawable());

        View locked = rows.getChildAt(3);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.imageViewLock).getVisibility());
        locked.performClick();
        assertEquals(menu[0].getString(R.string.quiz_warning), ShadowToast.getTextOfLatestToast());

        first.performClick();
        Intent started = shadowOf(menu[0]).getNextStartedActivity();
        assertEquals(ChooseAnswerByPicture.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("idQuiz", 0));
        assertEquals(1, started.getIntExtra("difficult", 0));
        assertEquals(2, started.getIntExtra("idGroup", 0));
        assertTrue(menu[0].isFinishing());
    }

    @Test
    public void completedQuizIsGreenAndBackReturnsToMainActivity() throws Exception {
        new QuizProgressStore().saveProgress(4, 2, RuntimeEnvironment.getApplication());
        QuizMenu[] menu = new QuizMenu[1];
        QuizFragment list = openQuizMenu(menu);
        View stations = rows(list.recyclerView).getChildAt(1);
        assertEquals(R.drawable.quiz_button_back_green, shadowOf(stations.getBackground()).getCreatedFromResId());
        assertEquals("4", ((TextView) stations.findViewById(R.id.textViewRecord)).getText().toString());

        // A holder that showed the completed row, bound again to an open one as a recycled holder is.
        QuizItemHolder holder = (QuizItemHolder) list.adapter.onCreateViewHolder(list.recyclerView, 0);
        list.adapter.onBindViewHolder(holder, 1);
        list.adapter.onBindViewHolder(holder, 0);
        assertEquals(menu[0].getColor(R.color.quiz_button_back), ((ColorDrawable) holder.buttonLayout.getBackground()).getColor());

        menu[0].onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(menu[0]).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rightAnswersLeadToTheGoodEnd() {
        ChooseAnswerByPicture quiz = play(3, 3);
        assertEquals(4, quiz.questions.size());
        assertNotNull(((ImageView) quiz.findViewById(R.id.imageViewPicture)).getDrawable());
        assertEquals(4, rows(quiz.findViewById(R.id.recyclerViewChoose)).getChildCount());

        View option = answer(quiz, true);
        assertEquals("1", count(quiz));
        assertEquals(R.drawable.quiz_button_back_green,
                shadowOf(option.findViewById(R.id.relativeLayoutAnimalChooseFrag).getBackground()).getCreatedFromResId());
        for (int i = 1; i < 4; i++) {
            answer(quiz, true);
        }
        assertEquals(View.VISIBLE, quiz.goodEndFragment.requireView().getVisibility());

        quiz.goodEndFragment.requireView().findViewById(R.id.constraintLayoutGoodEndMenu).performClick();
        assertEquals(QuizMenu.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void threeWrongAnswersEndTheQuizAndMenuSavesProgress() {
        ChooseAnswerByPicture quiz = play(2, 1);
        answer(quiz, true);
        View wrong = answer(quiz, false);
        assertEquals(2, quiz.lives);
        assertEquals(View.INVISIBLE, quiz.infoFragment.requireView().findViewById(R.id.imageViewLive1).getVisibility());
        assertEquals(R.drawable.quiz_button_back_red,
                shadowOf(wrong.findViewById(R.id.relativeLayoutAnimalChooseFrag).getBackground()).getCreatedFromResId());
        answer(quiz, false);
        answer(quiz, false);
        View badEnd = quiz.badEndFragment.requireView();
        assertEquals(View.VISIBLE, badEnd.getVisibility());
        assertEquals("1", ((TextView) badEnd.findViewById(R.id.textViewBadEndCount)).getText().toString());

        badEnd.findViewById(R.id.constraintLayoutBadEndMenu).performClick();
        assertEquals("1", query("SELECT reply_counter FROM quiz_progress WHERE id_quiz=2"));
        assertEquals("1", query("SELECT record FROM quiz_progress WHERE id_quiz=2"));
        assertEquals(QuizMenu.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void badEndAdButtonShowsRewardedAdToNonBuyers() {
        ChooseAnswerByPicture quiz = play(1, 2);
        for (int i = 0; i < 3; i++) {
            answer(quiz, false);
        }
        View badEnd = quiz.badEndFragment.requireView();
        badEnd.findViewById(R.id.constraintLayoutBadEndAd).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(quiz.getString(R.string.no_ads), quiz.badEndFragment.adPromptView.getText().toString());
        assertEquals(View.VISIBLE, badEnd.getVisibility());
    }

    @Test
    public void buyerGoesOnOnceAfterTheBadEnd() {
        ChooseAnswerByPicture any = play(1, 2);
        new GroupPuStore(any).setPurchaseDate(any, 1, "in");
        ChooseAnswerByPicture quiz = play(1, 2);
        for (int i = 0; i < 3; i++) {
            answer(quiz, false);
        }
        View badEnd = quiz.badEndFragment.requireView();
        badEnd.findViewById(R.id.constraintLayoutBadEndAd).performClick();
        assertEquals(View.GONE, badEnd.getVisibility());
        assertEquals(3, quiz.lives);
        assertEquals(View.VISIBLE, quiz.infoFragment.requireView().findViewById(R.id.imageViewLive3).getVisibility());

        for (int i = 0; i < 3; i++) {
            answer(quiz, false);
        }
        badEnd.findViewById(R.id.constraintLayoutBadEndAd).performClick();
        assertEquals(View.VISIBLE, badEnd.getVisibility());
    }

    @Test
    public void recordIsOnlyRaised() {
        QuizProgressStore store = new QuizProgressStore();
        store.saveProgress(3, 1, RuntimeEnvironment.getApplication());
        store.saveProgress(1, 1, RuntimeEnvironment.getApplication());
        assertEquals("1", query("SELECT reply_counter FROM quiz_progress WHERE id_quiz=1"));
        assertEquals("3", query("SELECT record FROM quiz_progress WHERE id_quiz=1"));
    }
}
