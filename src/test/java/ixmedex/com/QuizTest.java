/*
 * Runs the three letter quizzes for alphabet id 1 and the Results screen. Each quiz test plays a
 * question and finds its answer in that letter's first quiz set in the app's JSON, by matching the
 * shown text or the last sound played. It then answers right or wrong on chosen questions and
 * checks both the verdict on screen and the counts sent to Results. The last test starts Results
 * directly and checks how it turns the counts into text and a percentage.
 */
package ixmedex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.learnarabicactivities.alfabeti.Results;
import ixmedex.com.learnarabicactivities.alfabeti.TestimMeShkronjaActivity;
import ixmedex.com.learnarabicactivities.alfabeti.TestimNdegjoQelloActivity;
import ixmedex.com.learnarabicactivities.alfabeti.TestimSaktePasakteActivity;
import ixmedex.com.model.shkronjat.TestiDegjo;
import ixmedex.com.model.shkronjat.TestiMeShkronja;
import ixmedex.com.model.shkronjat.TestiSaktePasakte;
import ixmedex.com.model.shkronjat.Testimi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.DecimalFormatSymbols;
import java.time.Duration;

public class QuizTest extends AppTestBase {

    /**
     * This is the first quiz set of the entry at index 1, the letter every quiz here is started
     * with.
     */
    private final Testimi testimi = Helper.getAlphabetFromJson(app).getAlphabet().get(1).getTestimi().get(0);

    @Test
    public void typingQuizChecksEachAnswerAndCountsTheRightOnes() {
        TestimMeShkronjaActivity quiz = start(TestimMeShkronjaActivity.class, 1);
        int n = testimi.getTestiMeShkronja().size();
        for (int i = 0; i < n; i++) {
            assertEquals((i + 1) + "/" + n, text(quiz, R.id.number_question));
            assertEquals(View.GONE, quiz.findViewById(R.id.txt_sakte_pasakte).getVisibility());
            String right = null;
            for (TestiMeShkronja item : testimi.getTestiMeShkronja()) {
                if (item.getArabian().equals(text(quiz, R.id.txt_shkronja_arabisht))) {
                    right = item.getShqip();
                }
            }
            ((EditText) quiz.findViewById(R.id.edt_shkronja_shqip)).setText(i == 0 ? right : right + " ");
            // Question 0 gets the exact answer and the others get the same answer plus a trailing
            // space, which the screen judges wrong, so answers are not trimmed before comparing.
            // The second ic_play tap must not add to the counts.
            click(quiz, R.id.ic_play);
            click(quiz, R.id.ic_play);
            assertEquals(app.getString(i == 0 ? R.string.pergjigja_eshte_shkruar_sakte
                    : R.string.pergjigja_eshte_shkruar_pasakte), text(quiz, R.id.txt_sakte_pasakte));
            click(quiz, R.id.btn_next);
        }
        assertCounts(nextIntent(quiz, Results.class), 1, n - 1);
    }

    @Test
    public void trueFalseQuizCountsTheRightVerdicts() {
        TestimSaktePasakteActivity quiz = start(TestimSaktePasakteActivity.class, 1);
        int n = testimi.getTestiSaktePasakte().size();
        for (int i = 0; i < n; i++) {
            click(quiz, R.id.ic_play);
            // Here rezultati is a number, unlike the string in the numbers model. A value of 1
            // marks a true statement, and -1 remains if no item matched both the text and the
            // sound.
            long rezultati = -1;
            for (TestiSaktePasakte item : testimi.getTestiSaktePasakte()) {
                if (item.getFotojaShkronjes().equals(text(quiz, R.id.txt_shkronja_arabisht)) && lastPlayedIs(item.getAudio())) {
                    rezultati = item.getRezultati();
                }
            }
            boolean answerRight = i != 1;
            // Only question 1 is answered wrong; for example, rezultati 1 with answerRight false
            // gives false, so dislike is tapped. The verdict is read after the first tap, and the
            // repeated and opposite taps must leave the counts at n - 1 right and 1 wrong.
            int answer = (rezultati == 1) == answerRight ? R.id.img_like : R.id.img_dislike;
            click(quiz, answer);
            assertEquals(app.getString(answerRight ? R.string.pergjigja_eshte_shkruar_sakte
                    : R.string.pergjigja_eshte_shkruar_pasakte), text(quiz, R.id.txt_sakte_pasakte));
            click(quiz, answer);
            click(quiz, answer == R.id.img_like ? R.id.img_dislike : R.id.img_like);
            click(quiz, R.id.ic_next);
        }
        assertCounts(nextIntent(quiz, Results.class), n - 1, 1);
        // A second ic_next after the end starts Results again with the same counts.
        click(quiz, R.id.ic_next);
        assertCounts(nextIntent(quiz, Results.class), n - 1, 1);
    }

    @Test
    public void listeningQuizMarksTheTappedRowAndCountsTheRightOnes() {
        TestimNdegjoQelloActivity quiz = start(TestimNdegjoQelloActivity.class, 1);
        int n = testimi.getTestiDegjo().size();
        for (int i = 0; i < n; i++) {
            // Row 0's mark must start hidden on every question, including after a previous
            // question marked a row.
            assertEquals(View.INVISIBLE, row(quiz, 0).findViewById(R.id.img_right).getVisibility());
            click(quiz, R.id.ic_play);
            TestiDegjo question = null;
            for (TestiDegjo item : testimi.getTestiDegjo()) {
                if (lastPlayedIs(item.getAudio())) {
                    question = item;
                }
            }
            int right = (int) question.getRezultati();
            // Question 0 taps the right row and the others tap (right + 1) % 4; for example, right
            // 3 taps row 0, always a different row of the four.
            int tapped = i == 0 ? right : (right + 1) % 4;
            touchRow(quiz, tapped);
            // Idling lets the tap's toast and row mark appear before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(app.getString(i == 0 ? R.string.txt_sakte : R.string.txt_pasakte), ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, row(quiz, tapped).findViewById(R.id.img_right).getVisibility());
            // After a second the right row is tapped too, and the counts below show this second
            // tap is not scored.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            touchRow(quiz, right);
            click(quiz, R.id.btn_next);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertCounts(nextIntent(quiz, Results.class), 1, n - 1);
    }

    private void assertCounts(Intent results, int sakta, int pasakta) {
        // The letter id must reach Results along with the counts.
        assertEquals(1, results.getIntExtra("id", -1));
        assertEquals(sakta, results.getIntExtra("sakta", -1));
        assertEquals(pasakta, results.getIntExtra("pasakta", -1));
    }

    @Test
    public void resultsShowTheLetterTheCountsAndThePercentage() {
        // Built directly from an intent with 2 right and 1 wrong. 2 / (2 + 1) is 66.666…%, which
        // is shown rounded to 66.67 with the default locale's decimal separator.
        Intent intent = new Intent(app, Results.class).putExtra("id", 1).putExtra("sakta", 2).putExtra("pasakta", 1);
        Results results = Robolectric.buildActivity(Results.class, intent).setup().get();
        assertEquals("Ba", text(results, R.id.txt_shkronja_shqip));
        assertEquals("Përgjigjet e sakta: 2", text(results, R.id.txt_sakta));
        assertEquals("Përgjigjet e pasakta: 1", text(results, R.id.txt_pasakta));
        assertEquals("66" + DecimalFormatSymbols.getInstance().getDecimalSeparator() + "67%",
                text(results, R.id.txt_perqindja));
        click(results, R.id.btn_mbrapa);
        assertTrue(results.isFinishing());
    }
}
