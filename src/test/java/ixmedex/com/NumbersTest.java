/*
 * Drives the numbers section: its menus, the list of numbers, tracing and the three quizzes, with
 * every screen started with alphabet id -1. Quiz answers are found at run time by matching what
 * the screen shows, or the last sound played, against the first quiz set in the numbers JSON. Each
 * quiz test answers some questions wrong on purpose so that the counts sent to ResultsNumber can
 * be checked. The main looper is idled for a second around taps in the listening quiz so that
 * posted work runs before the next step.
 */
package ixmedex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.learnarabicactivities.numrat.NumratActivity;
import ixmedex.com.learnarabicactivities.numrat.NumratMenuActivity;
import ixmedex.com.learnarabicactivities.numrat.ResultsNumber;
import ixmedex.com.learnarabicactivities.numrat.TestimMeShkronjaNumratActivity;
import ixmedex.com.learnarabicactivities.numrat.TestimMenuNumratActivity;
import ixmedex.com.learnarabicactivities.numrat.TestimNdegjoQelloNumratActivity;
import ixmedex.com.learnarabicactivities.numrat.TestimSaktePasakteNumratActivity;
import ixmedex.com.learnarabicactivities.numrat.VizatimiNumritActivity;
import ixmedex.com.model.numrat.TestiDegjo;
import ixmedex.com.model.numrat.TestiMeShkronja;
import ixmedex.com.model.numrat.TestiSaktePasakte;
import ixmedex.com.model.numrat.Testimi;

import org.junit.Test;

import java.text.DecimalFormatSymbols;
import java.time.Duration;

public class NumbersTest extends AppTestBase {

    /**
     * This is the first quiz set in the numbers JSON, which the quiz tests match the screens
     * against.
     */
    private final Testimi testimi = Helper.getNumbersFromJson(app).getTestimi().get(0);

    @Test
    public void menuAndQuizMenuRowsOpenTheirScreens() {
        NumratMenuActivity menu = start(NumratMenuActivity.class, -1);
        Class<?>[] screens = {NumratActivity.class, VizatimiNumritActivity.class, TestimMenuNumratActivity.class};
        for (int i = 0; i < screens.length; i++) {
            row(menu, i).performClick();
            nextIntent(menu, screens[i]);
        }
        TestimMenuNumratActivity quizzes = start(TestimMenuNumratActivity.class, -1);
        Class<?>[] quizScreens = {TestimMeShkronjaNumratActivity.class, TestimSaktePasakteNumratActivity.class,
                TestimNdegjoQelloNumratActivity.class};
        for (int i = 0; i < quizScreens.length; i++) {
            row(quizzes, i).performClick();
            nextIntent(quizzes, quizScreens[i]);
        }
    }

    @Test
    public void listShowsTheNumbersAndATapPlaysOne() {
        NumratActivity numbers = start(NumratActivity.class, -1);
        // There are eleven rows, zero to ten, and a row's position equals its number. So row 3
        // shows three, and tapping it plays numri_3.
        assertEquals(11, ((RecyclerView) numbers.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        View three = row(numbers, 3);
        assertEquals("٣", ((TextView) three.findViewById(R.id.img_letter)).getText().toString());
        assertEquals("3", ((TextView) three.findViewById(R.id.txt_letter)).getText().toString());
        assertEquals("tre", ((TextView) three.findViewById(R.id.txt_numri)).getText().toString());
        three.performClick();
        assertPlayed("numri_3");
    }

    @Test
    public void tracingStepsOverZeroToTenAndClears() {
        VizatimiNumritActivity tracing = start(VizatimiNumritActivity.class, -1);
        assertEquals("1/11", text(tracing, R.id.ic_number_order));
        assertEquals("٠", text(tracing, R.id.txt_shkronja_arabisht));
        // Twelve taps of next, more than the ten steps from 1/11, show that the counter stops at
        // 11/11.
        for (int i = 0; i < 12; i++) {
            click(tracing, R.id.ic_next);
        }
        assertEquals("11/11", text(tracing, R.id.ic_number_order));
        assertEquals("١٠", text(tracing, R.id.txt_shkronja_arabisht));
        click(tracing, R.id.ic_back);
        click(tracing, R.id.ic_back);
        assertEquals("10/11", text(tracing, R.id.ic_number_order));
        assertEquals("٩", text(tracing, R.id.txt_shkronja_arabisht));
        // Twelve taps of back must then stop the counter at 1/11.
        for (int i = 0; i < 12; i++) {
            click(tracing, R.id.ic_back);
        }
        assertEquals("1/11", text(tracing, R.id.ic_number_order));
        assertEquals("٠", text(tracing, R.id.txt_shkronja_arabisht));

        ViewGroup surface = tracing.findViewById(R.id.dlc);
        // Child 1 is the drawing view here. Clearing swaps a new view in at that index and keeps
        // two children.
        View drawing = surface.getChildAt(1);
        click(tracing, R.id.img_perfundo);
        assertEquals(2, surface.getChildCount());
        assertNotSame(drawing, surface.getChildAt(1));
    }

    @Test
    public void typingQuizEndsInResultsWithTheCounts() {
        TestimMeShkronjaNumratActivity quiz = start(TestimMeShkronjaNumratActivity.class, -1);
        int n = testimi.getTestiMeShkronja().size();
        for (int i = 0; i < n; i++) {
            assertEquals((i + 1) + "/" + n, text(quiz, R.id.number_question));
            // The right answer is the item whose Arabic text matches the one shown, so the
            // screen's question order need not follow the JSON.
            String right = null;
            for (TestiMeShkronja item : testimi.getTestiMeShkronja()) {
                if (item.getArabian().equals(text(quiz, R.id.txt_shkronja_arabisht))) {
                    right = item.getShqip();
                }
            }
            ((EditText) quiz.findViewById(R.id.edt_shkronja_shqip)).setText(i < 2 ? right : "x");
            // The first two questions get the right answer and the rest get x. ic_play is tapped
            // twice, and the counts below show the repeated tap scores nothing extra.
            click(quiz, R.id.ic_play);
            click(quiz, R.id.ic_play);
            click(quiz, R.id.btn_next);
        }
        ResultsNumber results = follow(quiz, ResultsNumber.class);
        assertEquals(View.GONE, results.findViewById(R.id.txt_shkronja_shqip).getVisibility());
        // With 2 right, 66.67 is 2 / 3 of 100, so this test expects a set of exactly three
        // questions. The decimal separator is taken from the default locale, so the assertion
        // follows the JVM's locale.
        assertEquals("Përgjigjet e sakta: 2", text(results, R.id.txt_sakta));
        assertEquals("Përgjigjet e pasakta: " + (n - 2), text(results, R.id.txt_pasakta));
        assertEquals("66" + DecimalFormatSymbols.getInstance().getDecimalSeparator() + "67%",
                text(results, R.id.txt_perqindja));
    }

    @Test
    public void trueFalseQuizEndsInResultsWithTheCounts() {
        TestimSaktePasakteNumratActivity quiz = start(TestimSaktePasakteNumratActivity.class, -1);
        int n = testimi.getTestiSaktePasakte().size();
        for (int i = 0; i < n; i++) {
            click(quiz, R.id.ic_play);
            // The item is matched by both the shown text and the sound ic_play just played. Its
            // rezultati of "1" decides which button gives the right verdict.
            String rezultati = null;
            for (TestiSaktePasakte item : testimi.getTestiSaktePasakte()) {
                if (item.getFotojaShkronjes().equals(text(quiz, R.id.txt_shkronja_arabisht)) && lastPlayedIs(item.getAudio())) {
                    rezultati = item.getRezultati();
                }
            }
            boolean answerRight = i == 0;
            // Only question 0 is answered right. For example, at i = 1 with rezultati "1", true ==
            // false is false, so dislike is tapped, which is a wrong answer. The repeated tap and
            // the opposite tap that follow must not change the count.
            int answer = rezultati.equals("1") == answerRight ? R.id.img_like : R.id.img_dislike;
            click(quiz, answer);
            click(quiz, answer);
            click(quiz, answer == R.id.img_like ? R.id.img_dislike : R.id.img_like);
            click(quiz, R.id.ic_next);
        }
        // After the last question, ic_next starts ResultsNumber. Tapping it again starts the
        // screen once more with the same counts, which can be checked because nextIntent consumed
        // the first launch.
        assertCounts(nextIntent(quiz, ResultsNumber.class), 1, n - 1);
        click(quiz, R.id.ic_next);
        assertCounts(nextIntent(quiz, ResultsNumber.class), 1, n - 1);
    }

    @Test
    public void listeningQuizEndsInResultsWithTheCounts() {
        TestimNdegjoQelloNumratActivity quiz = start(TestimNdegjoQelloNumratActivity.class, -1);
        int n = testimi.getTestiDegjo().size();
        for (int i = 0; i < n; i++) {
            click(quiz, R.id.ic_play);
            // The right row is the rezultati of the item whose audio just played; it stays -1 if
            // no item matched.
            int right = -1;
            for (TestiDegjo item : testimi.getTestiDegjo()) {
                if (lastPlayedIs(item.getAudio())) {
                    right = Integer.parseInt(item.getRezultati());
                }
            }
            // On question 1 the first tap goes to row (right + 2) % 4, which is never the right
            // row among four; for example, right 3 gives row 1. The later tap on the right row
            // must not rescore the question, which gives n - 1 right and 1 wrong.
            touchRow(quiz, i == 1 ? (right + 2) % 4 : right);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            touchRow(quiz, right);
            click(quiz, R.id.btn_next);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertCounts(nextIntent(quiz, ResultsNumber.class), n - 1, 1);
        click(quiz, R.id.btn_next);
        assertCounts(nextIntent(quiz, ResultsNumber.class), n - 1, 1);
    }

    /**
     * The -1 defaults make a missing extra fail the check instead of matching zero.
     */
    private void assertCounts(Intent results, int sakta, int pasakta) {
        assertEquals(sakta, results.getIntExtra("sakta", -1));
        assertEquals(pasakta, results.getIntExtra("pasakta", -1));
    }
}
